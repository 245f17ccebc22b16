/*
 * Carries the arguments of a language-selection step and, when invoked with the ad result,
 * forwards them to the static onLanguageSelectionAdDone handler of one of two home fragment
 * classes. kind picks the target: 0 routes to HomeFragment2 and any other value to
 * NewHome7Fragment, and the stored fragment must be an instance of the chosen class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2;
import com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome7Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateFeature;

public final class FragmentCallback implements Function1 {
    /**
     * 0 selects HomeFragment2; every other value selects NewHome7Fragment.
     */
    public final int kind;
    public final BaseFragment fragment;
    public final boolean flag;
    public final LanguageModel language;
    public final TranslateFeature feature;

    public FragmentCallback(BaseFragment baseFragment, boolean z, LanguageModel languageModel, TranslateFeature translateFeature, int i) {
        this.kind = i;
        this.fragment = baseFragment;
        this.flag = z;
        this.language = languageModel;
        this.feature = translateFeature;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean: null fails on unboxing with a NullPointerException,
        // another type fails the cast, and a fragment of the other class fails its cast too. The
        // handler's return value is passed back unchanged.
        int i = this.kind;
        TranslateFeature translateFeature = this.feature;
        LanguageModel languageModel = this.language;
        boolean z = this.flag;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                return HomeFragment2.onLanguageSelectionAdDone((HomeFragment2) baseFragment, z, languageModel, translateFeature, ((Boolean) obj).booleanValue());
            default:
                return NewHome7Fragment.onLanguageSelectionAdDone((NewHome7Fragment) baseFragment, z, languageModel, translateFeature, ((Boolean) obj).booleanValue());
        }
    }
}
