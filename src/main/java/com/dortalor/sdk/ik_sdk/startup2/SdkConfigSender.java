/*
 * Builds a JSON description of the host app's SDK setup and passes it to a bound service over
 * Binder. sendSdkConfig reads the app's version from PackageManager, probes which known mediation
 * adapter classes can be loaded, parses the remote config defaults XML, nests these with IAP
 * product lists and fixed identifiers into maps, serializes them with the shared Gson, and sends
 * the string as transaction 6 when a connection is supplied. A null context returns before any
 * work; a null connection builds the payload but sends nothing. Any Exception along the way
 * silently aborts the rest.
 */
package com.dortalor.sdk.ik_sdk.startup2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;

import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.google.gson.Gson;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.billing.IapPackageCache;
import com.dortalor.sdk.ik_sdk.ads.SdkConfig;
import com.dortalor.sdk.ik_sdk.ipc.ConnectInterface;
import com.dortalor.sdk.ik_sdk.ipc.ConnectInterfaceProxy;
import com.raltevo.all.language.translate.camera.voice.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import unnamed.IapProductIds;
import unnamed.SdkConfigDefaults;

public abstract class SdkConfigSender {

    /**
     * Fully qualified adapter class names probed with Class.forName; only those that load end up
     * in mediation_adapters, in this order.
     */
    public final static List<String> mediationAdapterClasses = CollectionsKt.listOf(
            "com.google.ads.mediation.facebook.FacebookMediationAdapter",
            "com.google.ads.mediation.inmobi.InMobiMediationAdapter",
            "com.google.ads.mediation.pangle.PangleMediationAdapter",
            "com.google.ads.mediation.vungle.VungleMediationAdapter"
    );

    /**
     * One Gson instance with default settings is reused for every payload.
     */
    public final static Gson gson = new Gson();

    public static void sendSdkConfig(Context context, ConnectInterface connectInterface) {
        Object appVersionCode;
        if (context == null)
            return;
        // The enclosing catch swallows every Exception, including NameNotFoundException from
        // getPackageInfo and RemoteException from the transaction, so a failure anywhere sends
        // nothing and reports nothing.
        try {
            PackageInfo packageInfo;
            // API 33 and up take PackageInfoFlags and older levels the int-flag overload; both ask
            // for flags 0, and packageInfo is null only when there is no PackageManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PackageManager packageManager = context.getPackageManager();
                if(packageManager != null){
                    packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
                } else {
                    packageInfo = null;
                }
            } else {
                PackageManager packageManager = context.getPackageManager();
                if(packageManager != null){
                    packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                } else {
                    packageInfo = null;
                }

            }

            // Below API 28 the int versionCode is used; from 28 on, the long code is cast to int,
            // keeping only its low 32 bits, e.g. 4294967301 becomes 5.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                appVersionCode = packageInfo != null ? packageInfo.versionCode : null;
            } else {
                appVersionCode = packageInfo != null ? (int) packageInfo.getLongVersionCode() : null;
            }

            ArrayList installedAdapters = new ArrayList();
            for (String className : mediationAdapterClasses) {
                try {
                    // Succeeds only if the class is on the classpath, and also runs its static
                    // initializer; any Throwable, such as ClassNotFoundException or a linkage
                    // error, just skips that name.
                    Class.forName(className);
                    installedAdapters.add(className);
                    continue;
                } catch (Throwable e) {
                    new Result.Failure(e);
                    continue;
                }
            }

            // Parses the app's bundled remote config defaults resource into a key-to-value map.
            Map remoteDefaultsData = DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults);

            Map configs = MapsKt.mapOf(
                    new Pair("sdk_config_data", remoteDefaultsData),
                    new Pair("sdk_backup_config", SdkConfigDefaults.backupConfig()),
                    new Pair("sdk_default_first_config", SdkConfig.defaultFirstAd),
                    new Pair("admob_app_id", context.getString(R.string.google_application_id)),
                    new Pair("applovin_app_id", "YOUR_APPLOVIN_SDK_KEY"),
                    new Pair("pangle_app_id", MapsKt.mapOf(new Pair(AdNetwork.AD_PAG.getValue(), "YOUR_PANGLE_APP_ID")).get(AdNetwork.AD_PAG.getValue())),
                    new Pair("mediation_adapters", installedAdapters),
                    new Pair("adapter_source_version", "android-translate-release:1.7.6.6"),
                    new Pair("adapter_source_version_code", 1070600)
            );

            // Without an IAP session all four lists are null, and Gson's default settings omit
            // null-valued map entries, so iap_config then carries only license_key.
            List subscriptions = IapPackageCache.INSTANCE.getIapSession() != null ? IapProductIds.subscriptionProducts : null;
            List purchases = IapPackageCache.INSTANCE.getIapSession() != null ? IapProductIds.purchaseProducts : null;
            List removeAds = IapPackageCache.INSTANCE.getIapSession() != null ? IapProductIds.removeAdProducts : null;
            List multiTimesToBuy = IapPackageCache.INSTANCE.getIapSession() != null ? IapProductIds.removeAdProducts : null;

            Map iapConfig = MapsKt.mapOf(
                    new Pair("license_key", "YOUR_LICENSE_KEY"),
                    new Pair("list_product_subscription", subscriptions),
                    new Pair("list_product_purchase", purchases),
                    new Pair("list_product_removeAd", removeAds),
                    new Pair("list_product_can_purchase_multi_time", multiTimesToBuy)
            );

            Map payload = MapsKt.mapOf(
                    new Pair("app_id", context.getPackageName()),
                    new Pair("package_name", context.getPackageName()),
                    new Pair("version_code", appVersionCode != null ? (int) appVersionCode : 0),
                    new Pair("version_name", packageInfo != null ? packageInfo.versionName : null),
                    new Pair("sdk_version", "android-sdk-ads:4.4.4-custom_event_ad_value.2"),
                    new Pair("iap_config", iapConfig),
                    new Pair("adjust_config", SdkConfigDefaults.adjustConfig()),
                    new Pair("configs", configs)
            );

            String jsonString = gson.toJson(payload);

            if (connectInterface != null) {
                // The cast requires the proxy implementation; any other ConnectInterface throws
                // ClassCastException, caught by the outer handler, so nothing is sent.
                ConnectInterfaceProxy proxy = (ConnectInterfaceProxy) connectInterface;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Binder transaction 6 hands the config JSON to the connected service
                    data.writeInterfaceToken("com.ikameglobal.android.sdk.bd.IKSdkConnectInterface");
                    data.writeString(jsonString);
                    // Flag 0 makes the call synchronous, so this thread waits for the service's
                    // reply.
                    proxy.remote.transact(6, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply, which then lands in
                    // the outer catch.
                    reply.readException();
                } finally {
                    // Both parcels are recycled even when transact or readException throws,
                    // returning them to the Parcel pool.
                    reply.recycle();
                    data.recycle();
                }
            }

        } catch (Exception e) {
        }
    }
}
