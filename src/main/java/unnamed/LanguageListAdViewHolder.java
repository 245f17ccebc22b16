package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The native-ad slot of LanguageListAdapter: its container and the ad view, made on first use. */
public final class LanguageListAdViewHolder extends RecyclerView.ViewHolder {
    public final LanguageListAdapter adapter;
    public final FrameLayout container;
    public final Lazy<IkmWidgetAdView> adViewLazy;

    public LanguageListAdViewHolder(LanguageListAdapter adapter, FrameLayout container) {
        super(container);
        this.adapter = adapter;
        this.container = container;
        this.adViewLazy = LazyKt.lazy(() -> new IkmWidgetAdView(container.getContext()));
    }
}
