/*
 * Puts many unrelated callback roles into one class, such as a pooled-object source, an asset
 * loader factory, an HTTP redirect policy, a bidirectional gRPC stream, a Kotlin reflection
 * descriptor visitor, a WebView message listener, RecyclerView item animations and a
 * content-stream token writer. Each role keeps its single collaborator in target, which the
 * constructor for that role sets. Each method casts target to the type it needs, so calling a
 * method on an instance built for another role fails with ClassCastException. The kind field
 * changes behaviour only in the int constructor and in toString; elsewhere the choice of
 * constructor alone decides the role.
 */
package unnamed;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.hardware.camera2.CaptureRequest;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;

import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.core.impl.Config$OptionPriority;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import com.google.protobuf.GeneratedMessageV3;
import com.raltevo.all.language.translate.camera.voice.MainActivity;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.DownloadLanguageDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.NoInternetBottomSheet;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.DownloadLanguageFragment;

import io.grpc.MethodDescriptor$MethodType;
import io.grpc.StatusException;

import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.net.URI;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

import org.apache.http.message.BasicRequestLine;
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class ActivityBridgeRest implements WebMessageListenerBoundaryInterface, LoaderFactory, AssetFetcherFactory, RedirectPolicy, MessageStream, CancelListener, DescriptorVisitor, ResultCallback, TypefaceCallback, DrawableTranscoder, PoolFactory, BufferRewinder, ObserverStream {

    public final int kind;
    /**
     * Separator written after every operand token by writeContentObject; operators and
     * inline-image lines end with NEWLINE instead.
     */
    public static final byte[] SPACE = new byte[]{32};
    public static final byte[] NEWLINE = new byte[]{10};
    /**
     * Holds the role's collaborator, for example the PooledFactory for obtain, the GrpcCall for
     * the stream methods, the RecyclerView for the animations or the output stream for
     * writeContentObject.
     */
    public Object target;


    /**
     * Only kind 8 gets a fresh MutableConfig here, which setCaptureValue then fills; every other
     * kind leaves target null until something else assigns it.
     */
    public ActivityBridgeRest(final int kind) {
        this.kind = kind;
        switch(kind) {
            case 8: {
                this.target = (MutableConfig.create());
            }
        }
    }

    public ActivityBridgeRest(AudioConfig config) {
        kind = 5;
        // Starts from usage 1 (USAGE_MEDIA), content type 0 (CONTENT_TYPE_UNKNOWN) and no flags;
        // the built AudioAttributes becomes target.
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
        int sdkLevel = Platform.sdkLevel;
        // The helper calls are gated on the platform level so that builder methods added in API 29
        // and API 32 are only reached on devices that have them.
        if (sdkLevel >= 29) {
            AudioAttributesV29.apply(builder, 1);
        }
        if (sdkLevel >= 32) {
            AudioAttributesV32.apply(builder, 0);
        }
        target = builder.build();
    }

    public ActivityBridgeRest(WorkDatabase workDatabase) {
        this.kind = 20;
        this.target = (workDatabase);
        if (workDatabase != null) {
        } else {
            // throw null raises a NullPointerException, so a null database is rejected before the
            // object can be used.
            throw null;
        }
    }

    public ActivityBridgeRest(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ActivityBridgeRest(UUID systemGeneratedComponentName, int dummy, byte[] data) {
        kind = 26;
        target = systemGeneratedComponentName;
    }

    public ActivityBridgeRest(PoolConfig poolConfig) {
        kind = 23;
        // Wraps the pool settings in a PooledFactory, which obtain later reads for its mode,
        // creator and per-pool state.
        target = (new PooledFactory(poolConfig));
    }

    public ActivityBridgeRest(final ChannelHolder holder, final String methodName, final MessageMarshaller requestMarshaller, final MessageMarshaller responseMarshaller) {
        this.kind = 19;
        CallFactory callFactory = (ChannelImpl) holder.channel;
        // Describes the call as bidirectional streaming under the given full method name, with the
        // two marshallers converting requests and responses.
        MethodDescriptorBuilder builder = MethodDescriptors.newBuilder();
        builder.fullMethodName = methodName;
        builder.type = MethodDescriptor$MethodType.BIDI_STREAMING;
        builder.requestMarshaller = requestMarshaller;
        builder.responseMarshaller = responseMarshaller;
        // Creates the call only; nothing is sent or received until start() is called, and
        // requestNext, isReady, sendMessage and cancel all act on this same call.
        this.target = (callFactory.newCall(builder.build(), CallOptions.j));
    }

    // Reuses a pooled handle's value when one is available; otherwise creates a new object and
    // keeps a handle for it only on every ratio-th creation.
    public Object obtain() {
        PooledFactory factory = (PooledFactory) this.target;
        // Mode 0 skips pooling entirely: each call builds a new object tied to the shared fallback
        // handle instead of a pool handle.
        if (factory.mode == 0) {
            return factory.creator.newInstance(PooledFactory.FALLBACK_HANDLE);
        }
        LocalPool pool = (LocalPool) factory.localPool.get();
        PoolRefiller refiller = pool.refiller;
        PooledHandle recycled;
        if (refiller == null) {
            recycled = null;
        } else {
            // An empty handle deque is refilled up to the pool's capacity before polling, so a
            // refill can still supply a handle on this call.
            if (pool.handles.isEmpty()) {
                refiller.refill(pool, pool.capacity);
            }
            recycled = (PooledHandle) pool.handles.pollFirst();
            if (recycled != null) {
                // Resets the recycled handle's state field to 0 with an ordered lazy write before
                // its stored value is handed out again.
                PooledHandle.STATE.lazySet(recycled, 0);
            }
        }
        if (recycled == null) {
            PooledHandle created = null;
            // Handles are kept for only one in every ratio misses: with ratio 8, misses one to
            // seven raise counter to 1..7 and get fallback objects, the eighth reaches 8, resets
            // counter to 0 and gets a real handle.
            if (++pool.counter >= pool.ratio) {
                pool.counter = 0;
                created = new PooledHandle(pool);
            }
            if (created != null) {
                // The new object is stored on its handle, so a later recycle of that handle
                // returns the same instance from the value field.
                return created.value = factory.creator.newInstance(created);
            }
            return factory.creator.newInstance(PooledFactory.FALLBACK_HANDLE);
        }
        return recycled.value;
    }

    @Override
    public Loader build(final LoaderRegistry registry) {
        // Passes this instance as the fetcher factory, so the loader obtains its fetchers through
        // buildFetcher below.
        return new AssetUriLoader(0, (AssetManager)this.target, this);
    }

    @Override
    public DataFetcher buildFetcher(final AssetManager assetManager, final String s) {
        return new AssetFileFetcher(assetManager, s, 0);
    }

    @Override
    public Object visitGetter(final GetterDescriptor descriptor, final Object o) {
        // Getters, setters and constructors are all handled as plain functions by visitFunction.
        return this.visitFunction(descriptor, o);
    }

    @Override
    public void cleanup() {}

    @Override
    public Object visitPackageFragment(final PackageFragment descriptor, final Object o) {
        // Package fragments, like parameters, variables, receivers, classes, type parameters,
        // aliases and modules below, produce no result for this visitor.
        return null;
    }

    @Override
    public Object create() {
        final ExecutorBundle o = (ExecutorBundle) this.target;
        // Copies the bundle's four executors, two listeners and job pool into a new job factory on
        // each call.
        return new EngineJobFactory((TaskExecutor) o.sourceExecutor, (TaskExecutor) o.diskCacheExecutor,
                (TaskExecutor) o.sourceUnlimitedExecutor, (TaskExecutor) o.animationExecutor,
                (com.bumptech.glide.load.engine.b) o.engineListener,
                (com.bumptech.glide.load.engine.b) o.resourceListener, (JobPool) o.jobPool);
    }

    @Override
    public void requestNext() {
        ((GrpcCall)this.target).request(1);
    }

    @Override
    public boolean isRedirected(final WrappedRequest request, final HttpResponse httpResponse, final HttpContext httpContext) {
        int n = 0;
        int n2 = 1;
        ((DefaultRedirectHandler)this.target).getClass();
        // Only the status code decides the first step: 303 always redirects, 301, 302 and 307 fall
        // through to the method check, and any other code returns false.
        final int b = httpResponse.a().b;
        if (b != 307) {
            switch (b) {
                default: {
                    return false;
                }
                case 303: {
                    return true;
                }
                case 301:
                case 302: {
                    break;
                }
            }
        }
        // Reads the method of the original request from the context's "http.request" attribute; a
        // 302 answer to a POST therefore returns false, while the same answer to a GET returns
        // true.
        final String s = ((BasicRequestLine)((RequestLineWrapperHC4)httpContext.getAttribute("http.request")).getRequestLine()).b;
        if (s.equalsIgnoreCase("GET") || s.equalsIgnoreCase("HEAD")) {
            n = n2;
        }
        return n != 0;
    }

    @Override
    public Object visitSetter(final SetterDescriptor descriptor, final Object o) {
        return this.visitFunction(descriptor, o);
    }

    @Override
    public Object visitConstructor(final ConstructorDescriptor descriptor, final Object o) {
        return this.visitFunction(descriptor, o);
    }

    @Override
    public String[] getSupportedFeatures() {
        // Tells the WebView boundary which optional features this listener handles, matching the
        // array-buffer payload branch of onPostMessage.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public Object visitValueParameter(final ValueParameter descriptor, final Object o) {
        return null;
    }

    @Override
    public Object visitVariable(final kotlin.reflect.jvm.internal.impl.descriptors.impl.b descriptor, final Object o) {
        return null;
    }

    @Override
    public boolean isReady() {
        return ((GrpcCall)this.target).isReady();
    }

    @Override
    public void sendMessage(final GeneratedMessageV3 generatedMessageV3) {
        ((GrpcCall)this.target).sendMessage(generatedMessageV3);
    }

    @Override
    public CachedResource transcode(final CachedResource resource, final TranscodeOptions options) {
        // A null resource returns null without touching the Resources; otherwise the resource is
        // wrapped for drawing with them.
        final Resources resources = (Resources)this.target;
        if (resource == null) {
            return null;
        }
        return new DrawableResource(resources, resource);
    }

    @Override
    public Object visitReceiver(final kotlin.reflect.jvm.internal.impl.descriptors.impl.a descriptor, final Object o) {
        return null;
    }

    @Override
    public Object visitClass(final kotlin.reflect.jvm.internal.impl.descriptors.impl.c descriptor, final Object o) {
        return null;
    }

    @Override
    public Object visitFunction(final FunctionDescriptor descriptor, final Object o) {
        final Unit unit = (Unit) o;
        // Wraps the descriptor in a function object bound to the target container; the extra
        // argument must be a Unit or the cast fails.
        return new kotlin.reflect.jvm.internal.i((DeclarationContainer)this.target, descriptor);
    }

    @Override
    public Object visitTypeParameter(final TypeParameter descriptor, final Object o) {
        return null;
    }

    @Override
    public void onCancel() {
        ((CancellableTask)this.target).cancel();
    }

    @Override
    public void onFailure(final Throwable t) {
        // The whole check runs while holding the session's lock object, so state cannot change
        // between reading it and acting on it.
        synchronized (((CaptureSession)this.target).a) {
            ((CaptureSession)this.target).d.p();
            // Only state ordinals 4, 5 and 6 lead to logging and the session's e() step, and then
            // only when the failure is not a CancellationException.
            switch (((CaptureSession)this.target).j.ordinal()) {
                case 4:
                case 5:
                case 6: {
                    if (!(t instanceof CancellationException)) {
                        DebugLog.error("CaptureSession", "Opening session with fail " + ((CaptureSession)this.target).j, t);
                        ((CaptureSession)this.target).e();
                    }
                }

            }
        }
    }

    @Override
    public void onPostMessage(final WebView webView, final InvocationHandler invocationHandler, final Uri sourceOrigin, final boolean isMainFrame, final InvocationHandler invocationHandler2) {
        final WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface)CollectionsUtils.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        final InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        final PortHandle[] ports2 = new PortHandle[ports.length];
        // Each boundary port is wrapped in its own PortHandle in the same order as the message
        // delivered them.
        for (int i = 0; i < ports.length; ++i) {
            final InvocationHandler invocationHandler3 = ports[i];
            final PortHandle ports3 = new PortHandle();
            ports3.boundary = (WebMessagePortBoundaryInterface)CollectionsUtils.castTo(WebMessagePortBoundaryInterface.class, invocationHandler3);
            ports2[i] = ports3;
        }
        ReceivedMessage stringMessage;
        // When the payload feature is supported, type 0 becomes a string message and type 1 an
        // array-buffer message; any other type leaves the message null and the listener is not
        // called.
        if (WebViewFeatures.MESSAGE_PAYLOAD.isSupported()) {
            final WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface)CollectionsUtils.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            switch (webMessagePayloadBoundaryInterface.getType()) {
                default: {
                    stringMessage = null;
                    break;
                }
                case 0: {
                    stringMessage = new ReceivedMessage(webMessagePayloadBoundaryInterface.getAsString());
                    break;
                }
                case 1: {
                    stringMessage = new ReceivedMessage(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
                    break;
                }
            }
        }
        else {
            // Without payload support the message is taken as plain data.
            stringMessage = new ReceivedMessage(webMessageBoundaryInterface.getData());
        }
        if (stringMessage != null) {
            // The reply proxy is obtained from the boundary object through getOrCreatePeer with a
            // PeerFactory, then passed with the message to the wrapped listener.
            final IsomorphicObjectBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface)CollectionsUtils.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            ((MessageListener)this.target).onPostMessage(webView, stringMessage, sourceOrigin, isMainFrame, (ReplyProxy)jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerFactory(jsReplyProxyBoundaryInterface, 5)));
        }
    }

    @Override
    public void onSuccess(final Object o) {
        final Void void1 = (Void)o;
    }

    @Override
    public UriRequest getRedirect(final WrappedRequest request, final HttpResponse httpResponse, final HttpContext httpContext) {
        // The redirect target comes from the wrapped handler; only the method of the new request
        // depends on the original one.
        final URI location = ((DefaultRedirectHandler)this.target).getLocationUri(httpResponse, httpContext);
        // A HEAD request keeps its own redirect kind, 2; every other method is redirected with
        // kind 1.
        if (((BasicRequestLine)request.getRequestLine()).b.equalsIgnoreCase("HEAD")) {
            return new RedirectRequest(location, 2);
        }
        return new RedirectRequest(location, 1);
    }

    @Override
    public void cancel(final StatusException ex) {
        ((GrpcCall)this.target).cancel("Cancelled by XdsClientImpl", ex);
    }

    @Override
    public Object visitTypeAlias(final TypeAlias descriptor, final Object o) {
        return null;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 24: {
                // Ten PANOSE classification bytes.
                StringBuilder builder = new StringBuilder("{ FamilyKind = ");
                // The array must hold at least ten bytes. Each byte is appended as a signed int,
                // so a stored 0xFF prints as -1.
                byte[] panose = (byte[]) this.target;
                return StringBuilders.appendLast(builder.append(panose[0]).append(", SerifStyle = ").append(panose[1])
                        .append(", Weight = ").append(panose[2]).append(", Proportion = ").append(panose[3])
                        .append(", Contrast = ").append(panose[4]).append(", StrokeVariation = ").append(panose[5])
                        .append(", ArmStyle = ").append(panose[6]).append(", Letterform = ").append(panose[7])
                        .append(", Midline = ").append(panose[8]).append(", XHeight = "), panose[9], "}");
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void onTypefaceLoaded(final Typeface typeface) {
        // The text is refreshed only when updateTypeface reports that it accepted the new
        // typeface.
        if (((FontState)this.target).updateTypeface(typeface)) {
            ((FontState)this.target).refresh(false);
        }
    }

    @Override
    public Object visitModule(final ModuleDeclaration descriptor, final Object o) {
        return null;
    }

    @Override
    public MutableConfig getConfig() {
        throw null;
    }

    @Override
    public Object rewindAndGet() {
        final ByteBuffer buffer = (ByteBuffer) this.target;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public Object visitProperty(final PropertyDescriptor property, final Object o) {
        final Unit unit = (Unit) o;
        final DeclarationContainer container = (DeclarationContainer)this.target;
        // The class chosen depends on whether the property is writable and on how many receivers
        // it has, from 0 to 2: a read-only extension property without a dispatch receiver counts 1
        // and becomes q, and a var with both receivers counts 2 and becomes l.
        final boolean hasDispatchReceiver = property.dispatchReceiver != null;
        final boolean hasExtensionReceiver = property.extensionReceiver != null;
        final int n = hasDispatchReceiver ? 1 : 0;
        final int n2 = hasExtensionReceiver ? 1 : 0;
        if (!property.isVar) {
            if (n + n2 == 0) {
                return new kotlin.reflect.jvm.internal.p(container, property);
            }
            if (n + n2 == 1) {
                return new kotlin.reflect.jvm.internal.q(container, property);
            }
            if (n + n2 == 2) {
                return new kotlin.reflect.jvm.internal.r(container, property);
            }
        }
        else {
            if (n + n2 == 0) {
                return new kotlin.reflect.jvm.internal.j(container, property);
            }
            if (n + n2 == 1) {
                return new kotlin.reflect.jvm.internal.k(container, property);
            }
            if (n + n2 == 2) {
                return new kotlin.reflect.jvm.internal.l(container, property);
            }
        }
        ReflectionErrors.unsupported(property, "Unsupported property: ");
        return null;
    }

    @Override
    public void start(final MessageObserver observer) {
        final GrpcCall call = (GrpcCall)this.target;
        // The call must be started with its listener and an empty header set before any message is
        // requested, so the first request(1) follows start here.
        call.start(new ResponseListener(observer), new CallHeaders());
        call.request(1);
    }

    public void applySplashTheme() {
        MainActivity mainActivity = (MainActivity) this.target;
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = mainActivity.getTheme();
        // Background, icon and icon size are resolved into the same TypedValue, each overwriting
        // the last; only the animated icon's drawable is loaded, and only when that attribute
        // resolves.
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        // The activity switches to the post-splash theme only when the attribute resolves to a
        // nonzero resource id; otherwise the current theme stays.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            if (typedValue.resourceId != 0) {
                mainActivity.setTheme(typedValue.resourceId);
            }
        }
    }

    public void animateAppearance(RecyclerView.ViewHolder holder, HolderInfo preInfo, HolderInfo postInfo) {
        RecyclerView v = (RecyclerView) this.target;
        // The holder is made non-recyclable so it is not reused while its animation is pending.
        holder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) v.U;
        boolean movement;
        // With no pre-layout info, or an unchanged position, the item fades in: alpha is set to 0
        // and it is queued as a pending addition. Otherwise it moves from its old left and top to
        // the new ones.
        if (preInfo == null || (preInfo.left == postInfo.left && preInfo.top == postInfo.top)) {
            animator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            animator.pendingAdditions.add(holder);
            movement = true;
        } else {
            animator.getClass();
            movement = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        }
        if (movement) {
            v.W();
        }
    }

    public void animateDisappearance(RecyclerView.ViewHolder holder, HolderInfo preInfo, HolderInfo postInfo) {
        RecyclerView v = (RecyclerView) this.target;
        v.c.l(holder);
        v.h(holder);
        holder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) v.U;
        animator.getClass();
        // preInfo must be non-null here; a null postInfo means the view's current left and top
        // serve as the end position.
        int preX = preInfo.left, preY = preInfo.top;
        View disappearingView = holder.itemView;
        int postX = postInfo == null ? disappearingView.getLeft() : postInfo.left;
        int postY = postInfo == null ? disappearingView.getTop() : postInfo.top;
        boolean movement;
        // Removed holders and items that do not move are queued as pending removals. Otherwise the
        // view is first laid out at its end position, for example top 200, and then animated from
        // its old top, say 100, to that position.
        if (holder.isRemoved() || (preX == postX && preY == postY)) {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
            movement = true;
        } else {
            disappearingView.layout(postX, postY, disappearingView.getWidth() + postX, disappearingView.getHeight() + postY);
            movement = animator.animateMove(holder, preX, preY, postX, postY);
        }
        if (movement) {
            v.W();
        }
    }

    public ResolvedClass resolveKotlinClass(kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b javaClass) {
        // The getClass() call only forces a NullPointerException early if the class wrapper is
        // null.
        javaClass.getClass();
        QualifiedName name = javaClass.d();
        Class<?> klass = javaClass.a_3;
        Class<?> declaringClass = klass.getDeclaringClass();
        kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b outer = declaringClass != null ? new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b(declaringClass) : null;
        // Nested classes resolve through their outer class first: for Outer.Inner, Outer is
        // resolved recursively, then "Inner" is looked up in its member scope, and any result that
        // is not a class gives null.
        if (outer != null) {
            ResolvedClass resolveKotlinClass = resolveKotlinClass(outer);
            ResolutionScope scope = resolveKotlinClass != null ? resolveKotlinClass.getMemberScope() : null;
            Classifier classifier = scope != null ? scope.c(SimpleName.identifier(klass.getSimpleName()), NoLookupLocation.FROM_JAVA_LOADER) : null;
            if (classifier instanceof ResolvedClass) {
                return (ResolvedClass) classifier;
            }
            return null;
        }
        // Top-level classes are looked up in a fragment for the parent package taken from the
        // target, then found by simple name through that fragment's support object; null when
        // there is no such fragment.
        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g fragment = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g) kotlin.collections.a.n0(CollectionsUtils.toList(((kotlin.reflect.jvm.internal.impl.load.java.lazy.c)this.target).c(name.parent())));
        if (fragment != null) {
            kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.h support = fragment.k.d;
            support.getClass();
            return support.v(SimpleName.identifier(klass.getSimpleName()), javaClass);
        }
        return null;
    }


    public void setCaptureValue(CaptureRequest.Key key, Object value) {
        ((MutableConfig)this.target).insertOption(Camera2ImplConfig.U(key), Config$OptionPriority.REQUIRED, value);
    }


    /**
     * Serializes one content-stream token to the target stream. Operands end with a space and
     * operators end with a newline; arrays and dictionaries recurse through this method.
     */
    public void writeContentObject(Object object) {
        try {
            OutputStream outputStream = (ContentOutputStream)this.target;

            if (object instanceof StringToken) {
                StringToken stringToken = (StringToken) object;
                ContentWriter.writeString(stringToken.bytes, outputStream);
                outputStream.write(SPACE);
            } else if (object instanceof FloatToken) {
                // Numbers are written as their text in ISO-8859-1, so the integer 42 becomes the
                // bytes "42" followed by a space.
                outputStream.write(((FloatToken) object).text.getBytes("ISO-8859-1"));
                outputStream.write(SPACE);
            } else if (object instanceof IntegerToken) {
                outputStream.write(String.valueOf(((IntegerToken) object).value).getBytes("ISO-8859-1"));
                outputStream.write(SPACE);
            } else if (object instanceof BooleanToken) {
                if (((BooleanToken) object).value) {
                    outputStream.write(BooleanToken.TRUE_BYTES);
                } else {
                    outputStream.write(BooleanToken.FALSE_BYTES);
                }
                outputStream.write(SPACE);
            } else if (object instanceof FontAttribute) {
                ((FontAttribute) object).writeTo(outputStream);
                outputStream.write(SPACE);
            } else if (object instanceof ArrayToken) {
                ArrayToken arrayToken = (ArrayToken) object;
                outputStream.write(ContentWriter.ARRAY_OPEN);
                // Each element writes its own trailing space, so an array of 1 and 2 becomes the
                // open marker, "1 ", "2 ", the close marker and a final space.
                for (int i = 0; i < arrayToken.items.size(); ++i) {
                    writeContentObject(arrayToken.get(i));
                }
                outputStream.write(ContentWriter.ARRAY_CLOSE);
                outputStream.write(SPACE);
            } else if (object instanceof DictionaryToken) {
                DictionaryToken dictionaryToken = (DictionaryToken) object;
                outputStream.write(ContentWriter.DICT_OPEN);
                for (Map.Entry entry : (Set<Map.Entry>) dictionaryToken.entries.entrySet()) {
                    // Dictionary entries with a null value are skipped entirely; the key is not
                    // written either.
                    if (entry.getValue() != null) {
                        writeContentObject(entry.getKey());
                        writeContentObject(entry.getValue());
                    }
                }
                outputStream.write(ContentWriter.DICT_CLOSE);
                outputStream.write(SPACE);
            } else if (object instanceof OperatorToken) {
                // Inline images ("BI") carry their parameters and raw data between "ID" and "EI".
                OperatorToken operatorToken = (OperatorToken) object;
                String name = operatorToken.name;
                if (name.equals("BI")) {
                    outputStream.write("BI".getBytes(Charsets.CONTENT));
                    outputStream.write(NEWLINE);
                    DictionaryToken inlineImageParameters = (DictionaryToken) operatorToken.imageParameters;
                    for (FontAttribute key : (Set<FontAttribute>) inlineImageParameters.entries.keySet()) {
                        // Each parameter goes on its own line as key, space, value; the value adds
                        // its own trailing space before the newline.
                        BaseToken value = inlineImageParameters.get(key);
                        key.writeTo(outputStream);
                        outputStream.write(SPACE);
                        writeContentObject(value);
                        outputStream.write(NEWLINE);
                    }
                    outputStream.write("ID".getBytes(Charsets.CONTENT));
                    outputStream.write(NEWLINE);
                    // The raw image bytes are written unchanged between the "ID" and "EI" lines.
                    outputStream.write((byte[]) operatorToken.imageData);
                    outputStream.write(NEWLINE);
                    outputStream.write("EI".getBytes(Charsets.CONTENT));
                    outputStream.write(NEWLINE);
                } else {
                    outputStream.write(name.getBytes(Charsets.CONTENT));
                    outputStream.write(NEWLINE);
                }
            } else if (object instanceof NullToken) {
                outputStream.write("null".getBytes(Charsets.CONTENT));
                outputStream.write(SPACE);
            } else {
                // Any other token type goes to Failures.fail with the token in the message.
                Failures.fail(StringBuilders.concat("Error:Unknown type in content stream:", object));
            }
        } catch (Throwable thrown) {
            // Every throwable, including an IOException from the stream, leaves unchecked through
            // sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }
    public void writeAll(ArrayList a) {
        ArrayList generatedObjects = a;

        // Tokens are written in list order, so the output follows the list exactly.
        for (Object obj : generatedObjects) {
            writeContentObject(obj);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked, so the original throwable is thrown
        // unchanged. The method never returns normally, and callers write throw only so that the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
