// Shared part of the ad-network stand-ins (not served by any registry): shows a plain placeholder
// ad over an activity's content, with a close button that removes it again.
package stubs.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderAdScreen {
    /** Tag of the overlay view, so that a test can find the shown ad. */
    public static final String TAG = "placeholder_ad";
    /** Tag of the overlay's close button. */
    public static final String CLOSE_TAG = "placeholder_ad_close";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAdScreen() {
    }

    /** Runs the task on the main thread after the current one, as the networks' callbacks come. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /**
     * Shows the placeholder over the activity. onShown runs once it is attached; onClosed once the
     * close button has removed it. A finishing activity gets nothing shown and onFailed runs.
     */
    public static boolean show(Activity activity, String label, Runnable onShown, Runnable onClosed, Runnable onFailed) {
        if (activity == null || activity.isFinishing()) {
            if (onFailed != null) post(onFailed);
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            if (onFailed != null) post(onFailed);
            return false;
        }
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setTag(TAG);
        overlay.setBackgroundColor(Color.WHITE);
        overlay.setClickable(true);
        TextView text = new TextView(activity);
        text.setText(label);
        overlay.addView(text, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button close = new Button(activity);
        close.setTag(CLOSE_TAG);
        close.setText("Close");
        close.setOnClickListener((View v) -> {
            ViewGroup parent = (ViewGroup) overlay.getParent();
            if (parent != null) {
                parent.removeView(overlay);
                if (onClosed != null) onClosed.run();
            }
        });
        overlay.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        content.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (onShown != null) onShown.run();
        return true;
    }

    /** A plain placeholder view for banner and native slots. */
    public static TextView bannerView(android.content.Context context, String label) {
        TextView view = new TextView(context);
        view.setTag(TAG);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
