/*
 * Adapts several unrelated callbacks to one Kotlin single-argument function. The constructor
 * stores an action code and three captured objects. invoke casts those objects and its own
 * argument to the types that code expects, then forwards them to the matching handler. Codes 0 to
 * 2 treat the argument as a clicked View, and codes 3 to 5 only require it to be non-null. Every
 * other code passes it as an ad error, along with two captured strings. The code is fixed at
 * construction, so an instance always routes to the same handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.nativead.i2;
import com.dortalor.sdk.ik_sdk.nativead.j2;
import com.dortalor.sdk.ik_sdk.nativead.k2;
import com.dortalor.sdk.ik_sdk.nativead.l0;
import com.dortalor.sdk.ik_sdk.nativead.l2;
import com.dortalor.sdk.ik_sdk.nativead.m2;
import com.dortalor.sdk.ik_sdk.nativead.s0;
import com.dortalor.sdk.ik_sdk.nativead.y1;
import com.dortalor.sdk.ik_sdk.nativead.y2;
import com.raltevo.all.language.translate.camera.voice.domain.model.PhoneticsModel;
import com.raltevo.all.language.translate.camera.voice.model.PhraseDetailModel;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file.IapTranslateFileFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate.IapQuickTranslateFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.widget.LayoutOptionIapTranslate;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.DetailDictionaryView;

import kotlin.jvm.functions.Function0;

/**
 * Single callback class whose behaviour (view clicks or ad failure handling) is chosen by {@code actionType}.
 */
public final class ViewActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 13 each have their own case, and every other value
     * falls through to the last handler.
     */
    public final int actionType;
    /**
     * First captured object; its required type depends on actionType and may be a view, a
     * fragment, an adapter, a function or an ad handler.
     */
    public final Object target;
    /**
     * Second and third captured objects, cast per branch; in the ad-error branches both must be
     * strings.
     */
    public final Object option1;
    public final Object option2;

    /**
     * Argument order differs from field order: the target comes first, then the action code, then
     * the two options.
     */
    public ViewActionDispatcher(Object obj, int i, Object obj2, Object obj3) {
        super();
        this.actionType = i;
        this.target = obj;
        this.option1 = obj2;
        this.option2 = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionType;
        // Shared result returned by the branches whose handler produces no value of its own.
        kd9 unit = kd9.a;
        Object obj2 = this.option2;
        Object obj3 = this.option1;
        Object obj4 = this.target;
        switch (i) {
            case 0:
                DetailDictionaryView.playAudio((DetailDictionaryView) obj4, (ItemPhraseBinding) obj3, (PhoneticsModel) obj2, (View) obj);
                return unit;
            case 1:
                return IapQuickTranslateFragment.onOptionSelected((IapQuickTranslateFragment) obj4, (LayoutOptionIapTranslate) obj3, (LayoutOptionIapTranslate) obj2, (View) obj);
            case 2:
                return IapTranslateFileFragment.selectOption((IapTranslateFileFragment) obj4, (LayoutOptionIapTranslate) obj3, (LayoutOptionIapTranslate) obj2, (View) obj);
            case 3:
                PhraseListAdapter phraseListAdapter = (PhraseListAdapter) obj4;
                PhraseDetailModel phraseDetailModel = (PhraseDetailModel) obj3;
                PhraseCompactViewHolder phraseCompactViewHolder = (PhraseCompactViewHolder) obj2;
                // Dereferences the argument, so a null view fails with NullPointerException before
                // the callback runs; the value itself is not used otherwise.
                obj.getClass();
                // The position is read from the holder when the click happens, so the item
                // callback receives the current adapter position rather than one captured at bind
                // time.
                phraseListAdapter.onItemClick.invoke(phraseDetailModel, phraseCompactViewHolder.getAbsoluteAdapterPosition());
                return unit;
            case 4:
                PhraseAdapter phraseAdapter = (PhraseAdapter) obj4;
                PhraseDetailModel phraseDetailModel2 = (PhraseDetailModel) obj3;
                PhraseViewHolder phraseViewHolder = (PhraseViewHolder) obj2;
                obj.getClass();
                phraseAdapter.onItemClick.invoke(phraseDetailModel2, phraseViewHolder.getAbsoluteAdapterPosition());
                return unit;
            case 5:
                Function0 function0 = (Function0) obj4;
                Function0 function02 = (Function0) obj3;
                Function0 function03 = (Function0) obj2;
                obj.getClass();
                // The target function decides which of the other two functions runs, and exactly
                // one of them is invoked per call; a result that is not a Boolean fails the cast.
                if (((Boolean) function0.invoke()).booleanValue()) {
                    function02.invoke();
                } else {
                    function03.invoke();
                }
                return unit;
            // From here on the argument must be an ad error and both options must be strings; a
            // wrong type fails with ClassCastException.
            case 6:
                return i2.a((i2) obj4, (String) obj3, (String) obj2, (IKAdError) obj);
            case 7:
                return j2.a((j2) obj4, (String) obj3, (String) obj2, (IKAdError) obj);
            case 8:
                return k2.a((k2) obj4, (String) obj3, (String) obj2, (IKAdError) obj);
            case 9:
                return l0.a((l0) obj4, (String) obj3, (String) obj2, (IKAdError) obj);
            case 10:
                return l2.a((l2) obj4, (String) obj3, (String) obj2, (IKAdError) obj);
            case 11:
                return m2.a((m2) obj4, (String) obj3, (String) obj2, (IKAdError) obj);
            case 12:
                return s0.a((s0) obj4, (String) obj3, (String) obj2, (IKAdError) obj);
            case 13:
                return y1.a((y1) obj4, (String) obj3, (String) obj2, (IKAdError) obj);
            // Catches every code not listed above, including negative ones.
            default:
                return y2.a((y2) obj4, (String) obj3, (String) obj2, (IKAdError) obj);
        }
    }
}
