/*
 * Shows a three-column grid of ImageModel items: items whose l is 1 become native ad rows and all
 * others become photo tiles. The list lives in the inherited differ, which compares items with
 * DIFF. getItemViewType maps each item to type 1 or 2, onCreateViewHolder builds a FrameLayout
 * AdViewHolder or an inflated PhotoViewHolder for that type, and onBindViewHolder loads a
 * thumbnail or an ad into it. The span lookup installed in onAttachedToRecyclerView keys on the
 * same view type.
 */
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

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.elnetec.imagepicker.images.ImageModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;

public final class GalleryAdapter extends DiffListAdapter {
    /**
     * Lifecycle passed to AdHelper.loadNativeAd for each ad row.
     */
    public final Lifecycle adCallback;
    public final Function1<ImageModel, Unit> onImageSelected;

    public GalleryAdapter(Lifecycle lifecycle, Function1<ImageModel, Unit> onImageSelected) {
        super(DIFF);
        this.adCallback = lifecycle;
        this.onImageSelected = onImageSelected;
    }

    /** Rows are the same image when their media-store id and uri match. */
    static final DiffUtil.ItemCallback<ImageModel> DIFF = new DiffUtil.ItemCallback<ImageModel>() {
        @Override
        public boolean areItemsTheSame(ImageModel oldItem, ImageModel newItem) {
            // Objects.equals lets null values compare equal, so two items with the same l whose o
            // are both null count as the same item.
            return oldItem.l == newItem.l && java.util.Objects.equals(oldItem.o, newItem.o);
        }

        @Override
        public boolean areContentsTheSame(ImageModel oldItem, ImageModel newItem) {
            // Contents count as equal whenever identity matches, so a change only to another field
            // such as r does not by itself cause a rebind.
            return areItemsTheSame(oldItem, newItem);
        }
    };

    /**
     * Positions index the differ's current list; an out-of-range position throws from List.get.
     */
    public Object getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    @Override
    public final int getItemViewType(int i) {
        // Type 1 marks an ad row; onCreateViewHolder, onBindViewHolder and the span lookup all
        // depend on this mapping.
        return ((ImageModel) getItem(i)).l == 1 ? 1 : 2;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        GridLayoutManager gridLayoutManager;
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any other layout manager, the span count and lookup are not set.
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        } else {
            gridLayoutManager = null;
        }
        if (gridLayoutManager != null) {
            gridLayoutManager.setSpanCount(3);
            // An ad row spans the whole row; a photo takes one column.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == 1 ? 3 : 1;
                }
            });
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            Object item = getItem(i);
            ImageModel imageModel = (ImageModel) item;
            Integer num = imageModel.r;
            GalleryAdapter galleryAdapter = GalleryAdapter.this;
            // The bucket and size labels are hidden on every bind, so a photo tile shows only its
            // thumbnail.
            AppCompatTextView appCompatTextView = (AppCompatTextView) photoViewHolder.itemView.findViewById(R.id.tvBucket);
            // Checking first avoids redundant visibility calls on each bind.
            if (appCompatTextView.getVisibility() != View.GONE) {
                appCompatTextView.setVisibility(View.GONE);
            }
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) photoViewHolder.itemView.findViewById(R.id.tvSize);
            if (appCompatTextView2.getVisibility() != View.GONE) {
                appCompatTextView2.setVisibility(View.GONE);
            }
            ShapeableImageView shapeableImageView = (ShapeableImageView) photoViewHolder.itemView.findViewById(R.id.imgThumb);
            Context context = photoViewHolder.itemView.getContext();
            ContentResolver contentResolver = context.getContentResolver();
            int width;
            // The thumbnail edge comes from r and gives a square: r = 300 requests 300x300, and
            // null falls back to 150x150.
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
            // ContentResolver.loadThumbnail needs API 29. Any failure leaves bitmap null, and
            // setting null clears a recycled tile's previous image rather than leaving it stale.
            try {
                bitmap = contentResolver.loadThumbnail(imageModel.o, size, null);
            } catch (Exception ignored) {
            }
            shapeableImageView.setImageBitmap(bitmap);
            ConstraintLayout constraintLayout = (ConstraintLayout) photoViewHolder.itemView;
            // A new listener is attached on each bind and captures this position's model, so a
            // recycled row reports its current item.
            constraintLayout.setOnClickListener(v -> new com.raltevo.all.language.translate.camera.voice.presentation.gallery.ImageItemClick(galleryAdapter, imageModel).invoke(v));
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // Once an ad has loaded, later binds of the same holder skip loading. A failed load
            // leaves the flag false, so the next bind retries.
            if (!adViewHolder.adLoaded) {
                FrameLayout frameLayout2 = (FrameLayout) adViewHolder.itemView;
                IkmWidgetAdView ikmWidgetAdView = adViewHolder.adView;
                // The ad view may already sit in this container from an earlier bind that did not
                // load; removing it first avoids the exception addView throws for a child that
                // already has a parent.
                ViewParent parent2 = ikmWidgetAdView.getParent();
                if (parent2 instanceof FrameLayout) {
                    ((FrameLayout) parent2).removeView(ikmWidgetAdView);
                }
                frameLayout2.addView(ikmWidgetAdView);
                // The success callback marks the holder loaded; the error callback ignores the
                // failure.
                AdHelper.loadNativeAd(ikmWidgetAdView, adCallback, "native_image", R.layout.shimmer_loading_native, R.layout.item_gallery_native_ad, () -> {
                    adViewHolder.adLoaded = true;
                    return Unit.INSTANCE;
                }, error -> Unit.INSTANCE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 1 gets a bare full-width FrameLayout; its ad view is attached at bind time.
        if (i == 1) {
            FrameLayout container = new FrameLayout(viewGroup.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new AdViewHolder(container);
        }
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_album_photo, viewGroup, false);
        // missingId tracks the view being checked, so when imgThumb is found but tvBucket is not,
        // the message names tvBucket.
        int missingId = R.id.imgThumb;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imgThumb);
        if (shapeableImageView != null) {
            missingId = R.id.tvBucket;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvBucket);
            if (appCompatTextView != null) {
                missingId = R.id.tvSize;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSize);
                if (appCompatTextView2 != null) {
                    return new PhotoViewHolder(view);
                }
            }
        }
        // Reached only when a required child view is absent.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        PhotoViewHolder(View view) {
            super(view);
        }
    }

    /** An ad row: a frame holding its own widget ad view, loaded once. */
    static final class AdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Not added to the frame here; onBindViewHolder attaches it.
         */
        final IkmWidgetAdView adView;
        boolean adLoaded;

        AdViewHolder(FrameLayout container) {
            super(container);
            adView = new IkmWidgetAdView(container.getContext());
        }
    }
}
