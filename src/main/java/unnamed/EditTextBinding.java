package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout item_edit_text_translator.xml, written by hand in the form the build tools generate. */
public final class EditTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView btnClear;

    @NonNull
    public final TextView btnCopy;

    @NonNull
    public final ImageView btnSpeak;

    @NonNull
    public final TextView lbTextCount;

    @NonNull
    public final LinearLayout llDetectLanguage;

    @NonNull
    public final TextView textLimitSnack;

    @NonNull
    public final TextView tvLanguageDetect;

    @NonNull
    public final TextView tvLanguageFrom;

    public EditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull TextView btnClear, @NonNull TextView btnCopy, @NonNull ImageView btnSpeak, @NonNull TextView lbTextCount, @NonNull LinearLayout llDetectLanguage, @NonNull TextView textLimitSnack, @NonNull TextView tvLanguageDetect, @NonNull TextView tvLanguageFrom) {
        this.rootView = rootView;
        this.editText = editText;
        this.btnClear = btnClear;
        this.btnCopy = btnCopy;
        this.btnSpeak = btnSpeak;
        this.lbTextCount = lbTextCount;
        this.llDetectLanguage = llDetectLanguage;
        this.textLimitSnack = textLimitSnack;
        this.tvLanguageDetect = tvLanguageDetect;
        this.tvLanguageFrom = tvLanguageFrom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_edit_text_translator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.btnClear;
            TextView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }
            id = R.id.btnCopy;
            TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }
            id = R.id.btnSpeak;
            ImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeak == null) {
                break missingId;
            }
            id = R.id.lbTextCount;
            TextView lbTextCount = ViewBindings.findChildViewById(rootView, id);
            if (lbTextCount == null) {
                break missingId;
            }
            id = R.id.llDetectLanguage;
            LinearLayout llDetectLanguage = ViewBindings.findChildViewById(rootView, id);
            if (llDetectLanguage == null) {
                break missingId;
            }
            id = R.id.textLimitSnack;
            TextView textLimitSnack = ViewBindings.findChildViewById(rootView, id);
            if (textLimitSnack == null) {
                break missingId;
            }
            id = R.id.tvLanguageDetect;
            TextView tvLanguageDetect = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageDetect == null) {
                break missingId;
            }
            id = R.id.tvLanguageFrom;
            TextView tvLanguageFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageFrom == null) {
                break missingId;
            }
            return new EditTextBinding((LinearLayout) rootView, editText, btnClear, btnCopy, btnSpeak, lbTextCount, llDetectLanguage, textLimitSnack, tvLanguageDetect, tvLanguageFrom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
