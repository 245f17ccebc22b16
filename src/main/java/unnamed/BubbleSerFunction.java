/*
 * Exposes one of six indexed methods of a CTBubbleSerImpl as a Function, chosen by methodId when
 * built; the argument must be an Integer index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSerFunction implements Function {
	public BubbleSerFunction(CTBubbleSerImpl inst, int methodId) {
		this.impl = inst;
		this.methodId = methodId;
	}

	@Override
	public final Object apply(Object t) {
		switch (this.methodId) {
		case 0:
			return this.impl.getTrendlineArray((Integer) t);
		case 1:
			return this.impl.getErrBarsArray((Integer) t);
		case 2:
			return this.impl.insertNewErrBars((Integer) t);
		case 3:
			return this.impl.insertNewTrendline((Integer) t);
		case 4:
			return this.impl.getDPtArray((Integer) t);
		// Any methodId other than 0–4 calls insertNewDPt.
		default:
			return this.impl.insertNewDPt((Integer) t);
		}
	}

	public final int methodId;
	public final CTBubbleSerImpl impl;
}
