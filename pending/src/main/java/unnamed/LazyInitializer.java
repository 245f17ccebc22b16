/*
 * One Function0 class serving many lazy values: caseIndex, fixed at construction, selects what
 * invoke builds or fetches. Cases 0 to 5 create fresh drawing objects or a list after touching
 * ShadowLayout.s, cases 9 and 10 hand out process-wide single instances, and most others forward
 * to static helpers on other classes. Every call runs the chosen case again, so the fresh-object
 * cases return a new instance each time.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.WindowManager;

import com.sonsation.library.ShadowLayout;
import com.raltevo.all.language.translate.camera.voice.TranslateApplication;
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService;
import com.raltevo.all.language.translate.camera.voice.floating.ui.detail.WatchRewardActivity;
import com.raltevo.all.language.translate.camera.voice.floating.ui.translator.TranslatorFloatViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2.SubOnboard1Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2.SubOnboard2Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2.SubOnboard3Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget.TranslatingFileDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.welcomeback.WelcomeBackFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0 {
   public final int caseIndex;

   public LazyInitializer(int caseIndex) {
      super();
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke() {
      switch (this.caseIndex) {
         case 0: {
            // Reading ShadowLayout.s makes sure its class is initialized.
            int ignored = ShadowLayout.s;
            // Cases 0 and 2 both give a new empty Path and differ only in caseIndex.
            return new Path();
         }
         case 1: {
            int ignored = ShadowLayout.s;
            return new Paint();
         }
         case 2: {
            int ignored = ShadowLayout.s;
            return new Path();
         }
         case 3: {
            int ignored = ShadowLayout.s;
            return new RectF();
         }
         case 4: {
            int ignored = ShadowLayout.s;
            IntBounds bounds = new IntBounds();
            bounds.left = 0;
            bounds.top = 0;
            bounds.right = 0;
            bounds.bottom = 0;
            return bounds;
         }
         case 5: {
            int ignored = ShadowLayout.s;
            return new ArrayList();
         }
         // Cases 6 to 8, 11 to 18 and 22 to 24 return whatever the named static helpers produce;
         // nothing is cached here.
         case 6:
            return SubOnboard1Fragment.ignoreAdEvent$lambda$0();
         case 7:
            return SubOnboard2Fragment.onNativeAdsNoOp$lambda$0();
         case 8:
            return SubOnboard3Fragment.nativeAdsNoOpCallback$lambda$0();
         case 9:
            // Created on first request and stored in TextExtractor.instance, so later calls and
            // any other reader of that field share one object.
            if (TextExtractor.instance == null) {
               TextExtractor.instance = new TextExtractor();
            }
            TextExtractor textExtractor = TextExtractor.instance;
            return textExtractor;
         case 10:
            // Same create-once pattern, for SharedComponent.
            if (SharedComponent.instance == null) {
               SharedComponent.instance = new SharedComponent();
            }
            SharedComponent sharedComponent = SharedComponent.instance;
            return sharedComponent;
         case 11:
            return TranslateFloatingHolderService.createClickHandler$lambda$1();
         case 12:
            return TranslateFloatingHolderService.createFloatingViewCoroutine$lambda$0();
         case 13:
            return TranslateFloatingHolderService.createCaptureHandler$lambda$3();
         case 14:
            return TranslateRealTimeFragment.createRewardAd$lambda$0();
         case 15:
            return TranslatingFileDialog.noOpResult$lambda$0();
         case 16:
            return TranslatorFloatViewModel.returnUnit$lambda$0();
         case 17:
            return TranslatorFragment.renderStateInputDefault$lambda$1();
         case 18:
            return TranslatorFragment.createRewardAd$lambda$0();
         case 19:
            return Boolean.TRUE;
         case 20:
            // The application reference is read from its static field at each call rather than
            // captured once.
            Application instance = TranslateApplication.instance;
            return instance;
         case 21:
            // The window manager comes from the context held by another lazy value, so that value
            // is initialized first if it was not already.
            Object systemService = ((Context) ContextProvider.lazyContext.getValue()).getSystemService("window");
            return (WindowManager) systemService;
         case 22:
            return WatchRewardActivity.createRewardAd$lambda$0();
         case 23:
            return WatchRewardActivity.createDefaultCallback$lambda$0();
         case 24:
            return WelcomeBackFragment.noOpAction$lambda$0();
         case 25:
            // Cases 25 to 28 and the default return the results of static no-argument calls into
            // classes named by full package path.
            return com.dortalor.sdk.ik_sdk.e.a.a();
         case 26:
            return com.dortalor.sdk.ik_sdk.g0.a.a();
         case 27:
            return com.dortalor.sdk.ik_sdk.e.a.b();
         case 28:
            return com.dortalor.sdk.ik_sdk.g0.a.b();
         // Any caseIndex outside 0 to 28, negative ones included, lands in this default instead of
         // failing.
         default:
            return com.dortalor.sdk.ik_sdk.g0.a.c();
      }
   }
}
