package unnamed

import android.app.Activity
import com.raltevo.all.language.translate.camera.voice.domain.model.iap.PriceModel
import kotlinx.coroutines.flow.Flow

/** The app's billing door: prices and purchases of Play products (implemented by BillingHelperManagerImpl). */
interface BillingHelperManager {
    suspend fun getPricePurchase(productId: String): Result<PriceModel>
    suspend fun getPriceSubscribe(productId: String): Result<PriceModel>
    fun purchase(activity: Activity, productId: String): Flow<Result<PurchaseResult>>
    fun subscribe(activity: Activity, productId: String): Flow<Result<PurchaseResult>>
}
