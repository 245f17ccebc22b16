/*
 * Declares a message class on the zbuf base whose one default instance is created and handed to
 * zbuf.zbD when the class loads. zbb answers numbered requests with a byte 1, null, the schema
 * zbuf.zbA builds from the default instance and objs, a new empty message, a ProtoInstanceFactory
 * over the default, or the default itself.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage extends zbuf implements zbvn {

    private static final ProtoMessage DEFAULT_INSTANCE;

    // Field names are resolved reflectively by the message schema.
    private zbdg zbf;
    private int zbe;
    private int zbd;
    private ProtoLayout zbg;

    static {
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;

        zbuf.zbD(ProtoMessage.class, instance);
    }

    @Override
    public final Object zbb(int what, Object obj, Object obj2) {
        // Codes are shifted by one, so what = 1 selects case 0 and what = 6 returns
        // DEFAULT_INSTANCE; any code outside 1 to 6 gives null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;

            case 2: {
                Object[] objs = new Object[] {
                        "", "", ProtoDefaults.DEFAULT_VALUE, "", "",
                };

                return zbuf.zbA(
                        DEFAULT_INSTANCE,
                        "",
                        objs
                );
            }

            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoInstanceFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
