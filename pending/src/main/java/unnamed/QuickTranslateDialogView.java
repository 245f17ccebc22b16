package unnamed;

import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService;

import java.util.Map;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class QuickTranslateDialogView extends FrameLayout {
    public QuickTranslateListener quickTranslateListener;
    public final LazyValue limitIapLayout;
    public final LazyValue rewardLayout;

    public QuickTranslateDialogView(TranslateFloatingHolderService translateFloatingHolderService, boolean z) {
        super(translateFloatingHolderService);
        // NONE mode makes the bindings lazy without any locking. They must therefore be read from
        // a single thread.
        this.limitIapLayout = kotlin.a.a(LazyThreadSafetyMode.NONE, new FloatingBindingFactory(translateFloatingHolderService, 2));
        this.rewardLayout = kotlin.a.a(LazyThreadSafetyMode.NONE, new FloatingBindingFactory(translateFloatingHolderService, 3));
        TrackingEvents.trackQuickTranslateWithDefaults$default("quicktranslate_dialog_limit", null, null, 6);
        // Fills the window: -1 is MATCH_PARENT in both directions.
        setLayoutParams(new WindowManager.LayoutParams(-1, -1));
        setBackgroundColor(translateFloatingHolderService.getColor(R.color.neutral_1_opacity_90));
        ViewUtils.setClickAction(this, new ItemBindingAction(this, 24));
        // The flag picks the reward layout when true and the IAP limit layout otherwise. Only the
        // chosen one is added as a child.
        View contentView = z ? getLayoutReward().root : getLayoutLimitIap().root;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        // Centered (17), full width minus 24dp on each side, wrapping its height.
        layoutParams.gravity = 17;
        layoutParams.setMargins(DimensionUtils.dpToPx(24.0f), 0, DimensionUtils.dpToPx(24.0f), 0);
        contentView.setLayoutParams(layoutParams);
        setFocusable(true);
        setFocusableInTouchMode(true);
        addView(contentView);
        // Building this map reads both bindings, so both layouts are inflated whatever the flag.
        // Only the one added above is shown.
        Map clickActions = kotlin.collections.b.I(new Pair[]{
                new Pair(getLayoutLimitIap().closeImage, new DialogAction(this, 0)),
                new Pair(getLayoutLimitIap().actionText, new DialogAction(this, 1)),
                new Pair(getLayoutReward().closeImage, new DialogAction(this, 2)),
                new Pair(getLayoutReward().primaryActionLayout, new DialogAction(this, 3)),
                new Pair(getLayoutReward().secondaryActionLayout, new DialogAction(this, 4))});
        // Every close and action view gets its handler wrapped in ViewClickAction, including views
        // of the layout that is not shown.
        for (Map.Entry entry : (Set<Map.Entry>) clickActions.entrySet()) {
            ViewUtils.setClickAction((View) entry.getKey(), new ViewClickAction(1, (Function0) entry.getValue()));
        }
    }

    private final LimitIapQuickTranslateBinding getLayoutLimitIap() {
        return (LimitIapQuickTranslateBinding) this.limitIapLayout.getValue();
    }

    private final RewardQuickTranslateBinding getLayoutReward() {
        return (RewardQuickTranslateBinding) this.rewardLayout.getValue();
    }

    public final void setQuickTranslateListener(QuickTranslateListener quickTranslateListener) {
        this.quickTranslateListener = quickTranslateListener;
    }
}
