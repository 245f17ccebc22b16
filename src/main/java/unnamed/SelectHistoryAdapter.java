/*
 * Shows a RecyclerView list that mixes date headers with selectable history rows, reading items
 * from the differ's current list. getItemViewType maps DateKey to 0 and SelectHistoryModel to 1,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. A row's data may
 * come from a HistoryModel, FavoriteModel or ConversationModel, and binding pulls a language pair
 * and a text pair from whichever one it holds. Tapping a row does not change the list; it hands
 * the listener a copy of the row with its selection flipped.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel;
import com.raltevo.all.language.translate.camera.voice.model.SelectHistoryModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectHistoryAdapter extends DiffListAdapter {

    /**
     * Receives the tapped row as a copy with isSelected inverted. The adapter itself stores no
     * selection state.
     */
    public final Function1<SelectHistoryModel, Unit> listener;

    public SelectHistoryAdapter(Function1<SelectHistoryModel, Unit> historyItemListener) {
        super(new ItemDiffCallback(12));
        this.listener = historyItemListener;
    }

    @Override
    public final int getItemViewType(int position) {
        // Any other item type returns -1, which onCreateViewHolder rejects by throwing.
        Object item = this.differ.getCurrentList().get(position);
        if (item instanceof DateKey) {
            return 0;
        }
        return item instanceof SelectHistoryModel ? 1 : -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Pair pair;
        Pair pair2;
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            Object item = this.differ.getCurrentList().get(position);
            TextView textView = headerViewHolder.titleView;
            // The item at a header holder's position is cast to DateKey, and its date string is
            // shown as is.
            textView.setText(((DateKey) item).date);
            return;
        }
        if (holder instanceof HistoryViewHolder2) {
            HistoryViewHolder2 historyViewHolder2 = (HistoryViewHolder2) holder;
            SelectHistoryModel selectHistoryModel = (SelectHistoryModel) this.differ.getCurrentList().get(position);
            HistoryItemBinding historyItemBinding = historyViewHolder2.binding;
            // Each of the three source types has its own language getters. An unrecognised type
            // yields two nulls, which the fallbacks below turn into English and Spanish.
            Parcelable history = selectHistoryModel.getHistory();
            if (history instanceof HistoryModel) {
                LanguageModel languageFrom = ((HistoryModel) selectHistoryModel.getHistory()).getLanguageFrom();
                LanguageModel languageTo = ((HistoryModel) selectHistoryModel.getHistory()).getLanguageTo();
                pair = new Pair(languageFrom, languageTo);
            } else if (history instanceof FavoriteModel) {
                LanguageModel languageFrom2 = ((FavoriteModel) selectHistoryModel.getHistory()).getLanguageFrom();
                LanguageModel languageTo2 = ((FavoriteModel) selectHistoryModel.getHistory()).getLanguageTo();
                pair = new Pair(languageFrom2, languageTo2);
            } else if (history instanceof ConversationModel) {
                LanguageModel languageFrom3 = ((ConversationModel) selectHistoryModel.getHistory()).getLanguageFrom();
                LanguageModel languageTo3 = ((ConversationModel) selectHistoryModel.getHistory()).getLanguageTo();
                pair = new Pair(languageFrom3, languageTo3);
            } else {
                pair = new Pair(null, null);
            }
            Pair pair3 = pair;
            LanguageModel fromLanguage = (LanguageModel) pair3.getFirst();
            LanguageModel toLanguage = (LanguageModel) pair3.getSecond();
            Parcelable history2 = selectHistoryModel.getHistory();
            // Conversation entries supply their text-to-translate and translated text. An
            // unrecognised type shows two empty strings.
            if (history2 instanceof HistoryModel) {
                String text = ((HistoryModel) selectHistoryModel.getHistory()).getText();
                String translatedText = ((HistoryModel) selectHistoryModel.getHistory()).getTranslatedText();
                pair2 = new Pair(text, translatedText);
            } else if (history2 instanceof FavoriteModel) {
                String text2 = ((FavoriteModel) selectHistoryModel.getHistory()).getText();
                String translatedText2 = ((FavoriteModel) selectHistoryModel.getHistory()).getTranslatedText();
                pair2 = new Pair(text2, translatedText2);
            } else if (history2 instanceof ConversationModel) {
                String textNeedTranslate = ((ConversationModel) selectHistoryModel.getHistory()).getTextNeedTranslate();
                String textTranslated = ((ConversationModel) selectHistoryModel.getHistory()).getTextTranslated();
                pair2 = new Pair(textNeedTranslate, textTranslated);
            } else {
                pair2 = new Pair("", "");
            }
            Pair pair4 = pair2;
            String fromText = (String) pair4.getFirst();
            String toText = (String) pair4.getSecond();
            TextView textView2 = historyItemBinding.fromLanguageView;
            View root = historyItemBinding.root;
            Context context = historyViewHolder2.itemView.getContext();
            // Falls back to English when the source language or its code is missing
            String fromCode;
            if (fromLanguage == null || (fromCode = fromLanguage.getCode()) == null) {
                fromCode = LanguageModel.ENGLISH.getCode();
            }
            textView2.setText(AndroidUiUtils.getLanguageName(context, fromCode));
            TextView textView3 = historyItemBinding.toLanguageView;
            Context context2 = historyViewHolder2.itemView.getContext();
            // Falls back to Spanish when the target language or its code is missing
            String toCode;
            if (toLanguage == null || (toCode = toLanguage.getCode()) == null) {
                toCode = LanguageModel.SPANISH.getCode();
            }
            textView3.setText(AndroidUiUtils.getLanguageName(context2, toCode));
            historyItemBinding.fromTextView.setText(fromText);
            historyItemBinding.toTextView.setText(toText);
            // The click action is set on every bind because row views are reused for other items.
            // A tap reports the row with its selection flipped.
            SelectHistoryAdapter rowAdapter = historyViewHolder2.adapter;
            ViewUtils.setClickAction(root, v -> rowAdapter.listener.invoke(selectHistoryModel.copy(!selectHistoryModel.isSelected(), selectHistoryModel.getHistory())));
            // Any long-click listener left on a reused row view is removed.
            root.setOnLongClickListener(null);
            // The check icon reflects isSelected at bind time. It changes only when a list holding
            // the flipped copy is bound again.
            historyItemBinding.checkImage.setImageResource(selectHistoryModel.isSelected() ? R.drawable.ic_radio_tick_checked : R.drawable.ic_ratio);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            RecyclerView.ViewHolder headerViewHolder;
            if (i == 0) {
                View header = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history_title, viewGroup, false);
                headerViewHolder = new HeaderViewHolder(header);
            } else {
                if (i != 1) {
                    throw new Exception("View type not found");
                }
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_history, viewGroup, false);
                // missingId is moved to each id just before that id is looked up. When a lookup
                // returns null, the nesting falls through with that id still set, so the error
                // names the first missing view. For example, a missing divider reports
                // R.id.divider.
                int missingId = R.id.ctHistory;
                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.ctHistory) != null) {
                    missingId = R.id.divider;
                    View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
                    if (divider != null) {
                        missingId = R.id.imvCheck;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imvCheck);
                        if (appCompatImageView != null) {
                            missingId = R.id.tvFromLanguage;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvFromLanguage);
                            if (appCompatTextView != null) {
                                missingId = R.id.tvFromText;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvFromText);
                                if (appCompatTextView2 != null) {
                                    missingId = R.id.tvToLanguage;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvToLanguage);
                                    if (appCompatTextView3 != null) {
                                        missingId = R.id.tvToText;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvToText);
                                        if (appCompatTextView4 != null) {
                                            missingId = R.id.vDash;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.vDash);
                                            if (appCompatImageView2 != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                // The holder receives this adapter, which lets its
                                                // click action reach listener on every bind.
                                                HistoryItemBinding historyItemBinding = new HistoryItemBinding(constraintLayout, divider, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, 1);
                                                return new HistoryViewHolder2(this, historyItemBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return headerViewHolder;
        } catch (Throwable thrown) {
            // Any throwable, including the checked Exception above, is rethrown unchanged, so
            // callers see its original type without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
