/*
 * Groups unrelated static helpers with an abstract font-file source. The helpers cover hex digit
 * encoding and decoding, array and map string rendering, a depth-first graph walk driven by a
 * handler object, gRPC channel interception, JSON serialization error messages, Kotlin type checks
 * deciding JVM erasure and inline-class expansion, a stream copy, and mapping of a dictionary
 * response into domain models. On the instance side, the subclass's font paths are filtered down
 * to existing readable files, and a task can be posted to the Android main thread.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcr;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbnx;
import com.google.common.base.Preconditions;
import com.raltevo.all.language.translate.camera.voice.data.remote.response.DefinitionResponse;
import com.raltevo.all.language.translate.camera.voice.data.remote.response.DictionaryAiResponse;
import com.raltevo.all.language.translate.camera.voice.data.remote.response.ExamplesResponse;
import com.raltevo.all.language.translate.camera.voice.data.remote.response.PronunciationResponse;
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.AiDictionaryModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.DefinitionsModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.ExampleModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.PronunciationModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import kotlinx.serialization.json.internal.JsonEncodingException;

public abstract class HexDigits implements FontFileSource {
    public static volatile GrpcMethodBuilder sharedInstance;
    /**
     * Lowercase hex digits indexed by nibble value, so hexDigitChars[0xb] is 'b'.
     */
    public static final char[] hexDigitChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final AttributeKey SECURITY_LEVEL_KEY = new AttributeKey("io.grpc.internal.GrpcAttributes.securityLevel");
    public static final AttributeKey CLIENT_EAG_ATTRS_KEY = new AttributeKey("io.grpc.internal.GrpcAttributes.clientEagAttrs");
    public static final VariantInstance variantInstance = new VariantInstance(1);
    public static final SharedPool defaultPool = new SharedPool();

    /**
     * Renders i2 elements of objArr starting at offset i as "[a, b]"; an element identical to
     * thisCollection prints as (this Collection), so a collection holding itself is not rendered
     * through itself again. Example: objArr {x, y, z}, i=1, i2=2 gives "[y, z]"; i2=0 gives "[]".
     * The capacity i2*3+2 is only a starting size.
     */
    public static final String toStringOfArray(final Object[] objArr, int i, int i2, BackedCollection thisCollection) {
        StringBuilder sb = new StringBuilder((i2 * 3) + 2);
        sb.append("[");
        int i3 = 0;
        while (true) {
            if (i3 >= i2) {
                sb.append("]");
                return sb.toString();
            }
            if (i3 > 0) {
                sb.append(", ");
            }
            final Object element = objArr[i + i3];
            if (element == thisCollection) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
            i3++;
        }
    }

    /**
     * Sets slots from i inclusive to i2 exclusive to null; nothing changes when i >= i2, though
     * getClass() still throws NullPointerException for a null array.
     */
    public static final void nullOutRange(final Object[] objArr, int i, int i2) {
        objArr.getClass();
        while (i < i2) {
            objArr[i] = null;
            i++;
        }
    }

    /**
     * The first ClassDiscriminator annotation on the descriptor wins; without one, the
     * discriminator configured on json is used. Both arguments are null-checked through
     * getClass().
     */
    public static final String getDiscriminator(final JsonFormat json, final SerialTypeDescriptor descriptor) {
        descriptor.getClass();
        json.getClass();
        for (final Annotation annotation : (List<Annotation>) descriptor.getAnnotations()) {
            if (annotation instanceof ClassDiscriminator) {
                return ((ClassDiscriminator) annotation).discriminator();
            }
        }
        return json.configuration.classDiscriminator;
    }

    /**
     * Resolves type recursively through type parameters and underlying types. hashSet collects
     * every constructor visited in this search and entries are never removed, so meeting a
     * constructor a second time returns null instead of looping. A null from any nested step
     * propagates as null.
     */
    public static final TypeMarker findApproximatedType(TypeMarker type, final HashSet hashSet) {
        b63 context = b63.s;
        final TypeConstructorRef constructor = context.s(type);
        if (hashSet.add(constructor)) {
            final TypeParameterRef typeParameter = kotlin.reflect.jvm.internal.impl.types.checker.a.o(constructor);
            // A null typeParameter sends the type down this branch: it is returned as is unless
            // a.y holds for its constructor, in which case its underlying type is examined.
            if (typeParameter == null) {
                if (kotlin.reflect.jvm.internal.impl.types.checker.a.y(constructor)) {
                    type.getClass();
                    UnderlyingType underlyingType;
                    // Only a ResolvedType can supply an underlying type; any other marker goes to
                    // throwRequirementFailed with a message naming the type and its class, and if
                    // that returns, null is returned below.
                    if (type instanceof ResolvedType) {
                        underlyingType = InlineClassTypes.unsubstitutedUnderlyingType((ResolvedType) type);
                    } else {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(type).append(", ");
                        Class typeClass = type.getClass();
                        ThrowUtils.throwRequirementFailed(MessageFormatting.appendClassName(rk7.a, typeClass, builder));
                        underlyingType = null;
                    }
                    if (underlyingType == null) {
                        return null;
                    }
                    final TypeMarker expandedUnderlying = findApproximatedType(underlyingType, hashSet);
                    if (expandedUnderlying == null) {
                        return null;
                    }
                    // When a.D fails for the original type, the expanded underlying type is
                    // returned directly. Otherwise the original type is kept, unless the expansion
                    // passes neither a.D nor a.E, in which case context.B0 of the expansion
                    // replaces it.
                    if (!kotlin.reflect.jvm.internal.impl.types.checker.a.D(type)) {
                        return expandedUnderlying;
                    }
                    if (!kotlin.reflect.jvm.internal.impl.types.checker.a.D(expandedUnderlying)
                            && (!(expandedUnderlying instanceof SimpleTypeRef) || !kotlin.reflect.jvm.internal.impl.types.checker.a.E((SimpleTypeRef) expandedUnderlying))) {
                        type = context.B0(expandedUnderlying);
                    }
                }
                return type;
            }
            // The type-parameter path recurses into the parameter's upper bound, and the shared
            // hashSet stops bounds that lead back to a constructor already visited.
            final ResolvedType upperBound = kotlin.reflect.jvm.internal.impl.types.typeUtil.a.f(typeParameter);
            final TypeMarker expandedUpperBound = findApproximatedType(upperBound, hashSet);
            if (expandedUpperBound != null) {
                // whether the upper bound is an inline class or a primitive type
                final boolean upperBoundIsPrimitiveOrInline = kotlin.reflect.jvm.internal.impl.types.checker.a.y(context.s(upperBound))
                        || ((upperBound instanceof SimpleTypeRef) && kotlin.reflect.jvm.internal.impl.types.checker.a.E((SimpleTypeRef) upperBound));
                // Three outcomes: B0 of the raw upper bound when the expansion passes a.E, the
                // type passes a.D and the bound passes either check; B0 of the expansion when the
                // expansion fails a.D and the type passes a.B; otherwise the expansion itself.
                if ((expandedUpperBound instanceof SimpleTypeRef) && kotlin.reflect.jvm.internal.impl.types.checker.a.E((SimpleTypeRef) expandedUpperBound)
                        && kotlin.reflect.jvm.internal.impl.types.checker.a.D(type) && upperBoundIsPrimitiveOrInline) {
                    return context.B0(upperBound);
                }
                if (!kotlin.reflect.jvm.internal.impl.types.checker.a.D(expandedUpperBound) && (type instanceof SimpleTypeRef)
                        && kotlin.reflect.jvm.internal.impl.types.checker.a.B((SimpleTypeRef) type)) {
                    return context.B0(expandedUpperBound);
                }
                return expandedUpperBound;
            }
        }
        return null;
    }

    /**
     * Uses the buffer's backing array without copying, so the buffer must be array-backed and
     * later writes to it show through. Orientation codes map 1 to 4, 2 to 3 and 3 to 2, and any
     * other code becomes 1. metadata.zbe() is multiplied by 1000, so 5 becomes 5000.
     */
    public static ImageFrame toInputImage(ByteBuffer byteBuffer, zbnx metadata) {
        byte[] bytes = byteBuffer.array();
        int orientationCode = metadata.zbc();
        int orientation = 1;
        if (orientationCode != 1) {
            if (orientationCode != 2) {
                if (orientationCode == 3) {
                    orientation = 2;
                }
            } else {
                orientation = 3;
            }
        } else {
            orientation = 4;
        }
        zbcr dimensions = new zbcr(metadata.zbd(), metadata.zba());
        long scaledTimestamp = 1000L * metadata.zbe();
        return new ImageFrame(bytes, scaledTimestamp, dimensions, orientation);
    }

    /**
     * Returns true as soon as one pair disagrees on whether getAdjustedErasedType yields a
     * JvmPrimitiveRef, pairing the parameters of second's V0_2() with first's original parameters
     * through kotlin.collections.a.U0. Inside the loop second is also used as a FunctionDecl. Any
     * other combination of argument types returns false.
     */
    public static boolean hasConflictingParameters(final CallableDecl first, final CallableDecl second) {
        first.getClass();
        second.getClass();
        if ((second instanceof kotlin.reflect.jvm.internal.impl.load.java.descriptors.a) && (first instanceof FunctionDecl)) {
            kotlin.reflect.jvm.internal.impl.load.java.descriptors.a javaMethod = (kotlin.reflect.jvm.internal.impl.load.java.descriptors.a) second;
            javaMethod.getValueParameters().size();
            FunctionDecl function = (FunctionDecl) first;
            function.getValueParameters().size();
            List javaParameters = javaMethod.V0_2().getValueParameters();
            javaParameters.getClass();
            List originalParameters = function.getOriginal().getValueParameters();
            originalParameters.getClass();
            Iterator it = kotlin.collections.a.U0((Iterable) javaParameters, (Iterable) originalParameters).iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                ParameterDecl javaParameter = (ParameterDecl) pair.getFirst();
                ParameterDecl parameter = (ParameterDecl) pair.getSecond();
                FunctionDecl javaFunction = (FunctionDecl) second;
                javaParameter.getClass();
                boolean isPrimitive = getAdjustedErasedType(javaFunction, javaParameter) instanceof JvmPrimitiveRef;
                parameter.getClass();
                if (isPrimitive != getAdjustedErasedType(function, parameter) instanceof JvmPrimitiveRef) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes the bytes of j from position i2 up to i3 exclusive, counting 0 as the most
     * significant byte, into stopIndex from index i; each byte writes the two bytes packed in its
     * table entry, bits 8-15 first and then bits 0-7. Example: j = 0x1234, i2 = 6, i3 = 8 gives i4
     * = 1 and last = 0, so the entries for 0x12 and then 0x34 fill four slots. Nothing is written
     * when i3 <= i2.
     */
    public static final void writeLongChunk(long j, byte[] stopIndex, int i, int i2, int i3) {
        int i4 = 7 - i2;
        int last = 8 - i3;
        if (last <= i4) {
            while (true) {
                int i5 = HexFormatTables.byteToHexChars[(int) ((j >> (i4 << 3)) & 0xffL)];
                stopIndex[i] = (byte) (i5 >> 8);
                stopIndex[i + 1] = (byte) i5;
                i += 2;
                if (i4 == last) {
                    return;
                }
                i4--;
            }
        }
    }

    /**
     * Accepts 0-9, a-f and A-F; ':', 'g' and 'G' are the characters just past '9', 'f' and 'F'.
     * Lowercase letters subtract 'W' (87), so 'c' (99) gives 12, and uppercase letters subtract
     * '7' (55), so 'C' (67) gives 12. Any other character goes to ArgumentErrors.throwForChar.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        ArgumentErrors.throwForChar(c, "Unexpected hex digit: ");
        return 0;
    }

    /**
     * Always ends in a JsonEncodingException whose message names the serial name str and the class
     * of element, and states that the transforming serializer has to return a JsonObject so a
     * discriminator can be added.
     */
    public static final void throwPolymorphicSerializationError(final JsonValue element, final String str) {
        element.getClass();
        final StringBuilder sbR = MessageFormatting.startMessage("Class with serial name ", str, " cannot be serialized polymorphically because it is represented as ");
        sbR.append(rk7.a.b(element.getClass()).i());
        sbR.append(". Make sure that its JsonTransformingSerializer returns JsonObject, so class discriminator can be added to it.");
        throw new JsonEncodingException(sbR.toString());
    }

    /**
     * Always throws IllegalArgumentException reading like "Expected digit at index 3, but was
     * 'x'". Because str.charAt(i) is evaluated while the message is built, an index outside str
     * raises StringIndexOutOfBoundsException instead.
     */
    public static final void throwUnexpectedChar(final int i, final String str, final String str2) {
        throw new IllegalArgumentException(TextJoin.joinToBuilder("Expected ", str2, " at index ", i, ", but was '")
                .append(str.charAt(i)).append('\'').toString());
    }

    /**
     * Walks from every node in collection and returns the handler's nextValue() cast to Boolean;
     * the one-element array hands AnyMatchHandler a mutable flag that starts false.
     */
    public static Boolean anyMatch(Collection collection, NeighborProvider neighborProvider, Function1 viewCallback) {
        return (Boolean) runDfs(collection, neighborProvider, new AnyMatchHandler(viewCallback, new boolean[]{false}));
    }

    /**
     * Wraps the channel once per interceptor in list order, so the last one ends up outermost: [A,
     * B] gives InterceptedChannel(InterceptedChannel(channel, A), B). An empty list returns the
     * channel unchanged, and a null channel fails checkNotNull.
     */
    public static GrpcChannelFactory intercept(GrpcChannelFactory grpcChannelFactory, List list) {
        Preconditions.checkNotNull(grpcChannelFactory, "channel");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            grpcChannelFactory = new InterceptedChannel(grpcChannelFactory, (CallInterceptor) it.next());
        }
        return grpcChannelFactory;
    }

    /**
     * All start nodes share one visited set, held in the CharacteristicsLegacy state, so a node
     * reachable from several of them is visited once; nextValue() is read only after every start
     * node has been walked.
     */
    public static Object runDfs(Collection collection, NeighborProvider neighborProvider, CompatUtils compatUtils) {
        CharacteristicsLegacy characteristicsLegacy = new CharacteristicsLegacy(12);
        for (Object obj : collection) {
            dfsVisit(obj, neighborProvider, characteristicsLegacy, compatUtils);
        }
        return compatUtils.nextValue();
    }

    public static void dfsVisit(Object n, NeighborProvider neighborProvider, CharacteristicsLegacy characteristicsLegacy, CompatUtils compatUtils) {
        // A null node throws IllegalArgumentException; both switches run on the constant 22, so
        // the message always names parameter 'current' of DFS.doDfs.
        if (n == null) {
            Object[] args = new Object[3];
            switch (22) {
                case 1:
                case 5:
                case 8:
                case 11:
                case 15:
                case 18:
                case 21:
                case 23:
                    args[0] = "neighbors";
                    break;
                case 2:
                case 12:
                case 16:
                case 19:
                case 24:
                    args[0] = "visited";
                    break;
                case 3:
                case 6:
                case 13:
                case 25:
                    args[0] = "handler";
                    break;
                case 9:
                    args[0] = "predicate";
                    break;
                case 10:
                case 14:
                    args[0] = "node";
                    break;
                case 22:
                    args[0] = "current";
                    break;
                default:
                    args[0] = "nodes";
                    break;
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS";
            switch (22) {
                case 7:
                case 8:
                case 9:
                    args[2] = "ifAny";
                    break;
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    args[2] = "dfsFromNode";
                    break;
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                    args[2] = "topologicalOrder";
                    break;
                case 22:
                case 23:
                case 24:
                case 25:
                    args[2] = "doDfs";
                    break;
                default:
                    args[2] = "dfs";
                    break;
            }
            throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
        }
        // A node is marked visited before tryAccept is asked, so a rejected node is never retried.
        // An accepted node first recurses into its neighbours and calls onValue afterwards, giving
        // post-order: A with neighbour B reports B, then A. Recursion depth grows with path
        // length.
        if (((HashSet) characteristicsLegacy.state).add(n) && compatUtils.tryAccept(n)) {
            Iterator it = neighborProvider.getNeighbors(n).iterator();
            while (it.hasNext()) {
                dfsVisit(it.next(), neighborProvider, characteristicsLegacy, compatUtils);
            }
            compatUtils.onValue(n);
        }
    }

    @Override
    public ArrayList getExistingFiles() {
        ArrayList arrayList = new ArrayList();
        for (String str : getFontPaths()) {
            File file = new File(str);
            try {
                if (file.exists() && file.canRead()) {
                    arrayList.add(file);
                }
            } catch (SecurityException unused) {
            }
        }
        return arrayList;
    }

    public void notifyOnMainThread(int exc) {
        // The task is posted to the main looper, so it runs later on the main thread even when
        // called from that thread; exc goes into MainThreadTask together with the constant 6.
        new Handler(Looper.getMainLooper()).post(new MainThreadTask(this, exc, 6));
    }

    /**
     * Maps parameter to a JVM type, normally straight from its declared type. Two cases use the
     * nullable form of the type instead. The first is a one-argument remove whose first original
     * parameter erases to primitive int, where load.java.b.a gives a function declared under the
     * Collection fq name taking java/lang/Object. The second is a one-argument function whose
     * owner class has an inline representation and whose parameter class matches the owner under
     * descriptorUtil.a.g.
     */
    public static JvmTypeRef getAdjustedErasedType(final FunctionDecl function, final ParameterDecl parameter) {
        function.getClass();
        // The remove case also skips functions whose descriptorUtil.a.j result sits in a lazy
        // descriptors e container, and functions that DescriptorChecks excludes.
        if (Intrinsics.areEqual(((NamedDecl) function).getName().asString(), "remove") && function.getValueParameters().size() == 1
                && !(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.j(function).getContainingDeclaration() instanceof kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.e)
                && !DescriptorChecks.isExcludedFromRemoveMapping(function)) {
            List originalParameters = function.getOriginal().getValueParameters();
            originalParameters.getClass();
            final ResolvedType firstType = ((ParameterDecl) kotlin.collections.a.F0(originalParameters)).getType();
            firstType.getClass();
            final JvmTypeRef erasedFirst = JvmTypeMapper.mapType(firstType);
            final JvmPrimitiveRef primitive = erasedFirst instanceof JvmPrimitiveRef ? (JvmPrimitiveRef) erasedFirst : null;
            if ((primitive != null ? primitive.primitiveType : null) == JvmPrimitiveType.INT) {
                final FunctionDecl overridden = kotlin.reflect.jvm.internal.impl.load.java.b.a(function);
                if (overridden != null) {
                    List overriddenParameters = overridden.getOriginal().getValueParameters();
                    overriddenParameters.getClass();
                    final ResolvedType overriddenType = ((ParameterDecl) kotlin.collections.a.F0(overriddenParameters)).getType();
                    overriddenType.getClass();
                    final JvmTypeRef erased = JvmTypeMapper.mapType(overriddenType);
                    DeclarationRef ownerDeclaration = overridden.getContainingDeclaration();
                    ownerDeclaration.getClass();
                    final FqNameRef fqName = DescriptorNames.fqNameOf(ownerDeclaration);
                    fqName.getClass();
                    if (fqName.equals(BuiltinFqNames.collectionName.toFqNameRef()) && (erased instanceof JvmObjectRef) && ((JvmObjectRef) erased).internalName.equals("java/lang/Object")) {
                        final ResolvedType type = parameter.getType();
                        type.getClass();
                        return JvmTypeMapper.mapType(TypeNullability.withNullability(type, true));
                    }
                }
            }
        }
        // From here on, only one-parameter functions can get the nullable form; functions with any
        // other parameter count map the parameter type directly.
        if (function.getValueParameters().size() != 1) {
            final ResolvedType type2 = parameter.getType();
            type2.getClass();
            return JvmTypeMapper.mapType(type2);
        }
        DeclarationRef ownerDeclaration2 = function.getContainingDeclaration();
        final ClassDecl owner = ownerDeclaration2 instanceof ClassDecl ? (ClassDecl) ownerDeclaration2 : null;
        if (owner == null) {
            final ResolvedType ownerlessType = parameter.getType();
            ownerlessType.getClass();
            return JvmTypeMapper.mapType(ownerlessType);
        }
        List valueParameters = function.getValueParameters();
        valueParameters.getClass();
        final ClassifierRef casted = ((ParameterDecl) kotlin.collections.a.F0(valueParameters)).getType().getConstructor().getClassifier();
        final ClassDecl parameterClass = casted instanceof ClassDecl ? (ClassDecl) casted : null;
        // Any failed check falls back to the plain type: the first parameter's classifier is not a
        // ClassDecl, the owner has no inline representation, or a.g differs between the two
        // classes.
        if (parameterClass == null || DescriptorChecks.inlineRepresentation(owner) == null
                || !kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g(owner).equals(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g(parameterClass))) {
            final ResolvedType plainType = parameter.getType();
            plainType.getClass();
            return JvmTypeMapper.mapType(plainType);
        }
        final ResolvedType type3 = parameter.getType();
        type3.getClass();
        return JvmTypeMapper.mapType(TypeNullability.withNullability(type3, true));
    }

    /**
     * Alternates characters starting with str, so str must be as long as str2 or exactly one
     * longer: "ace" and "bd" give "abcde", and "ab" and "cd" give "acbd". Any other length
     * difference goes to throwIllegalArgumentMessage, and null is returned if that call returns.
     */
    public static String interleave(String str, String str2) {
        if (str.length() - str2.length() < 0 || str.length() - str2.length() > 1) {
            ThrowUtils.throwIllegalArgumentMessage("Invalid input received");
            return null;
        }
        StringBuilder sb = new StringBuilder(str2.length() + str.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Formats the entries as Name[k1: v1, k2: v2] using the simple class name. i serves only for
     * the empty check and for a capacity estimate of 20 characters per entry; when i is 0 the
     * iterator is never read and Name[] is returned.
     */
    public static String mapToString(final Class cls, final Iterator it, int i) {
        final String simpleName = cls.getSimpleName();
        if (i == 0) {
            return simpleName.concat("[]");
        }
        StringBuilder sb = new StringBuilder((i * 20) + simpleName.length() + 2);
        sb.append(simpleName);
        sb.append('[');
        while (it.hasNext()) {
            final Map.Entry next = (Map.Entry) it.next();
            sb.append(next.getKey());
            sb.append(": ");
            sb.append(next.getValue());
            sb.append(", ");
        }
        // Drops the ", " left after the last entry.
        sb.setLength(sb.length() - 2);
        sb.append(']');
        return sb.toString();
    }

    /**
     * Copies in 8192-byte chunks until read returns -1 and returns the total as a long, so totals
     * past 2 GB do not overflow. Neither stream is closed here, and an IOException stops the copy
     * partway.
     */
    public static final long copyStream(final InputStream inputStream, final FileOutputStream fileOutputStream) throws IOException {
        final byte[] bArr = new byte[8192];
        int i = inputStream.read(bArr);
        long j = 0;
        while (i >= 0) {
            fileOutputStream.write(bArr, 0, i);
            j += ((long) i);
            i = inputStream.read(bArr);
        }
        return j;
    }

    /**
     * Builds the domain models in input order. Each missing string becomes "" and each missing
     * list becomes an empty list, so no null string or list from the response is passed on, and
     * every list goes through kotlin.collections.a.j0 before use. A missing pronunciation becomes
     * PronunciationModel("", "").
     */
    public static final AiDictionaryModel toAiDictionaryModel(final DictionaryAiResponse dictionaryAiResponse) {
        final PronunciationModel pronunciationModel;
        dictionaryAiResponse.getClass();
        List<DefinitionResponse> definitions = dictionaryAiResponse.getDefinitions();
        EmptyList emptyList = EmptyList.INSTANCE;
        ArrayList itemList = kotlin.collections.a.j0((Iterable) (definitions == null ? emptyList : definitions));
        // Presizes the output from itemList, with 10 passed as the default size.
        ArrayList<DefinitionsModel> arrayList = new ArrayList<>(IterableSizes.collectionSizeOrDefault(itemList, 10));
        for (Iterator it = itemList.iterator(); it.hasNext(); ) {
            final DefinitionResponse definitionResponse = (DefinitionResponse) it.next();
            definitionResponse.getClass();
            List antonyms = definitionResponse.getAntonyms();
            if (antonyms == null) {
                antonyms = emptyList;
            }
            ArrayList antonymsList = kotlin.collections.a.j0((Iterable) antonyms);
            List examples = definitionResponse.getExamples();
            if (examples == null) {
                examples = emptyList;
            }
            ArrayList examplesList = kotlin.collections.a.j0((Iterable) examples);
            ArrayList<ExampleModel> exampleModels = new ArrayList<>(IterableSizes.collectionSizeOrDefault(examplesList, 10));
            for (ExamplesResponse examplesResponse : (ArrayList<ExamplesResponse>) examplesList) {
                examplesResponse.getClass();
                String context = examplesResponse.getContext();
                if (context == null) {
                    context = "";
                }
                String example = examplesResponse.getExample();
                if (example == null) {
                    example = "";
                }
                exampleModels.add(new ExampleModel(context, example));
            }
            String meaning = definitionResponse.getMeaning();
            if (meaning == null) {
                meaning = "";
            }
            String partOfSpeech = definitionResponse.getPartOfSpeech();
            String str = partOfSpeech != null ? partOfSpeech : "";
            List synonyms = definitionResponse.getSynonyms();
            if (synonyms == null) {
                synonyms = emptyList;
            }
            ArrayList synonymsList = kotlin.collections.a.j0((Iterable) synonyms);
            arrayList.add(new DefinitionsModel(antonymsList, exampleModels, meaning, str, synonymsList));
        }
        final PronunciationResponse pronunciation = dictionaryAiResponse.getPronunciation();
        if (pronunciation != null) {
            String audioUrl = pronunciation.getAudioUrl();
            if (audioUrl == null) {
                audioUrl = "";
            }
            final String ipa = pronunciation.getIpa();
            pronunciationModel = new PronunciationModel(audioUrl, ipa != null ? ipa : "");
        } else {
            pronunciationModel = new PronunciationModel("", "");
        }
        final String word = dictionaryAiResponse.getWord();
        return new AiDictionaryModel(arrayList, pronunciationModel, word != null ? word : "");
    }

    /**
     * Candidate paths read by getExistingFiles; they need not exist.
     */
    public abstract String[] getFontPaths();

    public abstract void onTypefaceRequestFailed(int reason);

    public abstract void onTypefaceRetrieved(Typeface typeface);
}
