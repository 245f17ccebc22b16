/*
 * DispatchFunction0 packs many unrelated zero-argument actions into one Function0 type: kind picks
 * a branch of invoke, and target is the single captured object each branch casts and uses. Several
 * branches only call a static helper on the target's own class. Others run a Runnable or Callable,
 * hide a progress bar, build a serialization descriptor, compile a SQL statement, create a speech
 * recognizer, or size a dispatcher for a worker. Both fields are final, so one instance performs
 * the same action on every call. Any throwable from a branch, checked ones included, reaches the
 * caller of invoke as is, with no wrapping.
 */
package unnamed;

import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ProgressBar;

import androidx.room.RoomDatabase;

import com.elnetec.core.modifiers.base.BaseSinglePickerModifier;
import com.elnetec.imagepicker.dialogs.single.SingleImagePickerBottomSheetDialog;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;
import com.dortalor.android.sdk.tracking.customevent.config.CeoThresholdConfig;
import com.dortalor.android.sdk.tracking.customevent.config.DearRuleConfig;
import com.dortalor.android.sdk.tracking.customevent.config.RuleConfigLoader;
import com.raltevo.all.language.translate.camera.voice.floating.ui.translator.TranslatorFloatViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.history.SaveTranslateFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2.SubOnboard1Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2.SubOnboard2Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2.SubOnboard3Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.SubOnboarding3Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.SettingViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.SelectModelDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.welcomeback.WelcomeBackFragment;
import com.raltevo.all.language.translate.camera.voice.service.TranslateFileWorker;
import com.raltevo.all.language.translate.camera.voice.service.TranslateOfficeWorker;

import java.io.File;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/**
 * Each kind expects its own target type, given by the cast in its branch. A mismatched pair is
 * only caught at invoke time, with ClassCastException.
 */
public final class DispatchFunction0 implements Function0 {
    /**
     * The captured object. Kind 10 hands it back untouched, and every other kind casts it to its
     * own type before using it.
     */
    public final Object target;
    /**
     * Never checked against a range. Kinds 0 to 28 have their own branches, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;


    /**
     * Stores both values without checks, so a wrong pairing shows up only when invoke runs.
     */
    public DispatchFunction0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Branches that only cause a side effect return the shared kd9.a object. The other branches
     * return whatever their helper or call produced.
     */
    @Override
    public final Object invoke() {
        // The try covers the whole switch so that every throwable, including checked exceptions
        // from Callable.call, goes out through sneakyThrow.
        try {
            switch (kind){
                case 0: {
                    // Reads field d of a t35 and casts it to ProgressBar. If d holds another view
                    // type, this throws ClassCastException.
                    View progressBar = (ProgressBar) ((t35) target).d;
                    // 8 is View.GONE. The check avoids setting a visibility the bar already has.
                    if (progressBar.getVisibility() != 8) {
                        progressBar.setVisibility(8);
                    }
                    return kd9.a;
                }
                case 1: {
                    t27 source = (t27) target;
                    // Builds the descriptor under the fixed serial name shown, with kind s27.h, an
                    // empty t38 array and an oi6 built from the source with tag 4.
                    v38 descriptor = x25.g("kotlinx.serialization.Polymorphic", s27.h, new t38[0], new oi6(source, 4));
                    za5 kClass = source.a_3;
                    // Fails with NullPointerException here if the class reference is null, before
                    // the new object is created.
                    kClass.getClass();
                    return new x92(descriptor, kClass);
                }
                case 2: {
                    // Exceptions thrown by run propagate. If run returns normally, the result is
                    // kd9.a.
                    Runnable task = (Runnable) target;
                    task.run();
                    return kd9.a;
                }
                case 3: {
                    Callable callable = (Callable) target;
                    // The callable's own result becomes the result of invoke.
                    return callable.call();
                }
                case 4:
                    return RuleConfigLoader.f((CeoThresholdConfig) target);
                case 5:
                    return RuleConfigLoader.b((DearRuleConfig) target);
                case 6: {
                    SaveTranslateFragment saveTranslateFragment = (SaveTranslateFragment) target;
                    return SaveTranslateFragment.m(saveTranslateFragment);
                }
                case 7:
                    return s4a.r((ln9) target);
                case 8: {
                    // The cast is to ux7, but the value is used through the xk5 type. Each invoke
                    // passes a fresh ih7(owner, 0) to the lifecycle's a method, so two calls pass
                    // two of them.
                    xk5 owner = (ux7) target;
                    owner.getLifecycle().a(new ih7(owner, 0));
                    return kd9.a;
                }
                case 9: {
                    SelectModelDialog dialog1 = (SelectModelDialog) target;
                    return SelectModelDialog.i(dialog1);
                }
                case 10:
                    // Returns the captured object unchanged on every call.
                    return target;
                case 11: {
                    v38 descriptor = (v38) target;
                    // Passes the descriptor together with its own k field, so both arguments come
                    // from the same object.
                    return jda.n(descriptor, descriptor.k);
                }
                case 12: {
                    SettingViewModel settingViewModel = (SettingViewModel) target;
                    return SettingViewModel.a(settingViewModel);
                }
                case 13: {
                    // Compiles a new statement on each call. WorkRequestBuilder uses this kind to
                    // create its shared statement lazily.
                    WorkRequestBuilder builder = (WorkRequestBuilder) target;
                    // The SQL text is read again on every invoke rather than cached here.
                    String sql = builder.getSql();
                    // The builder's owner field must be a RoomDatabase, otherwise this throws
                    // ClassCastException.
                    return ((RoomDatabase) builder.owner).compileStatement(sql);
                }
                case 14: {
                    SingleImagePickerBottomSheetDialog dialog = (SingleImagePickerBottomSheetDialog) target;
                    dc5[] properties = SingleImagePickerBottomSheetDialog.i;
                    // The modifier is read once per invoke and decides the first argument of the
                    // new wa8.
                    BaseSinglePickerModifier modifier = dialog.k();
                    // Without a modifier, null is passed on rather than failing.
                    return new wa8(modifier != null ? modifier.b : null, new xa8(dialog, 1));
                }
                case 15:
                    // Creates a new recognizer from the listener's context field on every invoke.
                    // Nothing here reuses an earlier one.
                    return SpeechRecognizer.createSpeechRecognizer(((SpeechRecognitionListener) target).context);
                case 16: {
                    SubOnboard1Fragment onboard1Fragment = (SubOnboard1Fragment) target;
                    return SubOnboard1Fragment.o(onboard1Fragment);
                }
                case 17: {
                    SubOnboard2Fragment onboard2Fragment = (SubOnboard2Fragment) target;
                    return SubOnboard2Fragment.l(onboard2Fragment);
                }
                case 18: {
                    SubOnboard3Fragment onboard3Fragment = (SubOnboard3Fragment) target;
                    return SubOnboard3Fragment.o(onboard3Fragment);
                }
                case 19: {
                    SubOnboarding3Fragment subOnboarding3Fragment = (SubOnboarding3Fragment) target;
                    return SubOnboarding3Fragment.j(subOnboarding3Fragment);
                }
                case 20: {
                    TranslateFileWorker worker = (TranslateFileWorker) target;
                    // Always passes 10 to o0, whatever the work is. Kind 21, by contrast, derives
                    // its value from the file size.
                    return u08.b(worker.ioDispatcher.o0(10));
                }
                case 21: {
                    TranslateOfficeWorker worker1 = (TranslateOfficeWorker) target;
                    kotlinx.coroutines.b coroutineDispatcher = worker1.ioDispatcher;
                    // A null filePath makes the File constructor throw NullPointerException.
                    File file = new File(worker1.filePath);

                    // A missing file has length 0 and takes the small-file band.
                    long fileSize = file.length();
                    // Example with 8 processors: a 500 KB file gives 1, 5 MB gives 8/2 = 4, 20 MB
                    // gives 8/4 = 2, and 60 MB gives 8/8 = 1. With 2 processors, a 20 MB file
                    // gives 2/4 = 0, which Math.max raises to 1. The bands are 1 MB, 10 MB and 50
                    // MB, each an upper bound that excludes its own value.
                    int processors = Runtime.getRuntime().availableProcessors();
                    // Larger files get fewer parallel workers.
                    return u08.b(coroutineDispatcher.o0(Math.max(1,
                            fileSize >= 1 * 1024 * 1024
                                    ? (fileSize < 10 * 1024 * 1024
                                    ? processors / 2
                                    : fileSize < 50 * 1024 * 1024
                                    ? processors / 4
                                    : processors / 8)
                                    : 1)));
                }
                case 22: {
                    TranslateRealTimeViewModel realTimeViewModel = (TranslateRealTimeViewModel) target;
                    // Passes true on every call and then returns kd9.a.
                    realTimeViewModel.trackingStartRecognition(true);
                    return kd9.a;
                }
                case 23:
                    // Only a pg5 target is accepted here.
                    return TranslatorFloatViewModel.c((pg5) target);
                case 24:
                    // Only a zk target is accepted here.
                    return TranslatorFloatViewModel.b((zk) target);
                case 25: {
                    TranslatorViewModel translatorViewModel = (TranslatorViewModel) target;
                    return TranslatorViewModel.a(translatorViewModel);
                }
                case 26:
                    return WelcomeBackFragment.k(((WelcomeBackFragment) target));
                case 27:
                    // Maps a custom NCL DTO through the SDK helper a0.
                    return com.dortalor.sdk.ik_sdk.i.a0.a((IKSdkCustomNCLDto) target);
                case 28:
                    // Maps a prod-open DTO through the SDK helper b0.
                    return com.dortalor.sdk.ik_sdk.i.b0.a((IKSdkProdOpenDto) target);
                // Kind 29 and any higher kind land here and expect an IKSdkProdRewardDto.
                default:
                    return com.dortalor.sdk.ik_sdk.i.c0.a((IKSdkProdRewardDto) target);
            }
        } catch (Throwable thrown) {
            // The throw only satisfies the compiler. sneakyThrow throws itself and never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast disappears after erasure, so this throws the original object
        // unchanged. At the call site T is inferred as RuntimeException, so invoke needs no throws
        // clause even for checked exceptions.
        throw (T) thrown;
    }
}
