/*
 * Maps each IKNativeTemplate constant's ordinal to a case number for switch statements:
 * NORMAL_LAYOUT to 1, EXIT_LAYOUT to 2 and BANNER_LAYOUT to 3, with any other constant left at 0.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate;

/**
 * Ordinal lookup table used by switches over {@link IKNativeTemplate}.
 */
public abstract class NativeTemplateMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKNativeTemplate;

    static {
        // Sized to all enum values, so any ordinal is a valid index.
        int[] mapping = new int[IKNativeTemplate.values().length];
        try {
            // Each entry is guarded on its own, so a constant missing at run time leaves its slot
            // at 0 without stopping the rest.
            mapping[IKNativeTemplate.NORMAL_LAYOUT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[IKNativeTemplate.EXIT_LAYOUT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[IKNativeTemplate.BANNER_LAYOUT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKNativeTemplate = mapping;
    }
}
