/*
 * Bridges two callback interfaces to static handlers on SettingFragment, picking the handler by
 * kind. Activity results go to the media-projection handler for kind 2 and to the
 * overlay-permission handler otherwise. Bundle results go to the feedback handler for kind 0 and
 * to the language-change handler otherwise. Both interfaces read the same kind, so a kind 2
 * instance sends bundle results to the language-change handler.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.raltevo.all.language.translate.camera.voice.presentation.setting.SettingFragment;

public final class SettingFragmentCallbacks implements BundleCallback, ActivityResultListener {
    public final int kind;
    public final SettingFragment fragment;

    public SettingFragmentCallbacks(SettingFragment settingFragment, int i) {
        this.kind = i;
        this.fragment = settingFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        int i = this.kind;
        SettingFragment settingFragment = this.fragment;
        // The cast runs before the switch, so a result that is not an ActivityResult throws
        // ClassCastException for every kind.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 2:
                SettingFragment.onMediaProjectionResult(settingFragment, activityResult);
                return;
            default:
                SettingFragment.onOverlayPermissionResult(settingFragment, activityResult);
                return;
        }
    }

    @Override
    public void deliver(Bundle bundle, String str) {
        int i = this.kind;
        SettingFragment settingFragment = this.fragment;
        switch (i) {
            case 0:
                SettingFragment.onFeedbackResult(settingFragment, str, bundle);
                return;
            default:
                SettingFragment.onLanguageChangeResult(settingFragment, str, bundle);
                return;
        }
    }
}
