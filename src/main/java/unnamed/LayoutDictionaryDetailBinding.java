/*
 * Turns the dictionary detail layout into an object holding a LinearLayout root and thirteen named
 * child views. Control flows one way: inflate(inflater) calls the three-argument inflate with no
 * parent, that inflates the layout and hands the root to bind, and bind finds each child by id and
 * passes them all to the constructor. bind either returns a binding with every view present or
 * throws, naming the first id in its lookup order that was not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout layout_dictionary_detail.xml, written by hand in the form the build tools generate. */
public final class LayoutDictionaryDetailBinding implements ViewBinding {
    /**
     * Private, so outside code reaches the root only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChipGroup chipGroupAntonyms;

    @NonNull
    public final ChipGroup chipGroupSynonym;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivSpeak;

    @NonNull
    public final TextView tvAntonyms;

    @NonNull
    public final TextView tvDefinition;

    @NonNull
    public final TextView tvDefinitionDetail;

    @NonNull
    public final TextView tvExamples;

    @NonNull
    public final TextView tvExamplesDetail;

    @NonNull
    public final TextView tvPartOfSpeech;

    @NonNull
    public final TextView tvPronunciation;

    @NonNull
    public final TextView tvSynonym;

    @NonNull
    public final TextView tvWord;

    public LayoutDictionaryDetailBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroupAntonyms, @NonNull ChipGroup chipGroupSynonym, @NonNull View divider, @NonNull ImageView ivSpeak, @NonNull TextView tvAntonyms, @NonNull TextView tvDefinition, @NonNull TextView tvDefinitionDetail, @NonNull TextView tvExamples, @NonNull TextView tvExamplesDetail, @NonNull TextView tvPartOfSpeech, @NonNull TextView tvPronunciation, @NonNull TextView tvSynonym, @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.chipGroupAntonyms = chipGroupAntonyms;
        this.chipGroupSynonym = chipGroupSynonym;
        this.divider = divider;
        this.ivSpeak = ivSpeak;
        this.tvAntonyms = tvAntonyms;
        this.tvDefinition = tvDefinition;
        this.tvDefinitionDetail = tvDefinitionDetail;
        this.tvExamples = tvExamples;
        this.tvExamplesDetail = tvExamplesDetail;
        this.tvPartOfSpeech = tvPartOfSpeech;
        this.tvPronunciation = tvPronunciation;
        this.tvSynonym = tvSynonym;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build LayoutParams from, so the root's
     * layout_ attributes are dropped until a later addView gives it params.
     */
    @NonNull
    public static LayoutDictionaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDictionaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when the caller asks to attach: with true, inflate would
        // return the parent rather than the layout root, and bind must receive the root. The
        // parent, when given, still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.layout_dictionary_detail, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here, before any
        // binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDictionaryDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so it keeps its value after a break and can name the
        // view that was not found.
        int id;
        missingId: {
            // Each step writes id before its lookup, so at a break id holds the failing one. If
            // tvExamples were absent, the first seven lookups pass, id is R.id.tvExamples at the
            // break, and the message names that resource.
            id = R.id.chipGroupAntonyms;
            // The generic result is cast to the declared type on assignment, so a view of another
            // class under this id throws ClassCastException instead of the missing-view error.
            ChipGroup chipGroupAntonyms = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupAntonyms == null) {
                break missingId;
            }
            id = R.id.chipGroupSynonym;
            ChipGroup chipGroupSynonym = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupSynonym == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.ivSpeak;
            ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeak == null) {
                break missingId;
            }
            id = R.id.tvAntonyms;
            TextView tvAntonyms = ViewBindings.findChildViewById(rootView, id);
            if (tvAntonyms == null) {
                break missingId;
            }
            id = R.id.tvDefinition;
            TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
            if (tvDefinition == null) {
                break missingId;
            }
            id = R.id.tvDefinitionDetail;
            TextView tvDefinitionDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDefinitionDetail == null) {
                break missingId;
            }
            id = R.id.tvExamples;
            TextView tvExamples = ViewBindings.findChildViewById(rootView, id);
            if (tvExamples == null) {
                break missingId;
            }
            id = R.id.tvExamplesDetail;
            TextView tvExamplesDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvExamplesDetail == null) {
                break missingId;
            }
            id = R.id.tvPartOfSpeech;
            TextView tvPartOfSpeech = ViewBindings.findChildViewById(rootView, id);
            if (tvPartOfSpeech == null) {
                break missingId;
            }
            id = R.id.tvPronunciation;
            TextView tvPronunciation = ViewBindings.findChildViewById(rootView, id);
            if (tvPronunciation == null) {
                break missingId;
            }
            id = R.id.tvSynonym;
            TextView tvSynonym = ViewBindings.findChildViewById(rootView, id);
            if (tvSynonym == null) {
                break missingId;
            }
            id = R.id.tvWord;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutDictionaryDetailBinding((LinearLayout) rootView, chipGroupAntonyms, chipGroupSynonym, divider, ivSpeak, tvAntonyms, tvDefinition, tvDefinitionDetail, tvExamples, tvExamplesDetail, tvPartOfSpeech, tvPronunciation, tvSynonym, tvWord);
        }
        // Reached only through a break; getResourceName gives the id in package:type/name form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
