/*
 * Navigation bar item view that supplies the bottom-navigation item layout and default margin
 * dimension to NavigationBarItemView by overriding these two getters.
 */
package unnamed;

import com.google.android.material.navigation.NavigationBarItemView;

import android.content.Context;

import com.raltevo.all.language.translate.camera.voice.R;

public final class BottomNavigationItemLayout extends NavigationBarItemView {
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    public BottomNavigationItemLayout(Context context) {
        super(context);
    }
}
