/*
 * Turns serialized HMAC key data into a key object and hands out an HMAC primitive when the FIPS
 * compatibility check allows it. It also forwards HTTP-JSON operation and image-annotation
 * requests to static stub helpers. The int kind, fixed at construction, picks which helper create
 * and extract call, so one instance serves one request shape. parseKey checks the type URL and the
 * proto version, then builds the parameters and the key in that order, because the key builder
 * takes the finished parameters.
 */
package unnamed;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.httpjson.PollingRequestFactory;
import com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.vision.v1.AsyncBatchAnnotateFilesRequest;
import com.google.cloud.vision.v1.AsyncBatchAnnotateImagesRequest;
import com.google.cloud.vision.v1.BatchAnnotateFilesRequest;
import com.google.cloud.vision.v1.BatchAnnotateImagesRequest;
import com.google.cloud.vision.v1.stub.HttpJsonImageAnnotatorStub;
import com.google.crypto.tink.config.internal.TinkFipsUtil$AlgorithmFipsCompatibility;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.longrunning.CancelOperationRequest;
import com.google.longrunning.DeleteOperationRequest;
import com.google.longrunning.GetOperationRequest;
import com.google.longrunning.ListOperationsRequest;
import com.google.longrunning.Operation;

import java.security.GeneralSecurityException;

/** Handles conversions of HmacKey-protos to HmacKeys. */
public final class HmacKeyParser
    implements KeyParser, KeyManager, FieldsExtractor, OperationSnapshotFactory, PollingRequestFactory {
  /**
   * Serialized data with any other type URL is rejected before its bytes are parsed.
   */
  private static final String KEY_TYPE = "type.googleapis.com/google.crypto.tink.HmacKey";
  private static final int VERSION = 0;
  public final int kind;

  public HmacKeyParser(int kind) {
    this.kind = kind;
  }

  @Override
  public Key parseKey(SerializedKeyData serializedKeyData)
      throws GeneralSecurityException {
    if (!serializedKeyData.typeUrl.equals(KEY_TYPE)) {
      ThrowUtils.throwIllegalArgumentMessage("Wrong type URL in call to HmacProtoSerialization.parseKey");
      return null;
    }
    HmacKey hmacKeyProto = null;
    try {
      hmacKeyProto =
          HmacKey.parseFrom(serializedKeyData.value, ExtensionRegistryHolder2.get());
      // GeneralSecurityException is not among the multi-catch's types, so a version mismatch
      // reaches the caller with this message rather than the generic parse failure.
      if (hmacKeyProto.getVersion() != VERSION) {
        throw new GeneralSecurityException("Only version 0 keys are accepted");
      }
      HmacParametersBuilder paramsBuilder = new HmacParametersBuilder(20, false);
      // Each field is cleared before it is set from the proto, and the variant starts at DEFAULT
      // before the one derived from the output prefix type replaces it.
      paramsBuilder.keySizeBytes = null;
      paramsBuilder.tagSizeBytes = null;
      paramsBuilder.hashType = null;
      paramsBuilder.variant = HmacVariant.DEFAULT;
      // The key size comes from the length of the actual key bytes, so a 32-byte key value gives
      // keySizeBytes 32.
      paramsBuilder.keySizeBytes = hmacKeyProto.getKeyValue().size();
      paramsBuilder.tagSizeBytes = hmacKeyProto.getParams().getTagSize();
      paramsBuilder.hashType = HmacProtoConverter.toHashType(hmacKeyProto.getParams().getHash());
      paramsBuilder.variant = HmacProtoConverter.toVariant(serializedKeyData.outputPrefixType);
      // Any IllegalArgumentException raised inside this try, whether by a converter or a builder,
      // is handled by the catch below.
      HmacParams parameters = paramsBuilder.build();
      HmacKeyBuilder keyBuilder = new HmacKeyBuilder(1, false);
      keyBuilder.keyBytes = null;
      keyBuilder.idRequirement = null;
      keyBuilder.parameters = parameters;
      byte[] keyValue = hmacKeyProto.getKeyValue().toByteArray();
      // ByteString.toByteArray returns a new array, so the key material does not share storage
      // with the proto.
      keyBuilder.keyBytes = new KeyMaterial(ByteArrays.wrap(keyValue), 4);
      keyBuilder.idRequirement = serializedKeyData.idRequirement;
      return keyBuilder.build();
    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
      // Malformed proto bytes and rejected parameter values both surface under this one message.
      CodecSupport.throwGeneralSecurity("Parsing HmacKey failed");
      return null;
    }
  }

  @Override
  public Object getPrimitive(Key key) {
    // A key that is not a SourceConfigHolder throws ClassCastException here, before the FIPS
    // check.
    SourceConfigHolder hmacKey = (SourceConfigHolder) key;
    HmacPrimitive primitive = new HmacPrimitive();
    // The primitive is returned only when the compatibility check passes, and otherwise the FIPS
    // error below is raised.
    if (TinkFipsUtil$AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
      return primitive;
    }
    CodecSupport.throwGeneralSecurity(
        "Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
    return null;
  }

  @Override
  public OperationSnapshot create(Object req, Object op) {
    // Kinds 6 and 10 go to the image-annotator helpers, and every other kind, listed or not, is
    // treated as a get-operation request, so a req of another type throws ClassCastException.
    switch (kind) {
      case 6:
        return HttpJsonImageAnnotatorStub.b((AsyncBatchAnnotateImagesRequest) req, (Operation) op);
      case 10:
        return HttpJsonImageAnnotatorStub.Y((AsyncBatchAnnotateFilesRequest) req, (Operation) op);
      default:
        return HttpJsonOperationsStub.h0((GetOperationRequest) req, (Operation) op);
    }
  }

  @Override
  public Object extract(Object req) {
    // Each kind casts req to one request type, and kinds 0, 1, 21, 22 and any above 28 all fall to
    // the default and are cast as cancel requests.
    switch (kind) {
      case 2:
        return HttpJsonImageAnnotatorStub.h((BatchAnnotateImagesRequest) req);
      case 3:
        return HttpJsonImageAnnotatorStub.i((AsyncBatchAnnotateImagesRequest) req);
      case 4:
        return HttpJsonImageAnnotatorStub.i0((AsyncBatchAnnotateImagesRequest) req);
      case 5:
        return HttpJsonImageAnnotatorStub.h0((AsyncBatchAnnotateImagesRequest) req);
      case 7:
        return HttpJsonImageAnnotatorStub.j((AsyncBatchAnnotateFilesRequest) req);
      case 8:
        return HttpJsonImageAnnotatorStub.u((AsyncBatchAnnotateFilesRequest) req);
      case 9:
        return HttpJsonImageAnnotatorStub.x((AsyncBatchAnnotateFilesRequest) req);
      case 11:
        return HttpJsonImageAnnotatorStub.O((BatchAnnotateImagesRequest) req);
      case 12:
        return HttpJsonImageAnnotatorStub.d((BatchAnnotateImagesRequest) req);
      case 13:
        return HttpJsonImageAnnotatorStub.j0((BatchAnnotateFilesRequest) req);
      case 14:
        return HttpJsonImageAnnotatorStub.q((BatchAnnotateFilesRequest) req);
      case 15:
        return HttpJsonImageAnnotatorStub.r((BatchAnnotateFilesRequest) req);
      case 16:
        return HttpJsonOperationsStub.i0((ListOperationsRequest) req);
      case 17:
        return HttpJsonOperationsStub.p0((ListOperationsRequest) req);
      case 18:
        return HttpJsonOperationsStub.w((GetOperationRequest) req);
      case 19:
        return HttpJsonOperationsStub.q((GetOperationRequest) req);
      case 20:
        return HttpJsonOperationsStub.Y((GetOperationRequest) req);
      case 23:
        return HttpJsonOperationsStub.x((DeleteOperationRequest) req);
      case 24:
        return HttpJsonOperationsStub.d((DeleteOperationRequest) req);
      case 25:
        return HttpJsonOperationsStub.O((ListOperationsRequest) req);
      case 26:
        return HttpJsonOperationsStub.i((DeleteOperationRequest) req);
      case 27:
        return HttpJsonOperationsStub.h((CancelOperationRequest) req);
      case 28:
        return HttpJsonOperationsStub.o0((CancelOperationRequest) req);
      default:
        return HttpJsonOperationsStub.u((CancelOperationRequest) req);
    }
  }

  @Override
  public Object create(String pageToken) {
    // Ignores kind and always passes the page token to the same operations helper.
    return HttpJsonOperationsStub.r(pageToken);
  }
}
