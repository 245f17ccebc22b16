// MainActivity's billing listener: the activity billing results are applied to, and its purchase-success log.
package unnamed

import android.app.Activity
import kotlin.reflect.KClass

class MainActivityBillingListener(
    @JvmField val activity: Activity,
    @JvmField val onPurchaseSuccess: (productId: String, source: String?, owner: KClass<*>?) -> Unit
) : AppBillingListener
