/*
 * Callback that receives the FormError when a consent information update fails.
 */
package unnamed;

import com.google.android.ump.FormError;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdateFailure(FormError error);
}
