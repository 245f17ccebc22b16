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
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;
import com.raltevo.all.language.translate.camera.voice.model.PhraseModel;

/**
 * Phrase list adapter that mixes content rows and ad rows in one list; rows are diffed with
 * PhraseDiffCallback.
 */
public final class PhraseAdapter extends DiffListAdapter {
    public final AdHost host;
    public boolean adsLoaded;
    public final PhraseClickListener clickListener;

    // View types; ad placeholder items carry icon id 2
    private static final int VIEW_TYPE_CONTENT = 1;
    private static final int VIEW_TYPE_ADS = 2;

    public PhraseAdapter(AdHost host, PhraseClickListener clickListener) {
        super(PhraseDiffCallback.INSTANCE);
        this.host = host;
        this.clickListener = clickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        // Only a GridLayoutManager is configured here; any other layout manager is left as it is.
        if (gridLayoutManager != null) {
            gridLayoutManager.z1(2);
            gridLayoutManager.P = new GridSpanLookup(this, gridLayoutManager, 1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhraseViewHolder2) {
            PhraseViewHolder2 holderTyped = (PhraseViewHolder2) holder;
            PhraseModel item = (PhraseModel) getItem(position);
            int itemCount = getItemCount();
            ItemPhraseBinding binding = holderTyped.binding;
            DiffListAdapter adapter = holderTyped.adapter;
            ((AppCompatTextView) binding.phraseText).setText(item.getTitle());
            ((AppCompatImageView) binding.phraseImage).setImageResource(item.getIconId());
            View root = (ConstraintLayout) binding.root;
            ViewUtils.setOnSingleClick(root, new ClickAction(19, adapter, item));
            root.setOnLongClickListener(new PhraseLongClickListener());
            // Items past this index hide their stroke
            int lastStrokedIndex = itemCount - (((PhraseModel) adapter.getItem(itemCount - 1)).getIconId() == 2 ? 1 : 2);
            View stroke = binding.viewStroke;
            if (position > lastStrokedIndex) {
                // Visibility is set only when it changes, so a rebind with the same state does not
                // call setVisibility again.
                if (stroke.getVisibility() != View.INVISIBLE) {
                    stroke.setVisibility(View.INVISIBLE);
                }
            } else if (stroke.getVisibility() != View.VISIBLE) {
                stroke.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            LazyValue adViewLazy = adHolder.adView;
            AdItemBinding binding = adHolder.binding;
            PhraseAdapter adapter = adHolder.adapter;
            // The ad view is attached and loaded only while adsLoaded is false.
            if (!adapter.adsLoaded) {
                View container = (FrameLayout) binding.adContainer;
                ViewParent containerParent = container.getParent();
                // A View can have only one parent, and addView throws if the child is still
                // attached elsewhere. So both the container and the ad view are detached from any
                // FrameLayout parent first.
                if (containerParent instanceof FrameLayout) {
                    ((FrameLayout) containerParent).removeView(container);
                }
                View adView = (IkmWidgetAdView) adViewLazy.getValue();
                if (adView != null) {
                    ViewParent adParent = adView.getParent();
                    if (adParent instanceof FrameLayout) {
                        ((FrameLayout) adParent).removeView(adView);
                    }
                }
                ((FrameLayout) binding.adContainer).addView((IkmWidgetAdView) adViewLazy.getValue());
                // The same lazily created ad view is used for the attach and the load.
                AdLoader.loadNativeAd((IkmWidgetAdView) adViewLazy.getValue(), adapter.host, "native_list_language",
                        R.layout.shimmer_loading_native_banner, R.layout.item_phrase_ads, new AdHolderCallback(adHolder, 0),
                        new AdHolderAction(adHolder, 2), 4);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        PhraseModel item = (PhraseModel) getItem(position);
        if (item.getIconId() == VIEW_TYPE_ADS) return VIEW_TYPE_ADS;
        return VIEW_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ADS) {
            AdItemBinding adBinding = AdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new AdViewHolder(this, adBinding);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_phrase, parent, false);
        // missingId follows the lookup order (image, text, stroke), so the error names the first
        // view that is absent.
        int missingId = R.id.phraseImage;
        AppCompatImageView phraseImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.phraseImage);
        if (phraseImage != null) {
            missingId = R.id.phraseText;
            AppCompatTextView phraseText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.phraseText);
            if (phraseText != null) {
                missingId = R.id.view_stroke;
                View viewStroke = ViewBindings.findChildViewById(view, R.id.view_stroke);
                if (viewStroke != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    ItemPhraseBinding binding = new ItemPhraseBinding((ViewGroup) layout, phraseImage, (View) phraseText, viewStroke, 5);
                    return new PhraseViewHolder2(this, binding);
                }
            }
        }
        // Reached only when one of the three child views is missing from item_phrase.
        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
