/*
 * View binding for the reward quick-translate layout: inflate builds the layout without a parent,
 * finds the premium button, watch-ads button and close image by id, and returns a binding holding
 * them with the root. A missing child stops construction with a NullPointerException that names
 * its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.raltevo.all.language.translate.camera.voice.R;

public final class RewardQuickTranslateBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayoutCompat rootView;
    public final LinearLayoutCompat btnPremium;
    public final LinearLayoutCompat btnWatchAds;
    public final AppCompatImageView imvClose;

    public RewardQuickTranslateBinding(LinearLayoutCompat rootView, LinearLayoutCompat btnPremium, LinearLayoutCompat btnWatchAds, AppCompatImageView imvClose) {
        this.rootView = rootView;
        this.btnPremium = btnPremium;
        this.btnWatchAds = btnWatchAds;
        this.imvClose = imvClose;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static RewardQuickTranslateBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // is later cast to LinearLayoutCompat.
        View view = layoutInflater.inflate(R.layout.layout_reward_quick_translate, null, false);
        // i holds the id being looked up, so the message names the first one not found; if
        // btnWatchAds is absent, for example, i is R.id.btnWatchAds at the throw and imvClose is
        // never searched.
        int i = R.id.btnPremium;
        LinearLayoutCompat premiumButton = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnPremium);
        if (premiumButton != null) {
            i = R.id.btnWatchAds;
            LinearLayoutCompat watchAdsButton = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnWatchAds);
            if (watchAdsButton != null) {
                i = R.id.imvClose;
                AppCompatImageView closeImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imvClose);
                if (closeImage != null) {
                    return new RewardQuickTranslateBinding((LinearLayoutCompat) view, premiumButton, watchAdsButton, closeImage);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
