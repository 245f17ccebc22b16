/*
 * Death callback that runs when a session's remote binder dies and undoes the link-to-death for
 * that session in the service's mDeathRecipientMap. The work runs while holding the map's monitor,
 * so it cannot interleave with other code that synchronizes on that map.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.browser.customtabs.CustomTabsService;

import java.util.NoSuchElementException;

public final class ServiceDeathRecipient implements IBinder.DeathRecipient
{
    public final CustomTabsServiceHolder serviceHolder;
    public final CustomTabsSessionToken sessionToken;
    
    @Override
    public final void binderDied() {
        final CustomTabsServiceHolder serviceHolder = this.serviceHolder;
        final CustomTabsSessionToken sessionToken = this.sessionToken;
        final CustomTabsService service = serviceHolder.service;
        try {
            synchronized (service.mDeathRecipientMap) {
                final IInterface session = sessionToken.session;
                IBinder asBinder;
                if (session == null) {
                    asBinder = null;
                }
                else {
                    asBinder = session.asBinder();
                }
                // A token with no session, or a session with no binder, leaves the map untouched.
                if (asBinder == null) {
                    return;
                }
                // unlinkToDeath throws NoSuchElementException when that recipient is not linked;
                // the catch below then swallows it, and the remove step is skipped.
                asBinder.unlinkToDeath((IBinder.DeathRecipient)service.mDeathRecipientMap.get(asBinder), 0);
                service.mDeathRecipientMap.remove(asBinder);
            }
        }
        catch (NoSuchElementException ex) {}
    }
    
    public ServiceDeathRecipient(final CustomTabsServiceHolder serviceHolder, final CustomTabsSessionToken sessionToken) {
        this.serviceHolder = serviceHolder;
        this.sessionToken = sessionToken;
    }
}
