/*
 * Runs per-activity setup once the host's context becomes available, and the index given at
 * construction chooses the work. Indices 1 to 3 call the inject method of one specific activity
 * type, and index 0 installs the AppCompat delegate's view factory and then creates the delegate
 * from the restored state.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.raltevo.all.language.translate.camera.voice.MainActivity;
import com.raltevo.all.language.translate.camera.voice.floating.PermissionCaptureActivity;
import com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundProcessTextActivity;
import com.raltevo.all.language.translate.camera.voice.floating.ui.detail.WatchRewardActivity;

public final class ActivityInjector implements OnContextAvailableListener {
  public final AppCompatActivity host;
  public final int index;

  public ActivityInjector(AppCompatActivity host, int index) {
    this.index = index;
    this.host = host;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The default label sits among the cases but catches only indices outside 0 to 3, which are
    // all treated as WatchRewardActivity, and a host of a different type throws
    // ClassCastException.
    switch (this.index) {
      case 3: ((PermissionCaptureActivity) host).inject(); break;
      case 2: ((MainActivity) host).inject(); break;
      case 1: ((BackgroundProcessTextActivity) host).inject(); break;
      default: ((WatchRewardActivity) host).inject(); break;
      case 0:
        AppCompatDelegate delegate = host.getDelegate();
        delegate.installViewFactory();
        // Consuming the restored state removes it from the registry, so a later read of that key
        // finds nothing; the delegate is created from it.
        delegate.onCreate(host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
    }
  }
}
