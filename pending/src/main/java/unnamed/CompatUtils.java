/*
 * Gathers unrelated static helpers: choosing a gRPC channel builder from the registered providers,
 * checking header name/value pairs, building an Android Bundle from typed pairs, creating shared
 * or buffered Kotlin flows, MAC and block-doubling arithmetic over little-endian byte helpers,
 * file and stream copying, walking Kotlin class descriptors, and shortening language-model and
 * part-of-speech text. buildHeaders relies on checkHeaderName and checkHeaderValue, and computeMac
 * relies on readUint32LE and writeUint32LE. Apart from these calls, the helpers share no state
 * beyond the constant keys. Subclasses supply nextValue and tryAccept and may override the no-op
 * onValue.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaaw;
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;

import io.grpc.ManagedChannelRegistry;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

public abstract class CompatUtils {

    public static final TransportAttributeKey ATTR_REMOTE_ADDR = new TransportAttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_REMOTE_ADDR");

    public static final TransportAttributeKey ATTR_LOCAL_ADDR = new TransportAttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_LOCAL_ADDR");

    public static final TransportAttributeKey ATTR_SSL_SESSION = new TransportAttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_SSL_SESSION");

    public static final NamedSymbol NO_VALUE = new NamedSymbol("NO_VALUE", 4, false);

    /**
     * Masks value down to an index, shifts it left by SHIFT minus one (the subtraction binds
     * before the shift), and adds BASE; with mask 7 and value 13 the index is 5.
     */
    public static long elementOffset(long value, long mask) {
        return ArrayOffsets.BASE + ((value & mask) << ArrayOffsets.SHIFT - 1);
    }

    public static ChannelBuilder newChannelBuilder(String target, ChannelConfig configuration) {
        ChannelProviderRegistry registry = ChannelProviderRegistry.getInstance();
        ResolverRegistry resolverRegistry = ResolverRegistry.getDefault();
        ResolverProvider resolverProvider = null;
        try {
            // A target that does not parse as a URI drops the exception and leaves
            // resolverProvider null, so such targets take the default-scheme path below.
            resolverProvider = resolverRegistry.getProviderForScheme(new URI(target).getScheme());
        } catch (URISyntaxException e) {
        }
        // Fall back to the registry's default scheme when the target has no usable scheme
        if (resolverProvider == null) {
            String defaultScheme;
            // Read under the registry's own monitor, the same lock used below for the providers
            // list.
            synchronized (resolverRegistry) {
                defaultScheme = resolverRegistry.defaultScheme;
            }
            resolverProvider = resolverRegistry.getProviderForScheme(defaultScheme);
        }
        // The resolver's address types become the capabilities each provider must support; with no
        // resolver at all nothing is required, so every provider passes the check.
        Collection necessaryCapabilities;
        if (resolverProvider != null) {
            necessaryCapabilities = resolverProvider.getAddressTypes();
        } else {
            necessaryCapabilities = Collections.EMPTY_SET;
        }
        List providers;
        synchronized (registry) {
            providers = registry.providers;
        }
        // An empty provider list fails at once with advice about transport artifacts, before any
        // per-provider failure text is built.
        if (providers.isEmpty()) {
            throw new ManagedChannelRegistry.ProviderNotFoundException("No functional channel service provider found. Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact");
        }
        StringBuilder failures = new StringBuilder();
        List currentProviders;
        // The list is read again under the lock instead of reusing providers, and the loop
        // iterates over this second read.
        synchronized (registry) {
            currentProviders = registry.providers;
        }

        // Providers are tried in list order and the first non-null builder is returned; each
        // skipped or failing provider appends "; ClassName: reason" to failures.
        for (ChannelProvider p : (List<ChannelProvider>) currentProviders) {
            if (!p.getSupportedCapabilities().containsAll(necessaryCapabilities)) {
                failures.append("; ").append(p.getClass().getName()).append(": does not support 1 or more of ").append(Arrays.toString(necessaryCapabilities.toArray()));
                continue;
            }
            QueryInfo buildResult = p.newBuilder(target, configuration);
            ChannelBuilder builder = (ChannelBuilder) buildResult.builder;
            if (builder != null) {
                return builder;
            }
            failures.append("; ").append(p.getClass().getName()).append(": ")
                .append((String) buildResult.error);
        }

        // substring(2) strips the leading "; ", so two failures read "A: reason; B: reason".
        throw new ManagedChannelRegistry.ProviderNotFoundException(failures.substring(2));
    }

    public static HeaderSet buildHeaders(String... namesAndValues) {
        // Expects name, value, name, value and so on, so an odd count is rejected before anything
        // else; the clone means trimming each element leaves the caller's array untouched, and a
        // null element is rejected.
        if (namesAndValues.length % 2 == 0) {
            String[] headers = namesAndValues.clone();
            int length = headers.length;
            int i = 0;

            for (int j = 0; j < length; ++j) {
                String element = headers[j];
                if (element == null) {
                    Failures.reject("Headers cannot be null");
                    return null;
                }

                headers[j] = StringExtensions.trim(element).toString();
            }

            // The pair loop below starts at index 0, steps by 2 and stops when i equals last; a
            // negative last skips the checks entirely.
            int last = Progressions.lastElement(0, headers.length - 1, 2);
            if (last >= 0) {
                while (true) {
                    // Each step checks headers[i] as a name and headers[i + 1] as the value for
                    // that name.
                    String name = headers[i];
                    String value = headers[i + 1];
                    checkHeaderName(name);
                    checkHeaderValue(value, name);
                    if (i == last) {
                        break;
                    }

                    i += 2;
                }
            }
            return new HeaderSet(headers);
        }

        Failures.reject("Expected alternating header names and values");
        return null;
    }

    public static final void recordLookup(SourceElement container, NoLookupLocation location, ClassDescriptorRef classDescriptor, Name name) {
        ((ClassDescriptorRefImpl) classDescriptor).fqName.asString();
        name.asString();
    }

    /**
     * Returns false when either array is null or bytes is shorter than prefix; an empty prefix
     * matches any non-null bytes.
     */
    public static boolean startsWithBytes(byte[] bytes, byte[] prefix) {
        if (bytes != null && prefix != null && bytes.length >= prefix.length) {
            for (int i = 0; i < prefix.length; i++) {
                if (bytes[i] != prefix[i]) {
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    /**
     * Writes the low 32 bits of value as four little-endian bytes starting at offset and drops any
     * higher bits; 0x01020304 is written as 04 03 02 01, and output needs room for all four bytes.
     */
    public static void writeUint32LE(int offset, long value, byte[] output) {
        int i = 0;
        while (i < 4) {
            output[offset + i] = (byte) ((int) (255L & value));
            ++i;
            value >>= 8;
        }
    }

    /**
     * Keeps the entry with the largest zbc() and returns its zbf(). Ties keep the earlier entry.
     * An empty list, or one with no score above 0, returns "und". Because the test is a negated
     * >=, a NaN score also takes the lead.
     */
    public static String pickTopLanguageTag(List languageTagWithConfidences) {
        String topTag = "und";
        float topConfidence = 0.0F;

        for (zbaaw languageTagWithConfidence : (List<zbaaw>) languageTagWithConfidences) {
            if (!(topConfidence >= languageTagWithConfidence.zbc())) {
                topConfidence = languageTagWithConfidence.zbc();
                topTag = languageTagWithConfidence.zbf();
            }
        }

        return topTag;
    }

    /**
     * Synchronized on the class, so concurrent callers never run the exists/mkdirs sequence at the
     * same time. An existing non-directory throws, and a missing directory is created together
     * with its parents, throwing if mkdirs fails.
     */
    public static synchronized void ensureDirectory(File dir) throws IOException {
        if (dir.exists()) {
            if (!dir.isDirectory()) {
                throw new IOException("" + dir + " exists, but is not a directory");
            }
        } else if (!dir.mkdirs()) {
            throw new IOException("Can not create directory " + dir);
        }
    }

    /**
     * Every descendant is deleted with dir=true. file itself is deleted only when dir is true, so
     * dir=false empties a directory and keeps it. listFiles gives null for a non-directory, which
     * skips the loop. Child results are ignored: the return is file.delete() when dir is true, and
     * true otherwise.
     */
    public static boolean deleteRecursive(File file, boolean dir) {
        File[] content = file.listFiles();
        if (content != null) {
            for (int i = 0; i < content.length; i++) {
                deleteRecursive(content[i], true);
            }
        }

        return !dir || file.delete();
    }

    public static final SharedFlowImpl newSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        // Rejects a negative replay or extraBufferCapacity, and rejects any overflow policy other
        // than SUSPEND when both are zero.
        if (replay >= 0) {
            if (extraBufferCapacity >= 0) {
                if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
                    FlowChecks.checkOverflow(onBufferOverflow, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
                    return null;
                }
                int bufferCapacity0 = extraBufferCapacity + replay;
                // The capacity is the sum of the two, so replay 2 plus extra 3 gives 5; a sum that
                // overflows int wraps negative and is clamped to Integer.MAX_VALUE.
                int bufferCapacity = bufferCapacity0 < 0 ? Integer.MAX_VALUE : bufferCapacity0;
                return new SharedFlowImpl(replay, bufferCapacity, onBufferOverflow);
            }

            Failures.rejectValue(Strings.prefixed(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
            return null;
        }

        Failures.rejectValue(Strings.prefixed(replay, "replay cannot be negative, but was "));
        return null;
    }

    public static SharedFlowImpl newDropOldestSharedFlow(int mask) {
        // Bit 1 of mask zeroes replay and bit 2 zeroes extraBufferCapacity, and a clear bit gives
        // 1. Mask 0 gives replay 1 and capacity 2. Mask 3 gives 0 and 0, which newSharedFlow
        // rejects for DROP_OLDEST.
        return newSharedFlow((mask & 1) != 0 ? 0 : 1, (mask & 2) != 0 ? 0 : 1, BufferOverflow.DROP_OLDEST);
    }

    public static final void setRingSlot(Object[] buffer, long head, Object value) {
        // The cast applies to head alone, and its result is masked with length - 1, so
        // buffer.length must be a power of two for every slot to be reachable; with length 8, head
        // 10 lands in slot 2.
        buffer[(int) head & buffer.length - 1] = value;
    }

    public static final Bundle newEmptyBundle() {
        return new Bundle(0);
    }

    public static final Bundle bundleOf(Pair... pairs) {
        // Each pair's first component must be a String key. The type checks run in an order that
        // matters: Bundle and CharSequence come before Parcelable, and primitive and object arrays
        // come before Serializable. A null value is stored as a null String.
        Bundle bundle = new Bundle(pairs.length);

        for (Pair pair : pairs) {
            String key = (String) pair.component1();
            Object value = pair.component2();
            if (value == null) {
                bundle.putString(key, (String) null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, ((Character) value).charValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else {
                if (value instanceof short[]) {
                    bundle.putShortArray(key, (short[]) value);
                    continue;
                }

                if (!(value instanceof Object[])) {
                    if (value instanceof Serializable) {
                        bundle.putSerializable(key, (Serializable) value);
                    } else if (value instanceof IBinder) {
                        bundle.putBinder(key, (IBinder) value);
                    } else if (value instanceof Size) {
                        bundle.putSize(key, (Size) value);
                    } else {
                        if (!(value instanceof SizeF)) {
                            // Any other value type is rejected, and the message carries its
                            // canonical class name and the key.
                            Failures.rejectJoined(34, "Illegal value type ", value.getClass().getCanonicalName(), " for key \"", key);
                            return null;
                        }

                        bundle.putSizeF(key, (SizeF) value);
                    }
                    continue;
                }

                // Object arrays are sorted by component type: Parcelable, then String, then
                // CharSequence, then any Serializable component, in which case the whole array
                // goes in through putSerializable.
                Class clazz = value.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(clazz)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(clazz)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(clazz)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else {
                    if (!Serializable.class.isAssignableFrom(clazz)) {
                        Failures.rejectJoined(34, "Illegal value array type ", clazz.getCanonicalName(), " for key \"", key);
                        return null;
                    }

                    bundle.putSerializable(key, (Serializable) value);
                }
            }
        }

        return bundle;
    }

    public static void checkHeaderName(String name) {
        // Every char must lie between '!' and '~', so spaces, control characters and non-ASCII
        // characters fail. Only the first bad char is reported, with its index; "Content Type"
        // fails at index 7. An empty name is rejected.
        if (name.length() > 0) {
            int length = name.length();

            for (int i = 0; i < length; ++i) {
                char c = name.charAt(i);
                if ('!' > c || c >= '\u007f') {
                    Failures.rejectValue(MessageFormatter.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
                    break;
                }
            }
            return;
        }
        Failures.reject("name is empty");
    }

    public static void checkHeaderValue(String value, String name) {
        int length = value.length();

        for (int i = 0; i < length; ++i) {
            char c = value.charAt(i);
            // Values allow space and tab as well; when MessageFormatter.isBinaryHeader accepts the
            // name, the value text is left out of the message.
            if (c != '\t' && (' ' > c || c >= '\u007f')) {
                Failures.rejectValue(MessageFormatter.format("Unexpected char %#04x at %d in %s value", (int) c, i, name)
                        .concat(MessageFormatter.isBinaryHeader(name) ? "" : ": ".concat(value)));
                return;
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        // A null closeable is ignored, checked exceptions from close() are swallowed, and a
        // RuntimeException is rethrown.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
            }
        }
    }

    // Poly1305 one-time authenticator: 32-byte key, 16-byte tag.
    public static byte[] computeMac(byte[] k, byte[] message) {
        if (k.length != 32) {
            Failures.reject("The key length in bytes must be 32.");
            return null;
        }
        // Reads r as five 26-bit limbs. Offsets 0, 3, 6, 9 and 12 start at bits 0, 24, 48, 72 and
        // 96, and shifts of 0, 2, 4, 6 and 8 move these to bits 0, 26, 52, 78 and 104. The masks
        // also clamp r as Poly1305 requires.
        long r0 = readUint32LE(0, k) & 67108863L;
        long r1 = readUint32LE(3, k) >> 2 & 67108611L;
        long r2 = readUint32LE(6, k) >> 4 & 67092735L;
        long r3 = readUint32LE(9, k) >> 6 & 66076671L;
        long r4 = readUint32LE(12, k) >> 8 & 1048575L;
        // Because 2^130 is congruent to 5 modulo p = 2^130 - 5, product terms that land past limb
        // 4 wrap into the low limbs multiplied by 5; s1 to s4 precompute those multiples.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        byte[] messageBuffer = new byte[17];
        long h1 = 0L;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        int offset = 0;

        // Each pass takes up to 16 bytes, appends a 1 byte and zero-fills the rest, so a 5-byte
        // final block becomes its bytes, then 0x01, then eleven zeros. An empty message skips the
        // loop, and the tag is then s alone.
        while (offset < message.length) {
            int numBytes = Math.min(16, message.length - offset);
            System.arraycopy(message, offset, messageBuffer, 0, numBytes);
            messageBuffer[numBytes] = 1;
            if (numBytes != 16) {
                Arrays.fill(messageBuffer, numBytes + 1, 17, (byte) 0);
            }

            long h0b = h0 + (readUint32LE(0, messageBuffer) & 67108863L);
            long h1b = h1 + (readUint32LE(3, messageBuffer) >> 2 & 67108863L);
            long h2b = h2 + (readUint32LE(6, messageBuffer) >> 4 & 67108863L);
            long h3b = h3 + (readUint32LE(9, messageBuffer) >> 6 & 67108863L);
            // Limb 4 takes only bits 104 to 127 from the buffer. Byte 16 shifted left by 24
            // supplies bit 128, which is 1 after a full 16-byte block and 0 after a shorter one,
            // whose 1 byte already lies in the first 16.
            long h4b = h4 + (readUint32LE(12, messageBuffer) >> 8 & 67108863L | messageBuffer[16] << 24);
            // Forms h times r as a schoolbook product over the limbs, using s1 to s4 for wrapped
            // terms, and passes each limb's excess above 26 bits on to the next.
            long d = h4b * s1 + (h3b * s2 + (h2b * s3 + (h1b * s4 + h0b * r0)));
            long d1 = h4b * s2 + (h3b * s3 + (h2b * s4 + (h1b * r0 + h0b * r1))) + (d >> 26);
            long d2 = h4b * s3 + (h3b * s4 + (h2b * r0 + (h1b * r1 + h0b * r2))) + (d1 >> 26);
            long d3 = h4b * s4 + (h3b * r0 + (h2b * r1 + (h1b * r2 + h0b * r3))) + (d2 >> 26);
            long d4 = h4b * r0 + (h3b * r1 + (h2b * r2 + (h1b * r3 + h0b * r4))) + (d3 >> 26);
            h4 = d4 & 67108863L;
            // The carry out of limb 4 counts multiples of 2^130, so it re-enters limb 0 multiplied
            // by 5.
            long c = (d4 >> 26) * 5L + (d & 67108863L);
            offset += 16;
            h2 = d2 & 67108863L;
            h3 = d3 & 67108863L;
            h0 = c & 67108863L;
            h1 = (d1 & 67108863L) + (c >> 26);
        }

        // Propagates carries fully, so that every limb fits in 26 bits before the final reduction.
        long t2 = h2 + (h1 >> 26);
        long n2 = t2 & 67108863L;
        long t3 = h3 + (t2 >> 26);
        long n3 = t3 & 67108863L;
        long t4 = h4 + (t3 >> 26);
        long n4 = t4 & 67108863L;
        long t0 = (t4 >> 26) * 5L + h0;
        long n0 = t0 & 67108863L;
        long n1 = (h1 & 67108863L) + (t0 >> 26);
        // Computes h + 5 - 2^130, which is h - p. If that is negative, compare4's sign makes gt_p
        // all ones and the unreduced limbs are kept; otherwise the reduced ones are. The choice is
        // made with masks, without branching.
        long compare0 = n0 + 5L;
        long compare1 = n1 + (compare0 >> 26);
        long compare2 = n2 + (compare1 >> 26);
        long compare3 = n3 + (compare2 >> 26);
        long compare4 = n4 + (compare3 >> 26) - 67108864L;
        long gt_p = compare4 >> 63;
        long not_gt_p = ~gt_p;
        long out1 = n1 & gt_p | compare1 & 67108863L & not_gt_p;
        long out2 = n2 & gt_p | compare2 & 67108863L & not_gt_p;
        long out3 = n3 & gt_p | compare3 & 67108863L & not_gt_p;
        // Repacks the five 26-bit limbs into four 32-bit words (limb 1 begins at bit 26 of word 0,
        // limb 2 at bit 20 of word 1, and so on). It then adds s word by word with carries and
        // drops the carry out of the top word, which gives the sum mod 2^128.
        long carry2 = readUint32LE(16, k) + ((n0 & gt_p | compare0 & 67108863L & not_gt_p | out1 << 26) & 4294967295L);
        long carry3 = readUint32LE(20, k) + ((out1 >> 6 | out2 << 20) & 4294967295L) + (carry2 >> 32);
        long carry4 = readUint32LE(24, k) + ((out2 >> 12 | out3 << 14) & 4294967295L) + (carry3 >> 32);
        long carry5 = readUint32LE(28, k) + ((out3 >> 18 | (n4 & gt_p | compare4 & not_gt_p) << 8) & 4294967295L) + (carry4 >> 32)
                & 4294967295L;
        byte[] tag = new byte[16];
        writeUint32LE(0, carry2 & 4294967295L, tag);
        writeUint32LE(4, carry3 & 4294967295L, tag);
        writeUint32LE(8, carry4 & 4294967295L, tag);
        writeUint32LE(12, carry5, tag);
        return tag;
    }

    public static final void collectAccessibleClasses(ClassDescriptor owner, LinkedHashSet collectedClasses, ResolutionScope scope, boolean performTypeAliasExpansion) {
        // Walks the classifiers in scope. A type alias is re-resolved by name to the class it
        // names, and a name that resolves to anything else is skipped. A class is added when one
        // of its direct supertypes is the same type as owner's default type. With
        // performTypeAliasExpansion set, the walk also recurses into every such class's
        // inner-classes scope, whether or not the class was added.
        for (DeclarationDescriptor descriptor : (Collection<DeclarationDescriptor>) kotlin.reflect.jvm.internal.impl.resolve.scopes.d.a(scope, DescriptorKindFilter.CLASSIFIERS, 2)) {
            if (descriptor instanceof ClassDescriptor) {
                ClassDescriptor classDescriptor = (ClassDescriptor) descriptor;
                if (classDescriptor.isTypeAlias()) {
                    Name name = classDescriptor.getName();
                    ClassifierDescriptor classifier = scope.getContributedClassifier(name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);
                    if (classifier instanceof ClassDescriptor) {
                        classDescriptor = (ClassDescriptor) classifier;
                    } else if (classifier instanceof kotlin.reflect.jvm.internal.impl.descriptors.impl.a) {
                        // This classifier kind is cast to TypeAliasDescriptorImpl and replaced by
                        // its underlying class descriptor.
                        classDescriptor = ((TypeAliasDescriptorImpl) classifier).getClassDescriptor();
                    } else {
                        classDescriptor = null;
                    }
                }
                if (classDescriptor == null) {
                    continue;
                }
                int flags = Flag.value;
                for (KotlinType supertype : (Collection<KotlinType>) classDescriptor.getTypeConstructor().getSupertypes()) {
                    if (Flag.isSameType(supertype, owner.getDefaultType())) {
                        // The LinkedHashSet drops duplicates found through nested scopes and keeps
                        // them in first-found order.
                        collectedClasses.add(classDescriptor);
                        break;
                    }
                }
                if (performTypeAliasExpansion) {
                    ResolutionScope innerScope = classDescriptor.getUnsubstitutedInnerClassesScope();
                    collectAccessibleClasses(owner, collectedClasses, innerScope, performTypeAliasExpansion);
                }
            }
        }
    }

    public static final String abbreviatePartOfSpeech(String partOfSpeech) {
        // Matching ignores case under Locale.ROOT, so "Noun" gives "N"; unmatched input comes back
        // in its original case, so "Article" stays "Article".
        String lower = partOfSpeech.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "preposition":
                return "Pre";
            case "adverb":
                return "Adv";
            case "pronoun":
                return "P";
            case "noun":
                return "N";
            case "verb":
                return "V";
            case "adjective":
                return "Adj";
            default:
                break;
        }

        return partOfSpeech;
    }

    public static long[] toLongArray(Serializable value) {
        // An int[] is widened element by element into a new array, and a long[] is returned as the
        // same array rather than a copy; anything else, null included, gives null.
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            long[] longs = new long[ints.length];

            for (int i = 0; i < ints.length; ++i) {
                longs[i] = ints[i];
            }

            return longs;
        }
        if (value instanceof long[]) {
            return (long[]) value;
        }
        return null;
    }

    public static void copyExactly(InputSource source, OutputSink target, int numBytes) throws IOException {
        // Copies exactly numBytes in chunks of at most 8192, and each read must fill its whole
        // chunk; 10000 bytes go as 8192 and then 1808. A short read reports a failure and stops
        // without writing that chunk.
        byte[] buf = new byte[8192];

        while (numBytes > 0) {
            int toRead = Math.min(numBytes, 8192);
            int read = source.read(buf, 0, toRead);
            if (read != toRead) {
                Throwables.reportFailure("Failed to copy the given amount of bytes from the inputstream to the output stream.");
                break;
            }

            numBytes -= read;
            target.write(buf, 0, read);
        }
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        // Copies until read returns -1; neither stream is closed.
        byte[] buf = new byte[8192];

        while (true) {
            int read = in.read(buf);
            if (read == -1) {
                return;
            }

            out.write(buf, 0, read);
        }
    }

    // Doubles a 16-byte block in GF(2^128).
    public static byte[] doubleBlockGf(byte[] value) {
        if (value.length != 16) {
            Failures.reject("value must be a block.");
            return null;
        }
        byte[] dst = new byte[16];

        // Shifts the 16 bytes left by one bit as one big-endian value, moving each byte's top bit
        // into the byte before it.
        for (int i = 0; i < 16; ++i) {
            byte shifted = dst[i] = (byte) (value[i] << 1 & 0xfe);
            if (i < 15) {
                dst[i] = (byte) ((byte) (value[i + 1] >> 7 & 1) | shifted);
            }
        }

        byte last = dst[15];
        // value[0] >> 7 is -1 when the top bit was set, so the mask yields 0x87, which is XORed
        // into the last byte; otherwise it yields 0. A block of 0x80 followed by fifteen zeros
        // doubles to fifteen zeros followed by 0x87.
        dst[15] = (byte) ((byte) (value[0] >> 7 & 0x87) ^ last);
        return dst;
    }

    public static final String formatWithCommas(double value) {
        try {
            // Rounds to a whole number with US grouping, using DecimalFormat's default HALF_EVEN
            // rounding: 1234567.5 gives "1,234,568" and 2.5 gives "2". Any exception falls back to
            // String.valueOf.
            return new DecimalFormat("#,##0", new DecimalFormatSymbols(Locale.US)).format(value);
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }

    public static final Collector newBufferedFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Returns flow itself when capacity is 0 or -3 and the policy is SUSPEND; every other
        // combination is wrapped in a BufferedFlow.
        if ((capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return flow;
        }
        return new BufferedFlow(flow, context, capacity, onBufferOverflow);
    }

    public static final ClassId readClassId(NameResolver resolver, int index) {
        // Combines the package name and the relative name that the resolver holds at the same
        // index.
        return ClassId.create(resolver.getPackageFqName(index), resolver.getRelativeName(index));
    }

    public static final String baseModelName(LanguageModel model) {
        // Takes the part of the model name before "(" and trims surrounding whitespace.
        return StringExtensions.trim(StringExtensions.substringBefore(model.getName(), "(")).toString();
    }

    public static final Name readName(NameResolver resolver, int index) {
        return Name.identifier(resolver.getString(index));
    }

    // Returns the first of the two following positions (mod 3) that is 0 or enabled in the mask.
    public static int nextCyclic(int visited, int mask) {
        // Tries visited + 1, then visited + 2, both mod 3. With visited 0 and mask 2, index 1
        // fails and 2 is chosen. With visited 1 and mask 0, index 2 fails and 0 is chosen. With
        // visited 0 and mask 0, neither candidate qualifies and 0 is returned.
        for (int i = 1; i <= 2; ++i) {
            int index = (visited + i) % 3;
            boolean found;
            if (index == 0) {
                found = true;
            } else if (index != 1) {
                found = index == 2 && (mask & 2) != 0;
            } else {
                found = (mask & 1) != 0;
            }

            if (found) {
                return index;
            }
        }
        return visited;
    }

    public static final CharSequence displayName(LanguageModel model) {
        String name = model.getName();
        // name itself is passed as the fallback argument.
        String part = StringExtensions.substringBeforeOr(name, "(", name);
        // Drops the space just before "(", if there is one, so "English (US)"
        // becomes "English". A single character is returned as is.
        return part.length() > 1 && part.charAt(part.length() - 1) == ' ' ? part.subSequence(0, part.length() - 1) : part;
    }

    public static final boolean hasNoGetter(PropertyDescriptor property) {
        return property.getGetter() == null;
    }

    public static long readUint32LE(int offset, byte[] bytes) {
        // Assembles four bytes little-endian, and each & 0xff stops sign extension. The int can
        // turn negative when the top byte is 0x80 or higher, so the final mask restores the
        // unsigned value: FF FF FF FF reads as 4294967295.
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        return ((bytes[offset + 3] & 0xff) << 24 | low) & 4294967295L;
    }

    public void onValue(Object value) {
    }

    public abstract Object nextValue();

    public abstract boolean tryAccept(Object value);
}
