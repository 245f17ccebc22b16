/*
 * Keeps purchases in a concurrent map keyed by string, with suspending reads taken under a mutex.
 * Storage and version paths are built from the inherited cache file name plus the namespace.
 * Construction, removePurchase and refresh each launch their work on a Main-dispatcher scope
 * through AdCoroutineRunner, so they return before that work finishes.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.content.Context
import android.text.TextUtils
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.EmptyCoroutineContext
import java.util.concurrent.ConcurrentHashMap

class PurchaseStore(context: Context, val namespace: String) : BillingDataCache(context) {
	val purchases = ConcurrentHashMap<String, PurchaseInfo>()
	var currentVersion: String = ""
	val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
	val mutex: Mutex = Mutex()

	init {
		// The parse is only launched here, so early get or contains calls can run before it
		// finishes.
		scope.launch(EmptyCoroutineContext, block = AdCoroutineRunner({ PurchaseInfoParser(this@PurchaseStore).parse() }, null))
	}

	val secondaryEntries = ConcurrentHashMap<Any, Any>()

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
		return cacheFileName() + namespace + ".version"
	}

	override fun toString() : String {
		// Joins only the keys with commas, reading the map without taking the mutex.
		return TextUtils.join(", ", purchases.keys)
	}

	fun getStoragePath() : String {
		return cacheFileName() + namespace
	}

	fun removePurchase(key : String) {
		scope.launch(EmptyCoroutineContext, block = AdCoroutineRunner({ RemovePurchaseCoroutine(this@PurchaseStore, key).run() }, null))
	}

	companion object {
		@JvmStatic
		fun refresh(store : PurchaseStore) {
			val storeScope = store.scope
			storeScope.launch(EmptyCoroutineContext, block = AdCoroutineRunner({ PurchaseSyncStarter(store).start() }, null))
		}
	}
}
