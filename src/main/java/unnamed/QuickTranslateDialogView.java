package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService;

import android.view.LayoutInflater;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class QuickTranslateDialogView extends FrameLayout {
    public QuickTranslateListener quickTranslateListener;
    public final Lazy<LimitIapQuickTranslateBinding> limitIapLayout;
    public final Lazy<RewardQuickTranslateBinding> rewardLayout;

    public QuickTranslateDialogView(TranslateFloatingHolderService translateFloatingHolderService, boolean z) {
        super(translateFloatingHolderService);
        // NONE mode makes the bindings lazy without any locking. They must therefore be read from
        // a single thread.
        this.limitIapLayout = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> LimitIapQuickTranslateBinding.inflate(LayoutInflater.from(translateFloatingHolderService)));
        this.rewardLayout = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> RewardQuickTranslateBinding.inflate(LayoutInflater.from(translateFloatingHolderService)));
        TrackingEvents.INSTANCE.trackQuickTranslate("quicktranslate_dialog_limit", null, "no");
        setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
        setBackgroundColor(translateFloatingHolderService.getColor(R.color.neutral_1_opacity_90));
        // A tap on the dim background closes the panel; with no listener attached it does nothing.
        ViewUtils.setClickAction(this, v -> {
            if (quickTranslateListener != null) quickTranslateListener.onClose();
            return Unit.INSTANCE;
        });
        // The flag picks the reward layout when true and the IAP limit layout otherwise. Only the
        // chosen one is added as a child.
        View contentView = z ? getLayoutReward().getRoot() : getLayoutLimitIap().getRoot();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Centered, full width minus 24dp on each side, wrapping its height.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(DimenUtils.dpToPx(24.0f), 0, DimenUtils.dpToPx(24.0f), 0);
        contentView.setLayoutParams(layoutParams);
        setFocusable(true);
        setFocusableInTouchMode(true);
        addView(contentView);
        // Building this map reads both bindings, so both layouts are inflated whatever the flag.
        // Only the one added above is shown.
        // Both layouts get their handlers, whichever is shown: the limit panel closes or upgrades,
        // the reward panel closes, watches an ad or upgrades.
        setAction(getLayoutLimitIap().closeImage, 0);
        setAction(getLayoutLimitIap().actionText, 1);
        setAction(getLayoutReward().imvClose, 0);
        setAction(getLayoutReward().btnWatchAds, 2);
        setAction(getLayoutReward().btnPremium, 1);
    }

    private void setAction(View view, int action) {
        ViewUtils.setClickAction(view, v -> {
            QuickTranslateListener listener = quickTranslateListener;
            if (listener != null) {
                if (action == 0) listener.onClose();
                else if (action == 1) listener.onUpgrade();
                else listener.onWatchAd();
            }
            return Unit.INSTANCE;
        });
    }

    private final LimitIapQuickTranslateBinding getLayoutLimitIap() {
        return this.limitIapLayout.getValue();
    }

    private final RewardQuickTranslateBinding getLayoutReward() {
        return this.rewardLayout.getValue();
    }

    public final void setQuickTranslateListener(QuickTranslateListener quickTranslateListener) {
        this.quickTranslateListener = quickTranslateListener;
    }
}
