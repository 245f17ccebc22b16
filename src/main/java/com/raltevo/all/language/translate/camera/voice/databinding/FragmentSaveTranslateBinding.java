/*
 * Connects the views of the fragment_save_translate layout to typed fields, so callers do not have
 * to look them up by ID again. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or calls bind directly on a root it already inflated. bind checks five
 * child IDs in a fixed order. It either builds the binding or throws, naming the first ID it could
 * not find. The root must be a LinearLayout, because bind casts it to that type.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout fragment_save_translate.xml, written by hand in the form the build tools generate. */
public final class FragmentSaveTranslateBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. When the instance comes from bind, every public field below is
     * a view found under this root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final TextView btnHistory;

    @NonNull
    public final TextView btnConversation;

    @NonNull
    public final TextView tvClear;

    /**
     * Stores the views as given and does not check them. bind is the path that confirms each view
     * exists before calling this.
     */
    public FragmentSaveTranslateBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull ImageView imvBack, @NonNull TextView btnHistory, @NonNull TextView btnConversation, @NonNull TextView tvClear) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.imvBack = imvBack;
        this.btnHistory = btnHistory;
        this.btnConversation = btnConversation;
        this.tvClear = tvClear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSaveTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach. With a null parent, the root gets
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSaveTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attach is false, so the inflater can use the parent to make the
        // root's layout params without adding the root to it. The add happens below, and only when
        // asked. If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_save_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSaveTranslateBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to one shared error path. id is set
        // before each lookup, so after a break it holds the missing ID. The lookups run in the
        // order viewPager, imvBack, btnHistory, btnConversation, tvClear, so when several views
        // are missing only the first is reported.
        missingId: {
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.imvBack;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }
            id = R.id.btnHistory;
            TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnHistory == null) {
                break missingId;
            }
            id = R.id.btnConversation;
            TextView btnConversation = ViewBindings.findChildViewById(rootView, id);
            if (btnConversation == null) {
                break missingId;
            }
            id = R.id.tvClear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentSaveTranslateBinding((LinearLayout) rootView, viewPager, imvBack, btnHistory, btnConversation, tvClear);
        }
        // getResourceName turns the int ID into its full resource name for the message. For
        // example, a missing tvClear is reported by its name, not by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
