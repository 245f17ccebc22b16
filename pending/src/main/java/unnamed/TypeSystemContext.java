/*
 * Bundles many unrelated interface implementations in one class whose only instance field is the
 * kind number, fixed by the constructor. Most methods answer type-system questions about simple,
 * bounded, captured and not-null types, their constructors, arguments and variance, by forwarding
 * to static helpers, sometimes after first reducing a bounded type to one of its bounds;
 * intersectTypes holds the most logic of its own. The remaining methods parse Lottie JSON numbers
 * or colors, wrap buffer sources, copy byte ranges, register Firebase encoders, start listeners at
 * once and turn dates into yyyyMMdd integers. Only parse and wrap read kind, so the shared KIND_
 * constants differ only in those two methods.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public class TypeSystemContext
        implements ObjectConverter,
        DescriptorErrorReporter,
        BufferFactory,
        LoaderFactory,
        ListenerLifecycle,
        NeighborProvider,
        Configurator,
        ByteArrayCopier,
        JsonValueParser,
        TypeCheckingContext,
        ResultTransformer,
        Lockable,
        TypeMarkerContext {
    /**
     * Read only by parse, where 4 selects color parsing, and by wrap, where 22 selects
     * WrappedBuffer; every other method ignores it.
     */
    public final int kind;
    /**
     * Shared instances, one per kind value; callers choose a behavior by choosing the constant,
     * e.g. KIND_4 makes parse read a color while the others make it read a scaled integer.
     */
    public static final TypeSystemContext KIND_1 = new TypeSystemContext(1);
    public static final TypeSystemContext KIND_2 = new TypeSystemContext(2);
    public static final TypeSystemContext KIND_3 = new TypeSystemContext(3);
    public static final TypeSystemContext KIND_4 = new TypeSystemContext(4);
    public static final TypeSystemContext KIND_6 = new TypeSystemContext(6);
    public static final TypeSystemContext KIND_7 = new TypeSystemContext(7);
    public static final TypeSystemContext KIND_8 = new TypeSystemContext(8);
    public static final TypeSystemContext KIND_9 = new TypeSystemContext(9);
    public static final TypeSystemContext KIND_10 = new TypeSystemContext(10);
    public static final TypeSystemContext KIND_11 = new TypeSystemContext(11);
    public static final TypeSystemContext KIND_12 = new TypeSystemContext(12);
    public static final TypeSystemContext KIND_13 = new TypeSystemContext(13);
    public static final TypeSystemContext KIND_14 = new TypeSystemContext(14);
    public static final TypeSystemContext KIND_15 = new TypeSystemContext(15);
    public static final OutputPrefix PACKAGE_VIEW_FACTORY = new OutputPrefix("PackageViewDescriptorFactory", 4);
    public static final TypeSystemContext KIND_16 = new TypeSystemContext(16);
    public static final TypeSystemContext KIND_17 = new TypeSystemContext(17);
    public static final TypeSystemContext KIND_18 = new TypeSystemContext(18);
    public static final TypeSystemContext KIND_19 = new TypeSystemContext(19);
    public static final ContextHelper HELPER = new ContextHelper();
    public static final TypeSystemContext KIND_20 = new TypeSystemContext(20);
    public static final TypeSystemContext KIND_21 = new TypeSystemContext(21);

    /**
     * Any int is accepted; values other than 4 and 22 fall through to the default branches of
     * parse and wrap.
     */
    public TypeSystemContext(int n) {
        this.kind = n;
    }

    @Override
    public TypeArgumentValue asTypeArgument(TypeRef type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.h(type);
    }

    @Override
    public PlainType originalSimpleType(SimpleTypeRef simpleType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.i(simpleType);
    }

    @Override
    public TypeSubstitutionPolicy substitutionPolicy(SimpleTypeRef simpleType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.P(this, simpleType);
    }

    @Override
    public void verifySimpleType(SimpleTypeRef simpleType) {
        kotlin.reflect.jvm.internal.impl.types.checker.a.I(simpleType);
    }

    @Override
    public ClassTypeConstructor typeConstructor(SimpleTypeRef simpleType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.R(simpleType);
    }

    @Override
    public ResultValue transform(ResultValue result, ResultContext context) {
        return result;
    }

    @Override
    public void reportIncompleteHierarchy(ClassDescriptorRef descriptor, ArrayList arrayList) {
        String name = descriptor.getName();
        throw new IllegalStateException("Incomplete hierarchy for class " + name + ", unresolved classes " + arrayList);
    }

    @Override
    public void addListener(StartListener listener) {
        listener.onStart();
    }

    /**
     * No-op: addListener keeps no reference to remove.
     */
    @Override
    public void removeListener(StartListener listener) {
    }

    @Override
    public BoundedType asBoundedType(TypeRef type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.f(type);
    }

    public List emptyList() {
        // Collections.EMPTY_LIST is one shared immutable list, so adding to the result throws
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    @Override
    public byte[] copyFrom(byte[] bytes, int offset, int length) {
        // Arrays.copyOfRange returns a new array of exactly length bytes; a negative offset or one
        // past the end throws ArrayIndexOutOfBoundsException, a negative length throws
        // IllegalArgumentException, and a range running past the end is zero-padded, e.g.
        // copyFrom(new byte[4], 2, 4) gives 4 bytes whose last 2 are zero.
        return Arrays.copyOfRange(bytes, offset, offset + length);
    }

    @Override
    public void verifyType(SimpleTypeRef simpleType) {
        kotlin.reflect.jvm.internal.impl.types.checker.a.H(simpleType);
    }

    @Override
    public Object convert(Object object) {
        // Only a cast: a non-null object that is not a ConvertedValue throws ClassCastException,
        // while null passes through.
        return (ConvertedValue) object;
    }

    @Override
    public boolean isIntegerLiteralType(SimpleTypeRef simpleType) {
        // getClass() throws NullPointerException on null before any lookup; the result matches
        // isIntegerLiteralConstructor applied to typeConstructor(simpleType).
        simpleType.getClass();
        ClassTypeConstructor constructor = kotlin.reflect.jvm.internal.impl.types.checker.a.R(simpleType);
        return kotlin.reflect.jvm.internal.impl.types.checker.a.u(constructor);
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.types.checker.d capturedTypeConstructor(CapturedTypeRef captured) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.S(captured);
    }

    @Override
    public CaptureStatus captureStatus(CapturedTypeRef captured) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.j(captured);
    }

    @Override
    public boolean isPlaceholderType(TypeRef type) {
        // Decided by runtime class alone; a null argument throws instead of returning false.
        type.getClass();
        return type instanceof PlaceholderType;
    }

    @Override
    public NotNullType asNotNullType(SimpleTypeRef simpleType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.e(simpleType);
    }

    @Override
    public PlainType originalType(NotNullType notNullType) {
        // Reads the wrapper's baseType field directly, with no helper call.
        return notNullType.baseType;
    }

    @Override
    public boolean isCapturedSimpleType(SimpleTypeRef simpleType) {
        // True only when the type has a plain form and that plain form yields a captured form; a
        // null from the first step short-circuits to false.
        simpleType.getClass();
        PlainType plainType = kotlin.reflect.jvm.internal.impl.types.checker.a.g(simpleType);
        CapturedTypeRef captured = plainType != null ? kotlin.reflect.jvm.internal.impl.types.checker.a.d(this, plainType) : null;
        return captured != null;
    }

    @Override
    public PlainType asSimpleType(TypeRef type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.g(type);
    }

    @Override
    public SimpleTypeRef originalIfNotNull(SimpleTypeRef simpleType) {
        // Unwraps a not-null wrapper to its base type, using the same helper as asNotNullType; a
        // type without a wrapper, or whose base is null, comes back unchanged.
        simpleType.getClass();
        NotNullType notNullType = kotlin.reflect.jvm.internal.impl.types.checker.a.e(simpleType);
        if (notNullType != null) {
            PlainType baseType = notNullType.baseType;
            if (baseType != null) {
                return baseType;
            }
        }
        return simpleType;
    }

    @Override
    public Collection supertypes(TypeConstructorRef constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.Q(constructor);
    }

    @Override
    public ConcreteType unwrapType(TypeRef type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.L(type);
    }

    @Override
    public PlainType lowerBound(BoundedTypeRef boundedType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.J(boundedType);
    }

    @Override
    public ConcreteType createBoundedType(SimpleTypeRef lower, SimpleTypeRef upper) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.k(this, lower, upper);
    }

    @Override
    public void recordConstructor(SimpleTypeRef simpleType, TypeConstructorRef constructor) {
    }

    @Override
    public boolean isStarProjection(TypeArgumentRef argument) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.G(argument);
    }

    @Override
    public Object parse(com.airbnb.lottie.parser.moshi.a reader, float scale) {
        int n = this.kind;
        if (n != 4) {
            return Math.round(Companion.parseFloat(reader) * scale);
        }
        // inArray records whether the value began with a BEGIN_ARRAY token so that the extra
        // reader calls before and after the components come in matching pairs.
        boolean inArray = reader.x() == JsonReader$Token.BEGIN_ARRAY;
        if (inArray) {
            reader.a();
        }
        double red = reader.r();
        double green = reader.r();
        double blue = reader.r();
        double alpha;
        // Alpha is optional: it is read only when reader.x() reports a NUMBER token, otherwise it
        // defaults to 1.0.
        if (reader.x() == JsonReader$Token.NUMBER) {
            alpha = reader.r();
        } else {
            alpha = 1.0;
        }
        if (inArray) {
            reader.d();
        }
        // Components given in the 0..1 range are scaled up to 0..255.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            // Example: components 0.5, 0.25 and 1 with the default alpha become red 127.5, green
            // 63.75, blue 255 and alpha 255 before truncation.
            red *= 255.0;
            green *= 255.0;
            blue *= 255.0;
            if (alpha <= 1.0) {
                alpha *= 255.0;
            }
        }
        // The (int) casts truncate toward zero, and Color.argb takes alpha first, so the example
        // above yields argb(255, 127, 63, 255).
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }

    @Override
    public boolean isAnyConstructor(TypeConstructorRef constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.t(constructor);
    }

    @Override
    public TypeParameterRef parameterAt(TypeConstructorRef constructor, int n) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.m(constructor, n);
    }

    @Override
    public ConcreteType intersectTypes(ArrayList arrayList) {
        int n = arrayList.size();
        if (n == 0) {
            ThrowUtils.throwIllegalStateMessage("Expected some types");
            return null;
        }
        if (n == 1) {
            return (ConcreteType) kotlin.collections.a.F0(arrayList);
        }
        ArrayList<PlainType> arrayList2 = new ArrayList<PlainType>(CollectionsKt.sizeOrDefault(arrayList, 10));
        boolean hasErrorType = false;
        boolean hasBoundedType = false;
        for (Object element : arrayList) {
            ConcreteType type = (ConcreteType) element;
            // Any error type marks the whole result as an error, but the loop still runs to the
            // end, so later elements are still type-checked.
            hasErrorType = hasErrorType || TypeChecks.isErrorType(type);
            PlainType plainType;
            if (type instanceof PlainType) {
                plainType = (PlainType) type;
            } else {
                // Only PlainType and BoundedType elements are expected; anything else goes to
                // BugReporter.unreachable and the method yields null.
                if (!(type instanceof BoundedType)) {
                    BugReporter.unreachable();
                    return null;
                }
                plainType = ((BoundedType) type).lowerBound;
                hasBoundedType = true;
            }
            arrayList2.add(plainType);
        }
        if (hasErrorType) {
            ErrorTypeKind errorTypeKind = ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES;
            String string2 = arrayList.toString();
            // The error type carries the whole input list's toString as its single argument, e.g.
            // "[A, B]" for two inputs.
            return ErrorTypeFactory.create(errorTypeKind, new String[]{string2});
        }
        kotlin.reflect.jvm.internal.impl.types.checker.e intersector = kotlin.reflect.jvm.internal.impl.types.checker.e.a_3;
        // With no bounded inputs, one intersection of the plain types is enough; otherwise a
        // second list maps every input through TypefaceCompatBase.getUpperBoundIfFlexible, and
        // both intersections are passed on together, lower-bound intersection first.
        if (!hasBoundedType) {
            return intersector.b(arrayList2);
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.sizeOrDefault(arrayList, 10));
        for (Object element : arrayList) {
            arrayList3.add(TypefaceCompatBase.getUpperBoundIfFlexible((ConcreteType) element));
        }
        return kotlin.reflect.jvm.internal.impl.types.d.a(intersector.b(arrayList2), intersector.b(arrayList3));
    }

    @Override
    public Object wrap(BufferSource source) {
        // Only kind 22 builds a WrappedBuffer; every other kind, including all the KIND_ constants
        // above, builds the other buffer class from the same source.
        switch (this.kind) {
            case 22:
                return new WrappedBuffer(source);
            default:
                return new io.grpc.netty.shaded.io.netty.buffer.f(source);
        }
    }

    @Override
    public void reportCannotInferVisibility(MemberDescriptorRef descriptor) {
        // getClass() makes a null descriptor fail with NullPointerException before the message is
        // built from the descriptor's toString.
        descriptor.getClass();
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public TypeRef prepareType(TypeRef type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.U(this, type);
    }

    @Override
    public boolean isMarkedNullable(SimpleTypeRef simpleType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.B(simpleType);
    }

    @Override
    public boolean isClassConstructor(TypeConstructorRef constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.z(constructor);
    }

    @Override
    public boolean isClassType(SimpleTypeRef simpleType) {
        simpleType.getClass();
        ClassTypeConstructor constructor = kotlin.reflect.jvm.internal.impl.types.checker.a.R(simpleType);
        return kotlin.reflect.jvm.internal.impl.types.checker.a.z(constructor);
    }

    @Override
    public Collection relatedTypes(SimpleTypeRef simpleType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.N(this, simpleType);
    }

    @Override
    public Iterable getNeighbors(Object object) {
        // Maps each linked descriptor to its original(), keeping the order of linked(); the loop
        // casts that collection to an ArrayList of LinkedDescriptor, so any other collection type
        // throws ClassCastException.
        LinkedDescriptor descriptor = (LinkedDescriptor) object;
        int marker = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_3;
        Collection collection = descriptor.linked();
        ArrayList list = new ArrayList<>(CollectionsKt.sizeOrDefault(collection, 10));
        for (LinkedDescriptor linked : (ArrayList<LinkedDescriptor>) collection) {
            list.add(linked.original());
        }
        return list;
    }

    @Override
    public TypeVariance parameterVariance(TypeParameterRef parameter) {
        // Both the parameter and its Variance are null-checked with getClass() before
        // ResultKt.toTypeVariance converts the Variance to a TypeVariance.
        parameter.getClass();
        Variance variance = parameter.variance();
        variance.getClass();
        return ResultKt.toTypeVariance(variance);
    }

    @Override
    public void lock() {
    }

    @Override
    public boolean areSimilar(SimpleTypeRef first, SimpleTypeRef second) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.s(first, second);
    }

    @Override
    public PlainType lowerBoundIfFlexible(TypeRef type) {
        type.getClass();
        BoundedType boundedType = kotlin.reflect.jvm.internal.impl.types.checker.a.f(type);
        if (boundedType != null) {
            PlainType bound = kotlin.reflect.jvm.internal.impl.types.checker.a.J(boundedType);
            if (bound != null) {
                return bound;
            }
        }
        PlainType plainType = kotlin.reflect.jvm.internal.impl.types.checker.a.g(type);
        plainType.getClass();
        return plainType;
    }

    @Override
    public TypeArgumentRef getArgumentOrNull(SimpleTypeRef simpleType, int n) {
        simpleType.getClass();
        // Range-checked form of getArgument: an index outside 0..count-1 returns null without
        // reaching the lookup, e.g. n = 2 on a type with two arguments gives null.
        return n >= 0 && n < kotlin.reflect.jvm.internal.impl.types.checker.a.b(simpleType) ? kotlin.reflect.jvm.internal.impl.types.checker.a.l(simpleType, n) : null;
    }

    @Override
    public boolean isDenotable(TypeConstructorRef constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.C(constructor);
    }

    @Override
    public boolean isFinalClassConstructor(TypeConstructorRef constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.A(constructor);
    }

    @Override
    public CapturedTypeRef asCapturedType(SimpleTypeRef simpleType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.d(this, simpleType);
    }

    @Override
    public boolean hasBoundNullabilityMismatch(ConcreteType type) {
        // Applies the same nullability helper to both bounds and reports whether the results
        // differ; for a type that is not bounded, both calls fall back to the same plain type.
        type.getClass();
        boolean lowerNullable = kotlin.reflect.jvm.internal.impl.types.checker.a.B(lowerBoundIfFlexible(type));
        boolean upperNullable = kotlin.reflect.jvm.internal.impl.types.checker.a.B(upperBoundIfFlexible(type));
        return lowerNullable != upperNullable;
    }

    @Override
    public void unlock() {
    }

    @Override
    public ConcreteType capturedLowerType(CapturedTypeRef captured) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.K(captured);
    }

    @Override
    public int argumentListSize(TypeArgumentListRef arguments) {
        // Accepts two shapes: a SimpleTypeRef counts its own type arguments and an ArgumentList
        // reports its size; any other implementation goes to ExceptionUtils.appendAndThrow with
        // its Kotlin class, and the trailing return 0 is reached only if that call returns.
        arguments.getClass();
        if (arguments instanceof SimpleTypeRef) {
            return kotlin.reflect.jvm.internal.impl.types.checker.a.b((TypeRef) arguments);
        }
        if (arguments instanceof ArgumentList) {
            return ((ArgumentList) arguments).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class cls = arguments.getClass();
        ExceptionUtils.appendAndThrow(builder, ", ", Reflection.factory.kotlinClass(cls));
        return 0;
    }

    @Override
    public boolean isParameterOf(TypeParameterRef parameter, TypeConstructorRef constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.r(parameter, constructor);
    }

    @Override
    public boolean isProjectionNotNull(CapturedTypeRef captured) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.F(captured);
    }

    @Override
    public PlainType upperBoundIfFlexible(TypeRef type) {
        type.getClass();
        BoundedType boundedType = kotlin.reflect.jvm.internal.impl.types.checker.a.f(type);
        if (boundedType != null) {
            PlainType bound = kotlin.reflect.jvm.internal.impl.types.checker.a.T(boundedType);
            if (bound != null) {
                return bound;
            }
        }
        PlainType plainType = kotlin.reflect.jvm.internal.impl.types.checker.a.g(type);
        plainType.getClass();
        return plainType;
    }

    @Override
    public int argumentCount(TypeRef type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.b(type);
    }

    @Override
    public boolean isIntersectionConstructor(TypeConstructorRef constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.v(constructor);
    }

    @Override
    public TypeArgumentRef argumentAt(TypeArgumentListRef arguments, int n) {
        // Uses the same two-shape dispatch as argumentListSize; an ArgumentList entry is
        // null-checked and cast to TypeArgumentRef, so a null entry throws NullPointerException.
        arguments.getClass();
        if (arguments instanceof SimpleTypeRef) {
            return kotlin.reflect.jvm.internal.impl.types.checker.a.l((TypeRef) arguments, n);
        }
        if (arguments instanceof ArgumentList) {
            Object object = ((ArgumentList) arguments).get(n);
            object.getClass();
            return (TypeArgumentRef) object;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class cls = arguments.getClass();
        ExceptionUtils.appendAndThrow(builder, ", ", Reflection.factory.kotlinClass(cls));
        return null;
    }

    @Override
    public boolean isNotNullSimpleType(TypeRef type) {
        // Same as asNotNullType(asSimpleType(type)) != null, except that a type with no plain form
        // gives false instead of passing null on.
        type.getClass();
        PlainType plainType = kotlin.reflect.jvm.internal.impl.types.checker.a.g(type);
        NotNullType notNullType = plainType != null ? kotlin.reflect.jvm.internal.impl.types.checker.a.e(plainType) : null;
        return notNullType != null;
    }

    @Override
    public ConcreteType typeOfArgument(TypeArgumentRef argument) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.n(argument);
    }

    @Override
    public boolean isCapturedTypeImpl(CapturedTypeRef captured) {
        // instanceof makes a null argument return false rather than throw.
        return captured instanceof CapturedTypeImpl;
    }

    @Override
    public ClassTypeConstructor typeConstructorOf(TypeRef type) {
        // Uses the plain form when one exists; otherwise it takes the constructor of
        // lowerBoundIfFlexible(type), so a bounded type reports its lower bound's constructor.
        type.getClass();
        PlainType plainType = kotlin.reflect.jvm.internal.impl.types.checker.a.g(type);
        return kotlin.reflect.jvm.internal.impl.types.checker.a.R(plainType == null ? lowerBoundIfFlexible(type) : plainType);
    }

    @Override
    public TypeArgumentListRef asArgumentList(SimpleTypeRef simpleType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.c(simpleType);
    }

    @Override
    public boolean isIntegerLiteralConstructor(TypeConstructorRef constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.u(constructor);
    }

    @Override
    public PlainType withNullability(SimpleTypeRef simpleType, boolean nullable) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.V(simpleType, nullable);
    }

    @Override
    public boolean areEqualConstructors(TypeConstructorRef first, TypeConstructorRef second) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.a(first, second);
    }

    @Override
    public boolean isDenotableNonNullType(SimpleTypeRef simpleType) {
        // Requires both a denotable constructor, looked up through typeConstructorOf, and a false
        // result from the second helper check on the type itself.
        simpleType.getClass();
        return kotlin.reflect.jvm.internal.impl.types.checker.a.C(typeConstructorOf(simpleType))
                && !kotlin.reflect.jvm.internal.impl.types.checker.a.D(simpleType);
    }

    public TypeRef makeNullable(TypeRef type) {
        // Returns the plain form with nullability set to true; if there is no plain form or that
        // step yields null, the original type comes back unchanged.
        type.getClass();
        PlainType plainType = kotlin.reflect.jvm.internal.impl.types.checker.a.g(type);
        if (plainType != null) {
            PlainType nullable = kotlin.reflect.jvm.internal.impl.types.checker.a.V(plainType, true);
            if (nullable != null) {
                return nullable;
            }
        }
        return type;
    }

    @Override
    public PlainType upperBound(BoundedTypeRef boundedType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.T(boundedType);
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        return new UnitLoader(new LoaderOptions(28), 0);
    }

    @Override
    public void inspectFlexibleType(TypeRef type) {
        // Null-checks the type and calls the same helper as asBoundedType, discarding its result.
        type.getClass();
        kotlin.reflect.jvm.internal.impl.types.checker.a.f(type);
    }

    @Override
    public boolean isStubType(SimpleTypeRef simpleType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.x(simpleType);
    }

    @Override
    public TypeVariance argumentVariance(TypeArgumentRef argument) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.p(argument);
    }

    @Override
    public int parameterCount(TypeConstructorRef constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.M(constructor);
    }

    @Override
    public TypeArgumentRef getArgument(TypeRef type, int n) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.l(type, n);
    }

    @Override
    public TypeArgumentRef capturedProjection(CapturedConstructorRef constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.O(constructor);
    }

    @Override
    public boolean isNothingConstructor(TypeConstructorRef constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.w(constructor);
    }

    public List defaultAdapterFactories(Executor executor) {
        // A new ExecutorAdapterFactory is made on every call, and Collections.singletonList makes
        // the returned list immutable.
        return Collections.singletonList(new ExecutorAdapterFactory(executor));
    }

    public boolean isSpecialKind() {
        // The kind field plays no part here; the answer depends only on the runtime class.
        return this instanceof SpecialKindContext;
    }

    public static int toDateInt(Date date) {
        // A null date means now; the day is taken in the default time zone and parsed as a number,
        // so year Y, month 3 and day 5 give Y * 10000 + 305.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Date date2 = date != null ? date : new Date();
        String string2 = simpleDateFormat.format(date2);
        string2.getClass();
        return Integer.parseInt(string2);
    }

    public void addPoint(float x, float y, float z, PathSink sink) {
        // Only x is used and y and z are ignored, so successive calls trace a horizontal path at
        // height 0.
        sink.lineTo(x, 0.0f);
    }

    @Override
    public void configure(EncoderConfig ticker) {
        ticker.registerEncoder(ClientMetrics.class, ClientMetricsEncoder.INSTANCE);
        ticker.registerEncoder(EntryBundle.class, EntryBundleEncoder.INSTANCE);
        ticker.registerEncoder(WindowMetrics.class, WindowMetricsEncoder.INSTANCE);
        ticker.registerEncoder(SourceMetrics.class, SourceMetricsEncoder.INSTANCE);
        ticker.registerEncoder(DroppedEvents.class, DroppedEventsEncoder.INSTANCE);
        ticker.registerEncoder(GlobalStats.class, GlobalStatsEncoder.INSTANCE);
        ticker.registerEncoder(StorageStats.class, StorageStatsEncoder.INSTANCE);
    }
}
