package com.dortalor.sdk.ik_sdk.billing

import android.content.Context
import android.text.TextUtils
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.h02
import unnamed.mk2
import unnamed.ru5
import unnamed.zg3
import java.util.concurrent.ConcurrentHashMap

internal class PurchaseStore(context: Context, val namespace: String) : BillingDataCache(context) {
	val purchases = ConcurrentHashMap<String, PurchaseInfo>()
	var currentVersion: String = ""
	val scope: CoroutineScope = CoroutineScope(ru5.a_3)
	val mutex: Mutex = Mutex()

	init {
		// Loading starts asynchronously at construction, so get and contains may run before it has
		// finished.
		scope.launch(mk2.e(), block = AdCoroutineRunner(PurchaseStoreInitBlock(this, null), null))
	}

	val secondaryEntries = ConcurrentHashMap<Any, Any>()

	/**
	 * Lookups take the mutex and suspend while another holder of the lock is active.
	 */
	suspend operator fun get(key: String): PurchaseInfo? {
		return mutex.withLock {
			purchases.get(key)
		}
	}

	suspend operator fun contains(key: String): Boolean {
		return mutex.withLock {
			purchases.containsKey(key)
		}
	}

	fun getVersionPath() : String {
		return h02.n(cacheFileName(), namespace, ".version")
	}

	/**
	 * Reads the keys without the mutex and joins them with ", ".
	 */
	override fun toString() : String {
		return TextUtils.join(", ", purchases.keys)
	}

	fun getStoragePath() : String {
		return zg3.r(cacheFileName(), namespace)
	}

	fun removePurchase(key : String) {
		// Returns at once because removal runs later on scope, so an immediate get may still find
		// the key.
		scope.launch(mk2.e(), block = AdCoroutineRunner(PurchaseStoreRemoveBlock(this@PurchaseStore, key, null), null))
	}

	companion object {
		@JvmStatic
		fun refresh(store : PurchaseStore) {
			val storeScope = store.scope
			storeScope.launch(mk2.e(), block = AdCoroutineRunner(PurchaseStoreRefreshBlock(store, null), null))
		}
	}
}
