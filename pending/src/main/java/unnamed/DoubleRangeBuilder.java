/*
 * Collects the start and end doubles of a DoubleRange protobuf message and then produces the
 * message. Values arrive in one of three ways: from another DoubleRange through mergeFrom, from
 * protobuf wire bytes through mergeFromStream, or from the reflective setters inherited from
 * GeneratedMessageV3.Builder. Each stored value also sets a presence bit in bitField. buildPartial
 * reads those bits to decide which values to copy into the new message.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.DoubleRange;

import java.io.IOException;

public final class DoubleRangeBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
	/**
	 * Bit 1 marks start as set and bit 2 marks end as set. resetFields zeroes both bits, so a
	 * later build copies neither value.
	 */
	public int bitField;
	public double start;
	public double end;

	public final DoubleRange buildPartial() {
		DoubleRange doubleRange = new DoubleRange(this);
		// Both values default to 0.0, so a field whose presence bit is clear reads as zero in the
		// built message.
		doubleRange.a = 0.0;
		doubleRange.b = 0.0;
		doubleRange.c = -1;
		int bits = bitField;
		if (bits != 0) {
			if ((bits & 1) != 0) {
				doubleRange.a = start;
			}
			if ((bits & 2) != 0) {
				doubleRange.b = end;
			}
		}
		onBuilt();
		return doubleRange;
	}

	public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
		return (DoubleRangeBuilder) super.addRepeatedField(fieldDescriptor, value);
	}

	public final Message build() {
		DoubleRange buildPartial = buildPartial();
		// The built message's own isInitialized decides the outcome. On false, build throws the
		// library's uninitialized-message exception instead of returning the message.
		if (buildPartial.isInitialized()) {
			return buildPartial;
		}
		throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
	}

	public final void resetFields() {
		super.clear();
		this.bitField = 0;
		this.start = 0.0d;
		this.end = 0.0d;
	}

	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
		return (DoubleRangeBuilder) super.clearField(fieldDescriptor);
	}

	public final void mergeDoubleRange(DoubleRange doubleRange) {
		// Merging the default instance does nothing. A value of 0.0 counts as absent and never
		// overwrites, and -0.0 does too, because -0.0 != 0.0 is false. For example, merging start
		// 0.0 and end 3.5 into a builder holding start 1.0 leaves start at 1.0 and sets end to
		// 3.5.
		if (doubleRange != DoubleRange.d) {
			double newStart = doubleRange.a;
			if (newStart != 0.0d) {
				this.start = newStart;
				this.bitField |= 1;
				onChanged();
			}
			double newEnd = doubleRange.b;
			if (newEnd != 0.0d) {
				this.end = newEnd;
				this.bitField |= 2;
				onChanged();
			}
			// The source's unknown fields are merged as well. The cast result is unused; only the
			// side effect matters.
			DoubleRangeBuilder doubleRangeBuilder = (DoubleRangeBuilder) super.mergeUnknownFields(doubleRange.getUnknownFields());
			onChanged();
		}
	}

	public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
		int readTag;
		// Null-checks the registry, so a null registry throws NullPointerException before any
		// input is read.
		extensionRegistryLite.getClass();
		boolean done = false;
		while (!done) {
			try {
				try {
					readTag = codedInputStream.readTag();
					// Tag 0 means end of input. A tag is (field number << 3) | wire type, so 9 is
					// field 1 and 17 is field 2, both with the 64-bit wire type and read as
					// doubles.
					if (readTag != 0) {
						if (readTag != 9) {
							if (readTag != 17) {
								// Any other tag is kept as an unknown field. A false return, which
								// the library gives for an end-group tag, stops the loop.
								if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
									done = true;
								}
							} else {
								this.end = codedInputStream.readDouble();
								this.bitField |= 2;
							}
						} else {
							this.start = codedInputStream.readDouble();
							this.bitField |= 1;
						}
					} else {
						done = true;
					}
				} catch (InvalidProtocolBufferException e) {
					// A wire-format error that wraps an I/O failure is rethrown as that underlying
					// IOException.
					throw e.unwrapIOException();
				}
			} catch (Throwable th) {
				// Fields read before the failure stay in the builder, so listeners are notified
				// before the error propagates.
				onChanged();
				throw th;
			}
		}
		onChanged();
	}

	public final Message getDefaultInstanceForType() {
		return DoubleRange.d;
	}

	public final Descriptors.Descriptor getDescriptorForType() {
		return RangeProtoDescriptors.doubleRangeDescriptor;
	}

	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return RangeProtoDescriptors.doubleRangeAccessorTable.ensureFieldAccessorsInitialized(DoubleRange.class, DoubleRangeBuilder.class);
	}

	public final boolean isInitialized() {
		// The message has no required fields, so the builder always reports itself ready.
		return true;
	}

	public final AbstractMessage.Builder mergeFrom(Message message) {
		if (message instanceof DoubleRange) {
			// A DoubleRange takes the field-by-field path in mergeDoubleRange, including its
			// zero-skipping. Any other message goes through the base class's reflective merge.
			mergeDoubleRange((DoubleRange) message);
		} else {
			super.mergeFrom(message);
		}
		return this;
	}

	public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
		return (DoubleRangeBuilder) super.setField(fieldDescriptor, value);
	}

	public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
		return (DoubleRangeBuilder) super.setRepeatedField(fieldDescriptor, index, value);
	}

	public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
		return (DoubleRangeBuilder) super.setUnknownFields(unknownFieldSet);
	}

	public DoubleRangeBuilder() {
	}

	public DoubleRangeBuilder(GeneratedMessageV3.BuilderParent builderParent) {
		super(builderParent);
	}

	public final GeneratedMessageV3.Builder clear() {
		// Delegates to resetFields, so clear also drops the presence bits.
		resetFields();
		return this;
	}

	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
		return (DoubleRangeBuilder) super.clearOneof(oneofDescriptor);
	}

	public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
		return (DoubleRangeBuilder) super.mergeUnknownFields(unknownFieldSet);
	}

	public final GeneratedMessageV3.Builder clone() {
		return (DoubleRangeBuilder) super.clone();
	}

	public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
		mergeFromStream(codedInputStream, extensionRegistryLite);
		return this;
	}
}
