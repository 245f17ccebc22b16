/*
 * Runs one of many small actions, chosen by a kind number fixed at construction, against a stored
 * target and the single argument passed to invoke. Each call casts target and argument to the
 * types its branch needs, then either performs a side effect and returns Unit.INSTANCE or returns
 * the result of a helper, field or Callable. Both fields are final, so a given instance runs the
 * same branch every time it is invoked. No state is kept between calls apart from what each branch
 * changes on its target.
 */
package unnamed;

import kotlin.Unit;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.elnetec.core.modifiers.base.BaseMultiPickerModifier;
import com.elnetec.imagepicker.dialogs.multi.MultiImagePickerBottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;
import com.raltevo.all.language.translate.camera.voice.domain.model.AlbumModel;
import com.raltevo.all.language.translate.camera.voice.presentation.base.LoadingDialogManager;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.DictionaryFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.gallery.GalleryAlbumBottomSheet;
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.NewOnboardingParentFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureTranslateViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.GuideLineSetAppDefaultActivity;
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.IntroFeatureQuickTranslateDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.splash.ForceUpdateAppDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.FileTranslateViewModel;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * One small action per kind. The kind fixes what target and the argument are cast to, so a
 * mismatch throws ClassCastException at call time.
 */
public final class MetaAdapterFilter implements ViewAction {
    /**
     * Selects the switch branch in invoke; values above 28 and all negative values reach the
     * default branch.
     */
    public final int kind;
    /**
     * Kept as a plain Object, and the constructor checks nothing, so any pairing of target and
     * kind is accepted until invoke runs.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order, so swapped
     * arguments will not compile because an int is not an Object slot here only when boxed.
     */
    public MetaAdapterFilter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for every branch that acts only by side effect.
        Unit unitValue = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            // A true argument gives 0 (VISIBLE) and false gives 8 (GONE); a null argument throws
            // NullPointerException while unboxing.
            case 0:
                ((ProgressBar) obj2).setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return unitValue;
            case 1:
                // An element that is the collection itself prints as a placeholder, so toString
                // cannot recurse without end.
                return obj == ((ReadOnlyCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 2:
                ((SegmentWriter) obj2).writeSegment((Segment) obj, (String) kotlin.collections.a.u0(((SegmentWriter) obj2).segments));
                return unitValue;
            case 3:
                ((ClickAction) obj2).invoke();
                return unitValue;
            case 4:
                // The binding field is cast to FrameLayout, so a container of another view type
                // fails here.
                FrameLayout adContainer = (FrameLayout) ((LanguageListAdViewHolder) obj2).binding.adContainer;
                // Sets GONE only when not already gone, skipping a redundant visibility change.
                if (adContainer.getVisibility() != 8) {
                    adContainer.setVisibility(8);
                }
                return unitValue;
            case 5:
                // The Integer is passed boxed, so the helper receives null unchanged if the
                // argument is null.
                return CaptureTranslateViewModel.onProgressChanged((CaptureTranslateViewModel) obj2, (Integer) obj);
            case 6:
                try {
                    // Whatever call() returns is handed straight back to the caller of invoke.
                    return ((Callable) obj2).call();
                } catch (Exception e) {
                    // The throw only satisfies the compiler; sneakyThrow itself throws, so checked
                    // exceptions from call() leave unwrapped.
                    throw sneakyThrow(e);
                }
            case 7:
                ((ActionCallback) obj2).invoke();
                return unitValue;
            case 8:
                ((ActionCallback) obj2).invoke();
                return unitValue;
            case 9:
                ((ActionCallback) obj2).invoke();
                return unitValue;
            case 10:
                ((ActionCallback) obj2).invoke();
                return unitValue;
            case 11:
                return DictionaryFragment.onItemClick((DictionaryItem) obj2, (View) obj);
            case 12:
                return DownloadLanguageViewModel.updateProgress((DownloadLanguageViewModel) obj2, (Integer) obj);
            case 13:
                return FileTranslateViewModel.onPremiumCheckResult((FileTranslateViewModel) obj2, (PremiumCheckResult) obj);
            case 14:
                ((ForceUpdateAppDialog) obj2).dismissAllowingStateLoss();
                return unitValue;
            case 15:
                ((LifecycleOwner) obj).getLifecycle().addObserver(new LifecycleObserverAdapter((LifecycleBoundHolder) obj2, 0));
                return unitValue;
            case 16:
                return GalleryAlbumBottomSheet.onAlbumSelected((GalleryAlbumBottomSheet) obj2, (AlbumModel) obj);
            case 17:
                ((GuideLineSetAppDefaultActivity) obj2).finish();
                return unitValue;
            case 18:
                ((DictionaryHistoryAdapter) obj2).onViewAllClick.invoke();
                return unitValue;
            case 19:
                ValueSink valueSink = (StateValueSink) obj2;
                valueSink.emit((Boolean) obj);
                return unitValue;
            case 20:
                BannerAdViewHolder bannerAdViewHolder = (BannerAdViewHolder) obj2;
                FrameLayout bannerContainer = (FrameLayout) bannerAdViewHolder.binding.adContainer;
                // Same hide as kind 4, followed by resetting loading to false.
                if (bannerContainer.getVisibility() != 8) {
                    bannerContainer.setVisibility(8);
                }
                // Reset even when the container was already gone, so loading ends false on every
                // pass through this branch.
                bannerAdViewHolder.loading = false;
                return unitValue;
            case 21:
                ((IntroFeatureQuickTranslateDialog) obj2).dismissAllowingStateLoss();
                return unitValue;
            case 22:
                ((LanguageItemBinding) obj2).progressView.setProgress(((Integer) obj).intValue() / 100.0f);
                return unitValue;
            case 23:
                ((LanguageItemBinding) obj2).progressView.setProgress(((Integer) obj).intValue() / 100.0f);
                return unitValue;
            case 24:
                QuickTranslateDialogView quickTranslateDialogView = (QuickTranslateDialogView) obj2;
                QuickTranslateListener listener = quickTranslateDialogView.quickTranslateListener;
                // With no listener attached, closing does nothing.
                if (listener != null) {
                    ((QuickTranslateListenerImpl) listener).onClose();
                }
                return unitValue;
            case 25:
                // Returns the target's m field; the argument is neither read nor cast.
                return ((androidx.camera.core.b) obj2).m;
            case 26:
                LoadingDialogManager loadingDialogManager = (LoadingDialogManager) obj2;
                LifecycleOwner viewLifecycleOwner = (LifecycleOwner) obj;
                // A non-null owner defers the work to a lifecycle observer. A null owner dismisses
                // any showing dialog at once.
                if (viewLifecycleOwner != null) {
                    // Returns at once, so the dialog is left as it is when an owner is given; this
                    // adapter uses second argument 1, unlike the 0 of kind 15.
                    viewLifecycleOwner.getLifecycle().addObserver(new LifecycleObserverAdapter(loadingDialogManager, 1));
                    return unitValue;
                }
                Dialog dialog = loadingDialogManager._loadingDialog;
                if (dialog != null) {
                    // Dismissed before the field is cleared, since clearing first would lose the
                    // only reference to the showing dialog.
                    dialog.dismiss();
                }
                // Cleared even when no dialog was showing, so the field is always null after this
                // branch.
                loadingDialogManager._loadingDialog = null;
                return unitValue;
            case 27:
                ContextValueHolder holder = (ContextValueHolder) obj2;
                // The argument is passed through as given, without a cast.
                holder.setValue(obj);
                return unitValue;
            case 28:
                MultiImagePickerBottomSheetDialog multiImagePickerBottomSheetDialog = (MultiImagePickerBottomSheetDialog) obj2;
                List files = (List) obj;
                // The adapter, the text view and the modifier are all read from the dialog before
                // the single call to i that uses them.
                PickerAdapter adapter = (PickerAdapter) multiImagePickerBottomSheetDialog.g.getValue();
                MaterialTextView tvSelectDirectory = multiImagePickerBottomSheetDialog.j().f;
                BaseMultiPickerModifier modifier = multiImagePickerBottomSheetDialog.k();
                // A null modifier passes null in place of its g field.
                multiImagePickerBottomSheetDialog.i(adapter, files, tvSelectDirectory, modifier != null ? modifier.g : null);
                return unitValue;
            // Every kind above 28 ends up here.
            default:
                // Casts the argument to View, so a non-View argument fails here even for kinds
                // that were never meant to reach this branch.
                return NewOnboardingParentFragment.onViewClicked((NewOnboardingParentFragment) obj2, (View) obj);
        }
    }

    // Rethrows checked exceptions from Callable.call() unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast is erased at runtime, so the original exception propagates as it was.
        throw (T) th;
    }
}
