/*
 * Dispatches a view click on caseIndex to one of many UI actions on target, whose class must match
 * the cast made in that case. The actions cover dialogs, text fields, a camera preview and home
 * screens, an image picker, media player controls, result views and onboarding pages. Indices 7
 * and 9 to 14 have no case here. They fall to the default branch with any other unlisted value,
 * which casts target to SubOnboardingNativeFullFragment, so a target of another type throws
 * ClassCastException. The listener keeps no state beyond its two final fields.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.ui.PlayerControlView;

import com.elnetec.core.dto.BaseCursorModel;
import com.elnetec.imagepicker.dialogs.multi.MultiImagePickerBottomSheetDialog;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.dortalor.android.sdk.activity.IKInterAdH5Activity;
import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.activity.IkmInterAdH5View;
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity;
import com.dortalor.android.sdk.activity.IkmOpenAdActivity;
import com.dortalor.android.sdk.dialogs.IKSimpleDialogLoading;
import com.inmobi.media.E8;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.floating.ui.result.ReadMoreTextView;
import com.raltevo.all.language.translate.camera.voice.floating.ui.result.SingleResultView;
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2;
import com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome7Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.CameraPreviewFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child.SubOnboardAdsFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.OnboardingViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.SubOnboardingNativeFullFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget.ActionInputFilePasswordDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SelectFeatureLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function0;

public final class SwitchClickListenerRest implements View.OnClickListener {
    /**
     * Chosen once in the constructor; together with target's runtime class it decides which branch
     * runs on every click.
     */
    public final int caseIndex;
    public final Object target;

    public SwitchClickListenerRest(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FrameLayout frameLayout;
        switch (this.caseIndex) {
            case 0:
                Function0 function0 = ((ActionInputFilePasswordDialog) this.target).onCompleted;
                // When no completion callback is set, the click does nothing.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                ((ClickAction) this.target).invoke();
                return;
            case 2:
                CameraPreviewFragment.handleViewClick((CameraPreviewFragment) this.target, view);
                return;
            case 3:
                TextInputController textInputController = (TextInputController) this.target;
                EditText editText = textInputController.editText;
                // refreshState runs whenever the field exists, even if getText returned null and
                // nothing was cleared.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    textInputController.refreshState();
                }
                return;
            case 4:
                ((TapAction) this.target).perform();
                return;
            case 5:
                E8.a((E8) this.target, view);
                return;
            case 6:
                HomeFragment2.onShowMoreNative$lambda$17((HomeFragment2) this.target, view);
                return;
            case 8:
                IKSimpleDialogLoading iKSimpleDialogLoading = (IKSimpleDialogLoading) this.target;
                // Acts only while the dialog's d flag is true. It calls h, then passes a scope
                // built from the dialog's lifecycle, MainDispatchers.dispatcher and a new block
                // bound to the dialog to kotlinx.coroutines.a.m.
                if (iKSimpleDialogLoading.d) {
                    iKSimpleDialogLoading.h();
                    kotlinx.coroutines.a.m(androidx.lifecycle.a.b(iKSimpleDialogLoading.getLifecycle()), MainDispatchers.dispatcher, new com.dortalor.sdk.ik_sdk.n.b(iKSimpleDialogLoading, null), 2);
                    return;
                }
                return;
            case 15:
                ((MaterialDatePicker) this.target).h();
                throw null;
            case 16:
                MultiImagePickerBottomSheetDialog dialog = (MultiImagePickerBottomSheetDialog) this.target;
                // The picker's current items are read from the view model held in the dialog's g
                // field.
                List items = ((PickerViewModel) dialog.g.getValue()).imageState.items;
                Iterable iterable = (Iterable) items;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    // Only items whose k field is true are kept: from 5 items with 2 flagged, a
                    // list of 2 is sent. With none flagged, an empty list is still delivered.
                    if (((BaseCursorModel) obj).k) {
                        arrayList.add(obj);
                    }
                }
                Pair pair = new Pair("onMultiImagesPicked", arrayList);
                Bundle bundleOf = CompatUtils.bundleOf(pair);
                // The list goes back under the key onMultiImagesPicked as the result for request
                // key multiImagesRequest, and only then is the dialog dismissed.
                FragmentResults.setFragmentResult(bundleOf, dialog, "multiImagesRequest");
                // Dismissing with state loss allowed does not throw if the host's state has
                // already been saved.
                dialog.dismissAllowingStateLoss();
                return;
            case 17:
                NewHome7Fragment.handleViewClick((NewHome7Fragment) this.target, view);
                return;
            case 18:
                PasswordToggleController passwordToggle = (PasswordToggleController) this.target;
                TextView textView = passwordToggle.editText;
                if (textView != null) {
                    // The caret is captured before the toggle so it can be put back after the
                    // transformation method changes.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.editText;
                    // A PasswordTransformationMethod means the text is masked, so the toggle
                    // removes it; any other method, including none, gets masking applied.
                    boolean isPasswordHidden = textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (isPasswordHidden) {
                        passwordToggle.editText.setTransformationMethod(null);
                    } else {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and then the caret is
                    // left alone.
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    passwordToggle.refreshState();
                    return;
                }
                return;
            case 19:
                ((CallbackItem) this.target).callback.invoke();
                return;
            case 20:
                PlayerControlView.a((PlayerControlView) this.target);
                return;
            case 21:
                PlayerControlView playerControlView = ((TrackSelectionListAdapter) this.target).controlView;
                MediaPlayerHandle player = playerControlView.r0;
                // Nothing happens without a player or when the player does not offer command 29.
                if (player == null || !((PlayerBase) player).isCommandAvailable(29)) {
                    return;
                }
                TrackSelectionParams params = ((PlayerBase) playerControlView.r0).getTrackSelectionParams();
                MediaPlayerHandle player2 = playerControlView.r0;
                TrackSelectionParamsBuilder builder = new TrackSelectionParamsBuilder(params);
                // Track-type-1 overrides are cleared and that type is re-enabled. The parameters
                // are then rebuilt and set on the player.
                builder.clearOverridesOfType(1);
                builder.enableTrackType(1);
                ((PlayerBase) player2).setTrackSelectionParams(new TrackSelectionParams(builder));
                SettingsListAdapter settingsAdapter = playerControlView.f;
                // Index 1 of the settings sub-texts shows the auto-selection label to match the
                // cleared overrides, and the k popup is then closed.
                settingsAdapter.subTexts[1] = playerControlView.getResources().getString(R.string.exo_track_selection_auto);
                playerControlView.k.dismiss();
                return;
            case 22:
                SettingsItemHolder holder = (SettingsItemHolder) this.target;
                PlayerControlView playerControlView2 = holder.controlView;
                // Row 0 opens e with g, row 1 with i, both with z. Any other row, including -1
                // when the holder is not bound, only closes the k popup.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                if (bindingAdapterPosition == 0) {
                    playerControlView2.e(playerControlView2.g, playerControlView2.z);
                    return;
                } else if (bindingAdapterPosition == 1) {
                    playerControlView2.e(playerControlView2.i, playerControlView2.z);
                    return;
                } else {
                    playerControlView2.k.dismiss();
                    return;
                }
            case 23:
                PlayerControlView playerControlView3 = ((TrackSelectionListAdapter) this.target).controlView;
                MediaPlayerHandle player3 = playerControlView3.r0;
                // Same guard as case 21: a missing player or unavailable command 29 makes the
                // click a no-op.
                if (player3 == null || !((PlayerBase) player3).isCommandAvailable(29)) {
                    return;
                }
                TrackSelectionParams params2 = ((PlayerBase) playerControlView3.r0).getTrackSelectionParams();
                MediaPlayerHandle player4 = playerControlView3.r0;
                TrackSelectionParamsBuilder builder2 = new TrackSelectionParamsBuilder(params2);
                // Clears type-3 overrides and sets ignoredTextSelectionFlags to -3. Unlike case
                // 21, no sub-text label is updated before the popup closes.
                builder2.clearOverridesOfType(3);
                builder2.ignoredTextSelectionFlags = -3;
                ((PlayerBase) player4).setTrackSelectionParams(new TrackSelectionParams(builder2));
                playerControlView3.k.dismiss();
                return;
            case 24:
                ControlsLayoutManager layoutManager = (ControlsLayoutManager) this.target;
                // Hide callbacks are reset first for every click. The clicked view's id then picks
                // the show or hide overflow animator, and any other id starts neither.
                layoutManager.resetHideCallbacks();
                if (view.getId() == R.id.exo_overflow_show) {
                    layoutManager.overflowShowAnimator.start();
                    return;
                } else {
                    if (view.getId() == R.id.exo_overflow_hide) {
                        layoutManager.overflowHideAnimator.start();
                        return;
                    }
                    return;
                }
            case 25:
                TextClickCallback clickCallback = ((ReadMoreTextView) this.target).clickCallback;
                // A view with no callback ignores the click.
                if (clickCallback != null) {
                    clickCallback.onClicked();
                }
                return;
            case 26:
                SelectFeatureLayout.handleFeatureClick((SelectFeatureLayout) this.target);
                return;
            case 27:
                SingleResultView singleResultView = (SingleResultView) this.target;
                // Visibility 0 is View.VISIBLE. The click goes through if the container is visible
                // or, failing that, the result text is. A GONE container with visible text still
                // fires, and neither visible returns early.
                if (singleResultView.binding.resultContainer.getVisibility() != 0) {
                    if (((AppCompatTextView) singleResultView.binding.resultText).getVisibility() != 0) {
                        return;
                    }
                }
                singleResultView.onResultClicked();
                return;
            case 28:
                SubOnboardAdsFragment.onCloseClicked((SubOnboardAdsFragment) this.target, view);
                return;
            // Reached by every index without its own case, not just one value.
            default:
                ((OnboardingViewModel) ((SubOnboardingNativeFullFragment) this.target).viewModelLazy.getValue()).onNextPage();
                return;
        }
    }
}
