/*
 * Holds the control menu's root and its five item rows, built from views the caller has already
 * inflated and found. Nothing is looked up here. getRoot gives the root to ViewBinding users.
 */
package unnamed;

import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/layout_quick_translate_control.xml (the bubble's control menu), written by hand. */
public final class QuickTranslateControlBinding implements ViewBinding {
  /**
   * Private, so it is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llFullScreenTranslate;

  @NonNull
  public final LinearLayoutCompat llHome;

  @NonNull
  public final LinearLayoutCompat llPhotoTranslate;

  @NonNull
  public final LinearLayoutCompat llPopUpTranslate;

  @NonNull
  public final LinearLayoutCompat llRegionTranslate;

  /**
   * All five rows share one type, so swapped arguments still compile. Pass them in this order:
   * full screen, home, photo, pop-up, region.
   */
  public QuickTranslateControlBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llFullScreenTranslate, @NonNull LinearLayoutCompat llHome,
      @NonNull LinearLayoutCompat llPhotoTranslate, @NonNull LinearLayoutCompat llPopUpTranslate,
      @NonNull LinearLayoutCompat llRegionTranslate) {
    this.rootView = rootView;
    this.llFullScreenTranslate = llFullScreenTranslate;
    this.llHome = llHome;
    this.llPhotoTranslate = llPhotoTranslate;
    this.llPopUpTranslate = llPopUpTranslate;
    this.llRegionTranslate = llRegionTranslate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call.
    return rootView;
  }
}
