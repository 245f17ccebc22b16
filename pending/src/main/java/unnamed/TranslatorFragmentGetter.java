/*
 * Wraps one of twenty-two TranslatorFragment static handlers as a Kotlin Function0, so that a
 * fragment and an action code together form a no-argument callback.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorFragment;

import kotlin.jvm.functions.Function0;

/**
 * The constructor takes the fragment and then the action. invoke passes the stored fragment to the
 * static method chosen by action and returns its result as Object. Codes 0 through 20 map to named
 * handlers, and every other value, including negatives, runs onAudioRecordClick. The fragment
 * reference is held for this object's lifetime, so a later invoke acts on that same fragment
 * instance.
 */
public final class TranslatorFragmentGetter implements Function0 { public final TranslatorFragment fragment;public final int action;public TranslatorFragmentGetter(TranslatorFragment translatorFragment,int i){this.action=i;this.fragment=translatorFragment;}@Override public final Object invoke(){TranslatorFragment translatorFragment=this.fragment;switch(this.action){case 0:return TranslatorFragment.onRateDialogAfterGpt(translatorFragment);case 1:return TranslatorFragment.onInputDetectLanguageClick(translatorFragment);case 2:return TranslatorFragment.onLanguageToClick(translatorFragment);case 3:return TranslatorFragment.onResultAction(translatorFragment);case 4:return TranslatorFragment.onOutputSharePageClick(translatorFragment);case 5:return TranslatorFragment.onErrorDialogClick(translatorFragment);case 6:return TranslatorFragment.onTranslateButtonClick(translatorFragment);case 7:return TranslatorFragment.onVoiceButtonClick(translatorFragment);case 8:return TranslatorFragment.onCameraOcrClick(translatorFragment);case 9:return TranslatorFragment.openChooseModelDialog(translatorFragment);case 10:return TranslatorFragment.onFavoriteClick(translatorFragment);case 11:return TranslatorFragment.onShareClick(translatorFragment);case 12:return TranslatorFragment.onSwapLanguageFromClick(translatorFragment);case 13:return TranslatorFragment.onLimitGptDismiss(translatorFragment);case 14:return TranslatorFragment.onCameraButtonClick(translatorFragment);case 15:return TranslatorFragment.onSwapLanguageLayoutClick(translatorFragment);case 16:return TranslatorFragment.onRewardMoveToIap(translatorFragment);case 17:return TranslatorFragment.onRewardWatchClick(translatorFragment);case 18:return TranslatorFragment.onRewardIapClick(translatorFragment);case 19:return TranslatorFragment.onSwapLanguageClick(translatorFragment);case 20:return TranslatorFragment.onSwapLanguageToClick(translatorFragment);default:return TranslatorFragment.onAudioRecordClick(translatorFragment);}}}
