/*
 * Packs many small deferred tasks into one Runnable: each instance holds a target object and an
 * int kind, and run casts the target to the type that kind expects and performs one action on it.
 * The actions include fading a toast, releasing player listeners, closing surfaces, cancelling
 * futures, delivering a player message, unregistering cameras and advancing an animation. Kind 15
 * runs a longer private routine that loads emoji font metadata and reports the outcome to a
 * callback. A kind paired with the wrong target type fails with ClassCastException when run.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Trace;

import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.ui.DefaultTimeBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.Futures;
import com.google.firebase.installations.FirebaseInstallations;
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.E1;
import com.inmobi.media.F;
import com.inmobi.media.I;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.raltevo.all.language.translate.camera.voice.floating.ui.result.FullscreenResultLayout;
import com.raltevo.all.language.translate.camera.voice.presentation.gallery.GalleryPhotoFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.widget.IAPFeatureSlider;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.CustomToastView;

import java.io.ByteArrayInputStream;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;

public final class DispatchRunnableRest implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Fixes kind at 11 so run delivers the given PlayerMessage; only the message is stored.
     */
    public DispatchRunnableRest(PlayerHolder playerHolder, PlayerMessage playerMessage) {
        this.kind = 11;
        this.target = playerMessage;
    }

    /**
     * The kind picks the branch in run, and the target must be of the type that branch casts to.
     */
    public DispatchRunnableRest(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fetches a font, turns it into a Typeface, maps the font file and parses its metadata into an
     * EmojiMetadataRepo, then reports through the worker's callback. Success and failure both end
     * in cleanUp.
     */
    private final void loadFontMetadata() {
        EmojiMetadataRepo g;
        FontRequestWorker fontRequestWorker = (FontRequestWorker) this.target;
        // Returns before any fetch when no callback is set, so with no callback there is no result
        // to report and no work is done.
        synchronized (fontRequestWorker.lock) {
            if (fontRequestWorker.callback == null) {
                return;
            }
        }
        try {
            FontInfo b = fontRequestWorker.fetchFont();
            int i = b.resultCode;
            if (i == 2) {
                synchronized (fontRequestWorker.lock) {
                }
            }
            // Only result code 0 goes on. Any other code is thrown with the code in the message,
            // for example 1 gives "fetchFonts result is not OK. (1)", and the catch below passes
            // that to onFailed.
            if (i == 0) {
                try {
                    // Each beginSection is matched by an endSection on both the normal path and
                    // the throwing path, so the trace sections stay nested even when a step fails.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    Context context = fontRequestWorker.context;
                    FontInfo[] fontInfoArr = {b};
                    TypefaceLoader typefaceLoader = TypefaceCompatHolder.loader;
                    Trace.beginSection(AdHelper.traceLabel("TypefaceCompat.createFromFontInfo"));
                    Typeface createFromFontInfo;
                    try {
                        createFromFontInfo = typefaceLoader.createFromFontInfo(context, fontInfoArr, 0);
                    } catch (Throwable th2) {
                        Trace.endSection();
                        throw th2;
                    }
                    Trace.endSection();
                    final MappedByteBuffer mapUriToBuffer = ObjectsUtil.mapUriToBuffer(fontRequestWorker.context, b.uri);
                    // A file that cannot be mapped or a typeface that cannot be built ends in the
                    // same exception, so onFailed receives it instead of a repo.
                    if (mapUriToBuffer == null || createFromFontInfo == null) {
                        throw new RuntimeException("Unable to open file.");
                    }
                    try {
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        g = new EmojiMetadataRepo(createFromFontInfo, MetadataParser.parse(mapUriToBuffer));
                    } catch (Throwable th) {
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();
                } catch (Throwable th3) {
                    Trace.endSection();
                    throw th3;
                }
                Trace.endSection();
            } else {
                throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
            }
            // The callback is read again under the lock instead of reusing the first check, and a
            // callback that is null by now is skipped.
            synchronized (fontRequestWorker.lock) {
                EmojiCompatListener emojiCompatListener2 = fontRequestWorker.callback;
                if (emojiCompatListener2 != null) {
                    emojiCompatListener2.onLoaded(g);
                }
            }
            fontRequestWorker.cleanUp();
        } catch (Throwable th4) {
            synchronized (fontRequestWorker.lock) {
                EmojiCompatListener emojiCompatListener = fontRequestWorker.callback;
                if (emojiCompatListener != null) {
                    emojiCompatListener.onFailed(th4);
                }
            }
            fontRequestWorker.cleanUp();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 22 has no case here and, like any value above 28, falls through to the default
        // branch.
        switch (this.kind) {
            case 0:
                CustomToastView customToastView = (CustomToastView) this.target;
                int i = CustomToastView.INITIAL_STATE;
                // Fades the toast to fully transparent over 150 ms, and a listener of kind 1
                // handles the end of the animation.
                customToastView.animate().alpha(0.0f).setDuration(150L).setListener(new ViewAnimationListener(customToastView, 1));
                return;
            case 1:
                PlayerEventCollector eventCollector = (PlayerEventCollector) this.target;
                // The event with id 1028 goes out before the listeners are released, so the
                // listeners still receive it.
                eventCollector.sendEvent(eventCollector.createEventTime(), 1028, new ListenerEventInvoker(17));
                eventCollector.listeners.release();
                return;
            case 2:
                PlaybackWatchdog watchdog = (PlaybackWatchdog) this.target;
                long j = watchdog.elapsedTime;
                // Nothing changes until elapsedTime reaches 300000. From then on, the owning
                // ViewRoot is flagged as timed out and the count goes back to 0.
                if (j >= 300000) {
                    ((ViewRoot) watchdog.stateHolder.owner).timedOut = true;
                    watchdog.elapsedTime = 0L;
                    return;
                }
                return;
            case 3:
                SurfaceSession surfaceSession = (SurfaceSession) this.target;
                // The flag is set before update so that update sees the close request.
                surfaceSession.closeRequested = true;
                surfaceSession.update();
                return;
            case 4:
                ((OutputConfig) this.target).close();
                return;
            case 5:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.target;
                int i2 = DefaultTimeBar.a0;
                defaultTimeBar.d(false);
                return;
            case 6:
                ((ListenableFuture2) this.target).cancel(true);
                return;
            case 7:
                ViewActionHandler viewActionHandler = (ViewActionHandler) this.target;
                // Keeps the icon's checked state and popupDirty in step with whether the dropdown
                // is showing right now.
                boolean isPopupShowing = viewActionHandler.autoCompleteTextView.isPopupShowing();
                viewActionHandler.setIconChecked(isPopupShowing);
                viewActionHandler.popupDirty = isPopupShowing;
                return;
            case 8:
                SurfaceTextureSession surfaceTextureSession = (SurfaceTextureSession) this.target;
                surfaceTextureSession.closeRequested = true;
                surfaceTextureSession.update();
                return;
            case 9:
                AbstractMap map = (DualSurfaceProcessorNode.Out) ((ServiceHub) this.target).third;
                // A null map means nothing is released. Otherwise each OutputSurface in the map is
                // released.
                if (map != null) {
                    for (OutputSurface outputSurface : (Collection<OutputSurface>) map.values()) {
                        outputSurface.release();
                    }
                    return;
                }
                return;
            case 10:
                E1.a((E1) this.target);
                return;
            case 11:
                PlayerMessage playerMessage = (PlayerMessage) this.target;
                // Delivers the message on the calling thread. markAsProcessed(true) sits in
                // finally, so the message is marked done even if the handler throws. An
                // ExoPlaybackException is logged and then propagated.
                try {
                    // Keeps the checked exception declared for the catch below.
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    synchronized (playerMessage) {
                    }
                    try {
                        playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload);
                    } finally {
                        playerMessage.markAsProcessed(true);
                    }
                } catch (ExoPlaybackException e) {
                    LogUtil.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    ExceptionUtils.propagate(e);
                }
                return;
            case 12:
                ((ThreadLocal) this.target).remove();
                return;
            case 13:
                F.a((I) this.target);
                return;
            case 14:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            case 15:
                loadFontMetadata();
                return;
            case 16:
                FullscreenResultLayout.hideAllViews((FullscreenResultLayout) this.target);
                return;
            case 17:
                ActionCallback2 actionCallback2 = (ActionCallback2) this.target;
                int i3 = FullscreenResultLayout.MODE_NONE;
                actionCallback2.invoke();
                return;
            case 18:
                Futures.b((Future) this.target);
                return;
            case 19:
                GalleryPhotoFragment.scrollToTop((GalleryPhotoState) this.target);
                return;
            case 20:
                HomeFragment2.showTutorialOverlay((HomeFragment2) this.target);
                return;
            case 21:
                IAPFeatureSlider iAPFeatureSlider = (IAPFeatureSlider) this.target;
                SliderSmoothScroller smoothScroller = iAPFeatureSlider.smoothScroller;
                // Aims the smooth scroller at Integer.MAX_VALUE - 1 so the slider scrolls toward
                // the far end. The scroll starts only when the RecyclerView has a layout manager.
                smoothScroller.targetPosition = Integer.MAX_VALUE - 1;
                androidx.recyclerview.widget.f layoutManager = ((RecyclerView) iAPFeatureSlider.binding.recyclerView).getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.L0(smoothScroller);
                    return;
                }
                return;
            case 23:
                PendingRequestDispatcher requestDispatcher = (PendingRequestDispatcher) this.target;
                // Under the lock, the finished request is cleared and the one queued request, if
                // any, is taken out and submitted. So at most one waiting request is carried
                // forward per completion.
                synchronized (requestDispatcher.lock) {
                    requestDispatcher.activeRequest = null;
                    PendingRequest pendingRequest = requestDispatcher.pendingRequest;
                    if (pendingRequest != null) {
                        requestDispatcher.pendingRequest = null;
                        requestDispatcher.submit(pendingRequest);
                    }
                }
                return;
            case 24:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
            case 25:
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
                return;
            case 26:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.target);
                return;
            case 27:
                CameraBinding cameraBinding = (CameraBinding) this.target;
                // Detaches before unregistering. Under the hub's lock, only the ids in cameraIds
                // are removed, or every registered camera when that set is null. Ids that are not
                // in the map are skipped.
                cameraBinding.detach();
                ServiceHub serviceHub = (ServiceHub) cameraBinding.serviceHub;
                Set set = (HashSet) cameraBinding.cameraIds;
                synchronized (serviceHub.source) {
                    for (Iterator iterator = (set == null ? ((HashMap) serviceHub.first).keySet() : set).iterator(); iterator.hasNext();) {
                        CameraId cameraId = (CameraId) iterator.next();
                        if (((HashMap) serviceHub.first).containsKey(cameraId)) {
                            serviceHub.unregisterCamera((CameraEntry) ((HashMap) serviceHub.first).get(cameraId));
                        }
                    }
                }
                return;
            case 28:
                StreamUtils.consume((ByteArrayInputStream) this.target);
                return;
            default:
                com.airbnb.lottie.b bVar = (com.airbnb.lottie.b) this.target;
                Semaphore semaphore = bVar.P;
                LayerGroup layerGroup = bVar.p;
                // With no layer group nothing happens. Otherwise progress is copied into the group
                // while holding the semaphore.
                if (layerGroup != null) {
                    try {
                        try {
                            semaphore.acquire();
                            layerGroup.setProgress(bVar.b.a());
                            return;
                        } catch (InterruptedException unused2) {
                            return;
                        }
                    } finally {
                        semaphore.release();
                    }
                }
                return;
        }
    }
}
