package unnamed;

import android.app.Application;
import android.os.MessageQueue;

/** Once the main thread is idle, keeps the app locale across configuration changes. */
public final class IdleLocaleHandler implements MessageQueue.IdleHandler {
    public final Application application;

    public IdleLocaleHandler(Application application) { this.application = application; }

    @Override
    public boolean queueIdle() {
        application.registerComponentCallbacks(new LocaleConfigListener(application));
        return false;
    }
}
