/*
 * Deferred call packaged as a Kotlin Function0. The constructor stores a kind, an object and a
 * double, and invoke later passes the object, cast according to the kind, and the double to one of
 * four static helpers and returns that helper's result.
 */
package unnamed;

import com.dortalor.android.sdk.tracking.customevent.model.TrackingRule;
import com.dortalor.sdk.ik_sdk.customevent.EventProcessor;
import com.dortalor.sdk.ik_sdk.customevent.TrackingActionHandler;
import com.dortalor.sdk.ik_sdk.loader.AppOpenLoadCallback;

import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {

    @Override
	public final Object invoke() {
        final int i = this.kind;
        final double d = this.d;
        final Object obj = this.obj;
        switch(i) {
            case 0: {
                return TrackingActionHandler.forwardedImpressionLog((String) obj, d);
            }
            case 1: {
                return AppOpenLoadCallback.load((String)obj, d);
            }
            case 2: {
                return EventProcessor.describeRevenue(d, (String) obj);
            }
            // Every kind above 2 lands here, so obj must then be a TrackingRule or the cast throws
            // ClassCastException.
            default: {
                return EventProcessor.describeAutoForward((TrackingRule) obj, d);
            }
        }
    }

    public DeferredInvoker(Object obj, double d, int i) {
        this.kind = i;
        this.obj = obj;
        this.d = d;
    }
	
	/**
	 * Shortcut for kind 2, whose obj is a String.
	 */
	public DeferredInvoker(double d, String str) {
		this.kind = 2;
        this.d = d;
        this.obj = str;
	}

    public final double d;
	public final int kind;
    public final Object obj;
}
