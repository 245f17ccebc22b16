/*
 * Identifies a custom tabs session by a callback binder, a PendingIntent or both, and the
 * constructor rejects a token that has neither. Equality prefers the PendingIntent: two tokens
 * with intents compare those intents, and a token with one is never equal to a token without. Only
 * when neither has an intent are the session binders compared. hashCode makes the same choice, so
 * equal tokens hash alike. If the binder comparison meets a null session, throwIllegalStateMessage
 * is called, and the false or 0 after it is returned only if that call returns.
 */
package unnamed;

import android.support.customtabs.ICustomTabsCallback;

import android.app.PendingIntent;

public final class CustomTabsSessionToken {
    public final PendingIntent pendingIntent;
    public final ICustomTabsCallback session;

    public CustomTabsSessionToken(ICustomTabsCallback session, PendingIntent callback) {
        if (session == null && callback == null) {
            ThrowUtils.throwIllegalStateMessage("CustomTabsSessionToken must have either a session id or a callback (or both).");
            throw null;
        }
        this.session = session;
        this.pendingIntent = callback;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof CustomTabsSessionToken)) {
            return false;
        }
        CustomTabsSessionToken that = (CustomTabsSessionToken) o;
        if ((this.pendingIntent == null) == (that.pendingIntent == null)) {
            PendingIntent pendingIntent2 = this.pendingIntent;
            if (pendingIntent2 != null) {
                return pendingIntent2.equals(that.pendingIntent);
            }
        } else {
            return false;
        }
        if (this.session == null) {
            ThrowUtils.throwIllegalStateMessage("CustomTabSessionToken must have valid binder or pending session");
            return false;
        } else if (that.session != null) {
            return this.session.asBinder().equals(that.session.asBinder());
        } else {
            ThrowUtils.throwIllegalStateMessage("CustomTabSessionToken must have valid binder or pending session");
            return false;
        }
    }

   public final int hashCode() {
        PendingIntent pendingIntent = this.pendingIntent;
        if (pendingIntent != null) {
            return pendingIntent.hashCode();
        }
        ICustomTabsCallback session = this.session;
        if (session != null) {
            return session.asBinder().hashCode();
        }
        ThrowUtils.throwIllegalStateMessage("CustomTabSessionToken must have valid binder or pending session");
        return 0;
    }
}
