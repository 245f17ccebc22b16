/*
 * Static helpers of several unrelated kinds share this class: builders of Kotlin-runtime style
 * errors, lazily created singletons guarded by double-checked locking, serial descriptor
 * factories, file and stream helpers used when preparing font files, a lookup into a hash-sorted
 * index, reflective accessibility checks and setters, and NaN-checked rounding. Most helpers stand
 * alone. throwUninitializedProperty relies on trimStackTrace, findIndexOfEntry relies on
 * equalsNullSafe, and awaitTask relies on the private sneakyThrow. The class is also abstract and
 * declares eight instance hooks for subclasses, which none of its static code calls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.ServiceConfigurationError;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CommonUtils {
    /**
     * Constants created once when the class loads, so every caller sees the same token key and the
     * same empty state instance.
     */
    public static final TokenKey resumeToken = new TokenKey("RESUME_TOKEN", 4, false);
    public static final StateHolder emptyState = new StateHolder(null, null, null);
    /**
     * Mutable and never assigned in this class, so it stays null until other code sets it.
     */
    public static StateHolder sharedInstance;
    /**
     * Attribute keys, each built from its own distinct name string. Because they are static
     * finals, every reader and writer is handed the same key object.
     */
    public static final AttributeKey xdsClientPoolKey = new AttributeKey("io.grpc.xds.XdsAttributes.xdsClientPool");
    public static final AttributeKey callCounterProviderKey = new AttributeKey("io.grpc.xds.XdsAttributes.callCounterProvider");
    public static final AttributeKey localityWeightKey = new AttributeKey("io.grpc.xds.XdsAttributes.localityWeight");
    public static final AttributeKey clusterNameKey = new AttributeKey("io.grpc.xds.XdsAttributes.clusterName");
    public static final AttributeKey localityKey = new AttributeKey("io.grpc.xds.XdsAttributes.locality");
    public static final AttributeKey localityNameKey = new AttributeKey("io.grpc.xds.XdsAttributes.localityName");
    public static final AttributeKey serverWeightKey = new AttributeKey("io.grpc.xds.XdsAttributes.serverWeight");
    public static final AttributeKey addressNameKey = new AttributeKey("io.grpc.xds.XdsAttributes.addressName");

    /**
     * Appends obj to operationName, so the result reverses the argument order: concat(5, "id=")
     * yields "id=5", and a null obj appends the text "null".
     */
    public static String concat(Object obj, String operationName) {
        return operationName + obj;
    }

    /**
     * Always throws and has no return path.
     */
    public static void throwReifiedNotSupported() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * The first unsynchronized read returns an existing instance without locking. The second null
     * check under the class lock stops two threads that both saw null from each constructing a
     * registry through this method.
     */
    public static DefaultRegistry getDefaultRegistry() {
        if (DefaultRegistry.instance != null) {
            return DefaultRegistry.instance;
        }
        synchronized (DefaultRegistry.class) {
            if (DefaultRegistry.instance == null) {
                DefaultRegistry.instance = new DefaultRegistry();
            }
        }
        return DefaultRegistry.instance;
    }

    public static void throwUninitializedProperty(String propertyName) {
        String message = StringBuilders.concat("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        // Dropping this class's frames makes the reported trace start at the code that read the
        // property, not inside this helper.
        trimStackTrace(exception, CommonUtils.class.getName());
        throw exception;
    }

    /**
     * Maps parameterIndex to the parameter and method named in the message. 1 gives
     * companionObject in isClassCompanionObjectWithBackingFieldsInOuter. 2 gives companionObject
     * in isMappedIntrinsicCompanionObject. 3 gives memberDescriptor in hasJvmFieldAnnotation. Any
     * other value, including 0 or a negative, gives propertyDescriptor in
     * isPropertyWithBackingFieldInOuterClass. Always throws.
     */
    public static void throwNullParameterException(int parameterIndex) {
        Object[] args = new Object[3];
        if (parameterIndex == 1 || parameterIndex == 2) {
            args[0] = "companionObject";
        } else if (parameterIndex != 3) {
            args[0] = "propertyDescriptor";
        } else {
            args[0] = "memberDescriptor";
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil";
        if (parameterIndex != 1) {
            if (parameterIndex != 2) {
                if (parameterIndex != 3) {
                    args[2] = "isPropertyWithBackingFieldInOuterClass";
                } else {
                    args[2] = "hasJvmFieldAnnotation";
                }
            } else {
                args[2] = "isMappedIntrinsicCompanionObject";
            }
        } else {
            args[2] = "isClassCompanionObjectWithBackingFieldsInOuter";
        }
        String formattedMessage = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        IllegalArgumentException exception = new IllegalArgumentException(formattedMessage);
        throw exception;
    }

    /**
     * Reads an int presence flag first. On 0 it returns null without reading further; on any other
     * value the creator reads the object from the current position. The writer must therefore have
     * written the same flag just before the object.
     */
    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        int hasContent = parcel.readInt();
        Object parcelable = null;
        if (hasContent != 0) {
            parcelable = creator.createFromParcel(parcel);
        }
        return parcelable;
    }

    public static final ExecutorService newBoundedThreadPool(boolean allowCoreThreadTimeOut) {
        WorkerThreadFactory threadFactory = new WorkerThreadFactory(allowCoreThreadTimeOut);
        // Thread count is the processor count minus one, clamped to 2..4. With 8 processors,
        // min(7, 4) = 4. With 2 processors, min(1, 4) = 1, and max(2, 1) raises it to 2.
        int nThreads = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        ExecutorService executor = Executors.newFixedThreadPool(nThreads, threadFactory);
        return executor;
    }

    /**
     * Two nulls are equal and null against non-null is not. Otherwise object1's equals decides, so
     * swapping the arguments can change the result if that equals is asymmetric.
     */
    public static boolean equalsNullSafe(Object object1, Object object2) {
        boolean isEqual = false;
        if (object1 == null) {
            isEqual = object2 == null;
        } else {
            isEqual = object1.equals(object2);
        }
        return isEqual;
    }

    /**
     * A finished task is resolved here. A stored exception is rethrown unchanged through
     * sneakyThrow, even when checked. A cancelled task with no exception raises
     * CancellationException. Otherwise the task's result is returned.
     */
    public static final Object awaitTask(Task task, Continuation2 continuation) {
        if (task.isComplete()) {
            Exception exception = task.getException();
            if (exception == null) {
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            throw sneakyThrow(exception);
        }
        // For an unfinished task, the continuation is intercepted, wrapped and started before the
        // listener is registered, because a task that finishes in between can call the listener
        // right away.
        SuspendingContinuation intercepted = new SuspendingContinuation(1, CoroutineIntrinsics.intercepted(continuation));
        intercepted.start();
        task.addOnCompleteListener(DefaultDispatcher.directExecutor, new CompletionListener(intercepted));
        // Returned as is, so whether the caller gets a value or a suspension marker depends on
        // SuspendingContinuation.getResult.
        Object result = intercepted.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public static final SerialDescriptorImpl buildSerialDescriptor(String serialName, SerialDescriptor[] typeParameters, Function1 builderAction) {
        // Blank names go to throwIllegalArgumentMessage. builderAction runs before the descriptor
        // is built, so the element count passed in includes every element it added. The kind is
        // fixed to StructureKind.CLASS.
        if (!TextUtils2.isBlank(serialName)) {
            SerialDescriptorBuilder builder = new SerialDescriptorBuilder(serialName);
            builderAction.invoke(builder);
            SerialDescriptorImpl descriptor = new SerialDescriptorImpl(
                    serialName,
                    StructureKind.CLASS,
                    builder.elements.size(),
                    ArrayUtils.asList(typeParameters),
                    builder
            );
            return descriptor;
        }
        ThrowUtils.throwIllegalArgumentMessage("Blank serial names are prohibited");
        return null;
    }

    public static final SerialDescriptorImpl buildSerialDescriptorOfKind(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        if (!TextUtils2.isBlank(serialName)) {
            // StructureKind.CLASS is rejected here with its own message; buildSerialDescriptor is
            // the method in this class that builds that kind.
            if (!kind.equals(StructureKind.CLASS)) {
                SerialDescriptorBuilder builder = new SerialDescriptorBuilder(serialName);
                builderAction.invoke(builder);
                SerialDescriptorImpl descriptor = new SerialDescriptorImpl(
                        serialName,
                        kind,
                        builder.elements.size(),
                        ArrayUtils.asList(typeParameters),
                        builder
                );
                return descriptor;
            }
            ThrowUtils.throwIllegalArgumentMessage("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        ThrowUtils.throwIllegalArgumentMessage("Blank serial names are prohibited");
        return null;
    }

    /**
     * Works like buildSerialDescriptorOfKind but runs no builder action, so the element count is
     * whatever a freshly constructed builder already holds.
     */
    public static SerialDescriptorImpl createSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        if (!TextUtils2.isBlank(serialName)) {
            if (!kind.equals(StructureKind.CLASS)) {
                SerialDescriptorBuilder builder = new SerialDescriptorBuilder(serialName);
                SerialDescriptorImpl descriptor = new SerialDescriptorImpl(
                        serialName,
                        kind,
                        builder.elements.size(),
                        ArrayUtils.asList(typeParameters),
                        builder
                );
                return descriptor;
            }
            ThrowUtils.throwIllegalArgumentMessage("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        ThrowUtils.throwIllegalArgumentMessage("Blank serial names are prohibited");
        return null;
    }

    /**
     * Compares without subtracting, so nothing can overflow: compareInts(Integer.MIN_VALUE, 1) is
     * -1, where MIN_VALUE - 1 would wrap to a positive number.
     */
    public static int compareInts(int value1, int value2) {
        if (value1 < value2) {
            return -1;
        }
        return value1 == value2 ? 0 : 1;
    }

    /**
     * Overwrites dest from the start (append is false) and copies in 1 KiB blocks until read
     * returns -1. StrictMode disk writes are allowed for the duration, and finally restores the
     * prior policy on success or failure. An IOException is logged and yields false, errors on
     * close are ignored, and the input stream is left open.
     */
    public static boolean copyStreamToFile(InputStream is, File dest) {
        boolean success = true;
        StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(dest, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = is.read(buffer);
                if (bytesRead == -1) break;
                fileOutputStream.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            success = false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
            StrictMode.setThreadPolicy(originalPolicy);
        }
        return success;
    }

    /**
     * asSubclass rejects a provider that is not a serviceClass subtype, and getConstructor needs a
     * public no-argument constructor. Any Exception along the way, including one thrown by that
     * constructor, becomes a ServiceConfigurationError that keeps it as the cause.
     */
    public static Object newInstanceOfSubclass(Class providerClass, Class serviceClass) {
        try {
            return providerClass.asSubclass(serviceClass).getConstructor().newInstance();
        } catch (Exception exc) {
            throw new ServiceConfigurationError(Messages.format(providerClass, new StringBuilder("Provider "), " could not be instantiated."), exc);
        }
    }

    public static DefaultDispatcher getDefaultDispatcher() {
        if (DefaultDispatcher.instance != null) {
            return DefaultDispatcher.instance;
        }
        synchronized (DefaultDispatcher.class) {
            if (DefaultDispatcher.instance == null) {
                DefaultDispatcher.instance = new DefaultDispatcher(0);
            }
        }
        return DefaultDispatcher.instance;
    }

    /**
     * Returns null when there is no cache directory or when all 100 attempts fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The process and thread ids in the base name keep concurrent callers apart, and the loop
        // index varies the name across retries.
        String baseName = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, HashUtils.indexedName(i, baseName));
            try {
                // createNewFile returns true only when it created the file itself, so an existing
                // file is never reused. An IOException just moves on to the next index.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static DefaultConfig getDefaultConfig() {
        if (DefaultConfig.instance != null) {
            return DefaultConfig.instance;
        }
        synchronized (DefaultConfig.class) {
            if (DefaultConfig.instance == null) {
                DefaultConfig.instance = new DefaultConfig();
            }
        }
        return DefaultConfig.instance;
    }

    /**
     * Finds key in a table whose hashes array is searched by Key.binarySearch. It returns the
     * key's index, or a negative value when the key is absent.
     */
    public static final int findIndexOfEntry(HashIndex hashIndex, Object key, int hash) {
        int findIndex;
        int size = hashIndex.size;
        // An empty table gives -1, which is ~0: absent, with index 0 as the insertion point.
        if (size == 0) {
            return -1;
        }
        try {
            findIndex = Key.binarySearch(size, hash, hashIndex.hashes);
        } catch (IndexOutOfBoundsException e) {
            ThrowUtils.throwConcurrentModification();
            return 0;
        }
        // A negative search result is returned unchanged, and a key match at the probed index
        // needs no scan.
        if (findIndex < 0 || equalsNullSafe(key, hashIndex.keys[findIndex])) {
            return findIndex;
        }
        // Search entries with the same hash after and then before the found index.
        int forward = findIndex + 1;
        while (forward < size && hashIndex.hashes[forward] == hash) {
            if (equalsNullSafe(key, hashIndex.keys[forward])) {
                return forward;
            }
            forward++;
        }
        int backward = findIndex - 1;
        while (backward >= 0 && hashIndex.hashes[backward] == hash) {
            if (equalsNullSafe(key, hashIndex.keys[backward])) {
                return backward;
            }
            backward--;
        }
        // Take hashes [3, 5, 5, 5, 9], hash 5, and a probe at index 2 that holds another key. The
        // forward scan checks index 3 and stops at index 4. The backward scan checks index 1 and
        // stops at index 0. With no match, ~4 = -5 is returned, encoding index 4, just past the
        // run of equal hashes.
        return ~forward;
    }

    /**
     * A member passes if it is null or already accessible, and any member that fails gives false.
     * For a FieldProperty, the field, the getter and the backing-field member must all pass; for
     * any other property, only the field and the getter.
     */
    public static final boolean canAccessReflectively(kotlin.reflect.jvm.internal.u property) {
        if (property instanceof FieldProperty) {
            AccessibleObject javaField = LocaleStore.getJavaField(property);
            // The expression !(x == null ? false : !x.isAccessible()) is true exactly when x is
            // null or accessible.
            if (!(javaField == null ? false : !javaField.isAccessible())) {
                AccessibleObject javaMethod = LocaleStore.getJavaMethod(property.getGetter());
                if (!(javaMethod == null ? false : !javaMethod.isAccessible())) {
                    AccessibleObject backingFieldSetter = LocaleStore.getJavaMethod(((FieldProperty) property).getBackingField());
                    if (!(backingFieldSetter == null ? false : !backingFieldSetter.isAccessible())) {
                        return true;
                    }
                }
            }
        } else {
            AccessibleObject javaField = LocaleStore.getJavaField(property);
            if (!(javaField == null ? false : !javaField.isAccessible())) {
                AccessibleObject javaMethod = LocaleStore.getJavaMethod(property.getGetter());
                if (!(javaMethod == null ? false : !javaMethod.isAccessible())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same double-checked pattern as getDefaultRegistry, here caching an executor built
     * on a Handler for the main Looper.
     */
    public static HandlerExecutor getMainThreadExecutor() {
        if (Key.mainThreadExecutor != null) {
            return Key.mainThreadExecutor;
        }
        synchronized (Key.class) {
            if (Key.mainThreadExecutor == null) {
                Key.mainThreadExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
            }
        }
        return Key.mainThreadExecutor;
    }

    /**
     * Maps the whole content of uri read-only. A null descriptor, or any IOException while opening
     * or mapping, yields null. The descriptor and the stream both close on return, and the mapping
     * stays valid after its channel closes.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                MappedByteBuffer mapped = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                return mapped;
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * NaN goes to throwIllegalArgumentMessage. Values beyond the int range clamp: 3.0e9 gives
     * Integer.MAX_VALUE and -3.0e9 gives Integer.MIN_VALUE. Other values round half up through
     * Math.round, so 2.5 gives 3 and -2.5 gives -2.
     */
    public static int rndDoubleKt(double i) {
        if (Double.isNaN(i)) {
            ThrowUtils.throwIllegalArgumentMessage("Cannot round NaN value.");
            return 0;
        } else if (i > 2147483647d) {
            return Integer.MAX_VALUE;
        } else {
            return i < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(i);
        }
    }

    /**
     * No explicit clamp is needed, because Math.round(float) returns an int that saturates at
     * Integer.MIN_VALUE and Integer.MAX_VALUE; 3.0e9f gives MAX_VALUE.
     */
    public static int rndFloatKt(float i) {
        if (!Float.isNaN(i)) {
            return Math.round(i);
        }
        ThrowUtils.throwIllegalArgumentMessage("Cannot round NaN value.");
        return 0;
    }

    /**
     * Removes every frame up to and including the last one whose class is className. Frames
     * [Helper.a, Helper.b, Caller.run] with className Helper leave [Caller.run]. If no frame
     * matches, index stays -1 and the whole trace is kept.
     */
    public static void trimStackTrace(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int index = -1;
        int length = stackTrace.length;
        for (int i = 0; i < length; i++) {
            StackTraceElement element = stackTrace[i];
            if (className.equals(element.getClassName())) {
                index = i;
            }
        }
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, index + 1, length));
    }

    /**
     * Calls setAccessible(true) on each Java member found for the callable, skipping nulls. The
     * instanceof order matters. A FieldProperty is also cast to PropertyImpl, and ProxyProperty
     * and the following type are cast to FunctionImpl, so each is tested before the broader branch
     * that would otherwise take it. Any other callable throws UnsupportedOperationException naming
     * the object and its class.
     */
    public static final void makeCallableAccessible(CallableMember callableMember) {
        Member member;
        Member member2;
        kotlin.reflect.jvm.internal.d descriptor;
        AccessibleObject accessible;
        Constructor constructor;
        if (callableMember instanceof FieldProperty) {
            PropertyImpl methodProperty = (PropertyImpl) callableMember;
            AccessibleObject javaField = LocaleStore.getJavaField(methodProperty);
            if (javaField != null) {
                javaField.setAccessible(true);
            }
            AccessibleObject javaMethod = LocaleStore.getJavaMethod(methodProperty.getGetter());
            if (javaMethod != null) {
                javaMethod.setAccessible(true);
            }
            // Only for a FieldProperty, the backing-field member is opened as well, mirroring the
            // extra check in canAccessReflectively.
            AccessibleObject javaMethod2 = LocaleStore.getJavaMethod(((FieldProperty) callableMember).getBackingField());
            if (javaMethod2 != null) {
                javaMethod2.setAccessible(true);
            }
        } else if (callableMember instanceof PropertyImpl) {
            PropertyImpl methodProperty = (PropertyImpl) callableMember;
            AccessibleObject javaField = LocaleStore.getJavaField(methodProperty);
            if (javaField != null) {
                javaField.setAccessible(true);
            }
            AccessibleObject javaMethod = LocaleStore.getJavaMethod(methodProperty.getGetter());
            if (javaMethod != null) {
                javaMethod.setAccessible(true);
            }
        } else if (callableMember instanceof ProxyProperty) {
            AccessibleObject javaField = LocaleStore.getJavaField(((ProxyProperty) callableMember).getProperty());
            if (javaField != null) {
                javaField.setAccessible(true);
            }
            AccessibleObject javaMethod = LocaleStore.getJavaMethod((FunctionImpl) callableMember);
            if (javaMethod != null) {
                javaMethod.setAccessible(true);
            }
        } else if (callableMember instanceof kotlin.reflect.jvm.internal.t) {
            AccessibleObject javaField = LocaleStore.getJavaField(((kotlin.reflect.jvm.internal.t) callableMember).getProperty());
            if (javaField != null) {
                javaField.setAccessible(true);
            }
            AccessibleObject javaMethod = LocaleStore.getJavaMethod((FunctionImpl) callableMember);
            if (javaMethod != null) {
                javaMethod.setAccessible(true);
            }
        } else if (callableMember instanceof FunctionImpl) {
            FunctionImpl kFunction = (FunctionImpl) callableMember;
            AccessibleObject javaMethod = LocaleStore.getJavaMethod(kFunction);
            if (javaMethod != null) {
                javaMethod.setAccessible(true);
            }
            // Two more members come from the function's descriptor. The one behind o() is opened
            // if it is an AccessibleObject, and the one behind j() only if it is a Constructor. A
            // null descriptor or a null reference skips each.
            descriptor = ReflectionUtils.toDescriptor(callableMember);
            MemberRef getterMember;
            if (descriptor != null && (getterMember = descriptor.o()) != null) {
                member2 = getterMember.getMember();
            } else {
                member2 = null;
            }
            if (member2 instanceof AccessibleObject) {
                accessible = (AccessibleObject) member2;
            } else {
                accessible = null;
            }
            if (accessible != null) {
                accessible.setAccessible(true);
            }
            kotlin.reflect.jvm.internal.d descriptor2 = ReflectionUtils.toDescriptor(kFunction);
            MemberRef constructorMember;
            if (descriptor2 != null && (constructorMember = descriptor2.j()) != null) {
                member = constructorMember.getMember();
            } else {
                member = null;
            }
            if (member instanceof Constructor) {
                constructor = (Constructor) member;
            } else {
                constructor = null;
            }
            if (constructor != null) {
                constructor.setAccessible(true);
            }
        } else {
            throw new UnsupportedOperationException("Unknown callable: " + callableMember + " (" + callableMember.getClass() + ")");
        }
    }

    /**
     * Subclass hooks; none of the static code in this class calls them.
     */
    public abstract void applyProgress(Object obj, float f);

    public abstract boolean isActive();

    public abstract float measureValue(Object obj);

    public abstract void release();

    public abstract void reset();

    public abstract void setAnimated(boolean z);

    public abstract void setMode(int i);

    public abstract void setRefreshing(boolean z);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no check runs and thrown leaves as it is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
