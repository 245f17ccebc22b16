package unnamed;

import androidx.viewbinding.ViewBindings;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetec.core.dto.BaseCursorModel;
import com.elnetec.imagepicker.images.ImageModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;

/**
 * Shows photo rows and native ad rows in a grid.
 */
public final class GalleryAdapter extends DiffListAdapter {
    public final AdHost adCallback;
    public final AdLoaderFactory adLoaderFactory;

    public GalleryAdapter(AdHost adHost, AdLoaderFactory loaderFactory) {
        super(ImageModel.v);
        this.adCallback = adHost;
        this.adLoaderFactory = loaderFactory;
    }

    @Override
    public final int getItemViewType(int i) {
        // An item whose l is 1 gets view type 1, which onCreateViewHolder builds as an ad row. All
        // other items are photo rows, type 2.
        return ((ImageModel) getItem(i)).l == 1 ? 1 : 2;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        GridLayoutManager gridLayoutManager;
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        } else {
            gridLayoutManager = null;
        }
        if (gridLayoutManager != null) {
            // Only a GridLayoutManager is changed, to 3 columns; any other layout manager is left
            // as it is.
            gridLayoutManager.setSpanCount(3);
            gridLayoutManager.mSpanSizeLookup = new GridSpanSizeLookup(this, gridLayoutManager, 0);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            Object item = getItem(i);
            ImageModel imageModel = (ImageModel) item;
            Integer num = imageModel.r;
            ItemPhraseBinding itemPhraseBinding = photoViewHolder.binding;
            GalleryAdapter galleryAdapter = photoViewHolder.adapter;
            AppCompatTextView appCompatTextView = (AppCompatTextView) itemPhraseBinding.secondaryView;
            // 8 is View.GONE. Checking first avoids redundant visibility calls on each bind.
            if (appCompatTextView.getVisibility() != 8) {
                appCompatTextView.setVisibility(8);
            }
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) itemPhraseBinding.tertiaryView;
            if (appCompatTextView2.getVisibility() != 8) {
                appCompatTextView2.setVisibility(8);
            }
            ShapeableImageView shapeableImageView = (ShapeableImageView) itemPhraseBinding.primaryView;
            Context context = photoViewHolder.itemView.getContext();
            ContentResolver contentResolver = context.getContentResolver();
            int width;
            // r sets both sides, giving a square thumbnail; null falls back to 150 x 150.
            if (num != null) {
                width = num.intValue();
            } else {
                width = 150;
            }
            int height;
            if (num != null) {
                height = num.intValue();
            } else {
                height = 150;
            }
            Size size = new Size(width, height);
            Bitmap bitmap = null;
            // A failed load leaves bitmap null, which clears the recycled view instead of keeping
            // the previous row's image.
            try {
                bitmap = BaseCursorModel.a(contentResolver, imageModel, size);
            } catch (Exception ignored) {
            }
            shapeableImageView.setImageBitmap(bitmap);
            ConstraintLayout constraintLayout = (ConstraintLayout) itemPhraseBinding.root;
            ViewUtils.setOnClick(constraintLayout, new ClickAction2(12, galleryAdapter, imageModel));
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            LazyValue lazyValue = adViewHolder.adView;
            AdItemBinding adItemBinding = adViewHolder.binding;
            // Attaching and loading the ad are skipped once adLoaded is true for this holder.
            if (!adViewHolder.adLoaded) {
                FrameLayout frameLayout = (FrameLayout) adItemBinding.adContainer;
                ViewParent parent = frameLayout.getParent();
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(frameLayout);
                }
                IkmWidgetAdView ikmWidgetAdView = (IkmWidgetAdView) lazyValue.getValue();
                if (ikmWidgetAdView != null) {
                    // The ad view is detached from any FrameLayout parent first, because addView
                    // rejects a view that already has a parent.
                    ViewParent parent2 = ikmWidgetAdView.getParent();
                    if (parent2 instanceof FrameLayout) {
                        ((FrameLayout) parent2).removeView(ikmWidgetAdView);
                    }
                }
                FrameLayout frameLayout2 = (FrameLayout) adItemBinding.adContainer;
                frameLayout2.addView((IkmWidgetAdView) lazyValue.getValue());
                AdHelper.loadNativeAd((IkmWidgetAdView) lazyValue.getValue(), adViewHolder.adapter.adCallback, "native_image", R.layout.shimmer_loading_native, R.layout.item_gallery_native_ad, new AdViewHolderCallback(adViewHolder, 1), new ItemBindingAction(adViewHolder, 20), 4);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 builds an ad holder; every other type builds a photo holder.
        if (i == 1) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            AdItemBinding binding = AdItemBinding.inflate(inflater, viewGroup);
            return new AdViewHolder(this, binding);
        }
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_album_photo, viewGroup, false);
        // missingId follows each lookup, so the error names the first child that is absent.
        int missingId = R.id.imgThumb;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imgThumb);
        if (shapeableImageView != null) {
            missingId = R.id.tvBucket;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvBucket);
            if (appCompatTextView != null) {
                missingId = R.id.tvSize;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSize);
                if (appCompatTextView2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    ItemPhraseBinding itemPhraseBinding = new ItemPhraseBinding(constraintLayout, shapeableImageView, appCompatTextView, appCompatTextView2, 1);
                    return new PhotoViewHolder(this, itemPhraseBinding);
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Reached only if ErrorReporter.fail returns.
        return null;
    }
}
