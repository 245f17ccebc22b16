package unnamed;

import com.dortalor.android.sdk.activity.IKInterAdH5Activity;
import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.activity.IkmInterBackUpAdActivity;

import kotlin.jvm.functions.Function0;

/** The SDK ad screens' role of the fused Function0 (its other roles are SwitchFunction0Rest): selectors 17, 19 and 20 build the H5, interstitial and backup interstitial screens' InterAdManager. */
public final class SwitchFunction0 implements Function0 {
  public final int selector;
  public final Object payload;

  public SwitchFunction0(Object payload, int selector) {
    this.selector = selector;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    if (selector == 20) {
      return new InterAdManager(((IkmInterBackUpAdActivity) payload).getLifecycle());
    }
    if (selector == 19) {
      return new InterAdManager(((IkmInterAdActivity) payload).getLifecycle());
    }
    IKInterAdH5Activity activity = (IKInterAdH5Activity) payload;
    return new InterAdManager(activity.getLifecycle());
  }
}
