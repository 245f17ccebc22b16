/*
 * Contract for showing a dialog on a given Activity with a caller-supplied ConsentListener.
 */
package unnamed;

import android.app.Activity;

public interface DialogPresenter {
    void show(Activity activity, ConsentListener listener);
}
