package unnamed

// The rest of the fused ServiceHub: its PDF page writer half (kind 19, fitLines) is built as
// unnamed/ServiceHub.kt.

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.text.SpannableStringBuilder
import android.util.Base64
import android.util.Pair
import android.util.Size
import android.view.View
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.lifecycle.Lifecycle
import androidx.room.RoomDatabase
import com.google.auth.Credentials
import com.google.auth.oauth2.GoogleCredentials
import com.google.auth.oauth2.OAuth2Credentials
import com.google.common.base.Optional
import com.google.common.base.Preconditions
import com.google.gson.Gson
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase_Impl
import com.raltevo.all.language.translate.camera.voice.data.local.database.RoomTypeConverters
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.ConversationDao
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.HistoryDao
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.HistoryDictionaryDao
import com.raltevo.all.language.translate.camera.voice.data.local.entities.ConversationsEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.HistoryDictionaryEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.HistoryEntity
import io.grpc.MethodDescriptor
import io.grpc.alts.internal.HandshakerReq
import io.grpc.alts.internal.HandshakerResp
import java.io.ByteArrayInputStream
import java.io.Serializable
import java.lang.reflect.Type
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Logger
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Shared implementation whose behaviour is selected by [kind]: camera lifecycle registry,
 * capture pipeline, Room DAOs, timed cues, handshaker client and several small holders.
 */
open class ServiceHubRest : ArgumentVisitor,
    ConversationDao,
    HistoryDao,
    HistoryDictionaryDao,
    CueTimeline,
    LazyValue,
    ObjectFactory {

    /**
     * Set once by the constructor and never changed; converters, deleteHistory, shutdown and
     * getAllHistory branch on it, while most other methods assume the kind without checking it.
     */
    @JvmField
    val kind: Int

    /**
     * Holds per kind the registry lock, the capture config, the database, the cue root, the
     * 32-byte key or the delegate visitor; methods cast it directly.
     */
    @JvmField
    var base: Any? = null

    /**
     * Second slot, typed by kind: for example the camera map in the registry, the insert adapter
     * for Room, the salt buffer for the key holder, or the open call observer for the handshake
     * client.
     */
    @JvmField
    var first: Any? = null

    /**
     * Third slot: the owner-to-keys map in the registry, the cached type converters for Room, or
     * the capture stage in the capture pipeline.
     */
    @JvmField
    var second: Any? = null

    /**
     * Fourth slot: the active-owner stack in the registry, the delete adapter for Room, the
     * one-slot response queue for the handshake, or the sorted event times for cues.
     */
    @JvmField
    var third: Any? = null

    /**
     * Fifth slot: the concurrent-mode source in the registry, the update adapter for Room, the
     * failure reference for the handshake, or the cached view model or cipher.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Builds the capture pipeline. It unpacks the config into a bundle, creates a capture stage
     * and a processing stage, picks the output formats, gives the input node its readers and
     * surfaces, and links everything with event edges. The slots end up as config, bundle, capture
     * stage, processing stage and input node, which is the layout shutdown expects.
     */
    constructor(config: CaptureConfig, size: Size, characteristics: CameraCharacteristics, virtualCamera: Boolean) {
        this.kind = 14
        // The same main-thread check guards shutdown, which tears down what is built here.
        MainThread.check()
        this.base = config
        // Without an unpacker the config cannot be turned into a capture bundle, so construction
        // stops with an exception.
        val unpacker = config.retrieveOption(UseCaseOptions.CAPTURE_UNPACKER_OPTION, null) as CaptureUnpacker?
        if (unpacker == null) {
            val name = config.toString()
            Texts.join(
                config.retrieveOption(TargetOptions.TARGET_NAME_OPTION, name) as String,
                "Implementation is missing option unpacker for "
            )
            throw NullPointerException()
        }
        val bundleBuilder = CaptureBundleBuilder()
        unpacker.unpack(config, bundleBuilder)
        this.first = bundleBuilder.build()
        val captureStage = CaptureStage()
        captureStage.currentRequest = null
        captureStage.isolatedReader = null
        this.second = captureStage
        val ioExecutor = CameraExecutors.io()
        // The config's own IO executor wins, and the shared IO executor is only the default;
        // requireNonNull still rejects a config that maps the option to null.
        val executor = Objects.requireNonNull(config.retrieveOption(IoOptions.IO_EXECUTOR_OPTION, ioExecutor) as Executor?)
        val processingStage = ProcessingStage(executor, characteristics)
        this.third = processingStage
        val formats = ArrayList<Int>()
        // A non-zero value for this option asks for two outputs at once, formats 32 and 256, which
        // later makes this a multi-surface session with two readers.
        if ((config.retrieveOption(CaptureOptions.RAW_JPEG_OPTION, 0) as Int) != 0) {
            formats.add(32)
            formats.add(256)
        } else {
            // With a single output, an explicit buffer format is used as is. Without one, an
            // output format of 4101 or 32 is kept, and any other value, or no option at all, falls
            // back to 256.
            val integer = config.retrieveOption(CaptureConfig.BUFFER_FORMAT_OPTION, null) as Int?
            val format: Int
            if (integer != null) {
                format = integer
            } else {
                val integer2 = config.retrieveOption(CaptureOptions.OUTPUT_FORMAT_OPTION, null) as Int?
                format = if (integer2 != null && integer2 == 4101) 4101
                else if (integer2 != null && integer2 == 32) 32
                else 256
            }
            formats.add(format)
        }
        val inputFormat = config.inputFormat()
        // An extra output option is not supported by this pipeline and aborts construction.
        if (config.retrieveOption(CaptureConfig.EXTRA_OUTPUT_OPTION, null) != null) {
            UnsupportedFeature.raise()
            throw NullPointerException()
        }
        // k1 and k2 are the input node's two event edges. Their listeners are attached only after
        // the readers exist, near the end of the constructor.
        val k1 = EventEdge()
        val k2 = EventEdge()
        val twoInputOperationNode = CaptureInput(size, inputFormat, formats, virtualCamera, k1, k2)
        this.fourth = twoInputOperationNode
        // A capture stage can be wired only once: it must not have an input edge or a primary
        // reader yet.
        Conditions.checkState(
            captureStage.inputEdge == null && captureStage.primaryReader == null,
            "CaptureNode does not support recreation yet."
        )
        captureStage.inputEdge = twoInputOperationNode
        // Every reader callback is combined with this stage callback, so the stage sees each
        // capture result whichever reader produced it.
        val captureNode = CaptureStageCallback(captureStage, 0)
        // Gives 1 when two formats were chosen (for example [32, 256], which adds a second reader)
        // and 0 for a single format.
        val isMultiSurfacesSession = if (formats.size > 1) 1 else 0
        val secondaryReader: ImageReaderWrapper?
        val secondaryCallback: CameraCallback?
        val primaryCallback: CameraCallback
        val reader: ReaderProxy
        val requestListener: CaptureStageListener
        if (!virtualCamera) {
            if (isMultiSurfacesSession != 0) {
                // Two readers of depth 4 at the same size: the primary for format 256 and the
                // secondary for 32, each with its own combined callback.
                val primaryReader = ImageReaderWrapper(size.width, size.height, 256, 4)
                primaryCallback = CaptureCallbacks.combine(captureNode, primaryReader.cameraCallback)
                secondaryReader = ImageReaderWrapper(size.width, size.height, 32, 4)
                secondaryCallback = CaptureCallbacks.combine(captureNode, secondaryReader.cameraCallback)
                reader = primaryReader
            } else {
                // In the single-surface case the reader uses the input format, not the entry in
                // formats.
                val singleReader = ImageReaderWrapper(size.width, size.height, inputFormat, 4)
                reader = singleReader
                primaryCallback = CaptureCallbacks.combine(captureNode, singleReader.cameraCallback)
                secondaryCallback = null
                secondaryReader = null
            }
            requestListener = CaptureStageListener(captureStage, 0)
        } else {
            // A virtual camera gets an isolated platform reader wrapped as a proxy, which the
            // stage also keeps separately. Its request listener uses mode 1, and the stage
            // callback is used alone, with no reader callback combined in.
            val platformReader = Readers.createIsolated(size.width, size.height, inputFormat, 4)
            reader = WrappedReader(platformReader)
            captureStage.isolatedReader = reader
            requestListener = CaptureStageListener(captureStage, 1)
            primaryCallback = captureNode
            secondaryCallback = null
            secondaryReader = null
        }
        twoInputOperationNode.primaryCallback = primaryCallback
        // A secondary callback is created only in the non-virtual multi-surface branch, so both
        // conditions hold together.
        if (isMultiSurfacesSession != 0 && secondaryCallback != null) {
            twoInputOperationNode.secondaryCallback = secondaryCallback
        }
        val surface = reader.getSurface()
        Objects.requireNonNull(surface)
        // An input node takes its surface only once; a second assignment fails this state check.
        Conditions.checkState(twoInputOperationNode.surface == null, "The surface is already set.")
        twoInputOperationNode.surface = ReaderSurface(surface, size, inputFormat)
        // The stage owns its readers through safe-close wrappers. shutdown closes each one only
        // after the matching surface has terminated.
        captureStage.primaryReader = SafeCloseReader(reader)
        // Image-available events go to the same stage listener (mode 9) on the main executor, and
        // the secondary reader below is registered the same way.
        reader.setAvailableListener(ReaderListener(captureStage, 9), CameraExecutors.mainThread())
        if (isMultiSurfacesSession != 0 && secondaryReader != null) {
            val secondarySurface = secondaryReader.getSurface()
            Conditions.checkState(
                twoInputOperationNode.secondarySurface == null,
                "The secondary surface is already set."
            )
            twoInputOperationNode.secondarySurface = ReaderSurface(secondarySurface, size, inputFormat)
            captureStage.secondaryReader = SafeCloseReader(secondaryReader)
            secondaryReader.setAvailableListener(ReaderListener(captureStage, 9), CameraExecutors.mainThread())
        }
        // Now that the readers exist, the input edges get their listeners: k1 uses the request
        // listener chosen above (mode 0, or 1 for a virtual camera) and k2 uses mode 2.
        k1.listener = requestListener
        k2.listener = CaptureStageListener(captureStage, 2)
        val k3 = EventEdge()
        val k4 = EventEdge()
        // The stage's output node reuses the input format and the format list. Its two edges feed
        // listeners 0 and 1 of the processing stage.
        val output = CaptureOutput(k3, k4, inputFormat, formats)
        captureStage.outputEdge = output
        processingStage.input = output
        k3.listener = ProcessingListener(processingStage, 0)
        k4.listener = ProcessingListener(processingStage, 1)
        // Every processing step is assigned here. The YUV step is added only for input format 35
        // or when the metadata quirk applies, and it stays null otherwise.
        processingStage.packetStep = ProcessingOperation(12)
        processingStage.diskStep = DiskOperation(processingStage.quirks)
        processingStage.imageStep = ImageOperation(0)
        processingStage.cropStep = CropOperation(26)
        processingStage.bitmapStep = BitmapOperation(0)
        processingStage.bytesToImageStep = ProcessingOperation(0)
        processingStage.resultStep = ResultOperation(27)
        if (inputFormat == 35 || processingStage.metadataQuirk) {
            processingStage.yuvStep = YuvOperation(0)
        }
    }

    /**
     * Stores the five slots exactly as given, with no checks. What each slot must hold depends on
     * the kind the caller passes.
     */
    constructor(base: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.base = base
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Saved-state holder. base is a copy of the initial map, so later set calls never write into
     * the caller's map. first, second and third start empty, and set reads second and third as
     * key-to-flow maps.
     */
    constructor(map: Map<*, *>) {
        this.kind = 17
        this.base = LinkedHashMap(map)
        this.first = LinkedHashMap<Any?, Any?>()
        this.second = LinkedHashMap<Any?, Any?>()
        this.third = LinkedHashMap<Any?, Any?>()
        this.fourth = SavedStateCallback(this, 4)
    }

    /**
     * Font and asset holder: base keys the fonts, first and second are empty caches, and fourth is
     * the font file extension. Assets can only be reached through a view's context, so a callback
     * that is not a View leaves third null after a warning.
     */
    constructor(callback: Drawable.Callback?) {
        this.kind = 9
        this.base = FontKeyMap(2)
        this.first = HashMap<Any?, Any?>()
        this.second = HashMap<Any?, Any?>()
        this.fourth = ".ttf"
        if (callback !is View) {
            WarningLog.warn("LottieDrawable must be inside of a view for images to work.")
            this.third = null
        } else {
            this.third = callback.context.assets
        }
    }

    /**
     * View-model holder: the three producers are invoked only inside getValue, and fourth caches
     * the built model.
     */
    constructor(type: TypeRef, storeProducer: () -> Any?, factoryProducer: () -> Any?, extrasProducer: () -> Any?) {
        this.kind = 21
        this.base = type
        this.first = storeProducer
        this.second = factoryProducer
        this.third = extrasProducer
    }

    /**
     * Handshake client: base is the response sink, third is a one-slot queue that exchange blocks
     * on for each response, and fourth records a stream failure. first stays null until the first
     * exchange opens the call.
     */
    constructor(stub: HandshakerStub) {
        this.kind = 3
        this.base = ResponseSink(this, 2)
        this.third = ArrayBlockingQueue<Any?>(1)
        this.fourth = AtomicReference<Any?>()
        this.second = stub
    }

    /**
     * Cue holder: every event time in the tree goes into a sorted set, so third becomes a strictly
     * increasing array without duplicates. For example, collected times 0, 500, 500 and 1200 give
     * [0, 500, 1200]. fourth is a read-only view of the styles map.
     */
    constructor(root: TimedNode, styles: HashMap<*, *>, regions: HashMap<*, *>, images: HashMap<*, *>) {
        this.kind = 20
        this.base = root
        this.first = regions
        this.second = images
        this.fourth = Collections.unmodifiableMap(styles)
        val set = TreeSet<Long>()
        var i = 0
        root.collectEventTimes(set, false)
        val times = LongArray(set.size)
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            times[i] = iterator.next()
            i++
        }
        this.third = times
    }

    /**
     * Room DAO constructor. Kinds 12 and 13 pick adapter variants 3/3/1 and 4/4/2, and any other
     * kind picks 0/0/0. second stays null until converters loads the type converters on first use.
     */
    constructor(database: AppDatabase_Impl, kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                this.base = database
                this.first = InsertAdapter(this, database, 3)
                this.third = DeleteAdapter(database, 3)
                this.fourth = UpdateAdapter(this, database, 1)
            }
            13 -> {
                this.base = database
                this.first = InsertAdapter(this, database, 4)
                this.third = DeleteAdapter(database, 4)
                this.fourth = UpdateAdapter(this, database, 2)
            }
            else -> {
                this.base = database
                this.first = InsertAdapter(this, database, 0)
                this.third = DeleteAdapter(database, 0)
                this.fourth = UpdateAdapter(this, database, 0)
            }
        }
    }

    /**
     * Key holder. The input must be exactly 44 bytes, or checkArgument fails. It is split into a
     * 32-byte key in base and the remaining 12 bytes in second. first is the 6-byte salt that
     * refreshKey compares against, and third is a separate 12-byte buffer.
     */
    constructor(key: ByteArray) {
        this.kind = 2
        this.first = ByteArray(6)
        this.third = ByteArray(12)
        Preconditions.checkArgument(key.size == 44)
        this.base = Arrays.copyOf(key, 32)
        this.second = Arrays.copyOfRange(key, 32, 44)
    }

    /**
     * Dual-camera holder: base is the processor, and first and second are the two cameras that
     * linkOutput receives.
     */
    constructor(camera: CameraHandle?, secondaryCamera: CameraHandle?, processor: SurfaceProcessorRef) {
        this.kind = 8
        this.first = camera
        this.second = secondaryCamera
        this.base = processor
    }

    /**
     * Kind-only constructor. Kind 11 starts from the two defaults of OAuth2Credentials. Kind 23
     * puts a Gson parser in fourth and an empty fallback map in first, which readConfigMap returns
     * when its fetch fails. Every other kind builds the lifecycle camera registry, with a fresh
     * lock object in base.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                this.first = OAuth2Credentials.h
                this.second = OAuth2Credentials.g
            }
            23 -> {
                this.base = kotlin.a.b(ConfigSupplier(6))
                this.second = ArrayList<Any?>()
                ArrayList<Any?>()
                this.first = HashMap<Any?, Any?>()
                this.third = ConfigSource(6)
                this.fourth = Gson()
            }
            else -> {
                this.base = Any()
                // first gives each key (owner identity hash plus camera id) its camera, and second
                // gives each owner's observer the set of its keys. The two maps must be changed
                // together under the lock, since many methods use !! on lookups that cross from
                // one to the other.
                this.first = HashMap<CameraKey, LifecycleCameraEntry>()
                this.second = HashMap<OwnerObserver, MutableSet<CameraKey>>()
                // The active owners form a stack whose head is the owner whose cameras run.
                // setActive pushes onto it, and setInactive removes an owner and resumes the new
                // head.
                this.third = ArrayDeque<LifecycleHost>()
            }
        }
    }

    /**
     * Sets only the kind; all five slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Type-resolution context: second and third hold the same lazy value. fourth is built from
     * this object after the other slots are set, so it sees them filled.
     */
    constructor(components: ResolverComponents, typeResolver: TypeParameterResolver, lazyValue: LazyValue) {
        this.kind = 16
        this.base = components
        this.first = typeResolver
        this.second = lazyValue
        this.third = lazyValue
        this.fourth = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a(this, typeResolver)
    }

    /**
     * Visitor for one named annotation entry. Every visit other than visitEnd goes to base, which
     * is the same delegate as first. visitEnd stores the collected value under name in collector's
     * arguments.
     */
    constructor(
        delegate: AnnotationArgumentsCollector,
        collector: AnnotationArgumentsCollector,
        name: EntryName?,
        values: ArrayList<*>
    ) {
        this.kind = 5
        this.first = delegate
        this.second = collector
        this.third = name
        this.fourth = values
        this.base = delegate
    }

    /**
     * Reflection bridge over a credentials class. It resolves getScopes, the newBuilder method of
     * the service-account JWT access credentials class (loaded through the given loader without
     * initialising it) and that builder's build method. It then pairs five getters with builder
     * setters that take the getter's return type. A missing class or method makes the constructor
     * throw.
     */
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    constructor(type: Class<*>, loader: ClassLoader?) {
        this.kind = 10
        // Each setter is looked up with a one-element parameter array holding its getter's return
        // type, so the two types must match exactly.
        val quotaParams = arrayOfNulls<Class<*>>(1)
        val keyIdParams = arrayOfNulls<Class<*>>(1)
        val keyParams = arrayOfNulls<Class<*>>(1)
        val emailParams = arrayOfNulls<Class<*>>(1)
        val clientIdParams = arrayOfNulls<Class<*>>(1)
        val credentialsType = type.asSubclass(Credentials::class.java)
        this.base = credentialsType
        this.third = credentialsType.getMethod("getScopes")
        val declaredMethod = Class.forName(
            "com.google.auth.oauth2.ServiceAccountJwtAccessCredentials",
            false,
            loader
        ).asSubclass(Credentials::class.java).getDeclaredMethod("newBuilder")
        this.first = declaredMethod
        val returnType = declaredMethod.returnType
        this.second = returnType.getMethod("build")
        // The copiers are added in order: client id, client email, private key, private key id,
        // quota project id.
        val list = ArrayList<PropertyCopier>()
        this.fourth = list
        val method = credentialsType.getMethod("getClientId")
        clientIdParams[0] = method.returnType
        val method1 = returnType.getMethod("setClientId", *clientIdParams)
        list.add(PropertyCopier(method, method1))
        val method2 = credentialsType.getMethod("getClientEmail")
        emailParams[0] = method2.returnType
        val method3 = returnType.getMethod("setClientEmail", *emailParams)
        list.add(PropertyCopier(method2, method3))
        val method4 = credentialsType.getMethod("getPrivateKey")
        keyParams[0] = method4.returnType
        val method5 = returnType.getMethod("setPrivateKey", *keyParams)
        list.add(PropertyCopier(method4, method5))
        val method6 = credentialsType.getMethod("getPrivateKeyId")
        keyIdParams[0] = method6.returnType
        val method7 = returnType.getMethod("setPrivateKeyId", *keyIdParams)
        list.add(PropertyCopier(method6, method7))
        val method8 = credentialsType.getMethod("getQuotaProjectId")
        quotaParams[0] = method8.returnType
        val method9 = returnType.getMethod("setQuotaProjectId", *quotaParams)
        list.add(PropertyCopier(method8, method9))
    }

    /**
     * Copies values from existing credentials. fourth is taken from credentials.k only when
     * credentials.l is true, and stays null otherwise.
     */
    constructor(credentials: GoogleCredentials) {
        this.kind = 11
        this.first = OAuth2Credentials.h
        this.second = OAuth2Credentials.g
        this.base = credentials.c()
        this.first = credentials.b
        this.second = credentials.a
        this.third = credentials.m
        if (credentials.l) {
            this.fourth = credentials.k
        }
    }

    /**
     * Owner-handle holder: four child handles, numbered 0 to 3, are created against this object
     * before base is set.
     */
    constructor(owner: HandleOwner) {
        this.kind = 1
        this.first = ChildHandle(this, 0)
        this.second = ChildHandle(this, 1)
        this.third = ChildHandle(this, 2)
        this.fourth = ChildHandle(this, 3)
        this.base = owner
    }

    /**
     * Removes an owner from the active stack and pauses its cameras; if another owner remains, the
     * new head is resumed. An owner that was not in the stack still gets its cameras paused. Java
     * monitors are reentrant, so the nested calls that lock base again do not block.
     */
    fun setInactive(owner: LifecycleHost) {
        synchronized(this.base as Any) {
            val arrayDeque = this.third as ArrayDeque<LifecycleHost>
            arrayDeque.remove(owner)
            suspendOwnerCameras(owner)
            // peek gives the head, which is the most recently pushed owner still in the stack.
            if (!arrayDeque.isEmpty()) {
                activateOwner(arrayDeque.peek())
            }
        }
    }

    /**
     * Builder-style setter: stores the label in third and returns this so calls can be chained.
     */
    fun setLabel(label: String): ServiceHubRest {
        this.third = label
        return this
    }

    /**
     * Pauses every camera keyed under this owner without touching the active stack, and ignores an
     * owner that has no observer. A key with no camera throws, because both maps are expected to
     * agree.
     */
    fun suspendOwnerCameras(owner: LifecycleHost) {
        synchronized(this.base as Any) {
            val observer = findObserver(owner)
            if (observer != null) {
                for (key in (this.second as HashMap<OwnerObserver, MutableSet<CameraKey>>)[observer]!!) {
                    val camera = (this.first as HashMap<CameraKey, LifecycleCameraEntry>)[key]
                    camera!!.pause()
                }
            }
        }
    }

    /**
     * Unbinds the given cameras, or every registered camera when keys is null, and deactivates
     * each camera's owner. Keys with no camera are skipped.
     */
    fun unbindAll(keys: HashSet<CameraKey>?) {
        synchronized(this.base as Any) {
            val cameras = this.first as HashMap<CameraKey, LifecycleCameraEntry>
            for (key in (keys ?: cameras.keys)) {
                val camera = cameras[key]
                if (camera != null) {
                    camera.unbindAll()
                    setInactive(camera.owner())
                }
            }
        }
    }

    /**
     * Removes one camera from the registry and drops its key from its owner's set. Any owner whose
     * set becomes empty is unregistered, which also removes its lifecycle observer. Emptied owners
     * are collected first, so unregisterOwner never changes the observer map while this loop is
     * iterating over it.
     */
    fun removeCamera(camera: LifecycleCameraEntry) {
        synchronized(this.base as Any) {
            val owner = camera.owner()
            val id = camera.adapter.id
            // The key must be built the same way as in register and createCamera, from the owner's
            // identity hash and the adapter id, or the lookup misses.
            val key = CameraKey(System.identityHashCode(owner), id)
            (this.first as HashMap<CameraKey, LifecycleCameraEntry>).remove(key)
            val emptiedOwners = HashSet<LifecycleHost>()
            for (observer in (this.second as HashMap<OwnerObserver, MutableSet<CameraKey>>).keys) {
                if (owner == observer.owner) {
                    val keys = (this.second as HashMap<OwnerObserver, MutableSet<CameraKey>>)[observer]!!
                    keys.remove(key)
                    if (keys.isEmpty()) {
                        emptiedOwners.add(observer.owner)
                    }
                }
            }
            for (emptied in emptiedOwners) {
                unregisterOwner(emptied)
            }
        }
    }

    /**
     * Fully detaches an owner. It deactivates the owner, removes all its cameras and its observer
     * entry, and stops observing its lifecycle. Owners without an observer are ignored.
     */
    fun unregisterOwner(owner: LifecycleHost) {
        synchronized(this.base as Any) {
            val observer = findObserver(owner)
            if (observer != null) {
                setInactive(owner)
                for (key in (this.second as HashMap<OwnerObserver, MutableSet<CameraKey>>)[observer]!!) {
                    (this.first as HashMap<CameraKey, LifecycleCameraEntry>).remove(key)
                }
                (this.second as HashMap<OwnerObserver, MutableSet<CameraKey>>).remove(observer)
                observer.owner.lifecycle.removeObserver(observer)
            }
        }
    }

    /**
     * Resumes the owner's cameras that have use cases; cameras without use cases stay paused. The
     * owner must be registered: otherwise findObserver returns null, the key-set lookup gives null
     * and the !! throws.
     */
    fun activateOwner(owner: LifecycleHost) {
        synchronized(this.base as Any) {
            val observer = findObserver(owner)
            for (key in (this.second as HashMap<OwnerObserver?, MutableSet<CameraKey>>)[observer]!!) {
                val camera = (this.first as HashMap<CameraKey, LifecycleCameraEntry>)[key]!!
                if (camera.useCases().isNotEmpty()) {
                    camera.resume()
                }
            }
        }
    }

    /**
     * Each call asks all four providers again and builds a new controller from the context reached
     * through base; nothing is cached here.
     */
    override fun get(): Any {
        val context = ((this.base as ContextProvider).source as ContextSource).context as Context
        val packs = (this.first as ObjectProvider).get()
        val store = (this.second as ObjectProvider).get()
        val session = (this.third as ObjectProvider).get()
        val tracker = (this.fourth as ObjectProvider).get()
        return PackController(
            context,
            packs as com.google.android.play.core.assetpacks.b,
            store as PackStore,
            session as PackSession,
            tracker as PackTracker
        )
    }

    /**
     * Inserts inside a transaction. endTransaction in the finally block commits only if
     * setTransactionSuccessful was reached, so an insert that throws is rolled back.
     */
    override fun addHistory(entity: ConversationsEntity) {
        val db: RoomDatabase = this.base as AppDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            (this.first as InsertAdapter).insert(entity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Loads the type converters from the database once and caches them in second. The lock on this
     * makes concurrent first callers share a single lookup, and both kind branches do the same
     * thing.
     */
    fun converters(): RoomTypeConverters? {
        val currentKind = this.kind
        synchronized(this) {
            when (currentKind) {
                6 -> {
                    if (this.second as RoomTypeConverters? == null) {
                        this.second = (this.base as AppDatabase_Impl).getTypeConverter(RoomTypeConverters::class.java)
                    }
                    return this.second as RoomTypeConverters?
                }
                else -> {
                    if (this.second as RoomTypeConverters? == null) {
                        this.second = (this.base as AppDatabase_Impl).getTypeConverter(RoomTypeConverters::class.java)
                    }
                    return this.second as RoomTypeConverters?
                }
            }
        }
    }

    /** Fetches the remote JSON map in the background; failures are ignored and the stored map is returned. */
    suspend fun readConfigMap(): Serializable {
        return runCatching {
            val gson = this.fourth as Gson
            // Suspends until the fetch finishes on the background dispatcher. runCatching turns
            // any exception, including a non-String result failing the cast or a parse error, into
            // the fallback to first. Because it also catches cancellation, a cancelled fetch falls
            // back the same way.
            val json = withContext(
                DispatcherRegistry.background,
                com.dortalor.sdk.firebase_common.a.g(2, null) as suspend CoroutineScope.() -> Any?
            )
            // Gson returns null for empty JSON text, and the elvis operator then falls back to
            // first as well.
            gson.fromJson<HashMap<*, *>>(json as String, HashMap::class.java as Type)
        }.getOrNull() ?: this.first as HashMap<*, *>
    }

    /**
     * Binds a request's use cases to a camera under the registry lock. Unless the mode source
     * reports mode 2, any other camera of the same owner that has use cases is unbound first, or
     * an exception is thrown if either side is exclusive. An owner already at STARTED or later
     * then becomes the active owner. If the owner has no observer, nothing is bound.
     */
    fun bindToLifecycle(camera: LifecycleCameraEntry, request: BindingRequest, coordinator: ConcurrentModeSource?) {
        synchronized(this.base as Any) {
            val empty = (request.useCases as List<*>).isEmpty()
            // An empty use-case list is rejected before any state changes.
            Conditions.checkArgument(!empty)
            // The coordinator is replaced on every bind, null included, and setActive reads the
            // same slot.
            this.fourth = coordinator
            val owner = camera.owner()
            val observer = findObserver(owner)
            if (observer != null) {
                val keys = (this.second as HashMap<OwnerObserver, MutableSet<CameraKey>>)[observer]
                val current = this.fourth as ConcurrentModeSource?
                if (current == null || current.mode() != 2) {
                    for (key in keys!!) {
                        val other = (this.first as HashMap<CameraKey, LifecycleCameraEntry>)[key]!!
                        if (other != camera && other.useCases().isNotEmpty()) {
                            // The other camera's request is read under that camera's own lock; a
                            // camera without a request counts as not exclusive.
                            val exclusive = synchronized(other.lock) {
                                val otherRequest = other.request
                                if (otherRequest == null) false else otherRequest.exclusive
                            }
                            if (exclusive || request.exclusive) {
                                throw IllegalArgumentException("Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner. Please unbind first.")
                            }
                            other.unbindAll()
                        }
                    }
                }
                try {
                    camera.bind(request)
                } catch (e: CameraUseCaseAdapter.CameraException) {
                    throw IllegalArgumentException(e)
                }
                // Lifecycle.State values are ordered, so this check covers STARTED and RESUMED.
                if ((owner.lifecycle as HostLifecycleRegistry).state >= Lifecycle.State.STARTED) {
                    setActive(owner)
                }
            }
        }
    }

    /**
     * Deletes all listed entities in one transaction, so a failure part way through leaves every
     * row in place. All three kind branches run the same steps.
     */
    override fun deleteHistory(list: List<*>) {
        when (kind) {
            6 -> {
                val db: RoomDatabase = this.base as AppDatabase_Impl
                db.assertNotSuspendingTransaction()
                db.beginTransaction()
                try {
                    (this.third as DeleteAdapter).deleteAll(list)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
            12 -> {
                val db: RoomDatabase = this.base as AppDatabase_Impl
                db.assertNotSuspendingTransaction()
                db.beginTransaction()
                try {
                    (this.third as DeleteAdapter).deleteAll(list)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
            else -> {
                val db: RoomDatabase = this.base as AppDatabase_Impl
                db.assertNotSuspendingTransaction()
                db.beginTransaction()
                try {
                    (this.third as DeleteAdapter).deleteAll(list)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        }
    }

    /**
     * Checks the builder slots and lists every missing one in a single message. For example, with
     * only surface and mirror mode set, the text reads "Missing required properties:
     * sharedSurfaces surfaceGroupId dynamicRange". With all five set, it builds the spec.
     */
    fun buildOutputSpec(): OutputSpec? {
        var missing = if (this.base as DeferredSurface? == null) " surface" else ""
        if (this.first as List<*>? == null) {
            missing = missing + " sharedSurfaces"
        }
        if (this.second as Int? == null) {
            missing = missing + " mirrorMode"
        }
        if (this.third as Int? == null) {
            missing = missing + " surfaceGroupId"
        }
        if (this.fourth as DynamicRangeValue? == null) {
            missing = missing + " dynamicRange"
        }
        if (missing.isEmpty()) {
            return OutputSpec(
                this.base as DeferredSurface,
                this.first as List<*>,
                this.second as Int,
                this.third as Int,
                this.fourth as DynamicRangeValue
            )
        }
        Failures.illegalState("Missing required properties:" + missing)
        return null
    }

    /**
     * index must be in 0 until eventTimeCount(), over the ascending, duplicate-free array built by
     * the constructor.
     */
    override fun eventTime(index: Int): Long {
        return (this.third as LongArray)[index]
    }

    override fun eventTimeCount(): Int {
        return (this.third as LongArray).size
    }

    /**
     * Reads every dictionary row eagerly on the calling thread. Each JSON column goes through the
     * cached converters, and a null from any converter aborts the whole read. The cursor and the
     * pooled query are released even when a row fails.
     */
    override fun getAllHistory_2(): List<HistoryDictionaryEntity> {
        val qs = PooledQuery.acquire(0, "select * from  HistoryDictionaryEntity")
        val db: RoomDatabase = this.base as AppDatabase_Impl
        db.assertNotSuspendingTransaction()
        val cursor = db.query(qs, null)
        try {
            // A missing column fails here, before any row is read.
            val textIndex = CursorHelper.columnIndexOrThrow(cursor, "text")
            val phoneticsIndex = CursorHelper.columnIndexOrThrow(cursor, "phonetics")
            val meaningsIndex = CursorHelper.columnIndexOrThrow(cursor, "meaningsEntity")
            val synonymsIndex = CursorHelper.columnIndexOrThrow(cursor, "synonymsEntity")
            val antonymsIndex = CursorHelper.columnIndexOrThrow(cursor, "antonymsEntity")
            val favoriteIndex = CursorHelper.columnIndexOrThrow(cursor, "isFavorite")
            // cursor.count only presizes the list.
            val list = ArrayList<HistoryDictionaryEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val text = cursor.getString(textIndex)
                // A SQL NULL reaches the converter as null. If the converter then returns null,
                // the check below throws.
                val phoneticsJson = if (cursor.isNull(phoneticsIndex)) null else cursor.getString(phoneticsIndex)
                val phonetics = converters()!!.jsonToPhoneticsEntity(phoneticsJson)
                if (phonetics == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<com.raltevo.all.language.translate.camera.voice.data.local.entities.PhoneticsEntity>', but it was NULL.")
                }
                val meaningsJson = if (cursor.isNull(meaningsIndex)) null else cursor.getString(meaningsIndex)
                val meanings = converters()!!.jsonToMeaningsEntity(meaningsJson)
                if (meanings == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<com.raltevo.all.language.translate.camera.voice.data.local.entities.MeaningsEntity>', but it was NULL.")
                }
                val synonymsJson = if (cursor.isNull(synonymsIndex)) null else cursor.getString(synonymsIndex)
                val synonyms = converters()!!.jsonToSynonymsEntity(synonymsJson)
                if (synonyms == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<com.raltevo.all.language.translate.camera.voice.data.local.entities.SynonymsEntity>', but it was NULL.")
                }
                val antonymsJson = if (cursor.isNull(antonymsIndex)) null else cursor.getString(antonymsIndex)
                val antonyms = converters()!!.jsonToAntonymsEntity(antonymsJson)
                if (antonyms == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<com.raltevo.all.language.translate.camera.voice.data.local.entities.AntonymsEntity>', but it was NULL.")
                }
                // Any non-zero integer counts as a favourite.
                val isFavorite = cursor.getInt(favoriteIndex) != 0
                list.add(HistoryDictionaryEntity(text, phonetics, meanings, synonyms, antonyms, isFavorite))
            }
            return list
        } finally {
            cursor.close()
            qs.release()
        }
    }

    /**
     * Looks up one conversation by its timestamp. Only the first matching row is used, and no
     * match returns null. The column read as the conversation list is named languageFrom.
     */
    override fun getHistoryConversationById(l: Long): ConversationsEntity? {
        val qs = PooledQuery.acquire(1, "select * from  ConversationsEntity where timeStamp = ?")
        // Index 1 binds the first '?' placeholder, because SQLite arguments start at 1.
        qs.bindLong(1, l)
        val db: RoomDatabase = this.base as AppDatabase_Impl
        db.assertNotSuspendingTransaction()
        var entity: ConversationsEntity? = null
        val cursor = db.query(qs, null)
        try {
            val columnIndexOrThrow = CursorHelper.columnIndexOrThrow(cursor, "timeStamp")
            val columnIndexOrThrow2 = CursorHelper.columnIndexOrThrow(cursor, "languageFrom")
            if (cursor.moveToFirst()) {
                val timeStamp = cursor.getLong(columnIndexOrThrow)
                val languageFrom = if (!cursor.isNull(columnIndexOrThrow2)) cursor.getString(columnIndexOrThrow2) else null
                val list = converters()!!.jsonToConversationEntity(languageFrom)
                if (list == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<com.raltevo.all.language.translate.camera.voice.data.local.entities.ConversationEntity>', but it was NULL.")
                }
                entity = ConversationsEntity(timeStamp, list)
            }
        } finally {
            cursor.close()
            qs.release()
        }
        return entity
    }

    /**
     * Builds the view model on the first call and caches it in fourth, and later calls return the
     * cache without invoking the producers. Until a value is cached, every call invokes all three
     * producers again. The key joins a fixed prefix with the class's qualified name, so the same
     * store hands back the same instance for the same class.
     */
    override fun getValue(): Any? {
        val cached = this.fourth as HostedModel?
        if (cached == null) {
            val store = (this.first as () -> Any?).invoke() as ModelStore
            val factory = (this.second as () -> Any?).invoke() as ModelFactory
            val extras = (this.third as () -> Any?).invoke() as ModelExtras
            val provider = ModelProvider(store, factory, extras)
            val type = this.base as TypeRef
            val qualifiedName = type.qualifiedName
            if (qualifiedName != null) {
                return provider.get(
                    type,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
                ).also {
                    this.fourth = it
                }
            }
            Failures.illegalArgument("Local and anonymous classes can not be ViewModels")
            return null
        }
        return cached
    }

    fun buildCredentials(): GoogleCredentials {
        return GoogleCredentials(this)
    }

    /**
     * Kind 3 completes the handshake call, but only if exchange opened one. Any other kind is
     * treated as the capture pipeline: each input surface is closed, and the matching reader is
     * closed on the main executor only after that surface's termination future completes.
     */
    fun shutdown() {
        when (kind) {
            3 -> {
                val observer = this.first as CallObserver?
                if (observer != null) {
                    observer.onCompleted()
                }
            }
            else -> {
                MainThread.check()
                val captureStage = this.second as CaptureStage
                MainThread.check()
                val input = Objects.requireNonNull(captureStage.inputEdge as CaptureInput?)
                val primaryReader = Objects.requireNonNull(captureStage.primaryReader as SafeCloseReader?)
                val secondaryReader = captureStage.secondaryReader as SafeCloseReader?
                val surface = Objects.requireNonNull(input.surface)
                surface.close()
                val closedSurface = Objects.requireNonNull(input.surface)
                FutureUtils.nonCancelling(closedSurface.terminationFuture)
                    .addListener(ReaderCloser(primaryReader, 0), CameraExecutors.mainThread())
                val extraSurface = input.extraSurface
                if (extraSurface != null) {
                    extraSurface.close()
                    // The extra surface has no reader of its own, so its closer receives null.
                    FutureUtils.nonCancelling(input.extraSurface.terminationFuture)
                        .addListener(ReaderCloser(null, 1), CameraExecutors.mainThread())
                }
                // A secondary surface exists only in multi-format sessions, matching the
                // constructor's choice.
                if (input.outputFormats.size > 1) {
                    val secondarySurface = input.secondarySurface
                    if (secondarySurface != null) {
                        secondarySurface.close()
                        FutureUtils.nonCancelling(input.secondarySurface.terminationFuture)
                            .addListener(ReaderCloser(secondaryReader, 2), CameraExecutors.mainThread())
                    }
                }
            }
        }
    }

    /**
     * Links one output edge of the dual processor. It builds input info for both streams from each
     * edge's resolution and the entry key's crop, rotation and mirroring. Once the output's
     * surface future resolves, it is transformed into a surface output on the main executor. A
     * camera is passed only when its edge has a transform, and null otherwise.
     */
    fun linkOutput(
        camera: CameraHandle?,
        secondaryCamera: CameraHandle?,
        edge: ProcessorEdge,
        secondaryEdge: ProcessorEdge,
        entry: Map.Entry<*, *>
    ) {
        val value = entry.value as ProcessorEdge
        CamLog.debug("DualSurfaceProcessorNode", "     -> outputEdge = $value")
        val resolution = edge.streamSpec.resolution
        val cropRect = (entry.key as OutConfigPair).primary.cropRect
        val primaryCamera = if (edge.hasTransform) camera else null
        val rotation = (entry.key as OutConfigPair).primary.rotationDegrees
        val mirroring = (entry.key as OutConfigPair).primary.mirroring
        val primaryInfo = CameraInputInfo(resolution, cropRect, primaryCamera, rotation, mirroring)
        val resolution2 = secondaryEdge.streamSpec.resolution
        val cropRect2 = (entry.key as OutConfigPair).secondary.cropRect
        val otherCamera = if (secondaryEdge.hasTransform) secondaryCamera else null
        val rotation2 = (entry.key as OutConfigPair).secondary.rotationDegrees
        val mirroring2 = (entry.key as OutConfigPair).secondary.mirroring
        val secondaryInfo = CameraInputInfo(resolution2, cropRect2, otherCamera, rotation2, mirroring2)
        val format = (entry.key as OutConfigPair).primary.format
        MainThread.check()
        value.checkNotClosed()
        // An output edge can be linked to a consumer only once. The flag is set before the async
        // work starts, so a second call fails at once.
        Conditions.checkState(!value.consumerLinked, "Consumer can only be linked once.")
        value.consumerLinked = true
        val settable = value.settable
        val future = FutureUtils.transformAsync(
            settable.surfaceFuture(),
            SurfaceOutputTransform(value, settable, format, primaryInfo, secondaryInfo),
            CameraExecutors.mainThread()
        )
        // The result callback runs on the main executor after the transformed future completes.
        val callback = EdgeLinkCallback(19, this, value)
        val executor = CameraExecutors.mainThread()
        future.addListener(FutureCallbackRunner(0, future, callback), executor)
    }

    /**
     * Creates a lifecycle camera for an owner and camera id, and rejects a second one for the same
     * owner identity and id. A camera without use cases starts paused. An owner that is already
     * DESTROYED gets a camera that is never registered or tracked.
     */
    fun createCamera(owner: LifecycleHost, adapter: UseCaseAdapter): LifecycleCameraEntry {
        synchronized(this.base as Any) {
            val id = adapter.id
            val key = CameraKey(System.identityHashCode(owner), id)
            Conditions.checkArgumentWithMessage(
                (this.first as HashMap<CameraKey, LifecycleCameraEntry>)[key] == null,
                "LifecycleCamera already exists for the given LifecycleOwner and set of cameras"
            )
            val camera = LifecycleCameraEntry(owner, adapter)
            if ((adapter.useCases() as ArrayList<*>).isEmpty()) {
                camera.pause()
            }
            if ((owner.lifecycle as HostLifecycleRegistry).state != Lifecycle.State.DESTROYED) {
                register(camera)
            }
            return camera
        }
    }

    /**
     * Scans the observers in order, comparing owners with equals, and returns the first match or
     * null.
     */
    fun findObserver(owner: LifecycleHost): OwnerObserver? {
        synchronized(this.base as Any) {
            for (observer in (this.second as HashMap<OwnerObserver, MutableSet<CameraKey>>).keys) {
                if (owner == observer.owner) {
                    return observer
                }
            }
            return null
        }
    }

    /**
     * Finishes the delegate first. It then wraps what kotlin.collections.a.F0 returns for the
     * values list and stores it under name in the collector's arguments, replacing any earlier
     * value for that name.
     */
    override fun visitEnd() {
        (this.first as AnnotationArgumentsCollector).visitEnd()
        val collector = this.second as AnnotationArgumentsCollector
        val name = this.third as EntryName?
        val argValue = AnnotationArgValue(kotlin.collections.a.F0(this.fourth as ArrayList<*>) as AnnotationInfo)
        (collector.arguments as HashMap<EntryName?, AnnotationArgValue>)[name] = argValue
    }

    /**
     * Forwards to the delegate unchanged, as visit, visitEnum, visitClassLiteral and visitArray
     * also do.
     */
    override fun visitAnnotation(classRef: ClassRef, name: EntryName?): ArgumentVisitor? {
        return (this.base as AnnotationArgumentsCollector).visitAnnotation(classRef, name)
    }

    /**
     * True when any camera of the owner has at least one use case; false for an unknown owner or
     * one whose cameras are all empty.
     */
    fun hasActiveCameras(owner: LifecycleHost): Boolean {
        synchronized(this.base as Any) {
            val observer = findObserver(owner)
            if (observer != null) {
                for (key in (this.second as HashMap<OwnerObserver, MutableSet<CameraKey>>)[observer]!!) {
                    val camera = (this.first as HashMap<CameraKey, LifecycleCameraEntry>)[key]!!
                    if (camera.useCases().isNotEmpty()) {
                        return true
                    }
                }
                return false
            }
        }
        return false
    }

    /** Re-derives the cipher key from the 6 header bytes unless they match the current ones. */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun refreshKey(header: ByteArray) {
        val salt = this.first as ByteArray
        // When a cipher already exists, header bytes 2 to 7 are compared with the stored salt, and
        // if all six match the method returns and keeps the cipher. A mismatch, or no cipher yet,
        // leads to re-derivation. The header must have at least 8 bytes.
        if (this.fourth as AeadCipher? != null) {
            var i = 0
            while (true) {
                if (i >= 6) {
                    return
                }
                if (header[2 + i] != salt[i]) {
                    break
                }
                i++
            }
        }
        // The new salt is stored before derivation, so the next call compares against it.
        System.arraycopy(header, 2, salt, 0, 6)
        val provider: Provider = AeadCipher.provider
        val key = this.base as ByteArray
        // HMAC-SHA256, keyed with the 32-byte key from base, runs over the salt followed by one
        // byte of value 1. The first 16 of its 32 output bytes become the cipher key.
        val mac = Mac.getInstance("HMACSHA256")
        mac.init(SecretKeySpec(key, mac.algorithm))
        mac.update(salt)
        mac.update(1.toByte())
        val derived = Arrays.copyOf(mac.doFinal(), 16)
        this.fourth = AeadCipher(derived)
    }

    override fun visitEnum(name: EntryName?, enumClass: ClassRef, entryName: EntryName?) {
        (this.base as AnnotationArgumentsCollector).visitEnum(name, enumClass, entryName)
    }

    /**
     * Adds a camera under its key. An owner's first camera creates a new observer with a fresh key
     * set and starts observing the owner's lifecycle, while later cameras join that set.
     * Registering an existing key again replaces the camera.
     */
    fun register(camera: LifecycleCameraEntry) {
        synchronized(this.base as Any) {
            val owner = camera.owner()
            val id = camera.adapter.id
            val key = CameraKey(System.identityHashCode(owner), id)
            val observer = findObserver(owner)
            val keys: MutableSet<CameraKey> = if (observer != null) {
                (this.second as HashMap<OwnerObserver, MutableSet<CameraKey>>)[observer]!!
            } else {
                HashSet()
            }
            keys.add(key)
            (this.first as HashMap<CameraKey, LifecycleCameraEntry>)[key] = camera
            if (observer == null) {
                // addObserver can dispatch the owner's current state immediately, so the map entry
                // is in place before it runs.
                val newObserver = OwnerObserver(owner, this)
                (this.second as HashMap<OwnerObserver, MutableSet<CameraKey>>)[newObserver] = keys
                owner.lifecycle.addObserver(newObserver)
            }
        }
    }

    /**
     * Sends one handshake request and blocks until its response arrives. The first call opens a
     * bidirectional stream and keeps its observer in first, and the 20-second deadline set then
     * bounds the whole stream, not each exchange. Each call takes one item from the one-slot
     * queue: a present Optional is the response, and an absent one means the stream ended. In that
     * case a recorded failure is raised, or a state error if there is none.
     */
    @Throws(InterruptedException::class)
    fun exchange(req: HandshakerReq): HandshakerResp? {
        if (this.first as CallObserver? == null) {
            val stub: io.grpc.stub.a = this.second as HandshakerStub
            val unit = TimeUnit.SECONDS
            val channel = stub.a
            val options = stub.b
            val limit = TimeLimit.after(20L, unit)
            val settingsBuilder = CallSettings.toBuilder(options)
            settingsBuilder.deadline = limit
            val settings = CallSettings(settingsBuilder)
            val checkedChannel = Preconditions.checkNotNull(channel, "channel")
            val checkedSettings = Preconditions.checkNotNull(settings, "callOptions")
            val responseSink = this.base as ResponseSink
            // The method descriptor is built once and shared. The static field is checked, then
            // checked again under the class lock, so concurrent first calls build it only once.
            var method = HandshakerMethods.doHandshake
            if (method == null) {
                synchronized(HandshakerMethods::class.java) {
                    method = HandshakerMethods.doHandshake
                    if (method == null) {
                        val methodBuilder = RpcMethod.newBuilder()
                        methodBuilder.type = MethodDescriptor.MethodType.BIDI_STREAMING
                        methodBuilder.fullMethodName = RpcMethod.fullName("grpc.gcp.HandshakerService", "DoHandshake")
                        methodBuilder.sampled = true
                        methodBuilder.requestMarshaller = ProtoMarshallers.of(HandshakerReq.d)
                        methodBuilder.responseMarshaller = ProtoMarshallers.of(HandshakerResp.g)
                        methodBuilder.schemaDescriptor = HandshakerSchema()
                        method = methodBuilder.build()
                        HandshakerMethods.doHandshake = method
                    }
                }
            }
            val call = checkedChannel.newCall(method, checkedSettings)
            val logger: Logger = CallSupport.logger
            Preconditions.checkNotNull(responseSink, "responseObserver")
            val callObserver = CallObserver(call, true)
            val listener = StreamingListener(responseSink, callObserver)
            call.start(listener, CallHeaders())
            listener.requestFirst()
            this.first = callObserver
        }
        val failure = this.fourth as AtomicReference<*>
        // A failure already recorded for the stream is raised before anything is sent.
        if (failure.get() == null) {
            // The queue must be empty before sending; a leftover item means a response arrived
            // with no request waiting for it.
            if ((this.third as ArrayBlockingQueue<*>).isEmpty()) {
                (this.first as CallObserver).onNext(req)
                val optional = (this.third as ArrayBlockingQueue<*>).take() as Optional<*>
                if (optional.isPresent) {
                    return optional.get() as HandshakerResp
                }
                if ((this.fourth as AtomicReference<*>).get() != null) {
                    StatusErrors.raise(
                        ((this.fourth as AtomicReference<*>).get() as StreamFailure).status,
                        ((this.fourth as AtomicReference<*>).get() as StreamFailure).detail
                    )
                    return null
                }
                StateErrors.fail("No handshaker response received")
                return null
            }
            StateErrors.fail("Received an unexpected response.")
            return null
        }
        StatusErrors.raise((failure.get() as StreamFailure).status, (failure.get() as StreamFailure).detail)
        return null
    }

    /**
     * ArraySearch.ceilIndex picks the index. A result past the end means there is no later event
     * and is reported as -1.
     */
    override fun nextEventTimeIndex(timeUs: Long): Int {
        val times = this.third as LongArray
        val index = ArraySearch.ceilIndex(times, timeUs, false)
        if (index < times.size) {
            return index
        }
        return -1
    }

    /**
     * Builds the cues active at timeUs. Image cues come first, one for each image reference whose
     * data is in the images map. Then comes one text cue per region, in region-id order because of
     * the TreeMap. Each text cue has its whitespace normalised and takes its placement, size and
     * vertical type from its region style.
     */
    override fun cuesAt(timeUs: Long): List<Any?> {
        val root = this.base as TimedNode
        val styles = this.fourth as Map<String, Any?>
        val regions = this.first as HashMap<String, RegionStyle>
        val images = this.second as HashMap<String, String>
        val imageEntries = ArrayList<Pair<String, String>>()
        // Image references are collected as (region id, image id) pairs.
        root.collectImages(timeUs, root.regionId, imageEntries)
        val textByRegion = TreeMap<String, CueItemBuilder>()
        root.collectText(timeUs, false, root.regionId, textByRegion)
        // Styles are applied after text collection, to the builders that were just gathered.
        root.applyStyles(timeUs, styles, regions, root.regionId, textByRegion)
        val cues = ArrayList<Any?>()
        for (pair in imageEntries) {
            // An image id missing from the map is skipped rather than treated as an error.
            val encoded = images[pair.second] ?: continue
            // Images are stored as Base64 text, and flag 0 is Base64.DEFAULT. Every referenced
            // region must have a style, or the lookup below throws.
            val bytes = Base64.decode(encoded, 0)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val style = regions[pair.first]!!
            val position = style.position
            val line = style.line
            val lineAnchor = style.lineAnchor
            val width = style.width
            val height = style.height
            val verticalType = style.verticalType
            cues.add(
                CueItem(
                    null, null, null, bitmap, line, 0, lineAnchor, position, 0, Int.MIN_VALUE, -3.4028235E38f,
                    width, height, false, -16777216, verticalType, 0.0f
                )
            )
        }
        for (entry in textByRegion.entries) {
            val style = regions[entry.key]!!
            val value = entry.value
            val text = value.text
            val builder = text as SpannableStringBuilder
            // Spans marked deletable are cut out along with their text before spacing is cleaned.
            for (span in builder.getSpans(0, builder.length, DeletableSpan::class.java)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
            }
            // collapse runs of spaces into one
            var i = 0
            // For example, "a   b" has a space at 1 followed by two more, so extra is 2 and
            // delete(1, 3) leaves "a b".
            while (i < builder.length) {
                if (builder[i] == ' ') {
                    var end = i + 1
                    val start = end
                    while (end < builder.length && builder[end] == ' ') {
                        end++
                    }
                    val extra = end - start
                    if (extra > 0) {
                        builder.delete(i, extra + i)
                    }
                }
                i++
            }
            // After collapsing, at most one leading space remains, so a single delete is enough.
            if (builder.length > 0 && builder[0] == ' ') {
                builder.delete(0, 1)
            }
            i = 0
            // Removes the one space that can follow a newline after collapsing; "x\n y" becomes
            // "x\ny".
            while (i < builder.length - 1) {
                if (builder[i] == '\n') {
                    val next = i + 1
                    if (builder[next] == ' ') {
                        builder.delete(next, i + 2)
                    }
                }
                i++
            }
            if (builder.length > 0 && builder[builder.length - 1] == ' ') {
                builder.delete(builder.length - 1, builder.length)
            }
            i = 0
            // Removes a space just before a newline: delete(i, i+1) drops the space, and the
            // newline moves to i. "x \ny" becomes "x\ny".
            while (i < builder.length - 1) {
                if (builder[i] == ' ') {
                    val next = i + 1
                    if (builder[next] == '\n') {
                        builder.delete(i, next)
                    }
                }
                i++
            }
            // Only one trailing newline is removed, so "x\n\n" keeps one.
            if (builder.length > 0 && builder[builder.length - 1] == '\n') {
                builder.delete(builder.length - 1, builder.length)
            }
            // Text cues take their placement from the region style here, while image cues received
            // theirs directly in the constructor above.
            val line = style.line
            val lineType = style.lineType
            value.line = line
            value.lineType = lineType
            value.lineAnchor = style.lineAnchor
            value.position = style.position
            value.size = style.width
            val textSize = style.textSize
            val textSizeType = style.textSizeType
            value.textSize = textSize
            value.textSizeType = textSizeType
            value.verticalType = style.verticalType
            cues.add(value.build())
        }
        return cues
    }

    /**
     * Uses the same transaction pattern as the inserts, but with the update adapter in fourth; a
     * failed update is rolled back.
     */
    override fun updateHistory(entity: ConversationsEntity) {
        val db: RoomDatabase = this.base as AppDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            (this.fourth as UpdateAdapter).update(entity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun visit(name: EntryName?, value: Any?) {
        (this.base as AnnotationArgumentsCollector).visit(name, value)
    }

    override fun visitClassLiteral(name: EntryName?, value: ClassLiteral) {
        (this.base as AnnotationArgumentsCollector).visitClassLiteral(name, value)
    }

    override fun visitArray(name: EntryName?): ArrayArgumentVisitor? {
        return (this.base as AnnotationArgumentsCollector).visitArray(name)
    }

    /**
     * Stores the value in base and pushes it to any flow registered for the key in second or
     * third. A key without a flow only updates base.
     */
    fun set(value: Any?, key: String) {
        (this.base as LinkedHashMap<String, Any?>)[key] = value
        val flow = (this.second as LinkedHashMap<String, Any?>)[key] as ValueFlow?
        if (flow != null) {
            (flow as kotlinx.coroutines.flow.k).i(value)
        }
        val flow2 = (this.third as LinkedHashMap<String, Any?>)[key] as ValueFlow?
        if (flow2 != null) {
            (flow2 as kotlinx.coroutines.flow.k).i(value)
        }
    }

    /**
     * Does nothing unless the owner has a camera with use cases. An empty stack simply receives
     * the owner. Otherwise, unless mode 2 is reported, the current head's cameras are paused and
     * the owner moves to the top. In mode 2 the stack is left alone and the owner's cameras are
     * resumed alongside the head's.
     */
    fun setActive(owner: LifecycleHost) {
        synchronized(this.base as Any) {
            if (hasActiveCameras(owner)) {
                val activeOwners = this.third as ArrayDeque<LifecycleHost>
                if (activeOwners.isEmpty()) {
                    activeOwners.push(owner)
                } else {
                    val coordinator = this.fourth as ConcurrentModeSource?
                    if (coordinator == null || coordinator.mode() != 2) {
                        val current = activeOwners.peek()
                        if (owner != current) {
                            suspendOwnerCameras(current)
                            // Removing before pushing keeps each owner in the stack only once. For
                            // example, with B at the head over A, activating A pauses B and leaves
                            // A at the head over B.
                            activeOwners.remove(owner)
                            activeOwners.push(owner)
                        }
                    }
                }
                activateOwner(owner)
            }
        }
    }

    /**
     * Inserts a history row in its own transaction; a throw rolls it back.
     */
    override fun addHistory(historyEntity: HistoryEntity) {
        val db: RoomDatabase = this.base as AppDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            (this.first as InsertAdapter).insert(historyEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Updates a history row in its own transaction with the update adapter.
     */
    override fun updateHistory(historyEntity: HistoryEntity) {
        val db: RoomDatabase = this.base as AppDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            (this.fourth as UpdateAdapter).update(historyEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Inserts a dictionary entry in its own transaction with the insert adapter in first.
     */
    override fun addHistory(historyDictionaryEntity: HistoryDictionaryEntity) {
        val db: RoomDatabase = this.base as AppDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            (this.first as InsertAdapter).insert(historyDictionaryEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Updates a dictionary entry in its own transaction with the update adapter in fourth.
     */
    override fun updateHistory(historyDictionaryEntity: HistoryDictionaryEntity) {
        val db: RoomDatabase = this.base as AppDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            (this.fourth as UpdateAdapter).update(historyDictionaryEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Returns the query stream built by androidx.room.a.a rather than rows, together with the name
     * of the table the query reads. Kind 6 reads conversations, and any other kind reads history
     * newest first by timeStamp.
     */
    override fun getAllHistory(): QueryStream {
        when (kind) {
            6 -> {
                val qs = PooledQuery.acquire(0, "select * from  ConversationsEntity")
                return androidx.room.a.a(
                    this.base as AppDatabase_Impl,
                    false,
                    arrayOf("ConversationsEntity"),
                    QueryCallable(this, qs, 0)
                )
            }
            else -> {
                val qs = PooledQuery.acquire(0, "select * from  HistoryEntity order by timeStamp desc")
                return androidx.room.a.a(
                    this.base as AppDatabase_Impl,
                    false,
                    arrayOf("HistoryEntity"),
                    QueryCallable(this, qs, 3)
                )
            }
        }
    }

    override fun isInitialized(): Boolean {
        throw NullPointerException()
    }

    companion object {
        @JvmField
        var instance: ServiceHubRest? = null

        @JvmField
        var counter: Int = 0

        @JvmField
        val LOCK: Any = Any()

        /**
         * Static form of converters(): it loads lazily into the hub's second slot and locks on the
         * hub, so it shares the lock with the instance method.
         */
        @JvmStatic
        fun typeConvertersOf(hub: ServiceHubRest): RoomTypeConverters? {
            synchronized(hub) {
                if (hub.second as RoomTypeConverters? == null) {
                    hub.second = (hub.base as AppDatabase_Impl).getTypeConverter(RoomTypeConverters::class.java)
                }
                return hub.second as RoomTypeConverters?
            }
        }
    }
}
