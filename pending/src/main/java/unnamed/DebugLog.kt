/*
 * Static helpers gathered on the companion of an abstract class: Android logging gated by level,
 * overflow-checked and floor arithmetic, hex encoding and decoding, Vary header parsing, SQL and
 * close helpers, emoji font lookup, pooling-container release and animator grouping. Every
 * logDebug, logInfo, logWarning and logError call goes through isLoggable, which reads the shared
 * mutable logLevel. compactArray expects callers to have stored the shared lock object as a
 * removal marker. The other helpers keep no state between calls.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.SQLException
import android.os.Build
import android.util.Log
import android.view.View

import com.raltevo.all.language.translate.camera.voice.R

import java.io.Closeable
import java.io.IOException
import java.io.OutputStream
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.IllegalFormatException
import java.util.TreeSet

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirementTable

abstract class DebugLog {

    abstract fun computeValue(data: Int): Int

    companion object {

        /**
         * Threshold that isLoggable compares against Android's Log levels. At the default of 3
         * (Log.DEBUG), debug, info, warning and error messages pass without asking Log.isLoggable.
         * Being a public var, a change affects every caller at once.
         */
        @JvmField var logLevel: Int = 3

        @JvmField val emptyArray: Array<Continuation2> = arrayOf()

        /**
         * Indexed by a nibble value 0..15 in writeHexByte, so the order of the entries matters.
         */
        @JvmField val HEX_BYTES = byteArrayOf(
            48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70,
        )

        @JvmField val HEX_CHARS = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F',
        )

        // Marker stored in place of removed entries; see compactArray.
        @JvmField val lock = Any()

        /**
         * With no existing list, null names give null, and so does an empty array. One name
         * returns the map's entry itself, which may be null. Several names build a fresh
         * DependencyList. With an existing list, entries are appended in place and that list is
         * returned, unchanged if names is null or empty. A missing key adds null.
         */
        @JvmStatic fun mergeByNames(
            dependencies: DependencyList?,
            names: Array<String>?,
            map: Map<String, DependencyList>,
        ): DependencyList? {
            if (dependencies == null) {
                if (names == null) {
                    return null
                }
                if (names.size == 1) {
                    return map[names[0]]
                }
                if (names.size > 1) {
                    return DependencyList().apply {
                        for (name in names) {
                            this.add(map[name])
                        }
                    }
                }
            } else if (names != null && names.size == 1) {
                dependencies.add(map[names[0]])
            } else if (names != null && names.size > 1) {
                for (name in names) {
                    dependencies.add(map[name])
                }
            }
            return dependencies
        }

        /**
         * Overflow can only happen when a and b share a sign and the sum's sign differs from a's.
         * Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE; a xor r is negative and a xor b is
         * not, so it throws.
         */
        @JvmStatic fun addExact(a: Long, b: Long): Long {
            val r = a + b
            if ((a xor r) < 0 && (a xor b) >= 0) throw ArithmeticException(
                "Addition overflows a long: $a + $b"
            )
            return r
        }

        /**
         * The case -1 is handled apart because Long.MIN_VALUE * -1 wraps to Long.MIN_VALUE, and
         * dividing that by -1 gives Long.MIN_VALUE again, which the divide-back check would miss.
         * Example for the general case: 2 * 2^62 wraps to Long.MIN_VALUE, which divided by 2 is
         * -2^62, not arg, so it throws.
         */
        @JvmStatic fun multiplyExact(factor: Int, arg: Long): Long = when (factor) {
            0 -> 0L
            1 -> arg
            -1 -> if (arg == Long.MIN_VALUE) {
                throw ArithmeticException("Multiplication overflows a long: $arg * $factor")
            } else (-arg)
            else -> {
                val product = arg * factor
                if (product / factor != arg) {
                    throw ArithmeticException("Multiplication overflows a long: $arg * $factor")
                }
                product
            }
        }

        @JvmStatic fun throwSqlException(transactionResult: Int, message: String) {
            throw SQLException(
                "Error code: $transactionResult" + ", message: ".plus(message)
            )
        }

        /**
         * Splits every header whose name equals Vary in any case on commas and trims each field.
         * The fields go into a case-insensitive sorted set, so Accept and accept count once. The
         * set is only created once a Vary header appears; with none, the empty set is returned.
         */
        @JvmStatic fun parseVaryHeaders(headers: Headers): Set<String> {
            var result: TreeSet<String>? = null
            for (i in 0 until headers.size()) {
                if ("Vary".equals(
                        headers.name(i), ignoreCase = true
                    )
                ) {
                    val value = headers.value(i)
                    if (result == null) {
                        result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    }
                    for (varyField in value.split(',')) {
                        result.add(varyField.trim())
                    }
                }
            }
            return result ?: emptySet()
        }

        @JvmStatic fun logWarning(tag: String, message: String) {
            if (isLoggable(
                    Log.WARN, tag
                )
            ) {
                Log.w(
                    tag, message
                )
            }
        }

        @JvmStatic fun logWarning(tag: String, message: String, t: Throwable) {
            if (isLoggable(
                    Log.WARN, tag
                )
            ) {
                Log.w(tag, message, t)
            }
        }

        /**
         * Writes the high nibble's entry first. Masking through Int keeps negative bytes in 0..15,
         * e.g. 0x3C gives index 3 then index 12.
         */
        @JvmStatic @Throws(IOException::class)
        fun writeHexByte(value: Byte, sink: OutputStream) {
            val hexBytes = HEX_BYTES
            sink.write(hexBytes[(value.toInt() and 0xf0) shr 4].toInt())
            sink.write(hexBytes[value.toInt() and 0xf].toInt())
        }

        /**
         * In one pass, drops each slot whose object is lock. Later ints and objects slide left
         * together so the two arrays stay paired, and each moved source slot is nulled. Example:
         * objects [A, lock, B] with size 3 become [A, B, null] with size 2.
         */
        @JvmStatic fun compactArray(array: CompactableArray) {
            val size = array.size
            val ints = array.ints
            val objects = array.objects
            var copyTo = 0
            for (oldIndex in 0 until size) {
                val obj = objects[oldIndex]
                if (obj !== lock) {
                    if (oldIndex != copyTo) {
                        ints[copyTo] = ints[oldIndex]
                        objects[copyTo] = obj
                        objects[oldIndex] = null
                    }
                    copyTo++
                }
            }
            array.flag = false
            array.size = copyTo
        }

        /**
         * PoolingIterator is both the receiver and the completion of the block's coroutine, so
         * each hasNext/next resumes the block up to its next view. A view with no ListenerHolder
         * first gets an empty one stored under the tag.
         */
        @JvmStatic fun releasePoolingContainer(view: View) {
            // Walks the views produced by the sequence block of the given view.
            @Suppress("UNCHECKED_CAST")
            val block = androidx.core.view.b.a(view).b as suspend PoolingIterator.() -> Unit
            val tags = PoolingIterator()
            tags.nextStep = block.createCoroutineUnintercepted(tags, tags)
            while (tags.hasNext()) {
                val taggedView = tags.next() as View
                var holder = taggedView.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
                if (holder == null) {
                    holder = ListenerHolder()
                    taggedView.setTag(R.id.pooling_container_listener_holder_tag, holder)
                }
                val listeners = holder.listeners
                // Every listener of every view is released, the last added first.
                for (index in listeners.lastIndex downTo 0) {
                    (listeners[index] as androidx.customview.poolingcontainer.PoolingContainerListener).onRelease()
                }
            }
        }

        /**
         * Without a pending exception, a failure from close propagates. With one, the close
         * failure is passed to CloseFinally.addSuppressed along with it instead of being thrown. A
         * null closeable does nothing.
         */
        @JvmStatic fun closeSuppressed(closeable: Closeable?, exception: Throwable?) {
            if (closeable != null) {
                if (exception == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (inner: Throwable) {
                    CloseFinally.addSuppressed(exception, inner)
                }
            }
        }

        @JvmStatic fun compareLongs(a: Long, b: Long): Int = if (a < b) -1 else if (a > b) 1 else 0

        /**
         * Takes the first provider for the LOAD_EMOJI_FONT intent that belongs to a system app. It
         * reads that package's signatures through the helper chosen by SDK level (EmojiKnBuilder
         * from API 28) and wraps a font request in an EmojiConfig. It returns null if no provider
         * is found, or if the package is not found, which is reported through Log.wtf.
         */
        @JvmStatic fun createEmojiConfig(context: Context): EmojiConfig? {
            var fontRequest: FontRequestData? = null
            val helper: EmojiEditTextHelper = if (Build.VERSION.SDK_INT >= 28) EmojiKnBuilder(9) else EmojiEditTextHelper(9)
            val pm = context.packageManager
            Preconditions2.checkNotNull(pm, "Package manager required to locate emoji font provider")
            val it = pm.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator()
            var providerInfo: ProviderInfo? = null
            while (true) {
                if (!it.hasNext()) {
                    break
                }
                val provider = it.next().providerInfo ?: continue
                val appInfo = provider.applicationInfo
                // Only a provider from a system app is accepted.
                if (appInfo != null && (appInfo.flags and 1) == 1) {
                    providerInfo = provider
                    break
                }
            }
            if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures = helper.getSigningSignatures(pm, packageName)
                    val sigList = ArrayList<ByteArray>()
                    for (sig in signatures) {
                        sigList.add(sig.toByteArray())
                    }
                    fontRequest = FontRequestData(
                        authority, packageName, "emojicompat-emoji-font", Collections.singletonList(sigList)
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                }
            }
            return fontRequest?.let { req -> EmojiConfig(FontRequestWorker(context, req)) }
        }

        /**
         * Empty tables share RequirementTable.EMPTY instead of each getting a wrapper.
         */
        @JvmStatic fun wrapRequirements(table: VersionRequirementTable): RequirementTable {
            return if (table.b.size == 0) RequirementTable.EMPTY
            else {
                RequirementTable(
                    table.b
                )
            }
        }

        /**
         * At the default logLevel this always passes; with a higher logLevel, Log.isLoggable for
         * the tag decides.
         */
        @JvmStatic fun logDebug(tag: String, message: String) {
            if (isLoggable(
                    Log.DEBUG, tag
                )
            ) {
                Log.d(
                    tag, message
                )
            }
        }

        @JvmStatic fun logDebug(tag: String, message: String, t: Throwable) {
            if (isLoggable(
                    Log.DEBUG, tag
                )
            ) {
                Log.d(tag, message, t)
            }
        }

        /**
         * Two characters per byte, high digit first; Character.digit accepts either case. Example:
         * "0aFF" gives 10 and -1 (255 as a signed byte). An odd length or a non-hex character goes
         * to ThrowUtils.illegalArgument, and null is returned if that call returns.
         */
        @JvmStatic fun hexToBytes(hex: String): ByteArray? {
            if (hex.length % 2 != 0) {
                ThrowUtils.illegalArgument("Expected a string of even length")
                return null
            }
            val half = hex.length / 2
            val result = ByteArray(half)
            for (i in 0 until half) {
                val firstVal = Character.digit(hex[i * 2], 16)
                val secondVal = Character.digit(hex[i * 2 + 1], 16)
                if (firstVal == -1 || secondVal == -1) {
                    ThrowUtils.illegalArgument("input is not hexadecimal")
                    return null
                }
                result[i] = (firstVal * 16 + secondVal).toByte()
            }
            return result
        }

        @JvmStatic fun logError(tag: String, message: String) {
            if (isLoggable(
                    Log.ERROR, tag
                )
            ) {
                Log.e(
                    tag, message
                )
            }
        }

        @JvmStatic fun logError(tag: String, message: String, t: Throwable) {
            if (isLoggable(
                    Log.ERROR, tag
                )
            ) {
                Log.e(tag, message, t)
            }
        }

        /**
         * Masking to 0..255 keeps negative bytes from indexing below zero. Example: byte -1
         * becomes 255, which gives "ff". An empty array gives an empty string.
         */
        @JvmStatic fun bytesToHex(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                val unsigned = b.toInt() and 255
                builder.append("0123456789abcdef"[unsigned / 16])
                builder.append("0123456789abcdef"[unsigned % 16])
            }
            return builder.toString()
        }

        @JvmStatic fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                ViewExceptions.raise("$message must not be null")
            }
        }

        /**
         * On failure, the finally block closes the statement with the thrown exception before it
         * is rethrown. The close below runs only when step completes.
         */
        @JvmStatic fun executeStatement(sql: String, db: SdkDatabase) {
            val statement = db.prepare(sql)
            try {
                statement.step()
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    CloseHelpers.closeFinally(statement, e)
                }
            }
            CloseHelpers.closeFinally(statement, null)
        }

        /**
         * Division with / truncates toward zero, while the negative branch gives the floor for a
         * positive b. Example: -7 and 2 give (-6 / 2) - 1 = -4, the floor of -3.5. Also, -6 and 2
         * give (-5 / 2) - 1 = -3.
         */
        @JvmStatic fun floorDivide(a: Long, b: Long): Long = if (a >= 0) a / b else ((a + 1) / b) - 1

        /**
         * Adding modulus lifts a negative remainder, so a positive modulus yields 0..modulus-1.
         * Example: modulus 7 and data -3 give (-3 + 7) % 7 = 4.
         */
        @JvmStatic fun floorModulo(modulus: Int, data: Long): Int = ((data % modulus + modulus) % modulus).toInt()

        /**
         * A pattern with no arguments is returned untouched, even if it holds % signs. On an
         * IllegalFormatException, the stack trace is printed and the raw pattern is returned.
         */
        @JvmStatic fun formatSafely(pattern: String?, vararg args: Any?): String? {
            return if (pattern != null && args.isNotEmpty()) {
                try { String.format(pattern, *args) } catch (t: IllegalFormatException) {
                    t.printStackTrace()
                    pattern
                }
            } else pattern
        }

        /**
         * Nibbles come highest first, and masking with 0xf after each shift drops sign extension.
         * So 0x1A2F gives 1A2F, and -1 gives FFFF.
         */
        @JvmStatic fun shortToHex(data: Short): CharArray {
            val chars = HEX_CHARS
            return charArrayOf(
                chars[data.toInt() shr 12 and 0xf],   chars[data.toInt() shr 8 and 0xf], chars[data.toInt() shr 4 and 0xf], chars[data.toInt() and 0xf]
            )
        }

        /**
         * Synchronized on the companion. The context's provider must be an InstanceProvider
         * supplying an ImageDecoder, or a cast throws ClassCastException.
         */
        @Synchronized @JvmStatic fun getInstance(context: Context): ImageDecoder {
            return (CloseFinally.fromContext(
                context
            ).provider as InstanceProvider).get() as ImageDecoder
        }

        @JvmStatic fun logInfo(tag: String, message: String) {
            if (isLoggable(
                    Log.INFO, tag
                )
            ) {
                Log.i(
                    tag, message
                )
            }
        }

        @JvmStatic @Throws(NoSuchAlgorithmException::class)
        fun computeMd5(sourceInfo: ByteStringHolder): String {
            return ByteStrings.encodeUtf8(
                sourceInfo.value
            ).c(
                "MD5"
            ).e()
        }

        /**
         * Either check is enough: the shared threshold, or the per-tag system setting read by
         * Log.isLoggable. With logLevel 3, VERBOSE (2) passes only if the tag allows it.
         */
        @JvmStatic fun isLoggable(level: Int, tag: String): Boolean {
            return logLevel <= level || Log.isLoggable(
                tag, level
            )
        }

        /**
         * Keeps, in insertion order, the keys whose holder is non-null and neither excluded nor
         * inactive, then those for which predicate returns true. The predicate's result is cast to
         * Boolean, so it must return one. The input map is not changed.
         */
        @JvmStatic fun filterKeys(
            map: LinkedHashMap<String, ViewCallbackHolder?>,
            predicate: (Any?) -> Any?,
        ): ArrayList<String> {
            val active = LinkedHashMap<String, ViewCallbackHolder?>()
            for ((key, value) in map) {
                if (value != null && !value.excluded && !value.inactive) {
                    active[key] = value
                }
            }
            val result = ArrayList<String>()
            for (key in active.keys) {
                if (predicate.invoke(key) as Boolean) {
                    result.add(key)
                }
            }
            return result
        }

        /**
         * The length is the largest startDelay + duration. Example: (100 ms delay, 200 ms) and (0,
         * 250 ms) give 300 ms. The caller's list is modified, and an empty list gets a zero-length
         * animator.
         */
        @JvmStatic fun playAnimatorsTogether(set: AnimatorSet, list: ArrayList<Animator>) {
            var duration: Long = 0L
            for (item in list) {
                duration = maxOf(duration, item.startDelay + item.duration)
            }
            // Placeholder animator that spans the longest animator in the set.
            val animator = ValueAnimator.ofInt(0, 0).setDuration(duration)
            list.add(0, animator)
            set.playTogether(list)
        }

        @JvmStatic fun readStrictInt(source: BufferedSourceReader): Int {
            try {
                val buffer = source.buffer
                source.require(1L)
                var offset = 0L
                while (true) {
                    val next = offset + 1L
                    if (!source.request(next)) {
                        break
                    }
                    val value = buffer.getByte(offset)
                    if (value >= 48 && value <= 57 || offset == 0L && value == 45.toByte()) {
                        offset = next
                        continue
                    }
                    if (offset == 0L) {
                        throw NumberFormatException("Expected a digit or '-' but was 0x" + value.toString(16))
                    }
                    break
                }
                val result = buffer.readDecimalLong()
                val resultStr = source.readUtf8LineStrict(Long.MAX_VALUE)
                if (result < 0L || result > 2147483647L || resultStr.length > 0) {
                    throw IOException("expected an int but was \"$result$resultStr\"")
                }
                return result.toInt()
            } catch (e: NumberFormatException) {
                IoFailures.fail(e.message)
                return 0
            }
        }
    }
}
