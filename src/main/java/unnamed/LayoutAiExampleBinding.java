/*
 * Keeps the views of the AI examples card. Examples, synonyms and antonyms each get a RecyclerView
 * and a ShimmerFrameLayout. Examples and synonyms also get a LinearLayoutCompat and a TextView
 * button, while antonyms get neither. The constructor only stores the eleven views it is given,
 * with no lookup or null check, so the caller must find them in the matching layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of layout layout_example_ai.xml that LayoutAiExample looks up and keeps. */
public final class LayoutAiExampleBinding implements ViewBinding {
    /**
     * Private unlike the other views, so outside code reaches the card only through getRoot.
     */
    @NonNull
    private final CardView rootView;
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

    public LayoutAiExampleBinding(@NonNull CardView rootView, @NonNull TextView btnExample, @NonNull TextView btnSynonyms, @NonNull LinearLayoutCompat llExamples, @NonNull LinearLayoutCompat llSynonyms, @NonNull RecyclerView rclAntonyms, @NonNull RecyclerView rclExample, @NonNull RecyclerView rclSynonyms, @NonNull ShimmerFrameLayout shimmerAntonyms, @NonNull ShimmerFrameLayout shimmerExamples, @NonNull ShimmerFrameLayout shimmerSynonyms) {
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

    /**
     * Narrows the ViewBinding return type from View to CardView, so callers can use card methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
