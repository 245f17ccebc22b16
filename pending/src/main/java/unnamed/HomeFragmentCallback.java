/*
 * Wraps one of several HomeFragment2 operations as a no-argument Kotlin function, picked by the
 * kind code fixed at construction. invoke switches on that code. Kinds 0 and 3 return a boxed
 * Boolean from the unlock checks. Kinds 1, 2, 4 and 5 return whatever the matching static helper
 * returns. Any other code calls finishAffinity on the hosting activity and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;

import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2;

import kotlin.jvm.functions.Function0;

public final class HomeFragmentCallback implements Function0 {
    /**
     * Picks the branch in invoke, so one instance always runs the same operation.
     */
    public final int kind;
    public final HomeFragment2 fragment;

    public HomeFragmentCallback(HomeFragment2 homeFragment2, int kind) {
        this.kind = kind;
        this.fragment = homeFragment2;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        HomeFragment2 fragment = this.fragment;
        boolean result = false;
        switch (kind) {
            case 0:
                result = HomeFragment2.isAllFeatureUnlocked(fragment);
                break;
            case 1:
                return HomeFragment2.onRewardRequested(fragment);
            case 2:
                return HomeFragment2.onConversationClick(fragment);
            case 3:
                result = HomeFragment2.isFeatureUnlocked(fragment);
                break;
            case 4:
                return HomeFragment2.onQuickTranslateAdDone(fragment);
            case 5:
                return HomeFragment2.hideTutorialView(fragment);
            default:
                // getActivity is null once the fragment is detached; the finish is then skipped,
                // but Unit is still returned.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finishAffinity();
                }
                return Unit.INSTANCE;
        }
        // Only kinds 0 and 3 reach this line, and their check result is boxed here; for example,
        // an unlocked feature gives Boolean.TRUE.
        return Boolean.valueOf(result);
    }
}
