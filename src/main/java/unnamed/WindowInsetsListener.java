/*
 * Callback that takes a view, its window insets and a ViewUtils.RelativePadding, and returns a
 * WindowInsetsCompat.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public interface WindowInsetsListener {

	WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets,
										   ViewUtils.RelativePadding initialPadding);
}
