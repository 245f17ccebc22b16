/*
 * Gathers independent static helpers: shared empty arrays, coroutine channel and scope utilities,
 * deflate and inflate, little-endian byte I/O, Kotlin type-system checks for not-null supertypes
 * and subtyping, annotation wrappers, a Pearson correlation, language entity and model mapping,
 * and string and span helpers. The byte helpers build on each other: readLittleEndianLong uses
 * read, and writeShort uses writeLong. Subclasses must supply decodeString and encodeString, the
 * only non-static members.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.LanguageEntity;
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.CancellationException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

import org.apache.commons.math3.exception.DimensionMismatchException;
import org.apache.commons.math3.exception.MathIllegalArgumentException;
import org.apache.commons.math3.exception.util.LocalizedFormats;
import org.apache.commons.math3.stat.regression.SimpleRegression;

public abstract class LanguageMapper {
    /**
     * Zero-length arrays have no elements to change, so one shared instance of each can be handed
     * out instead of allocating new ones.
     */
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final char[] EMPTY_CHAR_ARRAY = new char[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final Class[] EMPTY_CLASS_ARRAY = new Class[0];
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final ByteBuffer[] EMPTY_BYTE_BUFFER_ARRAY = new ByteBuffer[0];
    public static final Certificate[] EMPTY_CERTIFICATE_ARRAY = new Certificate[0];
    public static final X509Certificate[] EMPTY_X509_CERTIFICATE_ARRAY = new X509Certificate[0];
    public static final javax.security.cert.X509Certificate[] EMPTY_JAVAX_X509_CERTIFICATE_ARRAY = new javax.security.cert.X509Certificate[0];
    public static final Throwable[] EMPTY_THROWABLE_ARRAY = new Throwable[0];
    public static final IndexedAction SHARED_ACTION = new IndexedAction(15);

    /**
     * Maps a capacity code and an overflow policy to a channel. Capacity -2 is buffered with the
     * default size, -1 is conflated, 0 is rendezvous and Integer.MAX_VALUE is unlimited; any other
     * value is a fixed buffer. A non-SUSPEND policy gets an OverflowChannel instead of a plain
     * one.
     */
    public static kotlinx.coroutines.channels.a createChannel(int i, int i2, BufferOverflow bufferOverflow) {
        int i3;
        BufferOverflow bufferOverflow2;
        // Bit 2 of the mask marks the overflow argument as omitted, so whatever was passed is
        // replaced with SUSPEND.
        if ((i2 & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        if (i != -2) {
            if (i != -1) {
                // Rendezvous: SUSPEND gives a zero-capacity channel, and any other policy gets an
                // OverflowChannel with one slot.
                if (i == 0) {
                    if (bufferOverflow == BufferOverflow.SUSPEND) {
                        return new kotlinx.coroutines.channels.a(0);
                    }
                    return new OverflowChannel(1, bufferOverflow);
                }
                if (i != Integer.MAX_VALUE) {
                    if (bufferOverflow == BufferOverflow.SUSPEND) {
                        return new kotlinx.coroutines.channels.a(i);
                    }
                    return new OverflowChannel(i, bufferOverflow);
                }
                return new kotlinx.coroutines.channels.a(Integer.MAX_VALUE);
            }
            // Conflated capacity accepts only SUSPEND. It becomes a one-slot channel that drops
            // the oldest element, built after this branch.
            if (bufferOverflow != BufferOverflow.SUSPEND) {
                ThrowUtils.throwIllegalArgumentMessage("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                return null;
            }
            bufferOverflow2 = BufferOverflow.DROP_OLDEST;
            i = 1;
        } else {
            // Buffered capacity with a drop policy gets one slot; with SUSPEND it takes
            // ChannelCapacity.DEFAULT as its size.
            if (bufferOverflow != BufferOverflow.SUSPEND) {
                return new OverflowChannel(1, bufferOverflow);
            }
            Object obj = kotlinx.coroutines.channels.a.c;
            ChannelDefaults.FACTORY.getClass();
            i3 = ChannelCapacity.DEFAULT;
            return new kotlinx.coroutines.channels.a(i3);
        }
        return new OverflowChannel(i, bufferOverflow2);
    }

    /**
     * Compresses with a level-1 Deflater. Closing the stream in try-with-resources writes the
     * final block before the buffer is read. The stream does not end a caller-supplied Deflater,
     * so end() in finally releases its native memory.
     */
    public static byte[] deflate(byte[] input) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterOutputStream.write(input);
        } finally {
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Splits milliseconds into hours, minutes and whole seconds, dropping any remainder below a
     * second. Hours are not capped at 24. For example, 3,725,000 ms gives 1 h, 125,000 ms left
     * gives 2 min, and 5,000 ms left gives 5 s, so "01:02:05".
     */
    public static final String formatDuration(long millis) {
        long hours = millis / 3600000L;
        long minutes = millis % 3600000L / 60000L;
        long seconds = millis % 60000L / 1000L;
        return String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
    }

    /**
     * Reports whether type, or any supertype reached through supertypesPolicy, is a non-nullable
     * class type or definitely not null. It walks supertypes breadth-first using the deque and
     * visited set held in stateCallbackList: push seeds the front, pop takes from the front and
     * add appends to the back.
     */
    public static boolean hasNotNullSupertype(StateCallbackList stateCallbackList, SimpleTypeRef type, Preconditions2 supertypesPolicy) {
        Preconditions2 nonePolicy = SupertypePolicies.NONE;
        type.getClass();
        TypeSystemOps typeSystem = (TypeSystemOps) stateCallbackList.typeContext;
        // Fast path: the type itself qualifies, so no traversal state is set up.
        if ((typeSystem.isClassType(type) && !typeSystem.isMarkedNullable(type)) || typeSystem.isDefinitelyNotNull(type)) {
            return true;
        }
        // initialize must run before the shared supertypesDeque and supertypesSet are used. The
        // match return and the exhausted return both call clear to reset them.
        stateCallbackList.initialize();
        ArrayDeque arrayDeque = (ArrayDeque) stateCallbackList.supertypesDeque;
        arrayDeque.getClass();
        TypeSet visited = (TypeSet) stateCallbackList.supertypesSet;
        visited.getClass();
        arrayDeque.push(type);
        while (!arrayDeque.isEmpty()) {
            // Caps the walk once more than 1000 types have been visited; the type and the visited
            // set go into the failure message.
            if (visited.size > 1000) {
                ErrorMessages.fail(new StringBuilder("Too many supertypes for type: ").append(type), ". Supertypes = ", kotlin.collections.a.s0(visited, null, null, null, null, 63));
                return false;
            }
            SimpleTypeRef current = (SimpleTypeRef) arrayDeque.pop();
            current.getClass();
            // add returns false for a type already seen, so each type is expanded at most once,
            // even when hierarchies share supertypes.
            if (visited.add(current)) {
                Preconditions2 policy;
                // A nullable type gets the NONE policy, which is turned into null below, so its
                // supertypes are not expanded.
                if (typeSystem.isMarkedNullable(current)) {
                    policy = nonePolicy;
                } else {
                    policy = supertypesPolicy;
                }
                if (policy.equals(nonePolicy)) {
                    policy = null;
                }
                if (policy == null) {
                    continue;
                }
                for (KotlinTypeRef supertype : (Collection<KotlinTypeRef>) typeSystem.supertypes(typeSystem.typeConstructor(current))) {
                    SimpleTypeRef transformed = policy.transformType(stateCallbackList, supertype);
                    // Each transformed supertype is tested as soon as it is produced, so a match
                    // returns without queueing the rest.
                    if ((typeSystem.isClassType(transformed) && !typeSystem.isMarkedNullable(transformed)) || typeSystem.isDefinitelyNotNull(transformed)) {
                        stateCallbackList.clear();
                        return true;
                    }
                    arrayDeque.add(transformed);
                }
            }
        }
        stateCallbackList.clear();
        return false;
    }

    /**
     * Wraps each annotation in a ReflectAnnotation, keeping array order. The list is presized to
     * the array length, and an empty array gives an empty list. The getClass() call only forces a
     * NullPointerException on null.
     */
    public static final ArrayList wrapAnnotations(Annotation[] annotationArr) {
        annotationArr.getClass();
        ArrayList arrayList = new ArrayList(annotationArr.length);
        for (Annotation annotation : annotationArr) {
            arrayList.add(new ReflectAnnotation(annotation));
        }
        return arrayList;
    }

    // Pearson correlation coefficient computed from a simple linear regression
    public static double correlation(double[] xArray, double[] yArray) {
        // The regression fields are reset by hand and then updated online, one point at a time.
        // Per the update below, a, b and c accumulate the x, y and cross deviation sums, d counts
        // points, and e and f hold the running means.
        SimpleRegression simpleRegression = new SimpleRegression();
        simpleRegression.a = 0.0d;
        simpleRegression.b = 0.0d;
        simpleRegression.c = 0.0d;
        simpleRegression.d = 0L;
        simpleRegression.e = 0.0d;
        simpleRegression.f = 0.0d;
        // Both arrays must have the same length and hold at least two points; otherwise
        // commons-math exceptions are thrown.
        if (xArray.length != yArray.length) {
            throw new DimensionMismatchException(xArray.length, yArray.length);
        }
        if (xArray.length < 2) {
            throw new MathIllegalArgumentException(LocalizedFormats.INSUFFICIENT_DIMENSION, Integer.valueOf(xArray.length), 2);
        }
        for (int i = 0; i < xArray.length; i++) {
            double d = xArray[i];
            double d2 = yArray[i];
            long j = simpleRegression.d;
            if (j == 0) {
                simpleRegression.e = d;
                simpleRegression.f = d2;
            } else {
                // For the point after n earlier ones, the deviations from the old means are
                // weighted by n/(n+1) in the sums, and each mean moves by deviation/(n+1). Example
                // with x values 1 then 3: d6=2 and d5=0.5, so a gains 2 and the mean e becomes 2.
                double d3 = j;
                double d4 = d3 + 1.0d;
                double d5 = d3 / d4;
                double d6 = d - simpleRegression.e;
                double d7 = d2 - simpleRegression.f;
                simpleRegression.a = (d6 * d6 * d5) + simpleRegression.a;
                simpleRegression.b = (d7 * d7 * d5) + simpleRegression.b;
                simpleRegression.c = (d6 * d7 * d5) + simpleRegression.c;
                simpleRegression.e = (d6 / d4) + simpleRegression.e;
                simpleRegression.f = (d7 / d4) + simpleRegression.f;
            }
            simpleRegression.d = j + 1;
        }
        double d8 = Double.NaN;
        double d9 = simpleRegression.d < 2 ? Double.NaN : simpleRegression.b;
        double d10 = simpleRegression.b;
        double d11 = simpleRegression.c;
        // The magnitude is sqrt((b - max(0, b - c²/a)) / b), the explained share of the y
        // variation. The sign follows the slope c/a. When a is below 5e-323 the slope stays NaN,
        // and since NaN < 0 is false the positive root is returned.
        double sqrt = Math.sqrt((d9 - MathFunctions.max(0.0d, d10 - ((d11 * d11) / simpleRegression.a))) / d9);
        if (simpleRegression.d >= 2 && MathFunctions.abs(simpleRegression.a) >= 5e-323) {
            d8 = simpleRegression.c / simpleRegression.a;
        }
        return d8 < 0.0d ? -sqrt : sqrt;
    }

    /**
     * Clones the context's inflater onto a ThemedContextWrapper that carries the
     * Theme_TranslateAllLanguages style, so inflation goes through that wrapped context.
     */
    public static LayoutInflater createInflater(Context context) {
        context.getClass();
        LayoutInflater cloneInContext = LayoutInflater.from(context).cloneInContext(new ThemedContextWrapper(context, R.style.Theme_TranslateAllLanguages));
        cloneInContext.getClass();
        return cloneInContext;
    }

    /**
     * Checks a simple type against a constructor without walking supertypes. Nothing passes, a
     * nullable type fails, and a stub type passes only when stubTypeEqualsToAnything is set.
     * Otherwise the type's own constructor must equal supertype.
     */
    public static boolean isSubtypeOf(StateCallbackList stateCallbackList, SimpleTypeRef type, TypeConstructorRef supertype) {
        TypeSystemOps typeSystem = (TypeSystemOps) stateCallbackList.typeContext;
        if (typeSystem.isNothing(type)) {
            return true;
        }
        if (typeSystem.isMarkedNullable(type)) {
            return false;
        }
        if (stateCallbackList.stubTypeEqualsToAnything && typeSystem.isStubType(type)) {
            return true;
        }
        return typeSystem.areEqualTypeConstructors(typeSystem.typeConstructor(type), supertype);
    }

    /**
     * When the context has no JOB entry, the element from kotlinx.coroutines.a.a() is added before
     * the context is wrapped in a WrappedScope.
     */
    public static final WrappedScope withDefaultDispatcher(ExecutionContext coroutineContext) {
        if (coroutineContext.get(JobKeys.JOB) == null) {
            coroutineContext = coroutineContext.plus(kotlinx.coroutines.a.a());
        }
        return new WrappedScope(coroutineContext);
    }

    /**
     * Only code, language code, name and flag are copied into the entity; the model's other
     * arguments are not stored.
     */
    public static final LanguageEntity toEntity(LanguageModel model) {
        model.getClass();
        return new LanguageEntity(model.getCode(), model.getLanguageCode(), model.getName(), model.getFlag());
    }

    /**
     * A non-null customName overrides the stored name. The fifth and seventh constructor arguments
     * are passed as false, and isSelected is the sixth.
     */
    public static final LanguageModel toModel(LanguageEntity languageEntity, String customName, boolean isSelected) {
        languageEntity.getClass();
        String name = customName == null ? languageEntity.getName() : customName;
        return new LanguageModel(languageEntity.getCode(), languageEntity.getLanguageCode(), name, languageEntity.getFlag(), false, isSelected, false, 80, null);
    }

    /**
     * Default-argument bridge: bit 1 of i marks customName as omitted, so null is passed and the
     * entity's own name is used. isSelected is always false here.
     */
    public static LanguageModel toModel$default(LanguageEntity languageEntity, String str, int i) {
        return toModel(languageEntity, (i & 1) != 0 ? null : str, false);
    }

    /**
     * Loops because InputStream.read may return fewer bytes than asked for. End of stream before
     * numBytes bytes arrive is reported through ThrowUtils. A numBytes of 0 returns an empty array
     * without reading.
     */
    public static byte[] read(int numBytes, InputStream inputStream) throws IOException {
        byte[] bArr = new byte[numBytes];
        int i = 0;
        while (i < numBytes) {
            int read = inputStream.read(bArr, i, numBytes - i);
            if (read < 0) {
                ThrowUtils.throwIllegalStateMessage(Formatter.join(numBytes, "Not enough bytes to read: "));
                return null;
            }
            i += read;
        }
        return bArr;
    }

    /**
     * Inflates zlib-format data in 2048-byte chunks into a result of uncompressedSize bytes. It
     * stops when the inflater finishes, needs a dictionary, or compressedSize bytes have been
     * read. It then requires that exactly compressedSize bytes were read and that the inflater
     * finished.
     */
    public static byte[] inflate(FileInputStream inputStream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        byte[] result;
        try {
            result = new byte[uncompressedSize];
            byte[] buffer = new byte[2048];
            int totalBytesRead = 0;
            int totalBytesInflated = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                int read = inputStream.read(buffer);
                if (read < 0) {
                    String message = "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + compressedSize + " bytes";
                    throw new IllegalStateException(message);
                }
                inflater.setInput(buffer, 0, read);
                // Output is limited to the space left in result, so data that inflates past
                // uncompressedSize is never written beyond the array.
                int remaining = uncompressedSize - totalBytesInflated;
                try {
                    totalBytesInflated += inflater.inflate(result, totalBytesInflated, remaining);
                    totalBytesRead += read;
                } catch (DataFormatException e) {
                    String message = e.getMessage();
                    throw new IllegalStateException(message);
                }
            }
            if (totalBytesRead != compressedSize) {
                String message = "Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalBytesRead;
                throw new IllegalStateException(message);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            // end() runs on both success and failure, releasing the inflater's native memory.
            inflater.end();
        }
        return result;
    }

    // Replaces an existing span of the same type and range before setting the new one
    public static void setSpanReplacing(SpannableStringBuilder builder, Object span, int start, int end) {
        Class<?> cls = span.getClass();
        for (Object obj : builder.getSpans(start, end, cls)) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Only spans of the new span's class, or a
            // subclass, with exactly this range and flag are removed; overlapping or differently
            // flagged spans stay.
            if (builder.getSpanStart(obj) == start && builder.getSpanEnd(obj) == end && builder.getSpanFlags(obj) == 33) {
                builder.removeSpan(obj);
            }
        }
        builder.setSpan(span, start, end, 33);
    }

    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // listFiles returns null on an I/O error or a permission problem, and that counts as
            // failure.
            if (listFiles == null) {
                return false;
            }
            boolean z = true;
            for (File file2 : listFiles) {
                // z stays on the right of && so every remaining child is still visited after one
                // fails.
                z = deleteRecursively(file2) && z;
            }
            return z;
        }
        file.delete();
        return true;
    }

    /**
     * Moves up to i elements from source to sink, stopping at the first null from poll, and
     * returns how many were moved. For example, a limit of 5 with three queued elements returns 3.
     * A negative limit is reported through ThrowUtils.
     */
    public static int drainTo(ElementSource source, ElementSink sink, int i) {
        if (i >= 0) {
            if (i == 0) {
                return 0;
            }
            for (int i2 = 0; i2 < i; i2++) {
                Object receiveOrNull = source.poll();
                if (receiveOrNull == null) {
                    return i2;
                }
                sink.accept(receiveOrNull);
            }
            return i;
        }
        ThrowUtils.throwIllegalArgumentMessage(Formatter.join(i, "limit is negative: "));
        return 0;
    }

    /**
     * Linear search for the first annotation whose annotation class, mapped through ClassMapping
     * and the structure helper, yields a name equal to fqName. The match is wrapped in
     * ReflectAnnotation; an empty array or no match returns null.
     */
    public static final ReflectAnnotation findAnnotation(Annotation[] annotationArr, QualifiedName fqName) {
        annotationArr.getClass();
        fqName.getClass();
        int length = annotationArr.length;
        int i = 0;
        Annotation annotation;
        while (true) {
            if (i >= length) {
                annotation = null;
                break;
            }
            annotation = annotationArr[i];
            if (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.a(ClassMapping.javaClass(ClassMapping.annotationClass(annotation))).b().equals(fqName)) {
                break;
            }
            i++;
        }
        if (annotation != null) {
            return new ReflectAnnotation(annotation);
        }
        return null;
    }

    /**
     * True for an inline class whose name is not BuiltinNames.EXCLUDED. For a type parameter, the
     * answer is the recursive result for the type that typeUtil.a.f derives from it. Anything else
     * gives false.
     */
    public static final boolean isBuiltinFinal(TypeNode typeNode) {
        ClassifierRef classifier = typeNode.getConstructor().getDeclarationDescriptor();
        if (classifier == null || !ClassifierChecks.isInlineClass(classifier)
                || kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g((DeclarationRef) classifier).equals(BuiltinNames.EXCLUDED)) {
            ClassifierRef classifier2 = typeNode.getConstructor().getDeclarationDescriptor();
            TypeParameterRef typeParameter;
            if (classifier2 instanceof TypeParameterRef) {
                typeParameter = (TypeParameterRef) classifier2;
            } else {
                typeParameter = null;
            }
            // A null classifier, or one that is not a type parameter, makes this condition true
            // and the method return false.
            if (typeParameter == null ? true : !isBuiltinFinal(kotlin.reflect.jvm.internal.impl.types.typeUtil.a.f(typeParameter))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A scope without a job counts as active; otherwise the job's isActive decides.
     */
    public static final boolean isScopeActive(CoroutineScope scope) {
        JobHandle job = (JobHandle) scope.getCoroutineContext().get(JobKeys.JOB);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * Cancels the scope's job with cause. A scope with no job is passed to
     * CoroutineUtils.throwIllegalState together with the message instead.
     */
    public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
        JobHandle job = (JobHandle) scope.getCoroutineContext().get(JobKeys.JOB);
        if (job != null) {
            job.cancel(cause);
            return;
        }
        CoroutineUtils.throwIllegalState(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    /**
     * Subclasses supply the string codec. decodeString builds a String from the array using the
     * two ints and may throw InvalidProtocolBufferException. encodeString writes str into the
     * array and returns an int.
     */
    public abstract String decodeString(byte[] bArr, int i, int i2) throws InvalidProtocolBufferException;

    public abstract int encodeString(String str, byte[] bArr, int i, int i2);

    /**
     * Builds keys of the form path:contentType; joinWithColons puts the time between the two
     * parts.
     */
    public static String joinWithColon(String path, String contentType) {
        return HashUtil.concat(path, ":", contentType);
    }

    public static String joinWithColons(String path, String timeWithMillis, String contentType) {
        return path + ":" + timeWithMillis + ":" + contentType;
    }

    /**
     * Assembles length bytes least significant first. Masking with 255 stops sign extension, so
     * bytes 0xFF, 0x00 give 255, not -1. Bytes 0x34, 0x12 give 0x1234.
     */
    public static long readLittleEndianLong(int length, InputStream inputStream) throws IOException {
        byte[] read = read(length, inputStream);
        long j = 0;
        for (int i = 0; i < length; i++) {
            j += ((long) (read[i] & 255)) << (i * 8);
        }
        return j;
    }

    /**
     * Starts block undispatched in a ScopedContinuation built from the caller's continuation and
     * its context, and returns whatever the starter returns.
     */
    public static final Object runSuspending(SuspendBlock block, Continuation2 continuation2) {
        ScopedContinuation scopedContinuation = new ScopedContinuation(continuation2, continuation2.getContext());
        Object result = CoroutineStarter.startUndispatched(scopedContinuation, scopedContinuation, block);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Writes the low i bytes of value least significant first, mirroring readLittleEndianLong. For
     * example, 0x1234 with i=2 writes 0x34 then 0x12; higher bytes are dropped.
     */
    public static void writeLong(ByteArrayOutputStream byteArrayOutputStream, long value, int i) throws IOException {
        byte[] bArr = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            bArr[i2] = (byte) ((value >> (i2 * 8)) & 255);
        }
        byteArrayOutputStream.write(bArr);
    }

    /**
     * Two-byte little-endian write; any bits above the low 16 are discarded.
     */
    public static void writeShort(ByteArrayOutputStream byteArrayOutputStream, int i) throws IOException {
        writeLong(byteArrayOutputStream, i, 2);
    }
}
