/*
 * Reads one size variant from XML attributes: an optional layout reference, whose constraints are
 * cloned into a ConstraintSet, and up to four size bounds. NaN marks a bound that was not set, and
 * containsPoint tests a width and height against whichever bounds are set.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;

public final class ConstraintLayoutState {
    public ConstraintSet layout;
    public int layoutId;
    /**
     * NaN means no limit; containsPoint skips any bound that is still NaN.
     */
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;

    public ConstraintLayoutState(Context context, XmlResourceParser xmlResourceParser) {
        // Stays -1 when there is no layout attribute, and getResourceId below also falls back to
        // the current value.
        this.layoutId = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.Variant);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // Indices 0 to 4 are positions in the Variant styleable; any other index is only
            // logged.
            if (index == 0) {
                this.layoutId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                String resourceTypeName = context.getResources().getResourceTypeName(this.layoutId);
                context.getResources().getResourceName(this.layoutId);
                // Only a layout resource is inflated, with no parent, and its constraints copied
                // into a new ConstraintSet; any other resource type leaves layout null.
                if ("layout".equals(resourceTypeName)) {
                    int i2 = this.layoutId;
                    this.layout = new ConstraintSet();
                    this.layout.clone((ConstraintLayout) LayoutInflater.from(context).inflate(i2, null));
                }
            } else if (index == 1) {
                this.maxHeight = obtainStyledAttributes.getDimension(index, this.maxHeight);
            } else if (index == 2) {
                this.minHeight = obtainStyledAttributes.getDimension(index, this.minHeight);
            } else if (index == 3) {
                this.maxWidth = obtainStyledAttributes.getDimension(index, this.maxWidth);
            } else if (index == 4) {
                this.minWidth = obtainStyledAttributes.getDimension(index, this.minWidth);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // Returns the TypedArray for reuse, so it must not be read after this call.
        obtainStyledAttributes.recycle();
    }

    /**
     * Treats f as width and f2 as height; the minimum bounds are inclusive and so are the maximum
     * bounds. With minWidth 320 and maxWidth 600, f = 320 and f = 600 pass, while 319 and 601
     * fail. A variant with no bounds set matches any point.
     */
    public final boolean containsPoint(float f, float f2) {
        if (!Float.isNaN(this.minWidth) && f < this.minWidth) {
            return false;
        }
        if (!Float.isNaN(this.minHeight) && f2 < this.minHeight) {
            return false;
        }
        if (!Float.isNaN(this.maxWidth) && f > this.maxWidth) {
            return false;
        }
        return Float.isNaN(this.maxHeight) || f2 <= this.maxHeight;
    }
}
