/*
 * Adapts one CTBlipImpl accessor to java.util.function.Function, chosen by an integer mode fixed
 * at construction. apply unboxes its argument as an Integer index and calls the matching
 * get…Array(int) or insertNew…(int) method, returning the element found or newly inserted at that
 * position. Modes 0 to 28 each name one accessor, and any other mode reads the duotone array.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipArrayFunction implements Function {

	/**
	 * Chooses the accessor on every apply call; values outside 0 to 28, negatives included, fall
	 * to the duotone getter.
	 */
	public final int mode;

	public final CTBlipImpl blip;

	public BlipArrayFunction(CTBlipImpl cTBlipImpl, int mode) {
		this.mode = mode;
		this.blip = cTBlipImpl;
	}

	@Override
	public final Object apply(Object obj) {
		int mode = this.mode;
		CTBlipImpl impl = this.blip;
		// Unboxing happens before the switch, so a null or non-Integer argument fails in every
		// mode.
		int intValue = ((Integer) obj).intValue();
		switch (mode) {
			// Example: mode 0 with argument 2 returns getClrReplArray(2), while mode 9 with the
			// same argument inserts a new clrRepl element at index 2 and returns it.
			case 0:
				return impl.getClrReplArray(intValue);
			case 1:
				return impl.getBiLevelArray(intValue);
			case 2:
				return impl.insertNewBiLevel(intValue);
			case 3:
				return impl.getHslArray(intValue);
			case 4:
				return impl.insertNewHsl(intValue);
			case 5:
				return impl.getGraysclArray(intValue);
			case 6:
				return impl.insertNewGrayscl(intValue);
			case 7:
				return impl.getLumArray(intValue);
			case 8:
				return impl.insertNewLum(intValue);
			case 9:
				return impl.insertNewClrRepl(intValue);
			case 10:
				return impl.getAlphaBiLevelArray(intValue);
			case 11:
				return impl.insertNewAlphaBiLevel(intValue);
			case 12:
				return impl.getAlphaInvArray(intValue);
			case 13:
				return impl.insertNewAlphaInv(intValue);
			case 14:
				return impl.getAlphaFloorArray(intValue);
			case 15:
				return impl.insertNewAlphaFloor(intValue);
			case 16:
				return impl.getAlphaReplArray(intValue);
			case 17:
				return impl.insertNewAlphaRepl(intValue);
			case 18:
				return impl.getAlphaModArray(intValue);
			case 19:
				return impl.insertNewAlphaMod(intValue);
			case 20:
				return impl.getAlphaCeilingArray(intValue);
			case 21:
				return impl.insertNewAlphaCeiling(intValue);
			case 22:
				return impl.getAlphaModFixArray(intValue);
			case 23:
				return impl.getFillOverlayArray(intValue);
			case 24:
				return impl.insertNewFillOverlay(intValue);
			case 25:
				return impl.getClrChangeArray(intValue);
			case 26:
				return impl.insertNewClrChange(intValue);
			case 27:
				return impl.getTintArray(intValue);
			case 28:
				return impl.insertNewTint(intValue);
			default:
				return impl.getDuotoneArray(intValue);
		}
	}
}
