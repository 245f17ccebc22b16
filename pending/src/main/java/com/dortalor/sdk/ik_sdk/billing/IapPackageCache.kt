package com.dortalor.sdk.ik_sdk.billing

import android.text.TextUtils
import android.util.Base64
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.storage.ReadStringPrefWithDefault
import com.dortalor.sdk.ik_sdk.storage.RemovePref
import com.dortalor.sdk.ik_sdk.storage.WriteStringPrefAsync
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.withContext
import unnamed.ErrorReporter
import unnamed.IapSession
import unnamed.IapProductIds
import kotlinx.coroutines.Dispatchers

object IapPackageCache {
    var cachedPackages: kotlin.Pair<Long, ArrayList<SdkIapPackageDto>> = 0L to ArrayList()
    var lastSyncState: kotlin.Pair<Long, Boolean> = 0L to false
    var tempIapPackage: SdkTempIapPackageDto? = null
    var iapSession: IapSession? = null

    var firstRun = true
    val gson = Gson()

    suspend fun saveIapPackages(packages: List<SdkIapPackageDto>?) {
        lastSyncState = 0L to false

        if (packages.isNullOrEmpty()) return

        // Any failure below is swallowed
        try {
            val localPackages = try {
                val localJson = withContext(Dispatchers.IO) { ReadStringPrefWithDefault("sdk_iap_package", "") }
                gson.fromJson<ArrayList<SdkIapPackageDto>>(
                    localJson,
                    object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type
                )
            } catch (t: Throwable) {
                ArrayList()
            } ?: ArrayList()

            val newPackages = ArrayList<SdkIapPackageDto>()
            try {
                for (newPackage in packages) {
                    if (localPackages.isEmpty() || !localPackages.contains(newPackage)) {
                        newPackages.add(newPackage)
                    }
                }

                if (newPackages.isNotEmpty()) {
                    newPackages.addAll(localPackages)
                    val json = gson.toJson(newPackages)
                    withContext(Dispatchers.IO) { WriteStringPrefAsync("sdk_iap_package", json) }
                    cachedPackages = System.currentTimeMillis() to newPackages
                }
            } catch (t: Throwable) {
            }

            // Nothing new was stored, so the user type is left unchanged
            if (newPackages.isEmpty()) return

            var removeAdsPack: SdkIapPackageDto? = null
            for (localPackage in localPackages) {
                if (iapSession != null) {
                    val removeAdsProducts = IapProductIds.removeAdProducts
                    if (removeAdsProducts != null) {
                        removeAdsProducts.addAll(ConsentChecker.getStringList("sdk_other_product_id_will_remove_ads"))

                        if (removeAdsProducts.contains(localPackage.productId)) {
                            removeAdsPack = localPackage
                            break
                        }
                    }
                }
            }

            val userType = when {
                removeAdsPack != null -> "remove_ads"
                !localPackages.isNullOrEmpty() -> "premium"
                else -> "normal"
            }
            SdkInitializer.appContext?.let { context ->
                FirebaseAnalytics.getInstance(context).setUserProperty("user_type", userType)
            }
        } catch (t: Throwable) {
        }
    }

    suspend fun resetCache() {
        cachedPackages = 0L to ArrayList()
        lastSyncState = 0L to false

        try {
            withContext(Dispatchers.IO) { RemovePref("sdk_iap_package") }
        } catch (t: Throwable) {
        }
        try {
            withContext(Dispatchers.IO) { RemovePref("ik_temp_cache_purchase_history") }
        } catch (t: Throwable) {
        }

        try {
            SdkInitializer.appContext?.let {
                FirebaseAnalytics.getInstance(it)
                    .setUserProperty("user_type", "normal")
            }
        } catch (t: Throwable) {
        }
    }

    /**
     * Verifies the RSA signature of a purchase against the app's Base64-encoded public key.
     * When the signed data, the key or the signature is missing, only the built-in test SKUs pass.
     * @param skuId SKU of the purchased item
     * @param base64PublicKey the application's public key, Base64-encoded
     * @param signedData the signed purchase data
     * @param signature the Base64-encoded signature of the purchase data
     * @return true if signature is valid
     */
    @JvmStatic
    fun verifyPurchase(
        skuId: String, base64PublicKey: String?, signedData: String, signature: String?
    ): Boolean {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey)
            || TextUtils.isEmpty(signature)
        ) return skuId == "android.test.purchased" || skuId == "android.test.canceled"
                || skuId == "android.test.refunded" || skuId == "android.test.item_unavailable"

        val key: PublicKey = try {
            val decodedKey: ByteArray = Base64.decode(base64PublicKey, Base64.DEFAULT)
            val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
            keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            return false
        } catch (e: InvalidKeySpecException) {
            ErrorReporter.report(e)
            return false
        }

        try {
            val signatureAlgorithm: Signature = Signature.getInstance("SHA1withRSA")
            signatureAlgorithm.initVerify(key)
            signatureAlgorithm.update(signedData.toByteArray(charset = Charsets.UTF_8))
            return signatureAlgorithm.verify(Base64.decode(signature, Base64.DEFAULT))
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: InvalidKeyException) {
        } catch (e: SignatureException) {
        } catch (e: IllegalArgumentException) {
        }

        return false
    }
}
