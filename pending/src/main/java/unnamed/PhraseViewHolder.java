/*
 * Binds one phrase row in a list that mixes phrase items with title items. bind shows or hides the
 * divider, sets both texts and the click handlers, and colors the search query in the local text.
 * updateExpandState picks the arrow color and rotation, whether the extra section shows, and the
 * container background. It decides from the phrase's expanded flag and from whether the
 * neighboring items in the adapter's current list are titles. Both methods read the adapter's
 * list, and bind also reads its query, at the holder's current binding position.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;
import com.raltevo.all.language.translate.camera.voice.model.PhraseDetailModel;
import com.raltevo.all.language.translate.camera.voice.model.SearchPhraseProxy;
import com.raltevo.all.language.translate.camera.voice.model.TitleModel;

import java.util.List;

public final class PhraseViewHolder extends RecyclerView.ViewHolder {
    public final PhraseAdapter adapter;
    public final ItemPhraseBinding binding;

    public PhraseViewHolder(PhraseAdapter adapter, ItemPhraseBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(PhraseDetailModel phrase) {
        View divider = binding.divider;
        TextView localText = binding.tvLocalText;

        // no divider directly below a title
        List<SearchPhraseProxy> list = adapter.adapterList.currentList;
        int position = getBindingAdapterPosition();
        // NO_POSITION (-1) becomes null, so the lookup below uses index -1 rather than -2; for
        // example, position 3 looks at index 2.
        Integer num = position == -1 ? null : position;
        Object previousItem = kotlin.collections.a.o0(num != null ? num - 1 : -1, list);
        if (previousItem instanceof TitleModel) {
            if (divider.getVisibility() != View.GONE) {
                divider.setVisibility(View.GONE);
            }
        } else {
            if (divider.getVisibility() != View.VISIBLE) {
                divider.setVisibility(View.VISIBLE);
            }
        }
        View spaceItem = binding.spaceItem;
        if (spaceItem.getVisibility() != View.VISIBLE) {
            spaceItem.setVisibility(View.VISIBLE);
        }

        // Runs on every bind because a recycled holder may still show another phrase's expanded
        // styling.
        updateExpandState(phrase);

        // Plain text is set first; when the query is non-blank it is replaced below by a
        // highlighted copy.
        localText.setText(phrase.getLocalText());
        TextView translateText = binding.tvTranslateText;
        translateText.setText(phrase.getTranslateText());
        ViewUtils.setClickAction(binding.root, new ViewActionDispatcher(adapter, 4, phrase, this));

        // All three buttons share one handler type, told apart only by the index 0, 1 or 2.
        ViewUtils.setClickAction(binding.firstActionButton, new PhraseActionHandler(adapter, phrase, 0));
        ViewUtils.setClickAction(binding.secondActionButton, new PhraseActionHandler(adapter, phrase, 1));
        ViewUtils.setClickAction(binding.thirdActionButton, new PhraseActionHandler(adapter, phrase, 2));

        if (!TextUtils2.isBlank(adapter.query)) {
            String text = phrase.getLocalText();
            String query = adapter.query;
            int color = itemView.getContext().getColor(R.color.primary);
            SpannableString spannable = new SpannableString(text);
            // Only one span is added, at the returned index; a negative index leaves the text
            // uncolored.
            int index = TextUtils2.indexOf(text, query, 0, false, 6);
            if (index >= 0) {
                // The span covers the query's length from the match, e.g. query "ell" at index 1
                // of "Hello" colors characters 1 to 4.
                spannable.setSpan(new ForegroundColorSpan(color), index, query.length() + index, 33);
            }
            localText.setText(spannable);
        }
    }

    public final void updateExpandState(PhraseDetailModel phraseModel) {
        AdapterList adapterList = adapter.adapterList;
        // The same 16dp value pads left, top and right; bottom padding is set to 0.
        int paddingBottom = DisplayUtils.dpToPx(16.0f);
        ItemPhraseBinding binding = this.binding;
        View llPhraseContainer = binding.llPhraseContainer;
        llPhraseContainer.setPadding(paddingBottom, paddingBottom, paddingBottom, 0);
        AppCompatImageView arrow = binding.ivArrow;
        Context context = itemView.getContext();
        arrow.setColorFilter(context.getColor(
                phraseModel.isExpanded() ? R.color.primary : R.color.neutral_3), PorterDuff.Mode.MULTIPLY);
        // The arrow points the other way (180 degrees) while expanded and sits at 0 when
        // collapsed.
        float rotateValue = phraseModel.isExpanded() ? 180f : 0f;
        arrow.setRotation(rotateValue);
        View llPhraseExtra = binding.llPhraseExtra;
        if (phraseModel.isExpanded()) {
            if (llPhraseExtra.getVisibility() != View.VISIBLE) {
                llPhraseExtra.setVisibility(View.VISIBLE);
            }
        } else {
            if (llPhraseExtra.getVisibility() != View.GONE) {
                llPhraseExtra.setVisibility(View.GONE);
            }
        }
        List<SearchPhraseProxy> list = adapterList.currentList;
        int position = getBindingAdapterPosition();
        // Same -1 to null mapping as in bind; the previous item uses position - 1 and the next
        // uses position + 1, so position 5 checks indexes 4 and 6.
        Integer num = position == -1 ? null : position;
        SearchPhraseProxy previousItem = (SearchPhraseProxy) kotlin.collections.a.o0(num != null ? num - 1 : -1, list);

        List<SearchPhraseProxy> list1 = adapterList.currentList;
        int position1 = getBindingAdapterPosition();
        Integer num1 = position1 == -1 ? null : position1;
        SearchPhraseProxy nextItem = (SearchPhraseProxy) kotlin.collections.a.o0(num1 != null ? num1 + 1 : -1, list1);

        // Expanded rows always get bg_blue_16. Collapsed rows get a fully rounded shape between
        // two titles, rounded top with a title only above, rounded bottom with a title only below,
        // and a solid background otherwise.
        if (previousItem instanceof TitleModel && nextItem instanceof TitleModel) {
            llPhraseContainer.setBackgroundResource(
                    phraseModel.isExpanded() ? R.drawable.bg_blue_16 : R.drawable.bg_solid_round_16);
        } else if (previousItem instanceof TitleModel) {
            llPhraseContainer.setBackgroundResource(
                    phraseModel.isExpanded() ? R.drawable.bg_blue_16 : R.drawable.bg_round_top_16);
        } else if (nextItem instanceof TitleModel) {
            llPhraseContainer.setBackgroundResource(
                    phraseModel.isExpanded() ? R.drawable.bg_blue_16 : R.drawable.bg_round_bottom_16);
        } else {
            llPhraseContainer.setBackgroundResource(
                    phraseModel.isExpanded() ? R.drawable.bg_blue_16 : R.drawable.bg_solid);
        }

        // The tint also follows the expanded flag, so it must change together with the background
        // above.
        ViewUtils.setBackgroundTint(llPhraseContainer,
                phraseModel.isExpanded() ? R.color.button_main_bg : R.color.white);
    }
}
