/*
 * Holds one shared current ad, plus a backup slot, and decides per ad format whether that ad is
 * returned, using a map of format keys to flags kept as the second element of cacheState. Work
 * runs on one static scope tied to the main dispatcher. Each getCacheMap call launches a
 * RefreshCacheBlock and returns the map as it currently stands, and cacheAd launches a
 * CacheAdBlock. hasIcon separately checks whether a loaded AdMob, Ad Manager or MAX ad carries an
 * icon.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.ads2.LoadedAd;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import java.util.HashMap;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public final class AdCache {

    public static IKSdkBaseLoadedAd backupAd;
    public static IKSdkBaseLoadedAd currentAd;

    static {
        // A SupervisorJob keeps one failing child from cancelling the scope's other children.
        CompletableJob dispatcher = SupervisorKt.SupervisorJob(null);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(dispatcher));
        // The map starts out null, so getCacheMap and getCachedAd yield null until something
        // replaces cacheState.
        cacheState = new Pair<>(0L, null);
    }

    /**
     * Each case looks up the key for its format and returns currentAd only when that key maps to
     * Boolean.TRUE. With the map {"native": true}, NATIVE returns currentAd. A false or absent
     * value, a null map, or a format with no case returns null.
     */
    public static IKSdkBaseLoadedAd getCachedAd(IKAdFormat format) {
        switch (format) {
            case BANNER:
                HashMap map = getCacheMap();
                return (map != null && Intrinsics.areEqual(map.get("banner"), Boolean.TRUE)) ? currentAd : null;
            case NATIVE:
                HashMap map2 = getCacheMap();
                return (map2 != null && Intrinsics.areEqual(map2.get("native"), Boolean.TRUE)) ? currentAd : null;
            case NATIVE_FULL:
                HashMap map3 = getCacheMap();
                return (map3 != null && Intrinsics.areEqual(map3.get("native_full"), Boolean.TRUE)) ? currentAd : null;
            case NATIVE_BANNER:
                HashMap map4 = getCacheMap();
                return (map4 != null && Intrinsics.areEqual(map4.get("native_banner"), Boolean.TRUE)) ? currentAd : null;
            case BANNER_COLLAPSE:
                HashMap map5 = getCacheMap();
                return (map5 != null && Intrinsics.areEqual(map5.get("collapse"), Boolean.TRUE)) ? currentAd : null;
            case BANNER_INLINE:
                HashMap map6 = getCacheMap();
                return (map6 != null && Intrinsics.areEqual(map6.get("banner_inline"), Boolean.TRUE)) ? currentAd : null;
            case BANNER_COLLAPSE_C1:
                HashMap map7 = getCacheMap();
                return (map7 != null && Intrinsics.areEqual(map7.get("collapse_c1"), Boolean.TRUE)) ? currentAd : null;
            case BANNER_COLLAPSE_C2:
                HashMap map8 = getCacheMap();
                return (map8 != null && Intrinsics.areEqual(map8.get("collapse_c2"), Boolean.TRUE)) ? currentAd : null;
            default:
                return null;
        }
    }

    public static Pair cacheState;

    // Starts a refresh in the background and returns the currently cached map.
    public static HashMap getCacheMap() {
        CoroutineScope cacheScope = AdCache.scope;
        RefreshCacheBlock block = new RefreshCacheBlock(null);
        // The launched refresh is not awaited, so the map read on the next line does not wait for
        // it. Passing a new SupervisorJob as context makes that job, not the scope's, the
        // coroutine's parent.
        BuildersKt.launch(cacheScope, SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT, new AdCoroutineRunner(block, null));
        return (HashMap) cacheState.getSecond();
    }

    public static final CoroutineScope scope;

    public static void cacheAd(IKSdkBaseLoadedAd ad, String adFormat) {
        CoroutineScope cacheScope = AdCache.scope;
        CacheAdBlock block = new CacheAdBlock(ad, adFormat, null);
        // CacheAdBlock runs in a launched coroutine that is not awaited, so its work may still be
        // pending when cacheAd returns.
        BuildersKt.launch(cacheScope, SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT, new AdCoroutineRunner(block, null));
    }

    public static final boolean hasIcon(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Object icon = null;
        String adNetwork = iKSdkBaseLoadedAd != null ? iKSdkBaseLoadedAd.getAdNetwork() : null;
        // AdMob and Ad Manager ads are handled after this block. Inside it, only MAX is unwrapped,
        // and any other network returns false.
        if (!Intrinsics.areEqual(adNetwork, AdNetwork.AD_MOB.getValue()) && !Intrinsics.areEqual(adNetwork, AdNetwork.AD_MANAGER.getValue())) {
            if (Intrinsics.areEqual(adNetwork, AdNetwork.AD_MAX.getValue())) {
                Object loadedAd = iKSdkBaseLoadedAd.getLoadedAd();
                // A MAX icon is reached through LoadedAd.maxAd and then its native ad. A null at
                // any step, or an object that is not a LoadedAd, leaves icon null and the result
                // false.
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
        // An object that is not a NativeAd becomes null here, and since icon is still null on this
        // path, the result is false.
        NativeAd nativeAd = loadedAd instanceof NativeAd ? (NativeAd) loadedAd : null;
        return (nativeAd != null ? nativeAd.getIcon() : icon) != null;
    }
}
