/*
 * Rail variant of a navigation item view that supplies its own layout and icon margin resources,
 * and during measurement can stretch its height to the parent's hint.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.raltevo.all.language.translate.camera.voice.R;

public final class NavigationRailItemView extends NavigationItemBase {
    @Override
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED, so the size is only a hint and the height becomes the
        // larger of the two, e.g. measured 56 with hint 72 gives 72.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            // Width and its state flags stay as the superclass measured them.
            setMeasuredDimension(getMeasuredWidthAndState(), Math.max(getMeasuredHeight(), size));
        }
    }

    public NavigationRailItemView(Context context) {
        super(context);
    }
}
