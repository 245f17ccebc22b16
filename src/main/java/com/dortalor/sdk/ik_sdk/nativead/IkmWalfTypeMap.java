/*
 * Builds a lookup table from IkmWALFType ordinal to a small case number for switch statements.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.widgets.IkmWALFType;

// Switch mapping table for IkmWALFType, indexed by ordinal.
public abstract class IkmWalfTypeMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$widgets$IkmWALFType;

    static {
        // Sized to the enum's constant count. Entries 0 to 3 become 1 to 4 (index 2 holds 3), and
        // any further entries stay 0.
        int[] mapping = new int[IkmWALFType.values().length];
        // Each write sits in its own try, so a NoSuchFieldError skips just that entry.
        try {
            IkmWALFType type = IkmWALFType.DEFAULT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            IkmWALFType type = IkmWALFType.DEFAULT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            IkmWALFType type = IkmWALFType.DEFAULT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            IkmWALFType type = IkmWALFType.DEFAULT;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$widgets$IkmWALFType = mapping;
    }
}
