/*
 * Adapts a CTBookViewsImpl to java.util.function.Function over an Integer index: mode 0 returns
 * the workbook view at that index, and any other mode inserts a new one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;

public final class BookViewsFunction implements Function {

	public final int mode;

	public final CTBookViewsImpl bookViews;

	public BookViewsFunction(CTBookViewsImpl cTBookViewsImpl, int mode) {
		this.mode = mode;
		this.bookViews = cTBookViewsImpl;
	}

	@Override
	public final Object apply(Object obj) {
		int mode = this.mode;
		CTBookViewsImpl impl = this.bookViews;
		// A null or non-Integer argument fails here, before either branch runs.
		int intValue = ((Integer) obj).intValue();
		switch (mode) {
			case 0:
				return impl.getWorkbookViewArray(intValue);
			default:
				return impl.insertNewWorkbookView(intValue);
		}
	}
}
