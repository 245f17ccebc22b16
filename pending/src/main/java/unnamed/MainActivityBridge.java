/*
 * Ties ActivityBridge to MainActivity: after the splash it switches to the theme that the
 * postSplashScreenTheme attribute names, then puts one hierarchy listener, built in the
 * constructor, on the window's decor view.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.raltevo.all.language.translate.camera.voice.MainActivity;
import com.raltevo.all.language.translate.camera.voice.R;

public final class MainActivityBridge extends ActivityBridge {
  public final HierarchyChangeListener hierarchyListener;

  public MainActivityBridge(MainActivity mainActivity) {
    super(mainActivity, 29);
    this.hierarchyListener = new HierarchyChangeListener(this, mainActivity);
  }

  @Override
  public final void applyPostSplashTheme() {
    MainActivity activity = (MainActivity) this.host;
    Resources.Theme theme = activity.getTheme();
    // Throws a NullPointerException right here if getTheme returned null.
    theme.getClass();
    TypedValue typedValue = new TypedValue();
    // If the attribute does not resolve, or resolves to resource ID 0, the current theme stays.
    if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
      activity.setTheme(typedValue.resourceId);
    }
    ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(hierarchyListener);
  }
}
