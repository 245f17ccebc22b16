/*
 * Adapts a Kotlin one-argument function into a click handler for one of four actions of the
 * quick-translate purchase fragment. The selector fixed at construction picks which static
 * fragment method receives the fragment and the clicked View, and that method's result is
 * returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate.IapQuickTranslateFragment;

public final class IapFragmentViewHandler implements Function1 {
    public final int selector;
    public final IapQuickTranslateFragment fragment;

    public IapFragmentViewHandler(IapQuickTranslateFragment iapQuickTranslateFragment, int i) {
        this.selector = i;
        this.fragment = iapQuickTranslateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        IapQuickTranslateFragment iapQuickTranslateFragment = this.fragment;
        // The argument must be a View; any other type throws ClassCastException.
        View view = (View) obj;
        // Selector 0 closes, 1 opens terms, 2 opens policy; every other value, including negative
        // ones, starts payment.
        switch (i) {
            case 0:
                return IapQuickTranslateFragment.onCloseClick(iapQuickTranslateFragment, view);
            case 1:
                return IapQuickTranslateFragment.onTermsClick(iapQuickTranslateFragment, view);
            case 2:
                return IapQuickTranslateFragment.onPolicyClick(iapQuickTranslateFragment, view);
            default:
                return IapQuickTranslateFragment.onStartPaymentClick(iapQuickTranslateFragment, view);
        }
    }
}
