/*
 * Supplies RecyclerView's DiffUtil with comparisons for many unrelated list models, picking the
 * comparison by an int mode fixed at construction. DiffUtil first asks areItemsTheSame whether an
 * old entry and a new entry are the same row. It then asks areContentsTheSame for matched pairs,
 * and asks getChangePayload for pairs whose contents differ; a non-null payload lets the bound
 * view update only the changed part. Each branch casts both arguments to that mode's model type,
 * so a list must hold only that type or a ClassCastException follows.
 */
package unnamed;

import com.elnetec.core.dto.BaseCursorModel;
import com.elnetec.imagepicker.images.ImageModel;
import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage;
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;
import com.raltevo.all.language.translate.camera.voice.model.FavoriteProxy;
import com.raltevo.all.language.translate.camera.voice.model.PhraseDetailModel;
import com.raltevo.all.language.translate.camera.voice.model.PhraseModel;
import com.raltevo.all.language.translate.camera.voice.model.SearchPhraseProxy;
import com.raltevo.all.language.translate.camera.voice.model.ToneMode;
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.TypeViewConversation;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {

    /**
     * Shared instances hold no state beyond the final mode, so one object can serve several lists;
     * modes without a constant here are built through the public constructor with the matching
     * number.
     */
    public static final ItemDiffCallback LANGUAGE_DIFF = new ItemDiffCallback(Mode.LANGUAGE_DIFF);
    public static final ItemDiffCallback PHRASE_DIFF = new ItemDiffCallback(Mode.PHRASE_DIFF);
    public static final ItemDiffCallback APP_LANGUAGE_DIFF = new ItemDiffCallback(Mode.APP_LANGUAGE_DIFF);

    public static final ItemDiffCallback PHRASE_DETAIL_DIFF = new ItemDiffCallback(Mode.PHRASE_DETAIL_DIFF);

    /**
     * Chooses the branch in all three callbacks. The two comparison methods treat any value
     * outside 0 to 14 as SelectableItem, and getChangePayload builds its own payload only for 0,
     * 4, 10 and 15.
     */
    public final int mode;

    public ItemDiffCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean areContentsTheSame(Object oldValue, Object newValue) {
        switch (this.mode) {
            case Mode.PHRASE_DETAIL_DIFF:
                return ((PhraseDetailModel) oldValue).equals((PhraseDetailModel) newValue);
            case Mode.PHRASE_DIFF:
                return ((PhraseModel) oldValue).equals((PhraseModel) newValue);
            case Mode.LANGUAGE_DIFF:
                return ((LanguageModel) oldValue).equals((LanguageModel) newValue);
            case Mode.APP_LANGUAGE_DIFF:
                return ((AppLanguage) oldValue).equals((AppLanguage) newValue);
            case Mode.SEARCH_PHRASE_DIFF:
                return ((SearchPhraseProxy) oldValue).equals(((SearchPhraseProxy) newValue));
            case Mode.TONE_MODE_DIFF:
                // Reference comparison: two tone values count as equal only when they are the
                // identical object.
                return (ToneMode) oldValue == (ToneMode) newValue;
            case Mode.PAIR_DIFF:
                // Requires both Pair equality and equal int values of the first components, so
                // each first component must be a Number or the cast fails.
                return ((Pair) oldValue).equals(((Pair) newValue))
                        && ((Number) ((Pair) oldValue).getFirst()).intValue() == ((Number) ((Pair) newValue).getFirst()).intValue();
            case Mode.CONFIG_CONVERSATION_DIFF:
                // Requires the same object and the same description reference, both tested with
                // ==.
                return (TypeViewConversation) oldValue == (TypeViewConversation) newValue
                        && ((TypeViewConversation) oldValue).getDescription() == ((TypeViewConversation) newValue).getDescription();
            case Mode.IMAGE_MODEL_DIFF:
                return ((ImageModel) oldValue).equals((ImageModel) newValue) && (((ImageModel) oldValue).l == ((ImageModel) newValue).l);
            case Mode.ITEM_AI_DIFF:
                return ((ItemAIModel) oldValue).equals((ItemAIModel) newValue);
            case Mode.EXPANDABLE_GROUP_DIFF:
                return ((ExpandableGroup) oldValue).equals((ExpandableGroup) newValue);
            case Mode.FAVORITE_PROXY_DIFF:
                // Besides equals, the favorite id must also match, so two equal proxies with
                // different ids count as changed.
                return ((FavoriteProxy) oldValue).equals(((FavoriteProxy) newValue)) && ((((FavoriteProxy) oldValue).getIdFavorite() == ((FavoriteProxy) newValue).getIdFavorite()));
            case Mode.ID_HOLDER_ITEM_DIFF:
                // Same pattern as the favorite case: equality and a matching id are both required.
                return ((IdModelHolder) oldValue).equals(((IdModelHolder) newValue)) && (((IdModelHolder) oldValue).getIdModel() == ((IdModelHolder) newValue).getIdModel());
            case Mode.FILE_MODEL_ITEM_DIFF:
                // Intrinsics.areEqual is null-safe, so a null uri on both sides passes this step
                // before full equality is checked.
                return Intrinsics.areEqual(((DetailFileModel) oldValue).getUri(), ((DetailFileModel) newValue).getUri()) &&
                        ((DetailFileModel) oldValue).equals(((DetailFileModel) newValue));
            case Mode.BASE_CURSOR_ITEM_DIFF:
                return ((BaseCursorModel) oldValue).c() == ((BaseCursorModel) newValue).c() && (((BaseCursorModel) oldValue).k == ((BaseCursorModel) newValue).k);
            default:
                // Mode 15 and any unknown mode land here.
                return ((SelectableItem) oldValue).equals((SelectableItem) newValue);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldValue, Object newValue) {
        switch (this.mode) {
            case Mode.PHRASE_DETAIL_DIFF:
                return ((PhraseDetailModel) oldValue).getStringId() == ((PhraseDetailModel) newValue).getStringId();
            case Mode.PHRASE_DIFF:
                return Intrinsics.areEqual(((PhraseModel) oldValue).getTitle(), ((PhraseModel) newValue).getTitle());
            case Mode.LANGUAGE_DIFF:
                return Intrinsics.areEqual(((LanguageModel) oldValue).getCode(), ((LanguageModel) newValue).getCode());
            case Mode.APP_LANGUAGE_DIFF:
                return Intrinsics.areEqual(((AppLanguage) oldValue).getLanguageName(), ((AppLanguage) newValue).getLanguageName());
            case Mode.SEARCH_PHRASE_DIFF:
                return ((SearchPhraseProxy) oldValue).equals(((SearchPhraseProxy) newValue));
            case Mode.TONE_MODE_DIFF:
                // Same test as the contents check, so tone items that match here never report a
                // content change.
                return (ToneMode) oldValue == (ToneMode) newValue;
            case Mode.PAIR_DIFF:
                // Pairs that fail equality here never reach the extra first-component check in
                // areContentsTheSame.
                return ((Pair) oldValue).equals(((Pair) newValue));
            case Mode.CONFIG_CONVERSATION_DIFF:
                return (TypeViewConversation) oldValue == (TypeViewConversation) newValue;
            case Mode.IMAGE_MODEL_DIFF:
                return ((ImageModel) oldValue).equals((ImageModel) newValue);
            case Mode.ITEM_AI_DIFF:
                return ((ItemAIModel) oldValue).getId() == ((ItemAIModel) newValue).getId();
            case Mode.EXPANDABLE_GROUP_DIFF:
                return Intrinsics.areEqual(((ExpandableGroup) oldValue).getTitle(), ((ExpandableGroup) newValue).getTitle());
            case Mode.FAVORITE_PROXY_DIFF:
                return ((FavoriteProxy) oldValue).equals(((FavoriteProxy) newValue));
            case Mode.ID_HOLDER_ITEM_DIFF:
                return ((IdModelHolder) oldValue).equals(((IdModelHolder) newValue));
            case Mode.FILE_MODEL_ITEM_DIFF:
                return ((DetailFileModel) oldValue).equals(((DetailFileModel) newValue));
            case Mode.BASE_CURSOR_ITEM_DIFF:
                return ((BaseCursorModel) oldValue).c() == ((BaseCursorModel) newValue).c();
            default:
                // Rows match on id alone, so a row whose selection flips stays the same row and
                // goes on to the contents and payload checks.
                return ((SelectableItem) oldValue).id == ((SelectableItem) newValue).id;
        }
    }

    @Override
    public Object getChangePayload(Object oldValue, Object newValue) {
        switch (this.mode) {
            case Mode.PHRASE_DETAIL_DIFF: {
                PhraseDetailModel oldModel = (PhraseDetailModel) oldValue;
                PhraseDetailModel newModel = (PhraseDetailModel) newValue;

                final String PAYLOAD_UPDATE_EXPAND = "PAYLOAD_UPDATE_EXPAND";
                final String PAYLOAD_UPDATE_TEXT = "PAYLOAD_UPDATE_TEXT";
                final String PAYLOAD_UPDATE_TEXT_EXPAND = "PAYLOAD_UPDATE_TEXT_EXPAND";

                // Checked first so a change to both fields yields the combined marker. For
                // example, text a→b with expanded false→true gives PAYLOAD_UPDATE_TEXT_EXPAND,
                // text alone gives PAYLOAD_UPDATE_TEXT, and expansion alone gives
                // PAYLOAD_UPDATE_EXPAND.
                if (!Intrinsics.areEqual(oldModel.getTranslateText(), newModel.getTranslateText()) && (oldModel.isExpanded() != newModel.isExpanded())) {
                    return PAYLOAD_UPDATE_TEXT_EXPAND;
                }
                if (!Intrinsics.areEqual(oldModel.getTranslateText(), newModel.getTranslateText())) {
                    return PAYLOAD_UPDATE_TEXT;
                }
                if (oldModel.isExpanded() != newModel.isExpanded()) {
                    return PAYLOAD_UPDATE_EXPAND;
                }
                // Neither tracked field differs, so the change lies elsewhere and the row is fully
                // rebound.
                return null;
            }
            case Mode.EXPANDABLE_GROUP_DIFF: {
                ExpandableGroup oldGroup = (ExpandableGroup) oldValue;
                ExpandableGroup newGroup = (ExpandableGroup) newValue;

                final String PAYLOAD_UPDATE_EXPANDED = "PAYLOAD_UPDATE_EXPANDED";
                final String PAYLOAD_UPDATE_SELECTED = "PAYLOAD_UPDATE_SELECTED";

                // Collects independent markers, so one update can carry both the expanded and the
                // selected change.
                List<String> payloads = new ArrayList<>();

                if (oldGroup.getExpanded() != newGroup.getExpanded()) {
                    payloads.add(PAYLOAD_UPDATE_EXPANDED);
                }

                // ids of the selected items, in order
                List<GroupChild> selectedOld = new ArrayList<>();
                for (Object item : (Iterable) oldGroup.getItems()) {
                    if (((GroupChild) item).getSelected()) {
                        selectedOld.add((GroupChild) item);
                    }
                }
                // collectionSizeOrDefault presizes the list to the size of selectedOld.
                List<Object> itemsSelectedOld = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedOld, 10));
                for (GroupChild item : selectedOld) {
                    itemsSelectedOld.add(item.getCode());
                }

                List<GroupChild> selectedNew = new ArrayList<>();
                for (Object item : (Iterable) newGroup.getItems()) {
                    if (((GroupChild) item).getSelected()) {
                        selectedNew.add((GroupChild) item);
                    }
                }
                List<Object> itemsSelectedNew = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedNew, 10));
                for (GroupChild item : selectedNew) {
                    itemsSelectedNew.add(item.getCode());
                }

                // List equality depends on order: old selected codes [A, B] against new [B, A]
                // still add PAYLOAD_UPDATE_SELECTED. Nothing selected on either side gives two
                // empty lists and no marker.
                if (!itemsSelectedOld.equals(itemsSelectedNew)) {
                    payloads.add(PAYLOAD_UPDATE_SELECTED);
                }
                // Yields null rather than an empty list when nothing tracked changed.
                return !payloads.isEmpty() ? payloads : null;
            }
            case Mode.SEARCH_PHRASE_DIFF: {
                SearchPhraseProxy oldModel = (SearchPhraseProxy) oldValue;
                SearchPhraseProxy newModel = (SearchPhraseProxy) newValue;

                final String PAYLOAD_UPDATE_EXPAND = "PAYLOAD_UPDATE_EXPAND";

                // A value left null marks an entry that is not a PhraseDetailModel.
                Boolean isExpandedFirst = null;
                Boolean isExpandedSecond = null;

                if (oldModel instanceof PhraseDetailModel) {
                    isExpandedFirst = ((PhraseDetailModel) oldModel).isExpanded();
                }
                if (newModel instanceof PhraseDetailModel) {
                    isExpandedSecond = ((PhraseDetailModel) newModel).isExpanded();
                }
                // Example: old expanded true and new expanded false gives PAYLOAD_UPDATE_EXPAND.
                // If neither entry is a PhraseDetailModel, both stay null and the result is null.
                // If only one is, null against true or false also yields the marker.
                return Intrinsics.areEqual(isExpandedFirst, isExpandedSecond) ? null : PAYLOAD_UPDATE_EXPAND;
            }

            case Mode.SELECTABLE_ITEM: {
                SelectableItem oldModel = (SelectableItem) oldValue;
                SelectableItem newModel = (SelectableItem) newValue;
                List<String> payloads = new ArrayList<>();
                final String PAYLOAD_UPDATE_SELECTED = "PAYLOAD_UPDATE_SELECTED";

                // Only the selected flag is tracked; any other difference gives null and a full
                // rebind.
                if (oldModel.selected != newModel.selected) {
                    payloads.add(PAYLOAD_UPDATE_SELECTED);
                }
                return !payloads.isEmpty() ? payloads : null;
            }
            default: {
                // The base ItemCallback returns null here, so these modes always rebind the whole
                // row on change.
                return super.getChangePayload(oldValue, newValue);
            }
        }
    }

    // Kinds of items this callback compares
    private static final class Mode {
        public static final int PHRASE_DETAIL_DIFF = 0;
        public static final int PHRASE_DIFF = 1;
        public static final int LANGUAGE_DIFF = 2;
        public static final int APP_LANGUAGE_DIFF = 3;
        public static final int SEARCH_PHRASE_DIFF = 4;
        public static final int TONE_MODE_DIFF = 5;
        public static final int PAIR_DIFF = 6;
        public static final int CONFIG_CONVERSATION_DIFF = 7;
        public static final int IMAGE_MODEL_DIFF = 8;
        public static final int ITEM_AI_DIFF = 9;
        public static final int EXPANDABLE_GROUP_DIFF = 10;
        public static final int FAVORITE_PROXY_DIFF = 11;
        public static final int ID_HOLDER_ITEM_DIFF = 12;
        public static final int FILE_MODEL_ITEM_DIFF = 13;
        public static final int BASE_CURSOR_ITEM_DIFF = 14;
        /**
         * Has no case in the two comparison methods and reaches their default SelectableItem
         * branch.
         */
        public static final int SELECTABLE_ITEM = 15;
    }
}
