/*
 * A singleton Firebase object encoder whose encode never completes normally: a null value ends in
 * the NullPointerException raised by throw null, and any other value ends in a ClassCastException.
 * The static block builds a clientMetrics field descriptor without keeping it.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    // Any non-null value is rejected as being of the wrong type.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ((ObjectEncoderContext) obj2).getClass();
            throw null;
        }
        throw new ClassCastException();
    }
}
