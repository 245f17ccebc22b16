/*
 * When invoked, passes K1.a's result and a fixed success message to a.j if set, then calls K1.b.
 */
package com.inmobi.media

class I1(private val a: K1) : () -> Unit {
    override fun invoke() {
        a.j?.a(K1.a(a), "loadWithRetry success")
        K1.b(a)
    }
}
