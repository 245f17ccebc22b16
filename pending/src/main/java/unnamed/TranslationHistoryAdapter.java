package unnamed;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFileType;
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtilsKt;
import com.raltevo.all.language.translate.camera.voice.model.AdModel;
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel;

/**
 * Adapter for one mixed list of date headers, history entries, conversations, documents and ads.
 * The view type codes 0 to 4 returned by getItemViewType must match the branches in
 * onCreateViewHolder.
 */
public final class TranslationHistoryAdapter extends DiffListAdapter {
    public final ItemClickAction callbacks;
    public final ItemClickAction favoriteToggle;
    public final AdClickAction translateHandler;
    public final AdHost adClickHandler;


    public TranslationHistoryAdapter(AdHost adClickHandler, ItemClickAction callbacks, ItemClickAction favoriteToggle, AdClickAction translateHandler) {
        super(new ItemDiffCallback(12));
        this.adClickHandler = adClickHandler;
        this.callbacks = callbacks;
        this.favoriteToggle = favoriteToggle;
        this.translateHandler = translateHandler;
    }

    @Override
    public int getItemCount() {
        // The count comes from the differ's current list, the same list every bind reads by
        // position.
        return this.differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any other item maps to -1, which onCreateViewHolder rejects by throwing.
        IdModelHolder item = (IdModelHolder) this.differ.getCurrentList().get(position);
        if (item instanceof DateKey) {
            return 0;
        } else if (item instanceof AdModel) {
            return 4;
        } else if (item instanceof HistoryModel) {
            return 1;
        } else if (item instanceof ConversationModel) {
            return 2;
        } else if (item instanceof DocumentModel) {
            return 3;
        } else {
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, and the item at the position is cast to the type
        // that holder was created for. A type code that does not match the item fails here with
        // ClassCastException.
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            Object item = this.differ.getCurrentList().get(position);
            ((AppCompatTextView) viewHolder.binding.content).setText(((DateKey) item).date);
        } else if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder viewHolder2 = (HistoryViewHolder) holder;
            Object item2 = this.differ.getCurrentList().get(position);
            HistoryModel historyModel = (HistoryModel) item2;
            HistoryItemBinding translateHistoryCallback = viewHolder2.binding;
            Context context2 = viewHolder2.itemView.getContext();
            // getClass() only forces a NullPointerException if the context is null, before it
            // reaches the language lookup.
            context2.getClass();
            translateHistoryCallback.tvLanguageFrom.setText(AndroidUiUtils.getLanguageName(context2, historyModel.getLanguageFrom().getCode()));
            TextView textView = translateHistoryCallback.tvLanguageTo;
            Context context3 = viewHolder2.itemView.getContext();
            context3.getClass();
            textView.setText(AndroidUiUtils.getLanguageName(context3, historyModel.getLanguageTo().getCode()));
            translateHistoryCallback.tvText.setText(historyModel.getText());
            translateHistoryCallback.tvTranslatedText.setText(historyModel.getTranslatedText());
            translateHistoryCallback.imvFavorite.setImageResource(historyModel.isFavorite() ? R.drawable.ic_star_active : R.drawable.ic_star_2);
            ViewUtilsKt.setClickAction(translateHistoryCallback.itemLayout, new HistoryClickListener(viewHolder2.adapter, historyModel, 0));
            translateHistoryCallback.itemLayout.setOnLongClickListener(new LongClickListener(viewHolder2.adapter, 2));
            ViewUtilsKt.setClickAction(translateHistoryCallback.imvFavorite, new HistoryClickListener(viewHolder2.adapter, historyModel, 1));
            translateHistoryCallback.imvFavorite.setImageResource(historyModel.isFavorite() ? R.drawable.ic_star_active : R.drawable.ic_star_2);
        } else if (holder instanceof ConversationViewHolder) {
            ConversationViewHolder viewHolder3 = (ConversationViewHolder) holder;
            Object item3 = this.differ.getCurrentList().get(position);
            ConversationModel conversationModel = (ConversationModel) item3;
            HistoryItemBinding translateHistoryCallback2 = viewHolder3.binding;
            Context context42 = viewHolder3.itemView.getContext();
            context42.getClass();
            translateHistoryCallback2.tvLanguageFrom.setText(AndroidUiUtils.getLanguageName(context42, conversationModel.getLanguageFrom().getCode()));
            TextView textView2 = translateHistoryCallback2.tvLanguageTo;
            Context context5 = viewHolder3.itemView.getContext();
            context5.getClass();
            textView2.setText(AndroidUiUtils.getLanguageName(context5, conversationModel.getLanguageTo().getCode()));
            translateHistoryCallback2.tvText.setText(conversationModel.getTextNeedTranslate());
            translateHistoryCallback2.tvTranslatedText.setText(conversationModel.getTextTranslated());
            translateHistoryCallback2.imvFavorite.setImageResource(conversationModel.isFavorite() ? R.drawable.ic_star_active : R.drawable.ic_star_2);
            ViewUtilsKt.setClickAction(translateHistoryCallback2.itemLayout, new ConversationActionHandler(viewHolder3.adapter, conversationModel, 0));
            translateHistoryCallback2.itemLayout.setOnLongClickListener(new LongClickListener(viewHolder3.adapter, 0));
            ViewUtilsKt.setClickAction(translateHistoryCallback2.imvFavorite, new ConversationActionHandler(viewHolder3.adapter, conversationModel, 1));
            translateHistoryCallback2.imvFavorite.setImageResource(conversationModel.isFavorite() ? R.drawable.ic_star_active : R.drawable.ic_star_deactive);
        } else if (holder instanceof DocumentViewHolder) {
            DocumentViewHolder viewHolder4 = (DocumentViewHolder) holder;
            Object item4 = this.differ.getCurrentList().get(position);
            DocumentModel documentModel = (DocumentModel) item4;
            DocumentItemBinding itemHistoryDocumentBinding = viewHolder4.binding;
            Context context6 = viewHolder4.itemView.getContext();
            context6.getClass();
            String languageFullFromCode = AndroidUiUtils.getLanguageName(context6, documentModel.getLanguageFrom().getCode());
            Context context7 = viewHolder4.itemView.getContext();
            context7.getClass();
            String languageFullToCode = AndroidUiUtils.getLanguageName(context7, documentModel.getLanguageTo().getCode());
            TranslateFileType fileType = documentModel.getFileType();
            // Forces a NullPointerException for a missing file type before the switch runs.
            fileType.getClass();
            // DOC, DOCX and TXT keep this default icon.
            int drawableDefault = R.drawable.icon_file_2;
            switch (fileType) {
                case PDF:
                    drawableDefault = R.drawable.ic_icon_pdf;
                    break;
                case DOC:
                case DOCX:
                case TXT:
                    break;
                case PPT:
                case PPTX:
                    drawableDefault = R.drawable.icon_file_4;
                    break;
                case XLS:
                case XLSX:
                    drawableDefault = R.drawable.icon_file_3;
                    break;
                default:
                    // Any other type is reported and the method returns without binding, so the
                    // row keeps whatever an earlier bind left in it.
                    BugReporter.reportUnreachable();
                    return;
            }
            AppCompatImageView appCompatImageView = (AppCompatImageView) itemHistoryDocumentBinding.imvFile;
            View rootView = (ConstraintLayout) itemHistoryDocumentBinding.root;
            AppCompatImageView favoriteView = (AppCompatImageView) itemHistoryDocumentBinding.imvFavorite;
            appCompatImageView.setImageResource(drawableDefault);
            ((AppCompatTextView) itemHistoryDocumentBinding.tvLanguage).setText(languageFullFromCode + " - " + languageFullToCode);
            ((AppCompatTextView) itemHistoryDocumentBinding.tvFileName).setText(documentModel.getFileName());
            ((AppCompatTextView) itemHistoryDocumentBinding.tvSize).setText(documentModel.getFileSizeInString());
            favoriteView.setImageResource(documentModel.isFavorite() ? R.drawable.ic_star_active : R.drawable.ic_star_2);
            ViewUtilsKt.setClickAction(rootView, new ClickAction2(22, viewHolder4.adapter, documentModel));
            rootView.setOnLongClickListener(new LongClickListener(viewHolder4.adapter, 1));
            ViewUtilsKt.setClickAction(favoriteView, new LambdaDispatcher(18));
            favoriteView.setImageResource(documentModel.isFavorite() ? R.drawable.ic_star_active : R.drawable.ic_star_2);
        } else if (holder instanceof LinearViewHolder) {
            LinearViewHolder viewHolder5 = (LinearViewHolder) holder;
            LazyValue uiAd = viewHolder5.lazyHelper;
            Object item5 = this.differ.getCurrentList().get(position);
            AdModel adModel = (AdModel) item5;
            AdItemBinding binding = viewHolder5.binding;
            // A holder whose selected flag is set keeps its current ad. Otherwise the ad view is
            // attached again and a new load is started.
            if (!viewHolder5.selected) {
                View container = (FrameLayout) binding.content;
                ViewParent containerParent = container.getParent();
                if (containerParent instanceof FrameLayout) {
                    ((FrameLayout) containerParent).removeView(container);
                }
                // Detach the shared ad view from any previous parent before re-adding it
                View adView = (IkmWidgetAdView) uiAd.getValue();
                // addView throws IllegalStateException for a view that still has a parent, so the
                // shared ad view must come off any FrameLayout first.
                if (adView != null) {
                    ViewParent adParent = adView.getParent();
                    if (adParent instanceof FrameLayout) {
                        ((FrameLayout) adParent).removeView(adView);
                    }
                }
                ((FrameLayout) binding.content).addView((IkmWidgetAdView) uiAd.getValue());
                AdHelper.showWidgetAd((IkmWidgetAdView) uiAd.getValue(), viewHolder5.owner.adClickHandler, adModel.getAdScreen(), R.layout.layout_ads_342x118_shimmer, R.layout.item_history_ads, new AdLoadedCallback(viewHolder5, 1), new AdFailedCallback(viewHolder5, 15), 4);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            AdItemBinding binding = AdItemBinding.inflateTitle(LayoutInflater.from(parent.getContext()), parent);
            return new TitleViewHolder(binding);
        } else if (viewType == 1) {
            HistoryItemBinding binding2 = HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new HistoryViewHolder(this, binding2);
        } else if (viewType == 2) {
            HistoryItemBinding binding3 = HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new ConversationViewHolder(this, binding3);
        } else if (viewType == 3) {
            // The document row is bound by hand. Each required child is looked up in order, and i
            // always holds the ID being tried, so the error names the first one that is missing.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_document, parent, false);
            int i = R.id.ctHistory;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.ctHistory);
            if (constraintLayout != null) {
                i = R.id.imvFavorite;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imvFavorite);
                if (appCompatImageView != null) {
                    i = R.id.imvFile;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imvFile);
                    if (appCompatImageView2 != null) {
                        i = R.id.tvFileName;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvFileName);
                        if (appCompatTextView != null) {
                            i = R.id.tvLanguage;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvLanguage);
                            if (appCompatTextView2 != null) {
                                i = R.id.tvSize;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvSize);
                                if (appCompatTextView3 != null) {
                                    DocumentItemBinding itemHistoryDocumentBinding = new DocumentItemBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3, 0);
                                    return new DocumentViewHolder(this, itemHistoryDocumentBinding);
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when one of the lookups above returned null.
            ErrorReporter.raise("Missing required view with ID: " + inflate.getResources().getResourceName(i));
            return null;
        } else if (viewType == 4) {
            AdItemBinding  binding = AdItemBinding.inflateAd(LayoutInflater.from(parent.getContext()), parent);
            return new LinearViewHolder(this, binding);
        }
        // Reached for any unknown code, including -1 from getItemViewType. The checked Exception
        // escapes without being declared.
        throw sneakyThrow(new Exception("View type not found"));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
