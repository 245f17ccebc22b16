package unnamed;

/**
 * Called when a consent info update fails, with the form error.
 */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdateFailure(ConsentFormError error);
}
