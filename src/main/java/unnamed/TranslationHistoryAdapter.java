/*
 * Shows a mixed history list in a RecyclerView: date headers, text translations, conversations,
 * translated documents and ad slots, all read from the differ's current list. getItemViewType maps
 * each item's class to a code from 0 to 4, and onCreateViewHolder builds the holder class for that
 * code. onBindViewHolder branches on the holder class, so it casts the item at each position to
 * the model its holder type implies. Row taps, star taps and long presses go to the callbacks
 * given at construction or to listener objects built around this adapter and the row's model.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Parcelable;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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

public final class TranslationHistoryAdapter extends DiffListAdapter {
    /** Long press on a row: opens the removal screen. */
    public final Function0<Unit> callbacks;
    /** Tap on a row. */
    public final Function1<Parcelable, Unit> favoriteToggle;
    /** Tap on a row's star: the row with its favourite flag flipped. */
    public final Function1<Parcelable, Unit> translateHandler;
    /**
     * Lifecycle passed to AdHelper.loadNativeAd for each ad row.
     */
    public final Lifecycle adClickHandler;


    public TranslationHistoryAdapter(Lifecycle adClickHandler, Function1<Parcelable, Unit> favoriteToggle, Function1<Parcelable, Unit> translateHandler, Function0<Unit> callbacks) {
        super(new ItemDiffCallback(12));
        this.adClickHandler = adClickHandler;
        this.callbacks = callbacks;
        this.favoriteToggle = favoriteToggle;
        this.translateHandler = translateHandler;
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, the same list that every position lookup below
        // indexes.
        return this.differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Classes are checked in this order and the first match wins; an item of any other class
        // gets -1, which onCreateViewHolder rejects with an exception.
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
        // Each holder class is created for only one item class in onCreateViewHolder, which is
        // what lets the casts below hold.
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            // The title layout's root must be a TextView, since it is cast directly and given the
            // DateKey's date.
            Object item = this.differ.getCurrentList().get(position);
            ((TextView) viewHolder.itemView).setText(((DateKey) item).date);
        } else if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder viewHolder2 = (HistoryViewHolder) holder;
            HistoryModel historyModel = (HistoryModel) this.differ.getCurrentList().get(position);
            // A new RowViews looks up the row's child views on every bind rather than keeping them
            // in the holder.
            RowViews translateHistoryCallback = new RowViews(viewHolder2.itemView);
            Context context2 = viewHolder2.itemView.getContext();
            // Calling getClass() throws NullPointerException if the context is null; its result is
            // discarded.
            context2.getClass();
            // Language codes are turned into display names with AndroidUiUtils.getLanguageName
            // using the row's context.
            translateHistoryCallback.tvLanguageFrom.setText(AndroidUiUtils.getLanguageName(context2, historyModel.getLanguageFrom().getCode()));
            TextView textView = translateHistoryCallback.tvLanguageTo;
            Context context3 = viewHolder2.itemView.getContext();
            context3.getClass();
            textView.setText(AndroidUiUtils.getLanguageName(context3, historyModel.getLanguageTo().getCode()));
            translateHistoryCallback.tvText.setText(historyModel.getText());
            translateHistoryCallback.tvTranslatedText.setText(historyModel.getTranslatedText());
            // The star image is chosen the same way here and again after the listeners: an active
            // star for favourites, ic_star_2 otherwise.
            translateHistoryCallback.imvFavorite.setImageResource(historyModel.isFavorite() ? R.drawable.ic_star_active : R.drawable.ic_star_2);
            // The row tap and the star tap each get a HistoryClickListener for this adapter and
            // model, built with 0 for the row and 1 for the star.
            ViewUtilsKt.setClickAction(translateHistoryCallback.itemLayout, new HistoryClickListener(this, historyModel, 0));
            // Long press on any row type goes to onLongClick, which returns true to consume the
            // event, so no click is delivered for the same press.
            translateHistoryCallback.itemLayout.setOnLongClickListener(this::onLongClick);
            ViewUtilsKt.setClickAction(translateHistoryCallback.imvFavorite, new HistoryClickListener(this, historyModel, 1));
            translateHistoryCallback.imvFavorite.setImageResource(historyModel.isFavorite() ? R.drawable.ic_star_active : R.drawable.ic_star_2);
        } else if (holder instanceof ConversationViewHolder) {
            ConversationViewHolder viewHolder3 = (ConversationViewHolder) holder;
            ConversationModel conversationModel = (ConversationModel) this.differ.getCurrentList().get(position);
            RowViews translateHistoryCallback2 = new RowViews(viewHolder3.itemView);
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
            // Wired like a history row, but with ConversationActionHandler built with 0 for the
            // row and 1 for the star.
            ViewUtilsKt.setClickAction(translateHistoryCallback2.itemLayout, new ConversationActionHandler(this, conversationModel, 0));
            translateHistoryCallback2.itemLayout.setOnLongClickListener(this::onLongClick);
            ViewUtilsKt.setClickAction(translateHistoryCallback2.imvFavorite, new ConversationActionHandler(this, conversationModel, 1));
            // This later call wins, so a non-favourite conversation ends with ic_star_deactive
            // rather than the ic_star_2 set above.
            translateHistoryCallback2.imvFavorite.setImageResource(conversationModel.isFavorite() ? R.drawable.ic_star_active : R.drawable.ic_star_deactive);
        } else if (holder instanceof DocumentViewHolder) {
            DocumentViewHolder viewHolder4 = (DocumentViewHolder) holder;
            DocumentModel documentModel = (DocumentModel) this.differ.getCurrentList().get(position);
            View itemHistoryDocumentBinding = viewHolder4.itemView;
            Context context6 = viewHolder4.itemView.getContext();
            context6.getClass();
            String languageFullFromCode = AndroidUiUtils.getLanguageName(context6, documentModel.getLanguageFrom().getCode());
            Context context7 = viewHolder4.itemView.getContext();
            context7.getClass();
            String languageFullToCode = AndroidUiUtils.getLanguageName(context7, documentModel.getLanguageTo().getCode());
            TranslateFileType fileType = documentModel.getFileType();
            fileType.getClass();
            // icon_file_2 is the default icon and is kept for DOC, DOCX and TXT.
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
                // Any other file type returns before the row's views or listeners are set, so the
                // holder keeps whatever it showed before.
                default:
                    return;
            }
            // Children are found by id on each bind; onCreateViewHolder has already checked that
            // each one exists.
            AppCompatImageView appCompatImageView = itemHistoryDocumentBinding.findViewById(R.id.imvFile);
            View rootView = itemHistoryDocumentBinding;
            AppCompatImageView favoriteView = itemHistoryDocumentBinding.findViewById(R.id.imvFavorite);
            appCompatImageView.setImageResource(drawableDefault);
            ((AppCompatTextView) itemHistoryDocumentBinding.findViewById(R.id.tvLanguage)).setText(languageFullFromCode + " - " + languageFullToCode);
            ((AppCompatTextView) itemHistoryDocumentBinding.findViewById(R.id.tvFileName)).setText(documentModel.getFileName());
            ((AppCompatTextView) itemHistoryDocumentBinding.findViewById(R.id.tvSize)).setText(documentModel.getFileSizeInString());
            favoriteView.setImageResource(documentModel.isFavorite() ? R.drawable.ic_star_active : R.drawable.ic_star_2);
            // A row tap passes the document itself to favoriteToggle, with no listener object in
            // between.
            ViewUtilsKt.setClickAction(rootView, v -> favoriteToggle.invoke(documentModel));
            rootView.setOnLongClickListener(this::onLongClick);
            // A document's star does nothing.
            ViewUtilsKt.setClickAction(favoriteView, v -> Unit.INSTANCE);
            favoriteView.setImageResource(documentModel.isFavorite() ? R.drawable.ic_star_active : R.drawable.ic_star_2);
        } else if (holder instanceof LinearViewHolder) {
            LinearViewHolder viewHolder5 = (LinearViewHolder) holder;
            AdModel adModel = (AdModel) this.differ.getCurrentList().get(position);
            // selected turns true only after a successful load, so rebinding a loaded ad slot does
            // nothing.
            if (!viewHolder5.selected) {
                IkmWidgetAdView adView = viewHolder5.adView;
                ViewParent adParent = adView.getParent();
                // A View can have only one parent, so the ad view is detached from any FrameLayout
                // holding it before joining this row's frame; otherwise addView would throw
                // IllegalStateException.
                if (adParent instanceof FrameLayout) {
                    ((FrameLayout) adParent).removeView(adView);
                }
                ((FrameLayout) viewHolder5.itemView).addView(adView);
                // loadNativeAd gets the ad view, the lifecycle, the item's ad screen and two
                // layout ids, followed by a success callback and an error callback.
                AdHelper.loadNativeAd(adView, adClickHandler, adModel.getAdScreen(), R.layout.layout_ads_342x118_shimmer, R.layout.item_history_ads, () -> {
                    // On success the holder is marked, so later binds skip loading, and the frame
                    // is made visible.
                    viewHolder5.selected = true;
                    viewHolder5.itemView.setVisibility(View.VISIBLE);
                    return Unit.INSTANCE;
                }, error -> {
                    // A failed load hides the ad row's frame.
                    if (viewHolder5.itemView.getVisibility() != View.GONE) {
                        viewHolder5.itemView.setVisibility(View.GONE);
                    }
                    return Unit.INSTANCE;
                });
            }
        }
    }

    private boolean onLongClick(View view) {
        // callbacks takes no argument, so a long press on any row runs the same action without
        // saying which item was pressed.
        callbacks.invoke();
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Types 1 and 2 share the item_history layout; only the holder class differs.
            return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_title, parent, false));
        } else if (viewType == 1) {
            return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
        } else if (viewType == 2) {
            return new ConversationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
        } else if (viewType == 3) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_document, parent, false);
            // i tracks the id being checked, so the error names the first child that is absent; if
            // imvFile is missing, the message ends with imvFile's resource name.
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
                                    return new DocumentViewHolder(inflate);
                                }
                            }
                        }
                    }
                }
            }
            // Reports the missing view and returns null instead of a holder.
            ErrorReporter.raise("Missing required view with ID: " + inflate.getResources().getResourceName(i));
            return null;
        } else if (viewType == 4) {
            // Ad slots get a frame built in code, full width and wrapping the ad's height; it uses
            // RecyclerView.LayoutParams because the frame is a direct child of the list.
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new LinearViewHolder(container);
        }
        // Any other view type ends here, including -1 from getItemViewType; sneakyThrow never
        // returns, so the outer throw only stands in for a return value.
        throw sneakyThrow(new Exception("View type not found"));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, and the cast is erased, so the checked
        // Exception is thrown unchanged.
        throw (T) thrown;
    }


    /** The views of a history or conversation row (item_history). */
    static final class RowViews {
        final TextView tvLanguageFrom;
        final TextView tvLanguageTo;
        final TextView tvText;
        final TextView tvTranslatedText;
        final AppCompatImageView imvFavorite;
        final View itemLayout;

        /**
         * Each field is null if the inflated layout lacks that id, and binding then fails with
         * NullPointerException on its first use.
         */
        RowViews(View root) {
            tvLanguageFrom = root.findViewById(R.id.tvLanguageFrom);
            tvLanguageTo = root.findViewById(R.id.tvLanguageTo);
            tvText = root.findViewById(R.id.tvText);
            tvTranslatedText = root.findViewById(R.id.tvTranslatedText);
            imvFavorite = root.findViewById(R.id.imvFavorite);
            itemLayout = root.findViewById(R.id.itemLayout);
        }
    }

    static final class TitleViewHolder extends RecyclerView.ViewHolder {
        TitleViewHolder(View view) {
            super(view);
        }
    }

    static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        HistoryViewHolder(View view) {
            super(view);
        }
    }

    static final class ConversationViewHolder extends RecyclerView.ViewHolder {
        ConversationViewHolder(View view) {
            super(view);
        }
    }

    static final class DocumentViewHolder extends RecyclerView.ViewHolder {
        DocumentViewHolder(View view) {
            super(view);
        }
    }

    /** An ad row: a frame holding its own widget ad view, loaded once. */
    static final class LinearViewHolder extends RecyclerView.ViewHolder {
        final IkmWidgetAdView adView;
        /**
         * Starts false and is set once an ad loads; holders are reused, so it stays true for later
         * ad items bound to this holder.
         */
        boolean selected;

        LinearViewHolder(FrameLayout container) {
            super(container);
            // The ad view is created once per holder and reused across binds; it joins the frame
            // on each bind made before a load succeeds.
            adView = new IkmWidgetAdView(container.getContext());
        }
    }
}
