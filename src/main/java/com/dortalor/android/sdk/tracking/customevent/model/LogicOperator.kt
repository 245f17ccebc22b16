package com.dortalor.android.sdk.tracking.customevent.model

/**
 * Logic operator for combining multiple conditions.
 */
enum class LogicOperator {
    /** All conditions must be true */
    AND,
    /** At least one condition must be true */
    OR
}
