/*
 * Builds a second IKAdFormat ordinal-to-case table for the native and banner family: NATIVE 1,
 * NATIVE_FULL 2, NATIVE_BANNER 3, BANNER 4, BANNER_INLINE 5, BANNER_COLLAPSE 6, BANNER_COLLAPSE_C1
 * 7, BANNER_COLLAPSE_C1_BN 8, BANNER_COLLAPSE_C2 9; formats not listed, such as MREC, map to 0.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

public abstract class NativeFormatSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat;

    static {
        // Numbers differ from AdFormatSwitchMap (NATIVE is 1 here, 2 there), so a switch must read
        // the table it was built against; a NoSuchFieldError leaves that slot at 0.
        int[] iArr = new int[IKAdFormat.values().length];
        try {
            iArr[IKAdFormat.NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IKAdFormat.NATIVE_FULL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[IKAdFormat.NATIVE_BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[IKAdFormat.BANNER.ordinal()] = 4;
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
            iArr[IKAdFormat.BANNER_COLLAPSE_C1_BN.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[IKAdFormat.BANNER_COLLAPSE_C2.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat = iArr;
    }
}
