package unnamed;

import android.view.View;

public interface WindowInsetsListener {

	/**
	 * Gets the view, its insets and the initial padding, and returns an insets holder.
	 */
	WindowInsetsHolder onApplyWindowInsets(View v, WindowInsetsHolder insets,
										   InitialPadding initialPadding);
}
