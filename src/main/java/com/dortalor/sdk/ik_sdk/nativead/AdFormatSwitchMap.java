/*
 * Builds a table from IKAdFormat ordinal to a case number for switch dispatch: BANNER 1, NATIVE 2,
 * NATIVE_BANNER 3, MREC 4, BANNER_INLINE 5, BANNER_COLLAPSE 6, BANNER_COLLAPSE_C1 7,
 * BANNER_COLLAPSE_C2 8, and 0 for any other format.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

public abstract class AdFormatSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat;

    static {
        // Sized by the enum's runtime length so any ordinal is in range; each try/catch leaves a
        // slot at 0 if the runtime enum has no constant of that name, instead of failing class
        // setup.
        int[] iArr = new int[IKAdFormat.values().length];
        try {
            iArr[IKAdFormat.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IKAdFormat.NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[IKAdFormat.NATIVE_BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[IKAdFormat.MREC.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[IKAdFormat.BANNER_INLINE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[IKAdFormat.BANNER_COLLAPSE.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[IKAdFormat.BANNER_COLLAPSE_C1.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[IKAdFormat.BANNER_COLLAPSE_C2.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat = iArr;
    }
}
