/*
 * Defers one of three lookups on an IKAdFormat until invoke() runs, with kind choosing which
 * static helper receives the format.
 */
package unnamed;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

import kotlin.jvm.functions.Function0;

public final class AdFormatSupplier implements Function0 {
    public final int kind;
    public final IKAdFormat format;

    public AdFormatSupplier(IKAdFormat format, int kind) {
        this.kind = kind;
        this.format = format;
    }

    @Override
    public final Object invoke() {
        IKAdFormat adFormat = this.format;
        // Kinds 0 and 1 pick their own helpers; any other value, including negatives, falls
        // through to the default branch.
        switch (this.kind) {
            case 0:
                return com.dortalor.sdk.ik_sdk.i0.e3.b(adFormat);
            case 1:
                return com.dortalor.sdk.ik_sdk.i0.w2.a(adFormat);
            default:
                return com.dortalor.sdk.ik_sdk.i0.w2.b(adFormat);
        }
    }
}
