// Short toasts of a string resource, shown on the app's context.
package unnamed

import android.widget.Toast

object ToastUtils {
    @JvmStatic
    fun show(resId: Int) = Toast.makeText(App.getContext(), resId, Toast.LENGTH_SHORT).show()
}
