/*
 * Failure result carrying an IKAdError, with value equality on the wrapped error and a
 * Failure(error=...) string form.
 */
package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;


public final class AdFailure implements AdResult {
    public final IKAdError error;

    public AdFailure(IKAdError error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AdFailure)) return false;
        AdFailure other = (AdFailure) object;
        return kotlin.jvm.internal.Intrinsics.areEqual(error, other.error);
    }

    @Override
    public int hashCode() {
        // Calls error.hashCode() directly, so hashing needs a non-null error, while equals treats
        // two null errors as equal.
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(error=" + error.toString() + ")";
    }
}
