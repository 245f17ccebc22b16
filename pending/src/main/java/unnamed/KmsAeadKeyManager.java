/*
 * Key manager callbacks for KmsAeadKey: parseKeyFormat decodes a serialized KmsAeadKeyFormat, and
 * createKey builds a key from a format.
 */
package unnamed;

import com.google.crypto.tink.proto.KmsAeadKey;
import com.google.crypto.tink.proto.KmsAeadKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KmsAeadKeyManager extends BaseTinkException {
    @Override
    public final KeyProto createKey(KeyProto keyProto) {
        KmsAeadKeyFormat kmsAeadKeyFormat = (KmsAeadKeyFormat) keyProto;
        // The format becomes the key's params unchanged and the version is fixed at 0; no other
        // field is set.
        return (KmsAeadKey) KmsAeadKey.newBuilder().setParams(kmsAeadKeyFormat).setVersion(0).build();
    }

    @Override
    public final KeyProto parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
        // Bytes that are not a valid format throw InvalidProtocolBufferException.
        return KmsAeadKeyFormat.parseFrom(byteString, ExtensionRegistryHolder2.getRegistry());
    }

    @Override
    public final void validateKeyFormat(KeyProto keyProto) {
        // Only the type of the format is checked.
        KmsAeadKeyFormat kmsAeadKeyFormat = (KmsAeadKeyFormat) keyProto;
    }

    public KmsAeadKeyManager(Object o, int i) {
        super(o, i);
    }
}
