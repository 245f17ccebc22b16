package unnamed;

import com.dortalor.android.sdk.activity.IKInterAdH5Activity;

import kotlin.jvm.functions.Function0;

/** The SDK ad screens' role of the fused Function0 (its other roles wait as SwitchFunction0Rest): selector 17 builds the H5 screen's InterAdManager. */
public final class SwitchFunction0 implements Function0 {
  public final int selector;
  public final Object payload;

  public SwitchFunction0(Object payload, int selector) {
    this.selector = selector;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    IKInterAdH5Activity activity = (IKInterAdH5Activity) payload;
    return new InterAdManager(activity.getLifecycle());
  }
}
