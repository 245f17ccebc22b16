/*
 * Protobuf builder for Migrate$FileMigrateAnnotation, which has a single string field held here in
 * value. Bit 0 of bitField0 marks that field as present. Data comes in from another message
 * through mergeAnnotation or from wire bytes through mergeFromStream. It leaves through
 * buildPartial or build, which copy value into the message's field a only when bit 0 is set. The
 * descriptor and accessor table come from MigrateDescriptors, and onChanged after each merge tells
 * any parent builder that this one changed.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.udpa.annotations.Migrate$FileMigrateAnnotation;

import java.io.IOException;

public final class FileMigrateAnnotationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Presence flags: bit 0 is set when value is assigned from a merge or a parse, and clear()
     * resets all bits to 0.
     */
    public int bitField0 = 0;
    /**
     * Both constructors and clear() set this to the empty string.
     */
    public String value;

    public final void mergeAnnotation(Migrate$FileMigrateAnnotation annotation) {
        // Merging the default instance does nothing, and onChanged is not called either.
        if (annotation == Migrate$FileMigrateAnnotation.DEFAULT_INSTANCE) {
            return;
        }
        // Only a non-empty source string overwrites value, so merging "x" and then "" still leaves
        // "x".
        if (!annotation.a().isEmpty()) {
            this.value = annotation.a;
            this.bitField0 |= 1;
            onChanged();
        }
        // Unknown fields from the source are merged whether or not the string was copied.
        mergeUnknownFields(annotation.getUnknownFields());
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        boolean done = false;
        // The getClass() call throws NullPointerException for a null registry before any bytes are
        // read.
        extensionRegistry.getClass();
        while (!done) {
            try {
                try {
                    // A tag of 0 means the input has ended, and that ends the loop.
                    int readTag = input.readTag();
                    if (readTag != 0) {
                        // Tag 18: field 2, length-delimited string
                        if (readTag != 18) {
                            // parseUnknownField keeps fields it does not recognise and returns
                            // false on an end-group tag, which stops the loop.
                            if (!parseUnknownField(input, extensionRegistry, readTag)) {
                                done = true;
                            }
                        } else {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                            // that are not valid UTF-8.
                            this.value = input.readStringRequireUtf8();
                            this.bitField0 |= 1;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // If the parse error wraps an IOException, that IOException is rethrown
                    // instead of the parse error.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // onChanged still runs when parsing fails, so a value merged before the error is
                // reported before the exception is rethrown.
                onChanged();
                throw th;
            }
        }
        onChanged();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return MigrateDescriptors.FILE_MIGRATE_ANNOTATION_DESCRIPTOR;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The shared table is set up for this message and builder pair, and the reflective
        // setField and clearField calls use it.
        return MigrateDescriptors.FILE_MIGRATE_ANNOTATION_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Migrate$FileMigrateAnnotation.class, FileMigrateAnnotationBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the builder always counts as initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        this.bitField0 = 0;
        // Resetting value to "" as well as clearing bit 0 means a later buildPartial without
        // merges leaves a as "".
        this.value = "";
        return this;
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value2) {
        // The overrides from here to setUnknownFields call the superclass and cast the result back
        // to this builder type.
        return (FileMigrateAnnotationBuilder) super.addRepeatedField(field, value2);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (FileMigrateAnnotationBuilder) super.clearField(field);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (FileMigrateAnnotationBuilder) super.clearOneof(oneof);
    }

    public final GeneratedMessageV3.Builder clone() {
        return (FileMigrateAnnotationBuilder) super.clone();
    }

    public final Message getDefaultInstanceForType() {
        return Migrate$FileMigrateAnnotation.DEFAULT_INSTANCE;
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (FileMigrateAnnotationBuilder) super.mergeUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value2) {
        return (FileMigrateAnnotationBuilder) super.setField(field, value2);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value2) {
        return (FileMigrateAnnotationBuilder) super.setRepeatedField(field, index, value2);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (FileMigrateAnnotationBuilder) super.setUnknownFields(unknownFields);
    }

    public final Message build() {
        Migrate$FileMigrateAnnotation result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Messages of the same type take the direct field merge, and any other Message goes
        // through the superclass's reflective merge.
        if (other instanceof Migrate$FileMigrateAnnotation) {
            mergeAnnotation((Migrate$FileMigrateAnnotation) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    public FileMigrateAnnotationBuilder() {
        this.value = "";
    }

    public final Migrate$FileMigrateAnnotation buildPartial() {
        // The new message's string field a is first set to "", so it keeps that value unless bit 0
        // is set.
        Migrate$FileMigrateAnnotation migrateAnnotation = new Migrate$FileMigrateAnnotation(this);
        migrateAnnotation.a = "";
        migrateAnnotation.b = -1;
        int hasValue = 0;
        int bits = this.bitField0;
        // The test comes down to (bits & 1) != 0: with bits 1 the message gets value, and with
        // bits 0 a stays "".
        if (!(bits == 0 || (bits & 1) == 0)) {
            hasValue = 1;
        }
        if (hasValue != 0) {
            migrateAnnotation.a = this.value;
        }
        // onBuilt runs after the fields are copied and before the message is returned.
        onBuilt();
        return migrateAnnotation;
    }

    public FileMigrateAnnotationBuilder(GeneratedMessageV3.BuilderParent parent) {
        // A builder created with a parent is nested, and its onChanged calls report changes to
        // that parent.
        super(parent);
        this.value = "";
    }
}
