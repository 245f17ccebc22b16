package com.dortalor.sdk.ik_sdk.fullscreen;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.ads2.LoadedAd;
import com.dortalor.sdk.ik_sdk.utils.LaunchBlock;

import java.util.HashMap;

import kotlin.Pair;

import unnamed.gz2;
import unnamed.ir2;
import unnamed.mk2;
import unnamed.qn6;
import unnamed.ru5;
import unnamed.to8;
import unnamed.u08;
import unnamed.wc2;
import unnamed.x25;

/**
 * Process-wide holder of one current ad, exposed per format only when a flag map enables that
 * format. All state is static.
 */
public final class AdCache {

    public static IKSdkBaseLoadedAd backupAd;
    public static IKSdkBaseLoadedAd currentAd;

    static {
        to8 dispatcher = mk2.e();
        ir2 dispatchers = gz2.a;
        kotlinx.coroutines.android.a mainDispatcher = ru5.a_3;
        scope = u08.b(qn6.D(mainDispatcher, dispatcher));
        // No map at first, so every lookup returns null until cacheState is replaced.
        cacheState = new Pair<>(0L, null);
    }

    /**
     * Returns currentAd only if the format's key maps to TRUE; a missing map, a missing key or
     * FALSE gives null. Every format checks the same currentAd, and each call launches a refresh.
     */
    public static IKSdkBaseLoadedAd getCachedAd(IKAdFormat format) {
        switch (format) {
            case BANNER:
                HashMap map = getCacheMap();
                return (map != null && x25.d(map.get("banner"), Boolean.TRUE)) ? currentAd : null;
            case NATIVE:
                HashMap map2 = getCacheMap();
                return (map2 != null && x25.d(map2.get("native"), Boolean.TRUE)) ? currentAd : null;
            case NATIVE_FULL:
                HashMap map3 = getCacheMap();
                return (map3 != null && x25.d(map3.get("native_full"), Boolean.TRUE)) ? currentAd : null;
            case NATIVE_BANNER:
                HashMap map4 = getCacheMap();
                return (map4 != null && x25.d(map4.get("native_banner"), Boolean.TRUE)) ? currentAd : null;
            case BANNER_COLLAPSE:
                HashMap map5 = getCacheMap();
                return (map5 != null && x25.d(map5.get("collapse"), Boolean.TRUE)) ? currentAd : null;
            case BANNER_INLINE:
                HashMap map6 = getCacheMap();
                return (map6 != null && x25.d(map6.get("banner_inline"), Boolean.TRUE)) ? currentAd : null;
            case BANNER_COLLAPSE_C1:
                HashMap map7 = getCacheMap();
                return (map7 != null && x25.d(map7.get("collapse_c1"), Boolean.TRUE)) ? currentAd : null;
            case BANNER_COLLAPSE_C2:
                HashMap map8 = getCacheMap();
                return (map8 != null && x25.d(map8.get("collapse_c2"), Boolean.TRUE)) ? currentAd : null;
            default:
                return null;
        }
    }

    /**
     * The map is read through getSecond(); the first element starts at 0L.
     */
    public static Pair cacheState;

    // Starts a refresh in the background and returns the currently cached map.
    public static HashMap getCacheMap() {
        wc2 cacheScope = AdCache.scope;
        RefreshCacheBlock block = new RefreshCacheBlock(null);
        kotlinx.coroutines.a.m(cacheScope, mk2.e(), new LaunchBlock(block, null), 2);
        return (HashMap) cacheState.getSecond();
    }

    public static final wc2 scope;

    /**
     * Returns at once; caching runs on scope, so getCachedAd right after may still see the old ad.
     */
    public static void cacheAd(IKSdkBaseLoadedAd ad, String adFormat) {
        wc2 cacheScope = AdCache.scope;
        CacheAdBlock block = new CacheAdBlock(ad, adFormat, null);
        kotlinx.coroutines.a.m(cacheScope, mk2.e(), new LaunchBlock(block, null), 2);
    }

    /**
     * True only for AdMob or Ad Manager native ads, or MAX native ads, that have an icon; any
     * other network gives false.
     */
    public static final boolean hasIcon(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Object icon = null;
        String adNetwork = iKSdkBaseLoadedAd != null ? iKSdkBaseLoadedAd.getAdNetwork() : null;
        if (!x25.d(adNetwork, AdNetwork.AD_MOB.getValue()) && !x25.d(adNetwork, AdNetwork.AD_MANAGER.getValue())) {
            if (x25.d(adNetwork, AdNetwork.AD_MAX.getValue())) {
                Object loadedAd = iKSdkBaseLoadedAd.getLoadedAd();
                // MAX ads must be wrapped in LoadedAd; any other loaded object counts as having no
                // icon.
                LoadedAd loadedAd2 = loadedAd instanceof LoadedAd ? (LoadedAd) loadedAd : null;
                if (loadedAd2 != null) {
                    MaxAd maxAd = loadedAd2.maxAd;
                    if (maxAd != null) {
                        MaxNativeAd nativeAd = maxAd.getNativeAd();
                        if (nativeAd != null) {
                            icon = nativeAd.getIcon();
                        }
                    }
                }
                if (icon != null) {
                    return true;
                }
            }
            return false;
        }
        Object loadedAd = iKSdkBaseLoadedAd.getLoadedAd();
        // A loaded object that is not a NativeAd counts as having no icon.
        NativeAd nativeAd = loadedAd instanceof NativeAd ? (NativeAd) loadedAd : null;
        return (nativeAd != null ? nativeAd.getIcon() : icon) != null;
    }
}
