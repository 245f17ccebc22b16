/*
 * Defers one of two calls on a product widget detail until invoke. Kind 0 passes the detail with
 * the "exit_app_widget" tag to f1.a. Any other kind passes only the detail to o.i.a.
 */
package unnamed;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;

import kotlin.jvm.functions.Function0;

public final class ProductWidgetDetailAction implements Function0 {
    public final int kind;
    public final IKSdkProdWidgetDetailDto detail;

    public ProductWidgetDetailAction(IKSdkProdWidgetDetailDto detail, int kind) {
        this.kind = kind;
        this.detail = detail;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.dortalor.sdk.ik_sdk.i0.f1.a("exit_app_widget", this.detail);
            default:
                return com.dortalor.sdk.ik_sdk.o.i.a(this.detail);
        }
    }
}
