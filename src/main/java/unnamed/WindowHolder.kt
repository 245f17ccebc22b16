package unnamed

import android.content.Context
import android.view.WindowManager

/** The app's window manager, looked up once on first use. */
object WindowHolder {
    @JvmField
    val windowManager: Lazy<WindowManager> = lazy {
        App.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
}
