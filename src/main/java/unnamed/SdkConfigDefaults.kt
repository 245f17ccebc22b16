// The SDK's built-in backup and Adjust settings that SdkConfigSender sends, taken from ads.SdkConfig.
package unnamed

import com.dortalor.sdk.ik_sdk.ads.SdkConfig

object SdkConfigDefaults {
    @JvmStatic
    fun backupConfig(): Map<String, Any> = mapOf("enable_backup" to SdkConfig.enableBackup)

    @JvmStatic
    fun adjustConfig(): Map<String, Any> =
        mapOf("environment" to SdkConfig.environment, "app_token" to SdkConfig.token, "token_purchase" to SdkConfig.tokenPurchase)
}
