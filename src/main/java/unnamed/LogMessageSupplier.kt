package unnamed

import com.dortalor.sdk.ik_sdk.startup.SdkInitializer

/** The start-up log lines of SdkInitializer, chosen by index. */
class LogMessageSupplier(private val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        2 -> SdkInitializer.getInitLabel()
        5 -> SdkInitializer.getSdkVersion()
        6 -> SdkInitializer.getDataSourceVersion()
        else -> SdkInitializer.identity(SdkInitializer.getInitLabel())
    }
}
