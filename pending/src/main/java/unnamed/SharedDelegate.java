/*
 * Acts as a multi-purpose delegate: one object implements many unrelated callback interfaces, and
 * many of its methods cast the single payload field to the type they need. Examples are a HashMap
 * for the boxed-value builder, a Stack for rope balancing, a future or completer for async
 * results, a stream hub for handshake responses, a layout manager, a floating action button, a CFF
 * font and a scheme registry. The kind code, set by the constructors, picks the initial payload in
 * the int constructor and selects the branch in onSuccess and onFailure. Which methods can be
 * called therefore depends on how the instance was built: a cast that does not match the payload
 * throws ClassCastException. Static helpers scan font directories and build override-compatibility
 * results.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.ImageCaptureException;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.common.base.Optional;
import com.raltevo.all.language.translate.camera.voice.DaggerTranslateApplication_HiltComponents_SingletonC;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.di.AppModule;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.CameraPreviewFragment;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

import io.grpc.alts.internal.HandshakerResp;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

import org.apache.http.HttpHost;

import retrofit2.HttpException;

public class SharedDelegate implements ApiCallback, SelectionHandler, StringResolver, ChildBoundsCallback, RoutePlanner, NeighborProvider, FabSize, ComponentSupplier, FutureListener, CompleterResolver, PAGNativeAdInteractionListener, ArgumentVisitor, ResponseObserver {

    /**
     * Shared result with kind 0 and an OVERRIDABLE payload; the "SUCCESS" message is dropped by
     * that constructor.
     */
    public static final SharedDelegate successResult = new SharedDelegate(OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE, "SUCCESS");
    public final int kind;
    /**
     * Mutable: getFontFiles fills it lazily when it is null, and takeStream clears it.
     */
    public Object payload;

    /**
     * Kinds 4, 11, 22 and 29 start with an AtomicBoolean set to false, an empty HashMap for
     * putBoxed and build, the ExtraCroppingQuirk looked up in DeviceQuirkStore, and an empty Stack
     * for pushRope. Every other kind gets a NodeProviderBridge built around this instance.
     */
    public SharedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                payload = new AtomicBoolean(false);
                break;
            case 11:
                payload = new HashMap<>();
                break;
            case 22:
                payload = (ExtraCroppingQuirk) DeviceQuirkStore.quirks.get(ExtraCroppingQuirk.class);
                break;
            case 29:
                payload = new Stack<ByteChunk>();
                break;
            default:
                payload = new NodeProviderBridge(this);
        }
    }

    /**
     * Kind 12 instances carry the registry that determineRoute uses to look up schemes; a null
     * registry is rejected up front.
     */
    public SharedDelegate(SchemeRegistry registry) {
        kind = 12;
        ArgumentChecks.notNull(registry, "Scheme registry");
        payload = registry;
    }

    public SharedDelegate(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The flag is ignored and payload stays null, which getFontFiles treats as "no locator chosen
     * yet".
     */
    public SharedDelegate(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Only the result is stored; debugMessage is discarded, so instances built with different
     * messages differ only in their result.
     */
    public SharedDelegate(OverridingUtil.OverrideCompatibilityInfo.Result result, String debugMessage) {
        kind = 0;
        payload = result;
    }

    // Recursively collects font files, skipping hidden directories.
    public static void collectFontFiles(final File dir, final ArrayList<URI> outFonts) {
        // A path that is not a directory, or a directory whose listFiles returns null, adds
        // nothing.
        if (dir.isDirectory()) {
            final File[] files = dir.listFiles();
            if (files != null) {
                for (final File file : files) {
                    if (file.isDirectory()) {
                        if (!file.getName().startsWith(".")) {
                            collectFontFiles(file, outFonts);
                        }
                    } else {
                        // Names are lowercased with Locale.US before matching, so "ARIAL.TTF" is
                        // accepted while "fonts.ttc" is skipped because of its prefix. Results
                        // follow the order listFiles returns, which the platform does not fix.
                        final String lowerCaseName = file.getName().toLowerCase(Locale.US);
                        if ((lowerCaseName.endsWith(".ttf") || lowerCaseName.endsWith(".otf") || lowerCaseName.endsWith(".pfb") || lowerCaseName.endsWith(".ttc")) && !lowerCaseName.startsWith("fonts.")) {
                            outFonts.add(file.toURI());
                        }
                    }
                }
            }
        }
    }

    public static void throwNotNullViolation(int i) {
        boolean isArgument = i == 1 || i == 2 || i == 3 || i == 4;
        String format = isArgument ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[isArgument ? 3 : 2];
        switch (i) {
            case 1:
            case 2:
                args[0] = "debugMessage";
                break;
            case 3:
                args[0] = "success";
                break;
            case 4:
                args[0] = "debugMessage";
                break;
            default:
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$OverrideCompatibilityInfo";
                break;
        }
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
                args[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$OverrideCompatibilityInfo";
                break;
            case 5:
                args[1] = "getResult";
                break;
            case 6:
                args[1] = "getDebugMessage";
                break;
            default:
                args[1] = "success";
                break;
        }
        switch (i) {
            case 1:
                args[2] = "incompatible";
                break;
            case 2:
                args[2] = "conflict";
                break;
            case 3:
            case 4:
                args[2] = "<init>";
                break;
            default:
                break;
        }
        String message = String.format(format, args);
        throw isArgument ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * The message text is not kept; only the CONFLICT result reaches the new instance.
     */
    public static SharedDelegate createConflict(String str) {
        return new SharedDelegate(OverridingUtil.OverrideCompatibilityInfo.Result.CONFLICT, str);
    }

    /**
     * As with createConflict, the text is dropped and only the INCOMPATIBLE result is stored.
     */
    public static SharedDelegate createIncompatible(String str) {
        return new SharedDelegate(OverridingUtil.OverrideCompatibilityInfo.Result.INCOMPATIBLE, str);
    }

    // Stores the value, boxing primitive arrays into their wrapper array types.
    public void putBoxed(String key, Object obj) {
        // Requires the HashMap payload that the kind 11 constructor creates.
        HashMap<String, Object> map = (HashMap<String, Object>) payload;
        // A null value is stored as an explicit null entry, so the key is still present in the
        // map.
        if (obj == null) {
            map.put(key, null);
            return;
        }
        Class<?> valueClass = obj.getClass();
        // The checks compare exact classes, so Short, Character, collections and subclasses all
        // fall through to the error report at the end.
        if (valueClass == Boolean.class || valueClass == Byte.class || valueClass == Integer.class || valueClass == Long.class || valueClass == Float.class || valueClass == Double.class || valueClass == String.class || valueClass == Boolean[].class || valueClass == Byte[].class || valueClass == Integer[].class || valueClass == Long[].class || valueClass == Float[].class || valueClass == Double[].class || valueClass == String[].class) {
            map.put(key, obj);
            return;
        }
        // Each primitive array is copied element by element into a new wrapper array, so later
        // writes to the caller's array do not reach the stored value.
        if (valueClass == boolean[].class) {
            boolean[] primitives = (boolean[]) obj;
            Boolean[] boxed = new Boolean[primitives.length];
            for (int i = 0; i < primitives.length; i++) {
                boxed[i] = primitives[i];
            }
            map.put(key, boxed);
            return;
        }
        if (valueClass == byte[].class) {
            byte[] primitives = (byte[]) obj;
            Byte[] boxed = new Byte[primitives.length];
            for (int i = 0; i < primitives.length; i++) {
                boxed[i] = primitives[i];
            }
            map.put(key, boxed);
            return;
        }
        if (valueClass == int[].class) {
            int[] primitives = (int[]) obj;
            Integer[] boxed = new Integer[primitives.length];
            for (int i = 0; i < primitives.length; i++) {
                boxed[i] = primitives[i];
            }
            map.put(key, boxed);
            return;
        }
        if (valueClass == long[].class) {
            long[] primitives = (long[]) obj;
            Long[] boxed = new Long[primitives.length];
            for (int i = 0; i < primitives.length; i++) {
                boxed[i] = primitives[i];
            }
            map.put(key, boxed);
            return;
        }
        if (valueClass == float[].class) {
            float[] primitives = (float[]) obj;
            Float[] boxed = new Float[primitives.length];
            for (int i = 0; i < primitives.length; i++) {
                boxed[i] = primitives[i];
            }
            map.put(key, boxed);
            return;
        }
        if (valueClass == double[].class) {
            double[] primitives = (double[]) obj;
            Double[] boxed = new Double[primitives.length];
            for (int i = 0; i < primitives.length; i++) {
                boxed[i] = primitives[i];
            }
            map.put(key, boxed);
            return;
        }
        // An unsupported type is reported through MessageUtils and nothing is put for this key.
        MessageUtils.reportError("Key ", key, " has invalid type ", valueClass);
    }

    /**
     * Every entry goes through putBoxed, so the same boxing and type checks apply to each one.
     */
    public void putAllBoxed(HashMap<String, Object> hashMap) {
        Iterator<Map.Entry<String, Object>> it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> next = it.next();
            putBoxed(next.getKey(), next.getValue());
        }
    }

    /**
     * The map payload is wrapped as WorkData; the value returned by toByteArray is not used, and
     * the call's only effect here is whatever it does or throws.
     */
    public WorkData build() {
        WorkData data = new WorkData((HashMap) payload);
        WorkData.toByteArray(data);
        return data;
    }

    /**
     * Any failure of the call completes the payload future exceptionally with the same throwable.
     */
    @Override
    public void onException(ApiCall call, Throwable t) {
        ((CancellableFuture) payload).completeExceptionally(t);
    }

    /**
     * Returns true whether or not the window has a callback; the menu is forwarded to onMenuOpened
     * only when one exists.
     */
    @Override
    public boolean accepts(MenuBuilder menuBuilder) {
        Window.Callback callback = ((CompatDelegate) payload).window.getCallback();
        if (callback == null) {
            return true;
        }
        callback.onMenuOpened(108, menuBuilder);
        return true;
    }

    /**
     * A successful raw status completes the future with the body. Any other status completes it
     * exceptionally with an HttpException built from the whole response.
     */
    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        if (response.raw.isSuccessful()) {
            ((CancellableFuture) payload).complete(response.body);
        } else {
            ((CancellableFuture) payload).completeExceptionally(new HttpException(response));
        }
    }

    /**
     * The allMenusClosing flag is ignored; the delegate always runs its close check.
     */
    @Override
    public void setAccepted(MenuBuilder menuBuilder, boolean allMenusClosing) {
        ((CompatDelegate) payload).checkCloseActionMenu(menuBuilder);
    }

    /**
     * A completer can be attached only once; a second attach fails the state check before the
     * field is overwritten. The returned string only labels the future.
     */
    @Override
    public Object attachCompleter(androidx.concurrent.futures.b completer) {
        ListFuture listFuture = (ListFuture) payload;
        Preconditions2.checkState(listFuture.completer == null, "The result can only set once!");
        listFuture.completer = completer;
        return "ListFuture[" + this + "]";
    }

    /**
     * Resolution order: a forced route wins unless it equals the NO_ROUTE sentinel. Otherwise the
     * route is built from the target host, the optional local address and the default proxy, where
     * a NO_HOST proxy counts as no proxy. The layered flag comes from the scheme registered for
     * the host. The parameters are fetched and null-checked separately before each lookup.
     */
    @Override
    public RouteInfo determineRoute(HttpHost httpHost, RouteRequest request) throws org.apache.http.HttpException {
        RouteParams parameters = request.getParams();
        HttpHost noHost = RouteDefaults.NO_HOST;
        ArgumentChecks.notNull(parameters, "Parameters");
        RouteInfo forcedRoute = (RouteInfo) parameters.getParameter("http.route.forced-route");
        if (forcedRoute != null && RouteDefaults.NO_ROUTE.equals(forcedRoute)) {
            forcedRoute = null;
        }
        if (forcedRoute != null) {
            return forcedRoute;
        }
        NullChecks.requireNotNull(httpHost, "Target host");
        RouteParams parameters2 = request.getParams();
        ArgumentChecks.notNull(parameters2, "Parameters");
        InetAddress inetAddress = (InetAddress) parameters2.getParameter("http.route.local-address");
        RouteParams parameters3 = request.getParams();
        ArgumentChecks.notNull(parameters3, "Parameters");
        HttpHost proxy = (HttpHost) parameters3.getParameter("http.route.default-proxy");
        if (proxy != null && RouteDefaults.NO_HOST.equals(proxy)) {
            proxy = null;
        }
        RouteScheme scheme = null;
        try {
            scheme = ((SchemeRegistry) payload).getScheme(httpHost.d);
        } catch (IllegalStateException e) {
            // A registry lookup that throws IllegalStateException is turned into an HttpException
            // with the same message, so callers see a single checked exception type.
            throw new org.apache.http.HttpException(e.getMessage());
        }
        boolean isLayered = scheme.layered;
        return proxy == null ? new RouteInfo(httpHost, inetAddress, isLayered) : new RouteInfo(httpHost, inetAddress, proxy, isLayered);
    }

    /**
     * Subtracts the bottom padding from the layout manager's o value. Together with
     * getStartAfterPadding, getDecoratedStart and getDecoratedEnd, it measures along the vertical
     * axis, using top and bottom paddings and margins.
     */
    @Override
    public int getEndAfterPadding() {
        androidx.recyclerview.widget.f layoutManager = (androidx.recyclerview.widget.f) payload;
        return layoutManager.o - layoutManager.getPaddingBottom();
    }

    @Override
    public View getChildAt(int i) {
        return ((androidx.recyclerview.widget.f) payload).F(i);
    }

    /**
     * The view's top margin is subtracted so the start includes the space reserved above the
     * child.
     */
    @Override
    public int getDecoratedStart(View view) {
        return androidx.recyclerview.widget.f.N(view) - ((ItemLayoutParams) view.getLayoutParams()).topMargin;
    }

    @Override
    public int getStartAfterPadding() {
        return ((androidx.recyclerview.widget.f) payload).getPaddingTop();
    }

    /**
     * Builds the application singleton component with the payload application as its context
     * module. An AppModule is created only if the builder has none, and checkBuilderRequirement
     * confirms the context module was set. A new AppSingletonComponent is constructed on each
     * call.
     */
    @Override
    public Object get() {
        HiltModuleHolder builder = DaggerTranslateApplication_HiltComponents_SingletonC.builder();

        ApplicationContextModule module = new ApplicationContextModule((HiltApplicationBase) payload);
        builder.applicationContextModule = Preconditions.checkNotNull(module);
        if (builder.appModule == null) {
            builder.appModule = new AppModule();
        }
        Preconditions.checkBuilderRequirement(builder.applicationContextModule, ApplicationContextModule.class);
        return new AppSingletonComponent(builder.appModule, builder.applicationContextModule);
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) payload).getMeasuredHeight();
    }

    // Wrap content in both directions.
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // The two -2 values are ViewGroup.LayoutParams.WRAP_CONTENT.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    /**
     * Returns the button's A field unchanged; getWidth adds it back in.
     */
    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) payload).A;
    }

    /**
     * Returns the button's z field unchanged; getWidth adds it back in.
     */
    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) payload).z;
    }

    /**
     * Swaps the collapsed padding on both sides for the z and A values. For example, measured
     * width 200, collapsed padding 16, z = 12 and A = 20 give 200 - 32 + 12 + 20 = 200.
     */
    @Override
    public int getWidth() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) payload;
        return extendedFloatingActionButton.getMeasuredWidth() - (extendedFloatingActionButton.getCollapsedPadding() * 2) + extendedFloatingActionButton.z + extendedFloatingActionButton.A;
    }

    @Override
    public int getDecoratedEnd(View view) {
        // The view's bottom margin is added so the end includes the space reserved below the
        // child.
        return androidx.recyclerview.widget.f.J(view) + ((ItemLayoutParams) view.getLayoutParams()).bottomMargin;
    }

    /**
     * Works only for non-CID fonts: the glyph name is mapped to a SID, an unknown name falls back
     * to SID 0, and that SID is mapped to a GID. A CID-keyed font is rejected with an
     * IllegalStateException message.
     */
    @Override
    public Type2CharString resolve(String name) {
        CffType1Font font = (CffType1Font) payload;
        CffCharset charset = font.charset;
        if (!charset.isCidFont) {
            Integer sid = (Integer) charset.sidByName.get(name);
            int sidValue = sid == null ? 0 : sid.intValue();
            return font.getType2CharString(font.charset.gidForSid(sidValue), name);
        }
        ThrowUtils.throwIllegalStateMessage("Not a Type 1-equivalent font");
        return null;
    }

    /**
     * Collects the supertypes of the class node whose declaration's original is a ClassSymbol and
     * which mapper.a maps to a non-null result. Other supertypes are skipped, and the list keeps
     * the order of getSupertypes.
     */
    @Override
    public Iterable getNeighbors(Object node) {
        kotlin.reflect.jvm.internal.impl.builtins.jvm.d mapper = (kotlin.reflect.jvm.internal.impl.builtins.jvm.d) payload;
        Collection supertypes = ((ClassSymbol) node).getTypeConstructor().getSupertypes();
        ArrayList neighbors = new ArrayList<>();
        for (TypeRef supertype : (Iterable<TypeRef>) supertypes) {
            DeclarationSymbol descriptor = supertype.getConstructor().getDeclarationDescriptor();
            kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.e javaDescriptor = null;
            DeclarationSymbol original = descriptor != null ? descriptor.getOriginal() : null;
            ClassSymbol classSymbol = original instanceof ClassSymbol ? (ClassSymbol) original : null;
            if (classSymbol != null) {
                javaDescriptor = mapper.a(classSymbol);
            }
            if (javaDescriptor != null) {
                neighbors.add(javaDescriptor);
            }
        }
        return neighbors;
    }

    @Override
    public void reset() {
    }

    /**
     * Returning null gives no nested visitor for a class-valued argument; reset, putHandler,
     * rebind and putValue likewise do nothing.
     */
    @Override
    public ArgumentVisitor createChild(ClassRef classRef, Name name) {
        return null;
    }

    /**
     * Always null, as is findSpanAt, so no region is ever found for any position.
     */
    public NodeInfo findRegion(int pos) {
        return null;
    }

    /**
     * Reports the click only when the ad's g callback is set; otherwise the event is dropped.
     */
    @Override
    public void onAdClicked() {
        MediationAdCallback mediationAdCallback = ((PangleNativeAd) payload).g;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
    }

    /**
     * Reports an impression through the same optional g callback; onAdDismissed reports nothing.
     */
    @Override
    public void onAdShowed() {
        MediationAdCallback mediationAdCallback = ((PangleNativeAd) payload).g;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdImpression();
        }
    }

    /**
     * Completion is treated as a failure cause. The loop exits as soon as any cause is stored, so
     * a cause recorded earlier by onError or onNext is kept.
     */
    @Override
    public void onCompleted() {
        ServiceHub serviceHub = (ServiceHub) payload;
        StreamFailure cause = new StreamFailure("Response stream closed.", null);
        AtomicReference atomicReference = (AtomicReference) serviceHub.fourth;
        // Record only the first failure.
        while (!atomicReference.compareAndSet(null, cause) && atomicReference.get() == null) {
        }
        // An absent Optional is offered as the end-of-stream marker. offer on an
        // ArrayBlockingQueue does not block, and returns false without adding anything when the
        // queue is full.
        ArrayBlockingQueue queue = (ArrayBlockingQueue) serviceHub.third;
        Optional absent = Optional.absent();
        queue.offer(absent);
    }

    @Override
    public void onError(Throwable error) {
        ServiceHub serviceHub = (ServiceHub) payload;
        // Same sequence as onCompleted, but the stored cause wraps the received error.
        StreamFailure cause = new StreamFailure("Received a terminating error.", error);
        AtomicReference atomicReference = (AtomicReference) serviceHub.fourth;
        // Record only the first failure.
        while (!atomicReference.compareAndSet(null, cause) && atomicReference.get() == null) {
        }
        ArrayBlockingQueue queue = (ArrayBlockingQueue) serviceHub.third;
        Optional absent = Optional.absent();
        queue.offer(absent);
    }

    /**
     * Kind 17 passes the error to its completer's b method; every other kind just closes its
     * payload resource and ignores the error.
     */
    @Override
    public void onFailure(Throwable error) {
        switch (this.kind) {
            case 17:
                ((androidx.concurrent.futures.b) payload).b(error);
                return;
            default:
                ((ClosableResource) payload).close();
                return;
        }
    }

    @Override
    public void onNext(Object obj) {
        HandshakerResp handshakerResp = (HandshakerResp) obj;
        ServiceHub serviceHub = (ServiceHub) payload;
        try {
            ArrayBlockingQueue queue = (ArrayBlockingQueue) serviceHub.third;
            // add, unlike offer, throws IllegalStateException when the queue is full. That case
            // records a failure, completes the session and drops this response.
            queue.add(Optional.of(handshakerResp));
        } catch (IllegalStateException e) {
            StreamFailure cause = new StreamFailure("Received an unexpected response.", e);
            AtomicReference atomicReference = (AtomicReference) serviceHub.fourth;
            // Record only the first failure.
            while (!atomicReference.compareAndSet(null, cause) && atomicReference.get() == null) {
            }
            serviceHub.completeSession();
        }
    }

    /**
     * For kind 17, the value goes to the completer's a method; if that throws, the same completer
     * receives the error through b. Other kinds only cast the value to Void, which succeeds only
     * for null.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 17:
                androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) payload;
                try {
                    completer.a(obj);
                    return;
                } catch (Throwable error) {
                    completer.b(error);
                    return;
                }
            default:
                Void ignored = (Void) obj;
                return;
        }
    }

    // Inserts a chunk into the balancing stack, merging smaller neighbours into ropes.
    public void pushRope(ByteChunk chunk) {
        int[] depthLengths;
        // Balanced chunks are placed directly; an unbalanced RopeChunk is split and its halves are
        // pushed recursively, left first. Any other chunk type ends in an IllegalArgumentException
        // message.
        if (chunk.isBalanced()) {
            int size = chunk.size();
            depthLengths = RopeChunk.minLengthByDepth;
            // Finds the index of the largest minLengthByDepth entry that is not above size.
            // binarySearch returns -(insertionPoint) - 1 on a miss, so a size lying between
            // indices 4 and 5 yields -6, and -(-6 + 1) - 1 = 4.
            int depth = Arrays.binarySearch(depthLengths, size);
            if (depth < 0) {
                depth = (-(depth + 1)) - 1;
            }
            int nextLength = depthLengths[depth + 1];
            Stack<ByteChunk> stack = (Stack<ByteChunk>) payload;
            // Merging starts only when the top of the stack is shorter than the next depth's
            // minimum; otherwise the chunk is pushed as it is.
            if (!stack.isEmpty() && stack.peek().size() < nextLength) {
                int minLength = depthLengths[depth];
                ByteChunk left = stack.pop();
                // Entries shorter than this depth's minimum are folded into left, with older
                // entries on the left, so byte order is preserved.
                while (!stack.isEmpty() && stack.peek().size() < minLength) {
                    left = new RopeChunk(stack.pop(), left);
                }
                RopeChunk rope = new RopeChunk(left, chunk);
                // The combined rope keeps absorbing the top entry while that entry is shorter than
                // the minimum of the rope's own next depth. The depth is recomputed from the
                // rope's current length on each pass.
                while (!stack.isEmpty()) {
                    int[] lengths = RopeChunk.minLengthByDepth;
                    int ropeDepth = Arrays.binarySearch(lengths, rope.totalLength);
                    if (ropeDepth < 0) {
                        ropeDepth = (-(ropeDepth + 1)) - 1;
                    }
                    if (stack.peek().size() >= lengths[ropeDepth + 1]) {
                        break;
                    } else {
                        rope = new RopeChunk(stack.pop(), rope);
                    }
                }
                stack.push(rope);
                return;
            }
            stack.push(chunk);
            return;
        }
        if (chunk instanceof RopeChunk) {
            RopeChunk ropeNode = (RopeChunk) chunk;
            pushRope(ropeNode.left);
            pushRope(ropeNode.right);
            return;
        }
        String className = String.valueOf(chunk.getClass());
        ThrowUtils.throwIllegalArgumentMessage(StringBuilders.concat("Has a new type of ByteString been created? Found ", className, new StringBuilder(className.length() + 49)));
    }

    @Override
    public void putHandler(Name name, ClassLiteralRef literal) {
    }

    @Override
    public void rebind(Name name, ClassRef enumClass, Name entryName) {
    }

    public boolean handleRequest(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public void putValue(Name name, Object obj) {
    }

    /**
     * The locator is chosen on the first call and kept in payload. The Android vendor check comes
     * first, then the os.name prefixes Windows, Mac and OS/400, with a default locator for the
     * rest. Each call rescans every returned directory and returns a new list.
     */
    public ArrayList<URI> getFontFiles() {
        if (((FontDirFinder) payload) == null) {
            if (System.getProperty("java.vendor").equals("The Android Project")) {
                payload = new FontDirLocator(0);
            } else {
                String osName = System.getProperty("os.name");
                payload = (osName.startsWith("Windows") ? new WindowsFontDirLocator(3) : osName.startsWith("Mac") ? new FontDirLocator(1) : osName.startsWith("OS/400") ? new FontDirLocator(2) : new FontDirLocator(3));
            }
        }
        final ArrayList<File> fontDirs = ((FontDirFinder) payload).findFontDirs();
        final ArrayList<URI> fontFiles = new ArrayList<>();
        for (final File dir : fontDirs) {
            collectFontFiles(dir, fontFiles);
        }
        return fontFiles;
    }

    public NodeInfo findSpanAt(int offset) {
        return null;
    }

    // Hands the stream over to the caller and forgets it.
    public InputStream takeStream() {
        InputStream inputStream = (InputStream) payload;
        // Clearing payload means a second call returns null instead of the same stream.
        payload = null;
        return inputStream;
    }

    @Override
    public ArrayArgumentVisitor findProvider(Name name) {
        // Only an argument named "b" gets a collector; every other name returns null and has no
        // array visitor.
        if ("b".equals(name.asString())) {
            return new ArrayValueCollector(this, 2);
        }
        return null;
    }

    /**
     * Logs the failed camera-input event, sends the same event name with a bundle containing the
     * current source and target language codes, and then shows the picture-error toast. Both codes
     * are read from the view model's current UI state at the time of the call.
     */
    public void reportCaptureFailure(ImageCaptureException exception) {
        TrackingEvents.logEventDefault(TrackingEvents.FT_TRANSLATE_OCR, "ft_translate_ocr", "camera_input", null, null, "fail", 44);
        CameraPreviewFragment fragment = (CameraPreviewFragment) payload;
        String code = ((TranslateUiState) fragment.getViewModel().getUiState().getValue()).sourceLanguage.getCode();
        String code2 = ((TranslateUiState) fragment.getViewModel().getUiState().getValue()).targetLanguage.getCode();
        Bundle arguments = new Bundle();
        arguments.putString("action_type", "action");
        arguments.putString("action_name", "camera_input");
        arguments.putString("feature_target", "yes");
        arguments.putString("status", "fail");
        arguments.putString("input_language", code);
        arguments.putString("output_language", code2);
        com.dortalor.sdk.ik_sdk.d0.a.a("ft_translate_ocr", arguments);
        Context requireContext = fragment.requireContext();
        String string = fragment.getString(R.string.error_take_picture);
        AndroidUiUtils.showToast(requireContext, string);
    }
}
