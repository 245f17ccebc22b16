/*
 * Applied to a LayoutConstraints, it pins one side of the given view to the same side of target 0
 * and records a margin converted from dp to pixels. The view's id keys a ConstraintEntry in the
 * constraints map, created on first use. The entry's anchors are edited in place, so repeated
 * actions for the same view build up on one entry. Each side sets its own anchor to 0 and its
 * competing anchors to -1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.util.HashMap;

public final class ViewConstraintAction implements Function1 {
    public final View view;
    /**
     * Side selector. Going by the anchors each case writes, 1 is left, 2 right, 3 top, 4 bottom, 5
     * baseline, 6 start and 7 end; any other value throws.
     */
    public final int anchorSide;
    /**
     * Given in dp, not pixels; invoke converts it on each call.
     */
    public final int margin;

    public ViewConstraintAction(View view, int anchorSide, int margin) {
        this.view = view;
        this.anchorSide = anchorSide;
        this.margin = margin;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutConstraints constrainedLayout = (LayoutConstraints) obj;
        // Passing null fails here with NullPointerException, before any lookup.
        constrainedLayout.getClass();
        // Views with no id all return View.NO_ID and therefore share one entry.
        int id = this.view.getId();
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, scaled by the system display density rather than
        // the view's own resources, and the cast truncates. For example, 16 dp at density 2.75
        // gives 44 px, while 15 dp at density 1.5 gives 22.5 and becomes 22.
        int dimensionPixelSize = (int) TypedValue.applyDimension(1, this.margin, displayMetrics);
        HashMap constraints = constrainedLayout.constraints;
        // The entry is inserted before the side is checked, so an unknown anchorSide still leaves
        // an empty entry in the map when it throws.
        if (!constraints.containsKey(id)) {
            constraints.put(id, new ConstraintEntry());
        }
        ConstraintEntry constraint = (ConstraintEntry) constraints.get(id);
        // Null only when a null value was already stored under this id, in which case no anchors
        // change.
        if (constraint != null) {
            ConstraintAnchors anchors = constraint.anchors;
            int i = this.anchorSide;
            // Each side sets the anchor to the same side of target 0 and clears the opposite-side
            // anchor to -1. For example, side 1 sets leftToLeft to 0 and leftToRight to -1, with
            // leftMargin in pixels.
            switch (i) {
                case 1:
                    if (i == 1) {
                        anchors.leftToLeft = 0;
                        anchors.leftToRight = -1;
                    } else if (i == 2) {
                        anchors.leftToRight = 0;
                        anchors.leftToLeft = -1;
                    } else {
                        CodecSupport.throwIllegalArgumentWithMessage(LayoutConstraints.sideToString(i), " undefined", "Left to ");
                        return null;
                    }
                    anchors.leftMargin = dimensionPixelSize;
                    break;
                case 2:
                    if (i == 1) {
                        anchors.rightToLeft = 0;
                        anchors.rightToRight = -1;
                    } else if (i == 2) {
                        anchors.rightToRight = 0;
                        anchors.rightToLeft = -1;
                    } else {
                        CodecSupport.throwIllegalArgumentWithMessage(LayoutConstraints.sideToString(i), " undefined", "right to ");
                        return null;
                    }
                    anchors.rightMargin = dimensionPixelSize;
                    break;
                case 3:
                    if (i == 3) {
                        anchors.topToTop = 0;
                        anchors.topToBottom = -1;
                        // Top and bottom anchoring also clear all three baseline anchors.
                        anchors.baselineToBaseline = -1;
                        anchors.baselineToTop = -1;
                        anchors.baselineToBottom = -1;
                    } else if (i == 4) {
                        anchors.topToBottom = 0;
                        anchors.topToTop = -1;
                        anchors.baselineToBaseline = -1;
                        anchors.baselineToTop = -1;
                        anchors.baselineToBottom = -1;
                    } else {
                        CodecSupport.throwIllegalArgumentWithMessage(LayoutConstraints.sideToString(i), " undefined", "right to ");
                        return null;
                    }
                    anchors.topMargin = dimensionPixelSize;
                    break;
                case 4:
                    if (i == 4) {
                        anchors.bottomToBottom = 0;
                        anchors.bottomToTop = -1;
                        anchors.baselineToBaseline = -1;
                        anchors.baselineToTop = -1;
                        anchors.baselineToBottom = -1;
                    } else if (i == 3) {
                        anchors.bottomToTop = 0;
                        anchors.bottomToBottom = -1;
                        anchors.baselineToBaseline = -1;
                        anchors.baselineToTop = -1;
                        anchors.baselineToBottom = -1;
                    } else {
                        CodecSupport.throwIllegalArgumentWithMessage(LayoutConstraints.sideToString(i), " undefined", "right to ");
                        return null;
                    }
                    anchors.bottomMargin = dimensionPixelSize;
                    break;
                case 5:
                    if (i == 5) {
                        // Baseline anchoring clears the top and bottom anchors instead and sets no
                        // margin, leaving any earlier margin values as they were.
                        anchors.baselineToBaseline = 0;
                        anchors.bottomToBottom = -1;
                        anchors.bottomToTop = -1;
                        anchors.topToTop = -1;
                        anchors.topToBottom = -1;
                    } else if (i == 3) {
                        anchors.baselineToTop = 0;
                        anchors.bottomToBottom = -1;
                        anchors.bottomToTop = -1;
                        anchors.topToTop = -1;
                        anchors.topToBottom = -1;
                    } else if (i == 4) {
                        anchors.baselineToBottom = 0;
                        anchors.bottomToBottom = -1;
                        anchors.bottomToTop = -1;
                        anchors.topToTop = -1;
                        anchors.topToBottom = -1;
                    } else {
                        CodecSupport.throwIllegalArgumentWithMessage(LayoutConstraints.sideToString(i), " undefined", "right to ");
                        return null;
                    }
                    break;
                case 6:
                    if (i == 6) {
                        anchors.startToStart = 0;
                        anchors.startToEnd = -1;
                    } else if (i == 7) {
                        anchors.startToEnd = 0;
                        anchors.startToStart = -1;
                    } else {
                        CodecSupport.throwIllegalArgumentWithMessage(LayoutConstraints.sideToString(i), " undefined", "right to ");
                        return null;
                    }
                    // Start and end use startMargin and endMargin, which are kept apart from
                    // leftMargin and rightMargin.
                    anchors.startMargin = dimensionPixelSize;
                    break;
                case 7:
                    if (i == 7) {
                        anchors.endToEnd = 0;
                        anchors.endToStart = -1;
                    } else if (i == 6) {
                        anchors.endToStart = 0;
                        anchors.endToEnd = -1;
                    } else {
                        CodecSupport.throwIllegalArgumentWithMessage(LayoutConstraints.sideToString(i), " undefined", "right to ");
                        return null;
                    }
                    anchors.endMargin = dimensionPixelSize;
                    break;
                default:
                    // Values outside 1 to 7 throw IllegalArgumentException, with the side's text
                    // appearing twice in the message.
                    throw new IllegalArgumentException(LayoutConstraints.sideToString(i) + " to " + LayoutConstraints.sideToString(i) + " unknown");
            }
        }
        // kd9.a is returned for every side that was applied.
        return kd9.a;
    }
}
