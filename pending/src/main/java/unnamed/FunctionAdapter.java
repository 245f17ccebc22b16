/*
 * Turns an int code and a stored target into one two-argument action behind Function2. Each invoke
 * switches on that code and applies the chosen action to the target and the call's two arguments.
 * Most codes forward to a static handler on a screen class, passing the target as that screen.
 * Codes 6 and 7 run text searches and return a (position, match length) Pair or null. Code 9
 * compares two rectangles for a floating-view model, and any code outside 0 to 9 goes to the
 * translator fragment's result handler.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundProcessTextActivity;
import com.raltevo.all.language.translate.camera.voice.floating.ui.translator.TranslatorFloatViewModel;
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel;
import com.raltevo.all.language.translate.camera.voice.model.PhraseDetailModel;
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.ConversationFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnboardingParentFm;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.preview_file.PreviewFileFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.QuickTranslateFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class FunctionAdapter implements Function2 {
    /**
     * Action code read on every invoke; any value outside 0 to 9 selects the default branch.
     */
    public final int i;
    /**
     * Receiver or search data for the chosen action; its runtime type must match what that case
     * casts it to, or invoke throws ClassCastException.
     */
    public final Object obj;

    public FunctionAdapter(Object obj, int i) {
        this.i = i;
        this.obj = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Pair pair = null;
        int i = this.i;
        boolean isTooClose = false;
        Object target = this.obj;
        switch (i) {
            case 0:
                return BackgroundProcessTextActivity.onTargetLanguageSelected((BackgroundProcessTextActivity) target, (Integer) obj, (View) obj2);
            case 1:
                return ConversationFragment.onSpeakClick((ConversationFragment) target, (ConversationModel) obj, (Integer) obj2);
            case 2:
                return OnboardingParentFm.handleIapResult((OnboardingParentFm) target, (String) obj, (Bundle) obj2);
            case 3:
                return PhraseFragment.onPhraseExpand((PhraseFragment) target, (PhraseDetailModel) obj, (Integer) obj2);
            case 4:
                return PreviewFileFragment.handleFragmentResult((PreviewFileFragment) target, (String) obj, (Bundle) obj2);
            case 5:
                return QuickTranslateFragment.onPurchaseResult((QuickTranslateFragment) target, (String) obj, (Bundle) obj2);
            case 6:
                // Searches the text with TextUtils2.indexOfAny for the target characters, starting
                // at the index passed as obj2 and passing false as the last flag. A negative
                // result means no hit and yields null. Otherwise the Pair holds that index and
                // length 1, since each match is a single character.
                char[] chars = (char[]) target;
                CharSequence charSequence = (CharSequence) obj;
                int index = TextUtils2.indexOfAny(charSequence, chars, ((Integer) obj2).intValue(), false);
                if (index < 0) {
                    return null;
                }
                return new Pair(Integer.valueOf(index), 1);
            case 7:
                // The target is a list of strings to find in obj from the index obj2; the result
                // is the earliest position with a match, paired with that match's length.
                List list = (List) target;
                CharSequence charSequence2 = (CharSequence) obj;
                int startIndex = ((Integer) obj2).intValue();
                Collection collection = list;
                // With zero or several candidates, the text is scanned one position at a time,
                // trying each string in list order at each position.
                if (collection.size() != 1) {
                    // A negative start is clamped to 0; with an empty list nothing ever matches,
                    // so the result is null.
                    startIndex = startIndex < 0 ? 0 : startIndex;
                    // Positions run from the clamped start to the progression's last value, built
                    // from the text length with step 1.
                    IndexProgression progression = new IndexRange(startIndex, charSequence2.length(), 1);
                    boolean isString = charSequence2 instanceof String;
                    int step = progression.step;
                    int last = progression.last;
                    // An empty progression, with the start past its last value, skips the scan and
                    // leaves pair null.
                    if ((step <= 0 || startIndex > last) && (step >= 0 || last > startIndex)) {
                    } else {
                        while (true) {
                            // The iterator restarts at each position, so the first listed string
                            // that matches there wins, not the longest. For "abcd" with ["c",
                            // "cd"] from 0, positions 0 and 1 fail and position 2 yields (2, "c"),
                            // returned as (2, 1).
                            Iterator it = collection.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    Object next = it.next();
                                    String str = (String) next;
                                    // A String compares with String.regionMatches, case-sensitive,
                                    // and any other CharSequence with TextUtils2.regionMatches
                                    // given the same false flag; both check the whole candidate
                                    // length, so an empty candidate matches at the current
                                    // position.
                                    if (isString) {
                                        if (str.regionMatches(false, 0, (String) charSequence2, startIndex, str.length())) {
                                            obj = next;
                                            break;
                                        }
                                    } else if (TextUtils2.regionMatches(str, 0, charSequence2, startIndex, str.length(), false)) {
                                        obj = next;
                                        break;
                                    }
                                } else {
                                    // obj is reused to carry the matched string, or null when
                                    // nothing matched at this position.
                                    obj = null;
                                    break;
                                }
                            }
                            String str2 = (String) obj;
                            if (str2 == null) {
                                // With no match, the scan stops after the last position and
                                // otherwise advances by the step.
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            } else {
                                pair = new Pair(Integer.valueOf(startIndex), str2);
                                break;
                            }
                        }
                    }
                } else {
                    // With exactly one candidate, the string returned by E0 is searched with
                    // TextUtils2.indexOf from startIndex; a hit pairs its index with that string.
                    String str3 = (String) kotlin.collections.a.E0((Iterable) collection);
                    int foundIndex = TextUtils2.indexOf(charSequence2, str3, startIndex, false, 4);
                    if (foundIndex >= 0) {
                        pair = new Pair(Integer.valueOf(foundIndex), str3);
                    } else {
                        pair = null;
                    }
                }
                // Converts (index, matched string) into (index, string length), so callers get a
                // range rather than the text.
                if (pair != null) {
                    return new Pair(pair.getFirst(), Integer.valueOf(((String) pair.getSecond()).length()));
                }
                return null;
            case 8:
                return TranslateRealTimeFragment.onCreateViewResultAction((TranslateRealTimeFragment) target, (String) obj, (Bundle) obj2);
            case 9:
                TranslatorFloatViewModel translatorFloatViewModel = (TranslatorFloatViewModel) target;
                Rect rect = (Rect) obj;
                Rect rect2 = (Rect) obj2;
                // The second rectangle counts as full screen when it equals the model's
                // fullScreenRect, compared with a null-safe equality.
                boolean isFullScreen = CommonUtils.equalsNullSafe(rect2, translatorFloatViewModel.fullScreenRect);
                // Too close means both center coordinates differ by less than 10: centers (100,
                // 200) and (105, 209) qualify, while (100, 200) and (100, 210) do not.
                if (Math.abs(rect2.centerX() - rect.centerX()) < 10 && Math.abs(rect2.centerY() - rect.centerY()) < 10) {
                    isTooClose = true;
                }
                translatorFloatViewModel.debugLog("isFullScreen = " + isFullScreen + ", isTooClose = " + isTooClose);
                // True only when the two centers are too close and the second rectangle is not
                // full screen.
                return Boolean.valueOf(!isFullScreen && isTooClose);
            default:
                // Every code other than 0 to 9 lands here, including negative codes.
                return TranslatorFragment.handleFragmentResult((TranslatorFragment) target, (String) obj, (Bundle) obj2);
        }
    }
}
