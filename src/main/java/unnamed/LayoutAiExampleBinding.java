package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout layout_example_ai.xml, written by hand in the form the build tools generate. */
public final class LayoutAiExampleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnExample;

    @NonNull
    public final TextView btnSynonyms;

    @NonNull
    public final LinearLayoutCompat llExamples;

    @NonNull
    public final LinearLayoutCompat llSynonyms;

    @NonNull
    public final RecyclerView rclAntonyms;

    @NonNull
    public final RecyclerView rclExample;

    @NonNull
    public final RecyclerView rclSynonyms;

    @NonNull
    public final ShimmerFrameLayout shimmerAntonyms;

    @NonNull
    public final ShimmerFrameLayout shimmerExamples;

    @NonNull
    public final ShimmerFrameLayout shimmerSynonyms;

    public LayoutAiExampleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExample, @NonNull TextView btnSynonyms, @NonNull LinearLayoutCompat llExamples, @NonNull LinearLayoutCompat llSynonyms, @NonNull RecyclerView rclAntonyms, @NonNull RecyclerView rclExample, @NonNull RecyclerView rclSynonyms, @NonNull ShimmerFrameLayout shimmerAntonyms, @NonNull ShimmerFrameLayout shimmerExamples, @NonNull ShimmerFrameLayout shimmerSynonyms) {
        this.rootView = rootView;
        this.btnExample = btnExample;
        this.btnSynonyms = btnSynonyms;
        this.llExamples = llExamples;
        this.llSynonyms = llSynonyms;
        this.rclAntonyms = rclAntonyms;
        this.rclExample = rclExample;
        this.rclSynonyms = rclSynonyms;
        this.shimmerAntonyms = shimmerAntonyms;
        this.shimmerExamples = shimmerExamples;
        this.shimmerSynonyms = shimmerSynonyms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAiExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAiExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_example_ai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAiExampleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnExample;
            TextView btnExample = ViewBindings.findChildViewById(rootView, id);
            if (btnExample == null) {
                break missingId;
            }
            id = R.id.btnSynonyms;
            TextView btnSynonyms = ViewBindings.findChildViewById(rootView, id);
            if (btnSynonyms == null) {
                break missingId;
            }
            id = R.id.llExamples;
            LinearLayoutCompat llExamples = ViewBindings.findChildViewById(rootView, id);
            if (llExamples == null) {
                break missingId;
            }
            id = R.id.llSynonyms;
            LinearLayoutCompat llSynonyms = ViewBindings.findChildViewById(rootView, id);
            if (llSynonyms == null) {
                break missingId;
            }
            id = R.id.rclAntonyms;
            RecyclerView rclAntonyms = ViewBindings.findChildViewById(rootView, id);
            if (rclAntonyms == null) {
                break missingId;
            }
            id = R.id.rclExample;
            RecyclerView rclExample = ViewBindings.findChildViewById(rootView, id);
            if (rclExample == null) {
                break missingId;
            }
            id = R.id.rclSynonyms;
            RecyclerView rclSynonyms = ViewBindings.findChildViewById(rootView, id);
            if (rclSynonyms == null) {
                break missingId;
            }
            id = R.id.shimmerAntonyms;
            ShimmerFrameLayout shimmerAntonyms = ViewBindings.findChildViewById(rootView, id);
            if (shimmerAntonyms == null) {
                break missingId;
            }
            id = R.id.shimmerExamples;
            ShimmerFrameLayout shimmerExamples = ViewBindings.findChildViewById(rootView, id);
            if (shimmerExamples == null) {
                break missingId;
            }
            id = R.id.shimmerSynonyms;
            ShimmerFrameLayout shimmerSynonyms = ViewBindings.findChildViewById(rootView, id);
            if (shimmerSynonyms == null) {
                break missingId;
            }
            return new LayoutAiExampleBinding((LinearLayout) rootView, btnExample, btnSynonyms, llExamples, llSynonyms, rclAntonyms, rclExample, rclSynonyms, shimmerAntonyms, shimmerExamples, shimmerSynonyms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
