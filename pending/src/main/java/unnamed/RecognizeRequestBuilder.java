/*
 * Mutable protobuf builder for a RecognizeRequest holding two message fields, config as field 1
 * and audio as field 2. Each field lives either as a plain message in config or audio, or inside a
 * nested SingleFieldBuilderV3 once one has been requested, with the plain reference then nulled.
 * bitField0_ records which fields were set. Values arrive through mergeFromRequest,
 * mergeFromStream or the reflective setters, buildPartial copies the set fields into a new
 * request, and clearFields resets all of it.
 */
package unnamed;

import com.google.cloud.speech.v1p1beta1.RecognitionAudio;
import com.google.cloud.speech.v1p1beta1.RecognitionConfig;
import com.google.cloud.speech.v1p1beta1.RecognizeRequest;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class RecognizeRequestBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Presence mask: 1 means config is set, 2 means audio is set and 3 means both. buildPartial
     * copies only the fields whose bit is on.
     */
    public int bitField0_;
    public RecognitionAudio audio;
    /**
     * Created lazily by getAudioFieldBuilder; while it is non-null, it rather than audio holds the
     * current audio value.
     */
    public SingleFieldBuilderV3 audioBuilder;
    public RecognitionConfig config;
    public SingleFieldBuilderV3 configBuilder;

    public RecognizeRequestBuilder() {
        // When this static check returns true, both nested builders are created up front, so later
        // code finds them already present.
        if (RecognizeRequest.access$200()) {
            getConfigFieldBuilder();
            getAudioFieldBuilder();
        }
    }

    /**
     * Used when this builder is nested inside a parent builder, which the base class keeps as
     * builderParent.
     */
    public RecognizeRequestBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
    }

    @Override
    public final RecognizeRequest buildPartial() {
        int i;
        int i2;
        RecognizeRequest request = new RecognizeRequest(this);
        request.d = -1;
        // Trace: with bitField0_ = 2 only audio is copied and request.a gains 2. With 3 both
        // fields are copied and a gains 3. With 0 nothing is copied and a is left as it was.
        int i3 = this.bitField0_;
        if (i3 != 0) {
            if ((i3 & 1) != 0) {
                SingleFieldBuilderV3 configFieldBuilder = this.configBuilder;
                // A nested builder, when present, holds the current value and is built here;
                // otherwise the plain reference is used as it is.
                request.b = configFieldBuilder == null ? this.config : (RecognitionConfig) configFieldBuilder.build();
                i2 = 1;
            } else {
                i2 = 0;
            }
            if ((i3 & 2) != 0) {
                SingleFieldBuilderV3 audioFieldBuilder = this.audioBuilder;
                request.c = audioFieldBuilder == null ? this.audio : (RecognitionAudio) audioFieldBuilder.build();
                i = i2 | 2;
            } else {
                i = i2;
            }
            request.a |= i;
        }
        onBuilt();
        return request;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RecognizeRequestBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final Message build() {
        RecognizeRequest request = buildPartial();
        // Throws when the built request reports itself uninitialized, although this builder's own
        // isInitialized always returns true.
        if (request.isInitialized()) {
            return request;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(request);
    }

    /**
     * Disposes and drops any nested builders, so the field getters recreate them from defaults on
     * their next use.
     */
    public final void clearFields() {
        super.clear();
        this.bitField0_ = 0;
        this.config = null;
        SingleFieldBuilderV3 configFieldBuilder = this.configBuilder;
        if (configFieldBuilder != null) {
            configFieldBuilder.dispose();
            this.configBuilder = null;
        }
        this.audio = null;
        SingleFieldBuilderV3 audioFieldBuilder = this.audioBuilder;
        if (audioFieldBuilder != null) {
            audioFieldBuilder.dispose();
            this.audioBuilder = null;
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (RecognizeRequestBuilder) super.clearField(fieldDescriptor);
    }

    /**
     * Lazily replaces audio with a nested builder seeded from the current audio, or from
     * RecognitionAudio.d when none is set. It then nulls audio so the nested builder is the only
     * holder of the value. Repeated calls return the same builder.
     */
    public final SingleFieldBuilderV3 getAudioFieldBuilder() {
        RecognitionAudio recognitionAudio;
        if (this.audioBuilder == null) {
            SingleFieldBuilderV3 audioFieldBuilder = this.audioBuilder;
            if (audioFieldBuilder == null) {
                recognitionAudio = this.audio;
                if (recognitionAudio == null) {
                    recognitionAudio = RecognitionAudio.d;
                }
            } else {
                recognitionAudio = (RecognitionAudio) audioFieldBuilder.getMessage();
            }
            this.audioBuilder = new SingleFieldBuilderV3(recognitionAudio, getParentForChildren(), isClean());
            this.audio = null;
        }
        return this.audioBuilder;
    }

    /**
     * Same lazy swap as getAudioFieldBuilder, applied to config, with RecognitionConfig.y as the
     * seed when no config is set.
     */
    public final SingleFieldBuilderV3 getConfigFieldBuilder() {
        RecognitionConfig recognitionConfig;
        if (this.configBuilder == null) {
            SingleFieldBuilderV3 configFieldBuilder = this.configBuilder;
            if (configFieldBuilder == null) {
                recognitionConfig = this.config;
                if (recognitionConfig == null) {
                    recognitionConfig = RecognitionConfig.y;
                }
            } else {
                recognitionConfig = (RecognitionConfig) configFieldBuilder.getMessage();
            }
            this.configBuilder = new SingleFieldBuilderV3(recognitionConfig, getParentForChildren(), isClean());
            this.config = null;
        }
        return this.configBuilder;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors2.recognizeRequestDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors2.recognizeRequestFieldAccessorTable.ensureFieldAccessorsInitialized(RecognizeRequest.class, RecognizeRequestBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A RecognizeRequest is merged field by field; any other message goes through the
        // reflective merge in the base class.
        if (message instanceof RecognizeRequest) {
            mergeFromRequest((RecognizeRequest) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RecognizeRequestBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (RecognizeRequestBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RecognizeRequestBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (RecognizeRequestBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RecognizeRequestBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RecognizeRequest.e;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (RecognizeRequestBuilder) super.clone();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void mergeFromRequest(RecognizeRequest recognizeRequest) {
        RecognitionConfig recognitionConfig;
        RecognitionAudio recognitionAudio;
        // Merging the instance that getDefaultInstanceForType returns changes nothing, so the
        // method returns before calling onChanged.
        if (recognizeRequest == RecognizeRequest.e) {
            return;
        }
        if ((recognizeRequest.a & 1) != 0) {
            recognitionConfig = recognizeRequest.b();
            SingleFieldBuilderV3 configFieldBuilder = this.configBuilder;
            if (configFieldBuilder == null) {
                // The incoming config replaces the local one when no local config is marked set,
                // the reference is null, or it is RecognitionConfig.y. Otherwise it is handed to k
                // on the builder from getConfigFieldBuilder, which also nulls config.
                if ((this.bitField0_ & 1) == 0 || this.config == null || this.config == RecognitionConfig.y) {
                    this.config = recognitionConfig;
                } else {
                    this.bitField0_ |= 1;
                    onChanged();
                    ((com.google.cloud.speech.v1p1beta1.h) getConfigFieldBuilder().getBuilder()).k(recognitionConfig);
                }
            } else {
                configFieldBuilder.mergeFrom(recognitionConfig);
            }
            if (this.config != null) {
                this.bitField0_ |= 1;
                onChanged();
            }
        }
        // Audio follows the same rules as config, gated by recognizeRequest.c() and using
        // RecognitionAudio.d as the unset value.
        if (recognizeRequest.c()) {
            recognitionAudio = recognizeRequest.a();
            SingleFieldBuilderV3 audioFieldBuilder = this.audioBuilder;
            if (audioFieldBuilder == null) {
                if ((this.bitField0_ & 2) == 0 || this.audio == null || this.audio == RecognitionAudio.d) {
                    this.audio = recognitionAudio;
                } else {
                    this.bitField0_ |= 2;
                    onChanged();
                    ((com.google.cloud.speech.v1p1beta1.g) getAudioFieldBuilder().getBuilder()).c(recognitionAudio);
                }
            } else {
                audioFieldBuilder.mergeFrom(recognitionAudio);
            }
            if (this.audio != null) {
                this.bitField0_ |= 2;
                onChanged();
            }
        }
        // Unknown fields from the source are kept, and onChanged runs once more at the end
        // whichever fields were merged.
        mergeUnknownFields(recognizeRequest.getUnknownFields());
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Dereferences the registry first, so a null registry fails with NullPointerException
        // before any bytes are read.
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    // Tag 0 marks the end of input. Tag 10 is field 1 with wire type 2, (1 << 3) |
                    // 2, and tag 18 is field 2 in the same way, (2 << 3) | 2. Both read a
                    // length-delimited message straight into the nested builder.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        codedInputStream.readMessage(getConfigFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField0_ |= 1;
                    } else if (tag == 18) {
                        codedInputStream.readMessage(getAudioFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField0_ |= 2;
                    } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException surfaces the underlying IOException when the protobuf
                    // exception wraps one.
                    throw e.unwrapIOException();
                }
            } catch (Throwable t) {
                // onChanged runs even on failure, so fields merged before the error are still
                // reported to a parent.
                onChanged();
                throw t;
            }
        }
        onChanged();
    }
}
