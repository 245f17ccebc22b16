/*
 * Builds the XChaCha20-Poly1305 key wiring once, at class load. It also maps protobuf
 * OutputPrefixType values to this code's OutputPrefix variants. The registry and the template
 * factory share one ConfigRef built from the key's type URL, while the serializer and the manager
 * factory are keyed by the parameters and key-data classes.
 */
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public abstract class XChaCha20Templates {
    public static final KeyTypeSerializer keyTypeManager;
    public static final KeyTypeRegistry keyTypeRegistry;
    public static final KeyManagerFactory2 keyManagerFactory;
    public static final KeyTemplateFactory keyTemplateFactory;

    static {
        ConfigRef configRef = TypeUrlEncoder.encode("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        keyTypeManager = new KeyTypeSerializer(XChaCha20Poly1305Params.class);
        keyTypeRegistry = new KeyTypeRegistry(configRef);
        keyManagerFactory = new KeyManagerFactory2(XChaCha20Poly1305KeyData.class);
        KeyParsingFunction primitives = new KeyParsingFunction(20);
        keyTemplateFactory = new KeyTemplateFactory(configRef, primitives);
    }

    /**
     * TINK stays TINK, CRUNCHY and LEGACY both become CRUNCHY, RAW becomes NO_PREFIX, and any
     * other constant throws GeneralSecurityException carrying its numeric value.
     */
    public static OutputPrefix toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return OutputPrefix.TINK;
            case CRUNCHY:
            case LEGACY:
                return OutputPrefix.CRUNCHY;
            case RAW:
                return OutputPrefix.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
