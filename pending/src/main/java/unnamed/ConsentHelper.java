/*
 * Declares two consent operations: whether ads may be requested now, and a consent info update
 * that reports through a success callback or a failure listener.
 */
package unnamed;

import android.app.Activity;

public interface ConsentHelper {

    boolean canRequestAds();

    void requestConsentInfoUpdate(
            final Activity activity,
            final ConsentRequestParams params,
            final ConsentSuccessCallback successCallback,
            final ConsentInfoUpdateListener failureListener);
}
