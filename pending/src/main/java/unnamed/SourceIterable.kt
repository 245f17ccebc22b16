package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * Sequence whose iterator is built from a captured source, chosen by callSiteIdx:
 *   0: array
 *   1: Iterable
 *   2: suspend builder block driven by a SequenceIterator
 *   3: Iterator
 *   4: source handed to a ValueIterator
 *   5: String
 */
class SourceIterable(
    val source: Any?,
    val callSiteIdx: Int,
) : Sequence<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = when (callSiteIdx) {
        0 -> ArrayIterator(source as Array<Any?>)
        1 -> (source as Iterable<Any?>).iterator()
        // The coroutine is created but not started; the SequenceIterator resumes it on demand and
        // acts as its completion.
        2 -> { val c = source as suspend SequenceIterator.() -> Unit; val p = SequenceIterator(); p.d = c.createCoroutineUnintercepted(p, p); p }
        // The same iterator comes back on every call, so this source can be walked only once.
        3 -> source as Iterator<Any?>
        4 -> ValueIterator(source, 0)
        else -> StringIterator(source as String)
    }
}
