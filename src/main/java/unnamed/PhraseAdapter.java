/*
 * Feeds a two-column grid of phrase topics in which some list entries are full-width ad rows. Each
 * entry's icon id picks its row type in getItemViewType. onCreateViewHolder builds either an
 * inflated topic row or an empty frame holding a new widget ad view, and onBindViewHolder fills
 * it. Topic rows show a title and icon, pass taps to the click listener and show or hide a bottom
 * stroke by position. Ad rows attach their ad view and start a native ad load tied to the host
 * lifecycle until the shared adsLoaded flag is set. setData hands new lists to the diffing base
 * class.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtilsKt;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.raltevo.all.language.translate.camera.voice.model.PhraseModel;

public final class PhraseAdapter extends DiffListAdapter {
    /**
     * Lifecycle handed to AdHelper.loadNativeAd for each ad row that starts a load.
     */
    public final Lifecycle host;
    /**
     * One flag for the whole adapter. The first successful ad load sets it, after which no ad row
     * attaches or loads again. A failed load leaves it false, so the next ad bind tries again.
     */
    public boolean adsLoaded;
    /**
     * Called with the bound PhraseModel when a topic row is tapped.
     */
    public final Function1<PhraseModel, Unit> clickListener;

    // View types; ad placeholder items carry icon id 2
    private static final int VIEW_TYPE_CONTENT = 1;
    private static final int VIEW_TYPE_ADS = 2;

    public PhraseAdapter(Lifecycle host, Function1<PhraseModel, Unit> clickListener) {
        // PHRASE_DIFF decides which items match when setData submits a new list.
        super(ItemDiffCallback.PHRASE_DIFF);
        this.host = host;
        this.clickListener = clickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a grid manager is changed; with any other layout manager the spans are left alone.
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        if (gridLayoutManager != null) {
            gridLayoutManager.setSpanCount(2);
            // An ad row spans both columns; a topic takes one.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == VIEW_TYPE_ADS ? 2 : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhraseViewHolder2) {
            PhraseViewHolder2 holderTyped = (PhraseViewHolder2) holder;
            // Every list entry must be a PhraseModel, or this cast throws ClassCastException.
            PhraseModel item = (PhraseModel) getItem(position);
            int itemCount = getItemCount();
            View rootView = holderTyped.itemView;
            PhraseAdapter adapter = this;
            ((AppCompatTextView) rootView.findViewById(R.id.phraseText)).setText(item.getTitle());
            ((AppCompatImageView) rootView.findViewById(R.id.phraseImage)).setImageResource(item.getIconId());
            View root = (ConstraintLayout) rootView;
            ViewUtilsKt.setClickAction(root, v -> clickListener.invoke(item));
            // A long press is taken and does nothing.
            root.setOnLongClickListener(v -> true);
            // Items past this index hide their stroke
            int lastStrokedIndex = itemCount - (((PhraseModel) adapter.getItem(itemCount - 1)).getIconId() == 2 ? 1 : 2);
            View stroke = rootView.findViewById(R.id.view_stroke);
            if (position > lastStrokedIndex) {
                // Visibility is set only when it differs, because a recycled holder may still
                // carry the other state.
                if (stroke.getVisibility() != View.INVISIBLE) {
                    stroke.setVisibility(View.INVISIBLE);
                }
            } else if (stroke.getVisibility() != View.VISIBLE) {
                stroke.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            if (!adsLoaded) {
                // A View can have only one parent, and addView throws if the child is still
                // attached elsewhere, so the ad view is detached from any FrameLayout parent first.
                IkmWidgetAdView adView = adHolder.adView;
                ViewParent adParent = adView.getParent();
                if (adParent instanceof FrameLayout) {
                    ((FrameLayout) adParent).removeView(adView);
                }
                ((FrameLayout) adHolder.itemView).addView(adView);
                // The success callback sets adsLoaded. The error callback returns without changing
                // it.
                AdHelper.loadNativeAd(adView, host, "native_list_language",
                        R.layout.shimmer_loading_native_banner, R.layout.item_phrase_ads, () -> {
                            adsLoaded = true;
                            return Unit.INSTANCE;
                        }, error -> Unit.INSTANCE);
            }
        }
    }

    public Object getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    public void setData(java.util.List<?> list) {
        submitList(list);
    }

    @Override
    public int getItemViewType(int position) {
        PhraseModel item = (PhraseModel) getItem(position);
        // The icon id doubles as the type marker, so an item with icon id 2 becomes a full-width
        // ad row.
        if (item.getIconId() == VIEW_TYPE_ADS) return VIEW_TYPE_ADS;
        return VIEW_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ADS) {
            FrameLayout container = new FrameLayout(parent.getContext());
            // Full width and content height, so the frame grows to fit the ad view added at bind
            // time.
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new AdViewHolder(container);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_phrase, parent, false);
        // missingId moves forward as each required child is found, so when the chain stops it
        // names the first one that is absent.
        int missingId = R.id.phraseImage;
        AppCompatImageView phraseImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.phraseImage);
        if (phraseImage != null) {
            missingId = R.id.phraseText;
            AppCompatTextView phraseText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.phraseText);
            if (phraseText != null) {
                missingId = R.id.view_stroke;
                View viewStroke = ViewBindings.findChildViewById(view, R.id.view_stroke);
                if (viewStroke != null) {
                    return new PhraseViewHolder2(view);
                }
            }
        }
        // Reports the resource name of the first missing child; if this call returns, the method
        // returns null.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    static final class PhraseViewHolder2 extends RecyclerView.ViewHolder {
        PhraseViewHolder2(View view) {
            super(view);
        }
    }

    /** An ad row: a frame holding its own widget ad view. */
    static final class AdViewHolder extends RecyclerView.ViewHolder {
        final IkmWidgetAdView adView;

        AdViewHolder(FrameLayout container) {
            super(container);
            // Each holder creates its own ad view once, so a recycled ad row reuses the same view.
            adView = new IkmWidgetAdView(container.getContext());
        }
    }
}
