/*
 * Declares a protobuf-lite message with one field, set from zbuf.zby(). A static block creates the
 * shared default instance and registers it with zbuf.zbD, and zbb answers the runtime's numbered
 * requests using that instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage2 extends zbuf implements zbvn {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    // Message field, accessed by the protobuf runtime through reflection.
    private zbun zbd = zbuf.zby();

    static {
        ProtoMessage2 instance;
        DEFAULT_INSTANCE = instance = new ProtoMessage2();
        // Registering in the static initializer ensures the default instance exists before any
        // request reaches zbb.
        zbuf.zbD(ProtoMessage2.class, instance);
    }

    @Override
    public final Object zbb(int n, Object object, Object object2) {
        // The code is shifted down by one. Code 1 returns byte 1, 3 the zbA result, 4 a new empty
        // message, 5 a factory bound to the default instance, and 6 the default instance; 2, 7 and
        // any other code give null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoInstanceFactory(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 2: {
                Object[] objects = new Object[]{"", ProtoSchema.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
