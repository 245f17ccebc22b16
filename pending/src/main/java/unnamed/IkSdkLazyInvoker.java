/*
 * Kotlin Function0 that defers one call with a stored ad unit id and interstitial DTO. The action
 * code picks whether invoke calls the static a method of m or of z, and the result is returned
 * unchanged.
 */
package unnamed;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

import kotlin.jvm.functions.Function0;

public final class IkSdkLazyInvoker implements Function0 {
    public final int action;
    public final String adUnitId;
    public final IKSdkProdInterDto dto;

    public IkSdkLazyInvoker(String adUnitId, IKSdkProdInterDto dto, int action) {
        this.action = action;
        this.adUnitId = adUnitId;
        this.dto = dto;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        IKSdkProdInterDto dto = this.dto;
        String adUnitId = this.adUnitId;
        // Code 0 drops out of the switch and calls m.a. Every other code calls z.a. Both get the
        // same id and DTO.
        switch (action) {
            default: {
                return com.dortalor.sdk.ik_sdk.i.z.a(adUnitId, dto);
            }
            case 0:
        }
        return com.dortalor.sdk.ik_sdk.i.m.a(adUnitId, dto);
    }
}
