package com.dortalor.sdk.ik_sdk.ads6;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader;


/**
 * Open ad network adapter base; its ad type is {@code open}.
 */
public abstract class OpenAdAdapterBase extends NetworkAdLoader {
    public final String adType;

    public OpenAdAdapterBase(AdNetwork adNetwork) {
        super(adNetwork);
        adType = "open";
    }

    @Override
    public final String getAdType() {
        return adType;
    }

    @Override
    public final String getUnitId() {
        // The key is the fixed type, an underscore and the ad unit, so each key carries the open
        // prefix.
        return adType + "_" + unitId;
    }
}
