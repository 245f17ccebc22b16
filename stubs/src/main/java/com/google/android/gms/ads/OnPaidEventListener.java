// Stand-in for the Google Mobile Ads SDK (not served by any registry): told of an impression's value.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
