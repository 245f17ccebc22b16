/*
 * Implements several unrelated callback, visitor and factory interfaces around one delegate
 * object, and each working method casts that delegate to the type its interface needs. The
 * constructor used decides what the delegate holds, so a caller may only invoke the methods whose
 * cast matches it, or a ClassCastException follows. For example, the ad callbacks expect an
 * interstitial adapter, the menu callbacks a toolbar menu host, the result callbacks a capture
 * session and the visitor methods a class header record. The delegate is final, so one bridge
 * serves one role for its whole life.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;

import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.mlkit_translate.zzce;
import com.google.android.gms.internal.mlkit_translate.zzcg;
import com.google.android.gms.internal.mlkit_translate.zzci;
import com.google.android.gms.internal.mlkit_translate.zzoq;
import com.google.android.gms.internal.mlkit_translate.zzsc;
import com.google.auth.oauth2.AccessToken;
import com.google.common.base.Preconditions;
import com.google.mlkit.common.MlKitException;
import com.dortalor.android.sdk.data.dto.pub.IKError;
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorViewModel;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;
import com.vungle.mediation.VungleInterstitialAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;

public final class AdapterBridge implements ArgumentVisitor, LoaderFactory, VungleAdListener, MenuCallback, RemoteConfigListener, ResultCallback, InstanceProvider {
    /**
     * Set once by a constructor; the methods cast it without checking, so its runtime type must
     * match the interface method being called.
     */
    public final Object delegate;

    /**
     * Wraps any object; the caller picks the delegate type to suit the interface it will use.
     */
    public AdapterBridge(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Backs the bridge with a new, empty ConcurrentHashMap.
     */
    public AdapterBridge() {
        NettyInternals internals = io.grpc.netty.shaded.io.netty.util.internal.a.a_3;
        this.delegate = new ConcurrentHashMap();
    }

    /**
     * Takes the torch quirk from the given quirk set; shouldUseFlashModeTorch treats a null
     * delegate as the quirk being absent.
     */
    public AdapterBridge(CameraQuirks quirks) {
        this.delegate = (TorchFlashRequiredFor3aUpdateQuirk) quirks.get(TorchFlashRequiredFor3aUpdateQuirk.class);
    }

    /**
     * Builds an access token from str whose expiry, when l is given, is l seconds from now: l =
     * 3600 gives the current time plus 3,600,000 ms, while a null l gives a null expiry date. str,
     * str2 and str3 must all be non-null, or Preconditions throws NullPointerException.
     */
    public AdapterBridge(String str, String str2, String str3, Long l, ArrayList arrayList) {
        Preconditions.checkNotNull(str);
        this.delegate = new AccessToken(str, l == null ? null : new Date(System.currentTimeMillis() + (l.longValue() * 1000)));
        Preconditions.checkNotNull(str2);
        Preconditions.checkNotNull(str3);
    }

    @Override // unnamed.LoaderFactory
    public DataLoader build(LoaderRegistry registry) {
        return new ResourceIdLoader((Resources) this.delegate, registry.build(Uri.class, AssetFileDescriptor.class));
    }

    @Override // unnamed.MenuCallback
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        boolean overflowShowing = ((ToolbarMenuHost) this.delegate).toolbarWrapper.toolbar.isOverflowMenuShowing();
        Window.Callback callback = ((ToolbarMenuHost) this.delegate).windowCallback;
        if (overflowShowing) {
            callback.onPanelClosed(108, menuBuilder);
        } else if (callback.onPreparePanel(0, null, menuBuilder)) {
            callback.onMenuOpened(108, menuBuilder);
        }
    }

    @Override // unnamed.ArgumentVisitor
    public ArgumentVisitor visitNested(ClassRef classRef, Name name) {
        return null;
    }

    @Override // unnamed.ArgumentVisitor
    public void visitEnumValue(Name name, ClassRef classRef, Name name2) {
    }

    @Override
    public void end() {
    }

    @Override // unnamed.ResultCallback
    public void onFailure(Throwable th) {
        CaptureSession captureSession = (CaptureSession) this.delegate;
        synchronized (captureSession.lock) {
            List list = captureSession.surfaces;
            // Setting the list to null after decrementing makes a repeat call skip the decrement
            // for this session.
            if (list != null) {
                for (SessionSurface surface : (List<SessionSurface>) list) {
                    surface.decrementUseCount();
                }
                captureSession.surfaces = null;
            }
        }
        captureSession.releaseHandle.release();
        SessionRegistry sessionRegistry = captureSession.registry;
        ArrayList sessions = (ArrayList) sessionRegistry.getCreatingSessions();
        int i2 = 0;
        // Walks the creating sessions in order and stops at the failed one, so only sessions
        // earlier in the list are released here; if the failed session is not in the list, all of
        // them are.
        while (true) {
            if (i2 >= sessions.size()) {
                break;
            }
            CaptureSession captureSession2 = (CaptureSession) sessions.get(i2);
            if (captureSession2 == captureSession) {
                break;
            }
            synchronized (captureSession2.lock) {
                List list2 = captureSession2.surfaces;
                if (list2 != null) {
                    for (SessionSurface surface : (List<SessionSurface>) list2) {
                        surface.decrementUseCount();
                    }
                    captureSession2.surfaces = null;
                }
            }
            captureSession2.releaseHandle.release();
            i2++;
        }
        // The registry's own lock guards its creating set, apart from the per-session locks taken
        // above.
        synchronized (sessionRegistry.lock) {
            ((LinkedHashSet) sessionRegistry.creatingSessions).remove(captureSession);
        }
    }

    @Override // unnamed.ArgumentVisitor
    public ArrayVisitor visitArray(Name name) {
        String b = name.asString();
        if ("data".equals(b) || "filePartClassNames".equals(b)) {
            return new ArrayCollector(this, 0);
        }
        if ("strings".equals(b)) {
            return new ArrayCollector(this, 1);
        }
        return null;
    }

    @Override // unnamed.ArgumentVisitor
    public void visitValue(Name name, Object obj) {
        String b = name.asString();
        if ("version".equals(b)) {
            if (obj instanceof int[]) {
                ((ClassHeaderData) this.delegate).version = (int[]) obj;
                return;
            }
            return;
        }
        if ("multifileClassName".equals(b)) {
            ((ClassHeaderData) this.delegate).multifileClassName = obj instanceof String ? (String) obj : null;
        }
    }

    @Override // unnamed.ArgumentVisitor
    public void visitClassLiteral(Name name, ClassLiteral classLiteral) {
    }

    /**
     * Reads the raw translate metadata JSON and finds the model's name under PKG_HIGH, or else
     * under PKG_LOW. It then takes that entry's HASH and returns two download sources with the
     * same package, model name and hash but different hosts. Each failing step logs its own reason
     * code before it throws an MlKitException with code 13.
     */
    public ArrayList getModelSources(Context context, TranslateModel model) throws MlKitException {
        Releasable releasable = (Releasable) this.delegate;
        String b = TranslateModels.modelNameFor(model.language);
        String next;
        try {
            try (InputStream openRawResource = context.getResources().openRawResource(R.raw.translate_models_metadata)) {
                // The \A delimiter makes next() return the whole stream as a single token.
                next = new Scanner(openRawResource).useDelimiter("\\A").next();
            }
        } catch (Resources.NotFoundException | IOException e3) {
            releasable.logFailure(zzsc.METADATA_FILE_UNAVAILABLE, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new MlKitException("Translate metadata could not be located.", 13, e3);
        }
        zzce zzb;
        try {
            zzb = zzcg.zzb(next).zzb();
        } catch (zzci e2) {
            releasable.logFailure(zzsc.METADATA_JSON_INVALID, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new MlKitException("Translate metadata could not be parsed.", 13, e2);
        }
        zzce zzc = zzb.zzc("PKG_HIGH");
        zzce zzc2 = zzb.zzc("PKG_LOW");
        // Fails only when neither package lists the model; when both list it, the high package is
        // used here and below.
        if (!zzc.zzg(b) && !zzc2.zzg(b)) {
            releasable.logFailure(zzsc.METADATA_ENTRY_NOT_FOUND, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new MlKitException("Could not locate the model metadata.", 13);
        }
        String hash;
        try {
            // A missing or mistyped HASH field shows up as one of these runtime exceptions and
            // becomes an MlKitException.
            hash = (zzc.zzg(b) ? zzc.zza(b) : zzc2.zza(b)).zzb().zzd("HASH").zze();
        } catch (IllegalStateException | NullPointerException | ClassCastException e) {
            releasable.logFailure(zzsc.METADATA_HASH_NOT_FOUND, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new MlKitException("Could not locate model's hash.", 13, e);
        }
        // Capacity 2 matches the two sources added below.
        ArrayList arrayList = new ArrayList(2);
        int i2 = TranslateModel.KIND;
        // The path names the package the model was found under, as the hash does.
        String pkg = zzc.zzg(b) ? "high" : "low";
        arrayList.add(new DownloadSource(Uri.parse("https://redirector.gvt1.com/edgedl/translate/offline/v5/" + pkg + "/r29/" + b + ".zip"),
                "COM.GOOGLE.BASE_TRANSLATE:".concat(b), hash));
        arrayList.add(new DownloadSource(Uri.parse("https://dl.google.com/translate/offline/v5/" + pkg + "/r29/" + b + ".zip"),
                "COM.GOOGLE.BASE_TRANSLATE:".concat(b), hash));
        return arrayList;
    }

    @Override // unnamed.MenuCallback
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return false;
    }

    @Override // unnamed.ResultCallback
    public void onSuccess(Object obj) {
        Void r2 = (Void) obj;
    }

    /**
     * Returns true when the quirk is present, except on API 28 or later when AE mode 5 resolves to
     * 5 itself; without the quirk it returns false. Each call logs its result.
     */
    public boolean shouldUseFlashModeTorch() {
        boolean z = false;
        TorchFlashRequiredFor3aUpdateQuirk torchFlashRequiredFor3aUpdateQuirk = (TorchFlashRequiredFor3aUpdateQuirk) this.delegate;
        if (torchFlashRequiredFor3aUpdateQuirk != null) {
            CameraFeatures cameraFeatures = torchFlashRequiredFor3aUpdateQuirk.a;
            if (!(Build.VERSION.SDK_INT >= 28 && ControlModes.resolveAeMode(cameraFeatures, 5) == 5)) {
                z = true;
            }
        }
        CameraLog.debug("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: " + z);
        return z;
    }

    @Override // unnamed.RemoteConfigListener
    public void onSuccess(HashMap hashMap) {
        // getClass throws NullPointerException on a null map before any lookup is made.
        hashMap.getClass();
        TranslatorViewModel translatorViewModel = (TranslatorViewModel) this.delegate;
        IKRemoteConfigValue iKRemoteConfigValue = (IKRemoteConfigValue) hashMap.get("config_lock_translate_offline");
        if (iKRemoteConfigValue != null) {
            Boolean bool = iKRemoteConfigValue.getBoolean();
            if (bool != null) {
                translatorViewModel.lockFeatureTranslate = bool;
            }
        }
    }

    @Override // unnamed.VungleAdListener
    public void onAdClicked(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.i(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.i(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
            VungleInterstitialAdapter.i(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
        }
    }

    @Override // unnamed.VungleAdListener
    public void onAdEnd(BaseAd baseAd) {
    }

    @Override // unnamed.VungleAdListener
    public void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.i(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.i(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    @Override // unnamed.VungleAdListener
    public void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override // unnamed.VungleAdListener
    public void onAdImpression(BaseAd baseAd) {
    }

    @Override // unnamed.VungleAdListener
    public void onAdLeftApplication(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.i(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.i(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
        }
    }

    @Override // unnamed.VungleAdListener
    public void onAdLoaded(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.i(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.i(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
        }
    }

    @Override // unnamed.VungleAdListener
    public void onAdStart(BaseAd baseAd) {
    }

    @Override // unnamed.RemoteConfigListener
    public void onFail(IKError error) {
    }

    @Override // unnamed.InstanceProvider
    public Object get() {
        Context context = (Context) ((AdapterBridge) ((ProviderHolder) this.delegate).instance).delegate;
        return new ContextHolder(context);
    }
}
