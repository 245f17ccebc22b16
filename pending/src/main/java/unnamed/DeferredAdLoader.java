/*
 * Wraps one of three ad calls as a Function0, so the call runs only when invoke is called. kind
 * selects the call, and the fields hold its arguments. The first constructor takes kind from the
 * caller. The second constructor fixes kind 2.
 */
package unnamed;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function0;

public final class DeferredAdLoader implements Function0 {
    /**
     * Holds an event reporter for kinds 0 and 1 and a String for kind 2, so its meaning depends on
     * which constructor ran.
     */
    public final Object type;
    public final String placementId;
    public final Object value;
    public final Object receiver;
    public final int kind;

    public DeferredAdLoader(
            com.dortalor.sdk.ik_sdk.p.k1 adLoader,
            com.dortalor.sdk.ik_sdk.y.h adEventReporter,
            String placementId,
            IKSdkBaseLoadedAd loadedAd,
            int kind) {
        this.kind = kind;
        this.receiver = adLoader;
        this.type = adEventReporter;
        this.placementId = placementId;
        this.value = loadedAd;
    }

    public DeferredAdLoader(com.dortalor.sdk.ik_sdk.i0.e3 adController, String placementId, String type, WidgetAdEventListener widgetAdEventListener) {
        this.kind = 2;
        this.receiver = adController;
        this.placementId = placementId;
        this.type = type;
        this.value = widgetAdEventListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 pass the same four fields, differing only in the static method called. Any
        // other kind takes the default branch, which casts type to String and value to
        // WidgetAdEventListener, so it only works with the fields set by the second constructor.
        switch (this.kind) {
            case 0:
                return com.dortalor.sdk.ik_sdk.a0.e.a((com.dortalor.sdk.ik_sdk.a0.f) this.receiver, (com.dortalor.sdk.ik_sdk.y.h) this.type, this.placementId, (IKSdkBaseLoadedAd) this.value);
            case 1:
                return com.dortalor.sdk.ik_sdk.a0.v.a((com.dortalor.sdk.ik_sdk.a0.w) this.receiver, (com.dortalor.sdk.ik_sdk.y.h) this.type, this.placementId, (IKSdkBaseLoadedAd) this.value);
            default:
                return com.dortalor.sdk.ik_sdk.i0.y1.a((com.dortalor.sdk.ik_sdk.i0.e3) this.receiver, this.placementId, (String) this.type, (WidgetAdEventListener) this.value);
        }
    }
}
