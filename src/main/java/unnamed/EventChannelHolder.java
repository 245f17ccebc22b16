package unnamed;

import com.raltevo.all.language.translate.camera.voice.utils.EventChannel_Factory;

/** The shared instance of EventChannel_Factory (Dagger's InstanceHolder). */
public final class EventChannelHolder {
    public static final EventChannel_Factory INSTANCE = new EventChannel_Factory();

    private EventChannelHolder() {
    }
}
