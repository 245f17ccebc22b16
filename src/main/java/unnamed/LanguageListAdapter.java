/*
 * RecyclerView adapter that chooses between two holder kinds by item view type. It binds language
 * rows with selection styling and a click handler, and binds ad slots by moving a lazily created
 * ad view into the slot and starting a native ad load. The adShown flag, shared by every ad slot,
 * stops further loads once an ad has loaded. Rows and their styling follow the current
 * selectedLanguage.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage;
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;
import com.raltevo.all.language.translate.camera.voice.presentation.language.LanguageClickListener;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Language picker list that mixes language rows with native ad slots. The selected language is
 * mutable, and rows are compared with ItemDiffCallback.APP_LANGUAGE_DIFF.
 */
public final class LanguageListAdapter extends DiffListAdapter {
    /**
     * Set true only by the load success callback. After that, ad slots bound later skip loading
     * and keep whatever they already hold.
     */
    public boolean adShown;
    /**
     * Lifecycle handed to AdHelper.loadNativeAd for every ad load.
     */
    public final Lifecycle listener;
    public final Function1<AppLanguage, Unit> clickListener;
    /**
     * Mutable selection; rows match it by language name, not by object identity.
     */
    public AppLanguage selectedLanguage;

    public LanguageListAdapter(AppLanguage language, Lifecycle adHost, Function1<AppLanguage, Unit> clickListener) {
        super(ItemDiffCallback.APP_LANGUAGE_DIFF);
        this.selectedLanguage = language;
        this.listener = adHost;
        this.clickListener = clickListener;
    }

    // Languages whose flag is 0 are ad slots (view type 0); all others are language rows (view type 1).
    @Override
    public final int getItemViewType(int i) {
        Integer flag = ((AppLanguage) differ.getCurrentList().get(i)).getFlag();
        // A null flag counts as a language row. Flag 0 gives 0, while flag 5 or null gives 1.
        return (flag == null || flag.intValue() != 0) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof LanguageListItemViewHolder) {
            LanguageListItemViewHolder languageViewHolder = (LanguageListItemViewHolder) holder;
            AppLanguage item = (AppLanguage) differ.getCurrentList().get(i);
            ImageTextItemBinding itemBinding = languageViewHolder.binding;
            LanguageListAdapter languageListAdapter = languageViewHolder.adapter;
            AppLanguage appLanguage = languageListAdapter.selectedLanguage;
            // Matches by name through Objects.equals, so a null selection matches any item whose
            // name is also null.
            boolean isChecked = Objects.equals(appLanguage != null ? appLanguage.getLanguageName() : null, item.getLanguageName());
            itemBinding.root.setSelected(isChecked);
            AppCompatTextView tvLanguage = itemBinding.title;
            tvLanguage.setText(item.getLanguageName());
            AppCompatTextView tvCountry = itemBinding.subtitle;
            tvCountry.setText(item.getCountry());
            // Selected rows use the primary and bg_disable colors with the checked tick icon;
            // others use the neutral colors and the unchecked icon.
            ViewUtils.setTextColorRes(tvLanguage, isChecked ? R.color.primary : R.color.neutral_1);
            ViewUtils.setTextColorRes(tvCountry, isChecked ? R.color.bg_disable : R.color.neutral_3_new);
            itemBinding.icon.setImageResource(isChecked ? R.drawable.ic_radio_tick_checked : R.drawable.ic_radio_uncheck);
            ConstraintLayout constraintLayout = itemBinding.root;
            // A new click listener holding this adapter and item is set on each bind, so a
            // recycled row never keeps its previous item.
            ViewUtils.setClickAction(constraintLayout, new LanguageClickListener(languageListAdapter, item));
        } else if (holder instanceof LanguageListAdViewHolder) {
            LanguageListAdViewHolder adViewHolder = (LanguageListAdViewHolder) holder;
            LanguageListAdapter languageListAdapter2 = adViewHolder.adapter;
            if (!languageListAdapter2.adShown) {
                FrameLayout root = adViewHolder.container;
                ViewParent parent = root.getParent();
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(root);
                }
                IkmWidgetAdView adView = adViewHolder.adViewLazy.getValue();
                // A View can have only one parent, so the ad view is removed from any previous
                // FrameLayout before addView, which would otherwise throw IllegalStateException.
                ViewParent adParent = adView.getParent();
                if (adParent instanceof FrameLayout) {
                    ((FrameLayout) adParent).removeView(adView);
                }
                root.addView(adView);
                // 12dp is converted to pixels for the left and right padding only.
                int padding = DimenUtils.dpToPx(12.0f);
                root.setPadding(padding, 0, padding, 0);
                root.setVisibility(View.VISIBLE);
                // On success adShown becomes true; on error the container is set to GONE so the
                // slot takes no space.
                AdHelper.loadNativeAd(adView, languageListAdapter2.listener, "native_list_language", R.layout.shimmer_loading_native_banner, R.layout.item_app_language_ads,
                        () -> {
                            languageListAdapter2.adShown = true;
                            return Unit.INSTANCE;
                        },
                        error -> {
                            root.setVisibility(View.GONE);
                            return Unit.INSTANCE;
                        });
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // View type 0 gets a bare FrameLayout that fills the width and wraps its height.
        if (i == 0) {
            FrameLayout slot = new FrameLayout(parent.getContext());
            slot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new LanguageListAdViewHolder(this, slot);
        }
        LayoutInflater from2 = LayoutInflater.from(parent.getContext());
        View inflate2 = from2.inflate(R.layout.item_app_language, parent, false);
        // missingId follows the view currently being looked up, so a failure names the first
        // required child that is absent.
        int missingId = R.id.imvCheck;
        AppCompatImageView imvCheck = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.imvCheck);
        if (imvCheck != null) {
            missingId = R.id.llLanguage;
            LinearLayoutCompat llLanguage = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.llLanguage);
            if (llLanguage != null) {
                missingId = R.id.tvCountry;
                AppCompatTextView tvCountry = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.tvCountry);
                if (tvCountry != null) {
                    missingId = R.id.tvLanguage;
                    AppCompatTextView tvLanguage = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.tvLanguage);
                    if (tvLanguage != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                        ImageTextItemBinding itemBinding = new ImageTextItemBinding(constraintLayout, imvCheck, tvCountry, tvLanguage);
                        return new LanguageListItemViewHolder(this, itemBinding);
                    }
                }
            }
        }
        // Reports the missing child by its resource name before null is returned.
        ErrorReporter.raise("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
        return null;
    }
}
