/*
 * Adapts one wrapped object, held in the public delegate field, to many unrelated callback, reader
 * and builder interfaces. Each method that uses it casts delegate to the type it expects and
 * forwards the call, so an instance supports only the methods that match what it was built around,
 * and the others fail with a ClassCastException. The int constructor picks a default delegate from
 * a kind code. The FunctionCopyBuilder setters return this for chaining until build hands back the
 * delegate. The gRPC stream path runs writeHeaders into startCall and writeFrame into sendData,
 * each inside a PerfTrace task, while the byte reader methods treat the delegate as an
 * InputStream.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.network.FileExtension;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.base.Preconditions;
import com.google.common.io.BaseEncoding;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

import io.grpc.InternalKnownTransport;
import io.grpc.MethodDescriptor$MethodType;
import io.grpc.StatusException;
import io.grpc.netty.shaded.io.netty.handler.codec.http2.Http2Headers$PseudoHeaderName;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Result;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public class DelegatingHolder
    implements
        VideoSinkListener,
        MenuCallback,
        ResultFunction,
        InsetsListener,
        ByteReader,
        ThumbnailQuery,
        ApiCallback,
        StatusDispatcher,
        StreamSink,
        FunctionCopyBuilder,
        MediaViewListener,
        ProgressListener,
        PurchaseListener,
        MessageObserver,
        Counter,
        ResponseConverter,
        ReadinessSource {
  /**
   * The only instance state. It is public and set by a constructor or assigned directly, and its
   * runtime type decides which of the methods below can run without a ClassCastException.
   */
  public Object delegate;

  /**
   * Leaves delegate null, so it must be assigned before any method that casts it is called.
   */
  public DelegatingHolder() {}

  public DelegatingHolder(Object delegate) {
    this.delegate = delegate;
  }

  // The kind selects which delegate object this holder creates for itself.
  public DelegatingHolder(int kind) {
    // Kinds 11, 13 and 23 get a state flow starting at DataNull, an empty ConcurrentHashMap or a
    // TimedGate built with 500L. Every other value, including 0 and negatives, falls back to a
    // zero AtomicLong, which is the type that increment adds to.
    switch (kind) {
      case 11:
        // updateState and currentState read this flow, and DataNull is one of the values
        // updateState always overwrites.
        delegate = StateFlowFactory.mutableStateFlow(DataNull.INSTANCE);
        return;
      case 13:
        delegate = new ConcurrentHashMap<>(16);
        return;
      case 23:
        delegate = new TimedGate(500L);
        return;
      default:
        delegate = new AtomicLong();
        return;
    }
  }

  /**
   * Like the other FunctionCopyBuilder setters here, this records nothing and returns the same
   * holder so calls can be chained. Only build reads state.
   */
  @Override
  public FunctionCopyBuilder setSignatureChange() {
    return this;
  }

  @Override
  public FunctionCopyBuilder setPreserveSourceElement() {
    return this;
  }

  /**
   * The ApiCall argument is ignored. The error settles the CancellableFuture in delegate, so
   * whoever waits on it sees the failure, just as onResponse settles it with the response.
   */
  @Override
  public void onFailure(ApiCall call, Throwable error) {
    ((CancellableFuture) delegate).completeExceptionally(error);
  }

  @Override
  public void onResponse(ApiCall call, ApiResponse response) {
    ((CancellableFuture) delegate).complete(response);
  }

  @Override
  public int getUInt16() throws IOException {
    // Reads two bytes big-endian: for 0x12 then 0x34, the first is shifted to 0x1200 and ORed with
    // the second, giving 0x1234. Either read can throw the end-of-file exception from getUInt8.
    int result = getUInt8() << 8;
    return (int) getUInt8() | result;
  }

  @Override
  public FunctionCopyBuilder setDropOriginalInContainingParts() {
    return this;
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
    // Each inset change swaps the EdgeCallback. The old one is taken out of the same behavior list
    // the new one joins before a replacement is built from the new insets, so callbacks holding
    // stale insets do not stay registered. The contains check keeps the current one from being
    // listed twice.
    SheetDialog dialog = (SheetDialog) delegate;
    EdgeCallback previousCallback = dialog.edgeToEdgeCallback;
    if (previousCallback != null) {
      dialog.behavior.h0.remove(previousCallback);
    }
    dialog.edgeToEdgeCallback = new EdgeCallback(dialog.container, windowInsetsCompat);
    dialog.edgeToEdgeCallback.setWindow(dialog.getWindow());
    BottomSheetBehavior bottomSheetBehavior = dialog.behavior;
    EdgeCallback currentCallback = dialog.edgeToEdgeCallback;
    ArrayList arrayList = bottomSheetBehavior.h0;
    if (!arrayList.contains(currentCallback)) {
      arrayList.add(currentCallback);
    }
    // The insets are returned unchanged, so this listener does not consume them.
    return windowInsetsCompat;
  }

  /**
   * Single-column projection that query uses to fetch the thumbnail's _data column.
   */
  public static final String[] DATA_PROJECTION = new String[] {"_data"};

  // Builds a cache file name from the url; names that are too long are replaced by their MD5 hex.
  public static String filenameForUrl(String url, FileExtension extension, boolean isTemp) {
    String suffix = extension.a;
    if (isTemp) {
      suffix = ".temp".concat(suffix);
    }
    String name = url.replaceAll("\\W+", "");
    int maxLength = 242 - suffix.length();
    // Long names become the 32-character hex of their MD5 digest. If MD5 is unavailable, the name
    // is cut to maxLength instead, so either way the result keeps the lottie_cache_ prefix and the
    // suffix.
    if (name.length() > maxLength) {
      MessageDigest digest;
      try {
        digest = MessageDigest.getInstance("MD5");
      } catch (NoSuchAlgorithmException e) {
        name = name.substring(0, maxLength);
        return StringConcat.concat("lottie_cache_", name, suffix);
      }
      byte[] hash = digest.digest(name.getBytes());
      StringBuilder builder = new StringBuilder();
      for (int index = 0; index < hash.length; index++) {
        // %02x on a Byte adds 256 to negative values and pads to two digits, so -1 gives ff and 5
        // gives 05, keeping each byte at exactly two characters.
        builder.append(String.format("%02x", Byte.valueOf(hash[index])));
      }
      name = builder.toString();
    }
    return StringConcat.concat("lottie_cache_", name, suffix);
  }

  /**
   * Copies the whole stream in 1024-byte chunks into a temp-suffixed file in the network cache
   * directory, overwriting any file of that name. The input stream is closed even when opening the
   * file, reading or writing throws.
   */
  public File writeTempCacheFile(String url, InputStream inputStream, FileExtension extension)
      throws IOException {
    String fileName = filenameForUrl(url, extension, true);
    File file = new File(getNetworkCacheDir(), fileName);
    try {
      OutputStream fos = new FileOutputStream(file);
      try {
        byte[] b = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(b)) != -1) {
          fos.write(b, 0, bytesRead);
        }
        fos.flush();
      } finally {
        fos.close();
      }
    } finally {
      inputStream.close();
    }
    return file;
  }

  public File getNetworkCacheDir() {
    // The directory lives under the cache dir of the context held by the CacheDirProvider
    // delegate. A plain file at that path is deleted first so mkdirs can create the directory, and
    // the return values of delete and mkdirs are ignored.
    Context context = ((CacheDirProvider) delegate).context;
    File cacheDir = new File(context.getCacheDir(), "lottie_network_cache");
    if (cacheDir.isFile()) {
      cacheDir.delete();
    }
    if (!cacheDir.exists()) {
      cacheDir.mkdirs();
    }
    return cacheDir;
  }

  public PermissionRequest getContextStrategy(List permissions) {
    // Splits the requested permissions into a normal set and a special set using
    // SpecialPermissions.ALL. It then moves back into the normal set any special permission that
    // the device SDK and target SDK let be requested normally.
    LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
    LinkedHashSet<String> linkedHashSet2 = new LinkedHashSet<>();
    int sdkInt = Build.VERSION.SDK_INT;
    androidx.fragment.app.k fragment = (androidx.fragment.app.k) delegate;
    fragment.getClass();
    int targetSdkVersion =
        fragment.requireContext().getApplicationInfo().targetSdkVersion;
    // LinkedHashSet keeps first-seen order and drops duplicates, so a permission listed twice
    // appears once.
    for (String str : (List<String>) permissions) {
      if (SpecialPermissions.ALL.contains(str)) {
        linkedHashSet2.add(str);
      } else {
        linkedHashSet.add(str);
      }
    }
    if (linkedHashSet2.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
      // Background location is treated as normal on API 29, or on API 30 when the app targets
      // below 30. Any other combination, such as API 30 with target 30, keeps it special.
      if (sdkInt == 29 || (sdkInt == 30 && targetSdkVersion < 30)) {
        linkedHashSet2.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
        linkedHashSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
      }
    }
    // POST_NOTIFICATIONS becomes normal only when both the device and the target SDK are 33 or
    // higher. For example, device 33 with target 32 keeps it special.
    if (linkedHashSet2.contains("android.permission.POST_NOTIFICATIONS") && sdkInt >= 33 && targetSdkVersion >= 33) {
      linkedHashSet2.remove("android.permission.POST_NOTIFICATIONS");
      linkedHashSet.add("android.permission.POST_NOTIFICATIONS");
    }
    // The request starts with every result set empty and carries the fragment, its activity and
    // both sorted sets.
    PermissionRequest request = new PermissionRequest();
    request.orientation = -1;
    request.grantedPermissions = new LinkedHashSet<>();
    request.deniedPermissions = new LinkedHashSet<>();
    request.permanentDeniedPermissions = new LinkedHashSet<>();
    request.skippedPermissions = new LinkedHashSet<>();
    request.tempDeniedPermissions = new LinkedHashSet<>();
    request.forwardedPermissions = new LinkedHashSet<>();
    androidx.fragment.app.p activity = fragment.requireActivity();
    activity.getClass();
    request.activity = activity;
    request.fragment = fragment;
    request.normalPermissions = linkedHashSet;
    request.specialPermissions = linkedHashSet2;
    return request;
  }

  @Override
  public Cursor query(Uri uri) {
        // Finds thumbnails whose image_id equals the last path segment of uri, so a uri ending in
        // /42 matches image_id 42. The value is bound as a selection argument, not concatenated.
        // ContentResolver.query may return null, which is passed straight to the caller.
        String[] selectionArgs = {uri.getLastPathSegment()};
        return ((ContentResolver) this.delegate).query(
                      MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                      DATA_PROJECTION, 
                      "kind = 1 AND image_id = ?", 
                      selectionArgs,
                      null);
    }

  @Override
  public void onPurchaseFailed(String productId, IKBillingError error) {
    // Each purchase callback null-checks productId through getClass, wraps its outcome in a kotlin
    // Result and passes it to the delegate's e call. Here error.getCode() also throws if error is
    // null.
    productId.getClass();
    ChannelHolder channelHolder = (ChannelHolder) delegate;
    ThirdPartyBilling billing = new ThirdPartyBilling(productId, error.getCode());
    Result result = new Result<>(billing);
    ((kotlinx.coroutines.channels.c) channelHolder).e(result);
  }

  @Override
  public void onPurchaseSuccess(String productId) {
    productId.getClass();
    ChannelHolder channelHolder = (ChannelHolder) delegate;
    PurchaseSuccess success = new PurchaseSuccess(productId);
    Result result = new Result<>(success);
    ((kotlinx.coroutines.channels.c) channelHolder).e(result);
  }

  @Override
  public boolean isReady() {
    // Reports not ready on every call, whatever the delegate holds.
    return false;
  }

  @Override
  public void onPurchaseCanceled(String productId) {
    productId.getClass();
    ChannelHolder channelHolder = (ChannelHolder) delegate;
    PurchaseCanceled canceled = new PurchaseCanceled(productId);
    Result result = new Result<>(canceled);
    ((kotlinx.coroutines.channels.c) channelHolder).e(result);
  }

  @Override
  public FunctionCopyBuilder add(AnnotationSet annotation) {
    // The argument is only null-checked through getClass, and nothing is stored.
    annotation.getClass();
    return this;
  }

  @Override
  public FunctionCopyBuilder setOwner(DeclarationOwner owner) {
    owner.getClass();
    return this;
  }

  @Override
  public FunctionCopyBuilder setModality(Modality modality) {
    return this;
  }

  @Override
  public FunctionCopyBuilder setKind(CallableMemberDescriptor$Kind kind) {
    return this;
  }

  @Override
  public FunctionCopyBuilder setReturnType(ResolvedType returnType) {
    returnType.getClass();
    return this;
  }

  @Override
  public FunctionCopyBuilder setNoExtensionReceiver() {
    return this;
  }

  @Override
  public FunctionCopyBuilder setHiddenToOvercomeSignatureClash() {
    return this;
  }

  @Override
  public FunctionCopyBuilder setVisibility(VisibilityRef visibility) {
    visibility.getClass();
    return this;
  }

  @Override
  public FunctionCopyBuilder setNoDispatchReceiver() {
    return this;
  }

  @Override
  public FunctionCopyBuilder setValueParameters(List list) {
    return this;
  }

  @Override
  public FunctionCopyBuilder setHiddenForResolutionEverywhereBesideSupercalls() {
    return this;
  }

  @Override
  public FunctionCopyBuilder setSubstitution(TypeSubstitutionRef substitution) {
    return this;
  }

  @Override
  public FunctionCopyBuilder setName(DescriptorName name) {
    name.getClass();
    return this;
  }

  @Override
  public FunctionRef build() {
    // Returns delegate itself, which must be a PlaceholderFunction. No setter changes it, so every
    // build on a holder returns the same object.
    return (PlaceholderFunction) delegate;
  }

  @Override
  public void writeFrame(ByteWriter byteWriter, boolean endOfStream, boolean isCurrentMoneyAllocationRule, int numMessages) {
    // Runs sendData inside a PerfTrace task. If it throws, the trailing PerfTrace.impl access is
    // still attempted, any failure from that is attached as suppressed, and the original is
    // rethrown.
    PerfTrace.beginTask();
    try {
      sendData(byteWriter, endOfStream, isCurrentMoneyAllocationRule, numMessages);
    } catch (Throwable e) {
      try {
        PerfTrace.impl.getClass();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    PerfTrace.impl.getClass();
  }

  @Override
  public void onPositionChanged(int position) {}

  @Override
  public void dispatchTo(StatusSink sink) {
    // Hands the status stored in the StatusHolder delegate to sink, cast to Priority2.
    sink.deliver((Priority2) ((StatusHolder) delegate).status);
  }

  @Override
  public void onPriorityChanged(int priority) {}

  @Override
  public void onChunkProgress(int chunkIndex, float progress) {}

  // Builds the HTTP/2 request headers for the call and queues the stream creation.
  public void startCall(GrpcMetadata headers, byte[] payload) {
    // The ordinal of the transport in KNOWN_TRANSPORT indexes the method's pathCache, so each
    // transport reuses one path header per method once it is built.
    DelegatingHolder transportHolder = GrpcClientStream.KNOWN_TRANSPORT;
    GrpcClientStream stream = (GrpcClientStream) delegate;
    MethodInfo method = stream.method;
    int ordinal = ((InternalKnownTransport) transportHolder.delegate).ordinal();
    HeaderField httpPath = (HeaderField) method.pathCache.get(ordinal);
    // On a miss, the path is built as / plus fullMethodName and published with lazySet. Two
    // threads racing here may each build one from the same name, and the later write wins.
    if (httpPath == null) {
      httpPath = new HeaderField("/" + method.fullMethodName);
      int index = ((InternalKnownTransport) transportHolder.delegate).ordinal();
      method.pathCache.lazySet(index, httpPath);
    }
    boolean flush = false;
    boolean hasPayload;
    if (payload != null) {
      hasPayload = true;
    } else {
      hasPayload = false;
    }
    HeaderField httpMethod;
    // With a payload, the path becomes the cached path's string form followed by ? and the base64
    // text, so bytes 1, 2, 3 add ?AQID. A different method field is then used than for calls
    // without a payload.
    if (hasPayload) {
      httpPath = new HeaderField(httpPath + "?" + BaseEncoding.base64().encode(payload));
      httpMethod = io.grpc.netty.shaded.io.grpc.netty.c.c;
    } else {
      httpMethod = io.grpc.netty.shaded.io.grpc.netty.c.b;
    }
    // Even indexes 0 to 6 hold the four pseudo-header names, each followed by its value at the
    // next index. Indexes 8 to 13 take five fixed fields and then the stream's user agent.
    HeaderField[] pseudoHeaders = new HeaderField[14];
    HeaderField scheme = stream.scheme;
    HeaderField authority = stream.authority;
    HeaderField userAgent = stream.userAgent;
    // Path, authority and method must be non-null, while scheme and userAgent are not checked.
    Preconditions.checkNotNull(httpPath, "defaultPath");
    Preconditions.checkNotNull(authority, "authority");
    Preconditions.checkNotNull(httpMethod, "method");
    // These keys are removed from the caller's metadata object itself before serialization, so the
    // serialized metadata never carries them, and the user agent comes only from the stream.
    headers.discardAll(HeaderKeys.CONTENT_TYPE);
    headers.discardAll(HeaderKeys.TE);
    headers.discardAll(HeaderKeys.USER_AGENT);
    byte[][] serializedHeaders = TransportFrames.toHttp2Headers(headers);
    pseudoHeaders[0] = Http2Headers$PseudoHeaderName.AUTHORITY.a;
    pseudoHeaders[1] = authority;
    pseudoHeaders[2] = Http2Headers$PseudoHeaderName.PATH.a;
    pseudoHeaders[3] = httpPath;
    pseudoHeaders[4] = Http2Headers$PseudoHeaderName.METHOD.a;
    pseudoHeaders[5] = httpMethod;
    pseudoHeaders[6] = Http2Headers$PseudoHeaderName.SCHEME.a;
    HeaderField f = io.grpc.netty.shaded.io.grpc.netty.c.f;
    HeaderField g = io.grpc.netty.shaded.io.grpc.netty.c.g;
    HeaderField h = io.grpc.netty.shaded.io.grpc.netty.c.h;
    HeaderField i = io.grpc.netty.shaded.io.grpc.netty.c.i;
    HeaderField j = io.grpc.netty.shaded.io.grpc.netty.c.j;
    pseudoHeaders[7] = scheme;
    pseudoHeaders[8] = f;
    pseudoHeaders[9] = g;
    pseudoHeaders[10] = h;
    pseudoHeaders[11] = i;
    pseudoHeaders[12] = j;
    pseudoHeaders[13] = userAgent;
    OutboundHeaders outboundHeaders = new OutboundHeaders(pseudoHeaders, serializedHeaders);
    WriteCompletionListener listener = new WriteCompletionListener(this, 1);
    WriteQueue writeQueue = stream.writeQueue;
    CreateStreamCommand command =
        new CreateStreamCommand(outboundHeaders, stream.commandState, stream.countedForInUse, hasPayload);
    MethodDescriptor$MethodType type = method.type;
    type.getClass();
    // The create command is flushed at once for any method type other than UNARY and
    // SERVER_STREAMING, and for any call with a payload. A unary call without a payload is
    // enqueued with flush false.
    writeQueue
        .enqueue(
            command,
            type != MethodDescriptor$MethodType.UNARY && type != MethodDescriptor$MethodType.SERVER_STREAMING || hasPayload
                ? true
                : flush)
        .addListener(listener);
  }

  @Override
  public Object mapToResult(Object data) {
    // The Void input is only cast. The result is always the delegate.
    Void voidR = (Void) data;
    return (androidx.activity.result.a) delegate;
  }

  public void writeBytes(int i, ByteString byteString) {
    ((com.google.crypto.tink.shaded.protobuf.h) delegate).o(i, byteString);
  }

  @Override
  public void onMenuModeChange(MenuModel menu) {
    // Forwards only when the ActionMenuView's v field is non-null, and otherwise does nothing.
    MenuCallback menuPresenter = ((ActionMenuView) delegate).v;
    if (menuPresenter != null) {
      menuPresenter.onMenuModeChange(menu);
    }
  }

  @Override
  public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
    // With no A listener on the menu view this returns false. Otherwise it returns true if
    // J.a(menuItem) does, else the result of the window callback reached through M's owner, but
    // only when M is set.
    ItemClickListener menuItemClickListener = ((ActionMenuView) delegate).A;
    if (menuItemClickListener != null) {
      ToolbarClickAdapter toolbarMenuItemClickListener = (ToolbarClickAdapter) menuItemClickListener;
      Toolbar toolbar = (Toolbar) toolbarMenuItemClickListener.target;
      return toolbar.J.a(menuItem)
          || (toolbar.M != null
              && ((ActionBarHost) ((MenuItemListenerImpl) toolbar.M).owner).windowCallback.onMenuItemSelected(0, menuItem));
    }
    return false;
  }

  @Override
  public void onStatusError(StatusException statusException) {}

  @Override
  public void onFirstFrameRendered() {
    VideoRenderer renderer = (VideoRenderer) delegate;
    // The output surface must already be set, or the check throws before anything is posted. The
    // event carries that surface and the elapsed time taken now. It is posted only when the
    // dispatcher has a handler, but firstFrameReported is set either way.
    Checks.checkStateNotNull(renderer.outputSurface);
    VideoEventDispatcher dispatcher = renderer.eventDispatcher;
    Surface surface = renderer.outputSurface;
    Handler handler = dispatcher.handler;
    if (handler != null) {
      long elapsedRealtime = SystemClock.elapsedRealtime();
      handler.post(new FirstFrameEvent(dispatcher, surface, elapsedRealtime, 0));
    }
    renderer.firstFrameReported = true;
  }

  @Override
  public void onFrameDropped() {
    ((VideoRenderer) delegate).countDroppedFrames(0, 1);
  }

  @Override
  public void increment() {
    ((AtomicLong) delegate).getAndAdd(1L);
  }

  @Override
  public void onPlay(MediaView mediaView) {}

  @Override
  public void onVolumeChange(MediaView mediaView, float v) {}

  @Override
  public void onPause(MediaView mediaView) {}

  @Override
  public void onComplete(MediaView mediaView) {
    // Only video completion is forwarded, and only when the MediationNativeAdCallback read from
    // the ad is non-null. The other MediaView events are ignored.
    MediationNativeAdCallback mediationNativeAdCallback = ((FacebookRtbNativeAd) delegate).d;
    if (mediationNativeAdCallback != null) {
      mediationNativeAdCallback.onVideoComplete();
    }
  }

  @Override
  public void onEnterFullscreen(MediaView mediaView) {}

  @Override
  public void onExitFullscreen(MediaView mediaView) {}

  @Override
  public void onFullscreenBackground(MediaView mediaView) {}

  @Override
  public void onFullscreenForeground(MediaView mediaView) {}

  @Override
  public void writeHeaders(GrpcMetadata headers, byte[] payload) {
    // Uses the same tracing wrapper as writeFrame, here around startCall.
    PerfTrace.beginTask();
    try {
      startCall(headers, payload);
    } catch (Throwable e) {
      try {
        PerfTrace.impl.getClass();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    PerfTrace.impl.getClass();
  }

  @Override
  public void onDone() {}

  @Override
  public void cancel(Priority2 priority2) {
    PerfTrace.beginTask();
    try {
      GrpcClientStream transportState = (GrpcClientStream) this.delegate;
      // The cancel command always goes in with true as the second enqueue argument, while sendData
      // takes that argument from its caller.
      transportState.writeQueue.enqueue(new CancelStreamCommand(transportState.commandState, priority2), true);
    } catch (Throwable e) {
      try {
        PerfTrace.impl.getClass();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    PerfTrace.impl.getClass();
  }

  @Override
  public long skip(long count) throws IOException {
    InputStream stream = (InputStream) delegate;
    // Negative counts skip nothing and return 0.
    if (count < 0) {
      return 0;
    }
    long j = count;
    while (j > 0) {
      long n = stream.skip(j);
      // When InputStream.skip makes no progress, a single read tells a stalled stream from its
      // end: a byte read counts as one skipped, and -1 stops the loop. Asking for 10 with 4 bytes
      // left returns 4.
      if (n <= 0) {
        if (stream.read() != -1) {
          n = 1;
        } else {
          break;
        }
      }
      j -= n;
    }
    return count - j;
  }

  @Override
  public short getUInt8() throws IOException {
    // Returns the next byte as 0 to 255 and throws the end-of-file exception instead of returning
    // -1, so callers such as getUInt16 never see that value.
    int p = ((InputStream) delegate).read();
    if (p != -1) {
      return (short) p;
    }
    throw new DefaultImageHeaderParser$Reader$EndOfFileException();
  }

  @Override
  public int readBytes(byte[] buffer, int byteCount) throws IOException {
    int total = 0;
    int read = 0;
    // Loops because one read may return fewer bytes than asked, so the result is below byteCount
    // only at end of stream. It throws only when the stream is already at its end before any byte
    // is read, and a byteCount of 0 returns 0 without reading.
    while (total < byteCount) {
      read = ((InputStream) delegate).read(buffer, total, byteCount - total);
      if (read == -1) {
        break;
      }
      total += read;
    }
    if (total != 0 || read != -1) {
      return total;
    }
    throw new DefaultImageHeaderParser$Reader$EndOfFileException();
  }

  @Override
  public void onMessage(GeneratedMessageV3 generatedMessageV3) {}

  // Replaces the current state unless it is a newer indexed value or a closed state.
  public void updateState(DataResult dataResult) {
    dataResult.getClass();
    kotlinx.coroutines.flow.k stateFlow = (kotlinx.coroutines.flow.k) delegate;
    Object value;
    DataResult next;
    // Compare-and-set loop: it rereads the flow, picks the value to write and retries if the h
    // call reports that another writer changed the flow meanwhile.
    do {
      value = stateFlow.getValue();
      next = (DataResult) value;
      // DataNull and DataFailure are always replaced. A DataValue gives way only to a strictly
      // higher sequence, so 5 replaces 4 but 4 leaves 4 in place. The continue statements jump to
      // the loop condition with next still equal to the current value, so h gets the same value
      // twice. Any other type is reported through BugReporter and nothing is written.
      if (next instanceof DataFailure ? false : !Intrinsics.areEqual(next, DataNull.INSTANCE)) {
        if (!(next instanceof DataValue)) {
          if (next instanceof DataClosed) {
            continue;
          }
          BugReporter.reportUnexpectedBranch();
          return;
        }
        if (dataResult.sequence <= next.sequence) {
          continue;
        }
      }
      next = dataResult;
    } while (!stateFlow.h(value, next));
  }

  public DataResult currentState() {
    // Returns a snapshot, and a concurrent updateState may replace it right after.
    return (DataResult) ((kotlinx.coroutines.flow.k) delegate).getValue();
  }

  @Override
  public Object convert(Object source) {
    ResponsePayload payload = (ResponsePayload) source;
    // Wraps the inner converter's result, so a null conversion becomes Optional.empty rather than
    // null.
    return Optional.ofNullable(((ResponseConverter) delegate).convert(payload));
  }

  public void delete(int i, Object obj, MessageSchema schema) {
    com.google.crypto.tink.shaded.protobuf.h output = (com.google.crypto.tink.shaded.protobuf.h) delegate;
    ProtoMessage messageLite = (ProtoMessage) obj;
    // schema writes the message into output.a between two y calls for field i, the first with 3
    // and the second with 4. The three steps must stay in this order.
    output.y(i, 3);
    schema.writeTo(messageLite, output.a);
    output.y(i, 4);
  }

  public void removeResultException(int i, Object messageLite, MessageSchema schema) {
    ((com.google.crypto.tink.shaded.protobuf.h) delegate).w(i, (ProtoMessage) messageLite, schema);
  }

  public void delete(int i, int i2) {
    ((com.google.crypto.tink.shaded.protobuf.h) delegate).p(i, i2);
  }

  public void writeInt64(int i, long j) {
    ((com.google.crypto.tink.shaded.protobuf.h) delegate).r(i, j);
  }

  public void write(int i, int i2) {
    ((com.google.crypto.tink.shaded.protobuf.h) delegate).t(i, i2);
  }

  public void write(int i, long j) {
    ((com.google.crypto.tink.shaded.protobuf.h) delegate).B(i, j);
  }

  public void sendData(ByteWriter byteWriter, boolean endOfStream, boolean isCurrentMoneyAllocationRule, int numMessages) {
    GrpcClientStream stream = (GrpcClientStream) delegate;
    // numMessages must not be negative. A null writer sends the shared empty buffer, which still
    // queues a frame, so endOfStream can be sent with no data.
    Preconditions.checkArgument(numMessages >= 0);
    HeaderInput buffer = byteWriter == null ? EmptyBuffers.EMPTY : ((NettyByteWriter) byteWriter).buffer.unwrap();
    int readable = buffer.readableBytes();
    // Only a non-empty buffer adds its size to pendingBytes under the stream state's lock, so 100
    // readable bytes add 100. Only such a buffer gets a FrameSentListener that carries the message
    // count and byte count.
    if (readable > 0) {
      StreamState state = stream.streamState();
      synchronized (state.lock) {
        state.pendingBytes += readable;
      }
      FrameSentListener callbackExecutor = new FrameSentListener(this, numMessages, readable);
      stream.writeQueue.enqueue(new SendFrameCommand(stream.commandState, buffer, endOfStream), isCurrentMoneyAllocationRule).addListener(callbackExecutor);
      return;
    }
    stream.writeQueue.enqueue(new SendFrameCommand(stream.commandState, buffer, endOfStream), isCurrentMoneyAllocationRule);
  }
}
