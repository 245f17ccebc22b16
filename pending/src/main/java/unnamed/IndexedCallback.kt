package unnamed

import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import timber.log.Timber

// TranslateApplication's billing set-up callback (its caller tags it with an index): the outcome is logged.
class IndexedCallback(val index: Int) : BillingInitListener {
    override fun onInitialized() {
        Timber.tag("TranslateApplication").d("billing %d set up", index)
    }

    override fun onInitError(error: IKBillingError) {
        Timber.tag("TranslateApplication").d("billing %d set-up failed: %s", index, error)
    }
}
