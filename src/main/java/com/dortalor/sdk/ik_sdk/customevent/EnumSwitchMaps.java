/*
 * Holds lookup tables that map each constant's ordinal in LogicOperator and WindowType to a small
 * case number: AND and SLIDING get 1, OR and FIXED get 2. A switch over these enums can use them.
 * The tables are built once in the static initializer, and any ordinal not assigned stays 0.
 */
package com.dortalor.sdk.ik_sdk.customevent;

import com.dortalor.android.sdk.tracking.customevent.model.LogicOperator;
import com.dortalor.android.sdk.tracking.customevent.model.WindowType;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$tracking$customevent$model$LogicOperator;
    public static final int[] $SwitchMap$com$dortalor$android$sdk$tracking$customevent$model$WindowType;

    static {
        int[] operatorMap = new int[LogicOperator.values().length];
        // Each assignment sits in its own catch for NoSuchFieldError, so a constant missing at
        // runtime leaves its slot 0 instead of failing class initialization.
        try {
            operatorMap[LogicOperator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[LogicOperator.OR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$tracking$customevent$model$LogicOperator = operatorMap;
        int[] windowTypeMap = new int[WindowType.values().length];
        try {
            windowTypeMap[WindowType.SLIDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            windowTypeMap[WindowType.FIXED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$tracking$customevent$model$WindowType = windowTypeMap;
    }
}
