/*
 * Turns the payload into a value picked by selector: connectivity checkers, an SQLite open helper,
 * view bindings inflated from layouts, adapters, a flow over an event channel, a boxed int, a
 * Boolean, a String or Unit. Each invoke call works only from the two final fields and keeps no
 * state between calls, so cases that construct objects return a new instance every time. Selectors
 * 17, 19 and 20 have no case of their own and reach the default branch, which needs an
 * OnboardingParentFm payload.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.RoomDatabase;

import com.adjust.sdk.AdjustEvent;
import com.airbnb.lottie.LottieAnimationView;
import com.elnetec.core.modifiers.base.BaseMultiPickerModifier;
import com.elnetec.imagepicker.dialogs.multi.MultiImagePickerBottomSheetDialog;
import com.dortalor.android.sdk.activity.IKInterAdH5Activity;
import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.raltevo.all.language.translate.camera.voice.MainActivity;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseAlertDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseDialogFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.widget.LayoutViewInputConversation;
import com.raltevo.all.language.translate.camera.voice.presentation.gallery.GalleryAlbumBottomSheet;
import com.raltevo.all.language.translate.camera.voice.presentation.gallery.GalleryPhotoFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.intro_feature.IntroFeatureFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureTranslateViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnboardingParentFm;
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.GuideLineSetAppDefaultActivity;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget.DownloadingDialog;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several fixed actions chosen by selector, with payload as the receiver. Each case
 * casts payload to its own type, so a selector paired with a payload of another type throws
 * ClassCastException. Any selector outside 0 to 28 falls to the default case.
 */
public final class SwitchFunction0Rest implements Function0 {
  /**
   * Fixed at construction; it alone decides which branch runs, and selectors without a case share
   * the default branch.
   */
  public final int selector;
  /**
   * Receiver for the chosen branch; its runtime type must match the cast that branch makes, and a
   * null payload reaches the branch's first member access as a NullPointerException.
   */
  public final Object payload;

  /**
   * The payload comes first and the selector second, the reverse of the field order, so callers
   * must pass arguments in this order.
   */
  public SwitchFunction0Rest(Object payload, int selector) {
    this.selector = selector;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    int value = selector;
    // Starts at 1. Case 22 relies on this to return true, and case 14 overwrites it.
    int flag = 1;
    // Returned by cases 3 and 27, which act only for their side effect.
    Unit unit = Unit.INSTANCE;
    // Stays null, so the paths after a failed view lookup, and an unmatched ordinal in case 14,
    // return null.
    Object result = null;
    Object self = payload;
    switch (value) {
      case 0:
        // The payload must be an Object array; any other type fails on the cast before wrapArray
        // is called.
        return TypefaceLoader.wrapArray((Object[])self);
      case 1:
        {
          // Cases 1, 2 and 4 differ only in the type the payload is cast to; each wraps the system
          // ConnectivityManager in a new ConnectivityChecker.
          ConnectivityManager cm =
              (ConnectivityManager)
                  ((BaseAlertDialog)self)
                      .requireContext()
                      .getSystemService(ConnectivityManager.class);
          return new ConnectivityChecker(cm);
        }
      case 2:
        {
          ConnectivityManager cm =
              (ConnectivityManager)
                  ((BaseDialogFragment)self)
                      .requireContext()
                      .getSystemService(ConnectivityManager.class);
          return new ConnectivityChecker(cm);
        }
      case 3:
        {
          WidgetAdEventListener listener = ((NativeAdSlotConfig)self).getAdListener();
          // The failure is reported only when a listener is set, and that listener must implement
          // InterAdShowCallback. Unit is returned either way.
          if (listener != null) {
            // The code and message are fixed, so every failure reported from this branch carries
            // the same error.
            IKAdError error = new IKAdError(1998, "Unknown");
            ((InterAdShowCallback)listener).onAdShowFail(error);
          }
          return unit;
        }
      case 4:
        {
          ConnectivityManager cm =
              (ConnectivityManager)
                  ((BaseFragment)self).requireContext().getSystemService(ConnectivityManager.class);
          return new ConnectivityChecker(cm);
        }
      case 5:
        return CaptureTranslateViewModel.setProgressComplete((CaptureTranslateViewModel)self);
      case 6:
        // A fresh iterator is returned on each call, so every caller starts from the first
        // element.
        return ((Iterable)self).iterator();
      case 7:
        // ":memory:" is the SQLite name for a database held only in memory.
        return ((ActionModePresenter)self).open(":memory:");
      case 8:
        return DownloadLanguageViewModel.markProgressComplete((DownloadLanguageViewModel)self);
      case 9:
        return DownloadingDialog.setCompletedPercent((DownloadingDialog)self);
      case 10:
        {
          kotlinx.coroutines.channels.a channel = ((EventChannel)self).channel;
          // Each call builds a new flow wrapper, but all of them read from the same channel held
          // by the EventChannel.
          return new ChannelEventFlow(channel);
        }
      case 11:
        {
          SqliteHelperConfig config = (SqliteHelperConfig)self;
          String name = config.name;
          androidx.sqlite.db.framework.a result2;
          // A null name, or the no-backup option turned off, passes the name through as given.
          // Otherwise the file goes under the no-backup directory, so "app.db" becomes
          // "<noBackupFilesDir>/app.db".
          if (name == null || !config.useNoBackupDirectory) {
            Context ctx = config.context;
            String path = config.name;
            DbRefHolder factory = new DbRefHolder(19);
            OpenHelperCallback openHelperFactory = config.callback;
            // The fifth constructor argument receives the config's allowDataLossOnRecovery flag.
            boolean isRTree = config.allowDataLossOnRecovery;
            result2 =
                new androidx.sqlite.db.framework.a(ctx, path, factory, openHelperFactory, isRTree);
          } else {
            Context ctx = config.context;
            // Throws NullPointerException here if the context is null, before any directory is
            // read.
            ctx.getClass();
            File dir = ctx.getNoBackupFilesDir();
            // If getNoBackupFilesDir returns null, requireNonNull throws NullPointerException and
            // no helper is built.
            File dbFile = new File(Objects.requireNonNull(dir), name);
            Context ctx2 = config.context;
            // The absolute path is passed, so the helper opens the file inside the no-backup
            // directory instead of resolving the bare name itself.
            String path = dbFile.getAbsolutePath();
            DbRefHolder factory = new DbRefHolder(19);
            OpenHelperCallback openHelperFactory = config.callback;
            boolean isRTree = config.allowDataLossOnRecovery;
            result2 =
                new androidx.sqlite.db.framework.a(ctx2, path, factory, openHelperFactory, isRTree);
          }
          // Write-ahead logging is applied after construction on both branches.
          result2.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
          return result2;
        }
      case 12:
        return GalleryAlbumBottomSheet.createAlbumAdapter((GalleryAlbumBottomSheet)self);
      case 13:
        return GalleryPhotoFragment.createImageAdapter((GalleryPhotoFragment)self);
      case 14:
        {
          // Ordinals 0 to 3 map to the same int, returned boxed. Any other ordinal calls
          // unexpectedBranch and then returns null.
          int typeOrdinal = ((FeatureGroupFeature)self).getFeatureType().ordinal();
          // For example, ordinal 2 sets flag to 2, and the branch returns Integer 2; ordinal 0
          // returns Integer 0.
          if (typeOrdinal != 0) {
            if (typeOrdinal == 1) {
              flag = 1;
            } else if (typeOrdinal == 2) {
              flag = 2;
            } else if (typeOrdinal == 3) {
              flag = 3;
            } else {
              // After the report the branch returns result, which is still null.
              BugReporter.unexpectedBranch();
              return result;
            }
          } else {
            flag = 0;
          }
          result = flag;
          return result;
        }
      case 15:
        {
          Activity activity = (GuideLineSetAppDefaultActivity)self;
          int defaultValue = GuideLineSetAppDefaultActivity.DEFAULT_VALUE;
          LayoutInflater inflater = activity.getLayoutInflater();
          // Inflating with a null parent and attachToRoot false returns the layout's own root
          // view, detached from any hierarchy.
          View contentView =
              inflater.inflate(R.layout.activity_overlay, (ViewGroup)null, false);
          // Holds the ID being looked up, so the failure message names the first missing view. For
          // example, if textTutorial is absent, the message names textTutorial.
          int anim = R.id.animTutorial;
          LottieAnimationView albumTitle =
              (LottieAnimationView) ViewFinder.findChildViewById(contentView, R.id.animTutorial);
          if (albumTitle != null) {
            // The root is cast to ConstraintLayout before the other lookups run, so a layout with
            // a different root type throws ClassCastException here.
            ConstraintLayout container = (ConstraintLayout)contentView;
            anim = R.id.textTutorial;
            AppCompatTextView tutorialText =
                (AppCompatTextView) ViewFinder.findChildViewById(contentView, R.id.textTutorial);
            if (tutorialText != null) {
              anim = R.id.viewContainer;
              View container2 = ViewFinder.findChildViewById(contentView, R.id.viewContainer);
              if (container2 != null) {
                // textTutorial must be present for the binding to be built, yet only the root, the
                // Lottie view and the container view are passed in.
                return new ActivityOverlayBinding(container, albumTitle, container2);
              }
            }
          }
          // The message uses the resource name of the ID held in anim at this point; if fail
          // returns normally, the branch returns null.
          ViewExceptions.fail(
              "Missing required view with ID: "
                  .concat(contentView.getResources().getResourceName(anim)));
          return result;
        }
      case 16:
        return HomeViewModel.updateOfflineState((HomeViewModel)self);
      case 18:
        // String concatenation uses the event's toString, and a null payload produces
        // "trackingAdjustCamp:null" instead of throwing.
        return "trackingAdjustCamp:" + (AdjustEvent)self;
      case 21:
        return IntroFeatureFragment.createAdapter((IntroFeatureFragment)self);
      case 22:
        {
          // Returns false only when the database is in compatibility mode and not open. Otherwise
          // it returns true, because flag is still 1.
          RoomDatabase roomDatabase = ((androidx.room.b)self).a;
          return roomDatabase.inCompatibilityMode$room_runtime_release()
                  && !roomDatabase.isOpenInternal()
              ? false
              : flag != 0;
        }
      case 23:
        return LayoutViewInputConversation.readRclHeight((LayoutViewInputConversation)self);
      case 24:
        {
          LoadingAdsDialog activity = (LoadingAdsDialog)self;
          LayoutInflater inflater = activity.getLayoutInflater();
          // Same inflate-then-check shape as cases 15 and 25: the Lottie view must exist, but only
          // the root is kept in the binding.
          View contentView =
              inflater.inflate(R.layout.layout_loading_asds, (ViewGroup)null, false);
          // Used for the failure message if the Lottie view is missing from the inflated layout.
          int lottieId = R.id.lottie_loading;
          LottieAnimationView lottieLoading =
              (LottieAnimationView) ViewFinder.findChildViewById(contentView, R.id.lottie_loading);
          if (lottieLoading != null) {
            FrameLayout root = (FrameLayout)contentView;
            LayoutLoadingAsdsBinding binding = new LayoutLoadingAsdsBinding(root);
            return binding;
          }
          ViewExceptions.fail(
              "Missing required view with ID: "
                  .concat(contentView.getResources().getResourceName(lottieId)));
          return result;
        }
      case 25:
        {
          LoadingDialog activity = (LoadingDialog)self;
          LayoutInflater inflater = activity.getLayoutInflater();
          View contentView =
              inflater.inflate(R.layout.layout_loading, (ViewGroup)null, false);
          // Names the only required view, so a failure message always points at lottie_loading.
          int lottieId = R.id.lottie_loading;
          LottieAnimationView lottieLoading =
              (LottieAnimationView) ViewFinder.findChildViewById(contentView, R.id.lottie_loading);
          if (lottieLoading != null) {
            FrameLayout root = (FrameLayout)contentView;
            FrameLayoutBinding binding = new FrameLayoutBinding(root);
            return binding;
          }
          ViewExceptions.fail(
              "Missing required view with ID: "
                  .concat(contentView.getResources().getResourceName(lottieId)));
          return result;
        }
      case 26:
        return MainActivity.inflateBinding((MainActivity)self);
      case 27:
        ((AppCompatEditText)self).setOnEditorActionListener(null);
        return unit;
      case 28:
        {
          MultiImagePickerBottomSheetDialog dialog = (MultiImagePickerBottomSheetDialog)self;
          DelegatedPropertyRef[] delegatedProperties = MultiImagePickerBottomSheetDialog.i;
          BaseMultiPickerModifier pickerModifier = dialog.k();
          // Each call wraps the modifier returned by dialog.k() in a new MultiPickerConfig.
          MultiPickerConfig activityResultRegistry = new MultiPickerConfig(pickerModifier);
          return activityResultRegistry;
        }
      default:
        // Reached by 17, 19, 20 and every selector with no case, so those payloads must be
        // OnboardingParentFm.
        return OnboardingParentFm.handleMoveToHome((OnboardingParentFm)self);
    }
  }
}
