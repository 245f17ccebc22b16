/*
 * Builds the shared registry objects for HMAC keys, keyed by the HMAC key type URL, and converts
 * Tink protobuf enums for output prefix and hash type into this code's HmacHashType and HmacHash
 * constants. The static block runs once, on class load. The same typeUrl reference goes to both
 * the registry and the template factory.
 */
package unnamed;

import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public abstract class HmacProtoConverter
{
    public static final KeyTypeManager KEY_TYPE_MANAGER;
    public static final KeyTypeRegistry KEY_TYPE_REGISTRY;
    public static final KeyManagerFactory2 KEY_MANAGER_FACTORY;
    public static final KeyTemplateFactory KEY_TEMPLATE_FACTORY;
    
    static {
        final ConfigRef typeUrl = TypeUrls.toConfigRef("type.googleapis.com/google.crypto.tink.HmacKey");
        KEY_TYPE_MANAGER = new KeyTypeManager(HmacParameters.class);
        KEY_TYPE_REGISTRY = new KeyTypeRegistry(typeUrl);
        KEY_MANAGER_FACTORY = new KeyManagerFactory2(SourceConfigHolder.class);
        KEY_TEMPLATE_FACTORY = new KeyTemplateFactory(typeUrl, new HmacKeyParser(1));
    }
    
    /**
     * Maps each known prefix to the constant with the same name. Any other value, such as
     * UNKNOWN_PREFIX, throws GeneralSecurityException carrying its protobuf number, and a null
     * argument fails in the switch with NullPointerException.
     */
    public static HmacHashType convertOutputPrefix(final OutputPrefixType obj) throws GeneralSecurityException {
        switch (obj) {
            case CRUNCHY: {
                return HmacHashType.CRUNCHY;
            }
            case TINK: {
                return HmacHashType.TINK;
            }
            case LEGACY: {
                return HmacHashType.LEGACY;
            }
            case RAW: {
                return HmacHashType.RAW;
            }
            default: {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + obj.getNumber());
            }
        }
    }
    
    /**
     * Follows the same pattern for hashes: SHA1 through SHA512 map by name, and anything else,
     * such as UNKNOWN_HASH, is rejected.
     */
    public static HmacHash convertHashType(final HashType obj) throws GeneralSecurityException {
        switch (obj) {
            case SHA1: {
                return HmacHash.SHA1;
            }
            case SHA224: {
                return HmacHash.SHA224;
            }
            case SHA256: {
                return HmacHash.SHA256;
            }
            case SHA384: {
                return HmacHash.SHA384;
            }
            case SHA512: {
                return HmacHash.SHA512;
            }
            default: {
                throw new GeneralSecurityException("Unable to parse HashType: " + obj.getNumber());
            }
        }
    }
}
