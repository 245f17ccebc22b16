/*
 * Builds enum entry messages whose one field kept here is the number, with the low bit of bitField
 * marking it as set. Parsing, merging from another message and cloning all go through mergeEntry,
 * which copies the number only when the source has it set and then hands the rest to the inherited
 * merge steps. a() produces the finished entry and refuses one that is not initialized.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class EnumEntryBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
 public int bitField;
 public int number;

 public final Layout c(MessageInput inputStream, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
   ProtoBuf$EnumEntry parsedMessage = null;

   // Whatever was parsed is merged, also when parsing fails part-way.
   try {
    ProtoBuf$EnumEntry.h.getClass();
    parsedMessage = new ProtoBuf$EnumEntry(inputStream, extensionRegistry);
  } catch (InvalidProtocolBufferException e) {
    parsedMessage = (ProtoBuf$EnumEntry)e.a;
    // The exception is rethrown after the finally block has merged its partial entry, so the
    // caller still sees the failure.
    throw e;
  } finally {
    if (parsedMessage != null) {
      this.mergeEntry(parsedMessage);
    }

  }

     return this;
  }

   public Layout d(GeneratedMessageLite m) {
      this.mergeEntry((ProtoBuf$EnumEntry)m);
      return this;
   }

   public Object clone() {
      EnumEntryBuilder result = new EnumEntryBuilder();
      // Unlike a(), the copy skips the initialization check, so cloning a half-built builder
      // succeeds.
      ProtoBuf$EnumEntry entry = new ProtoBuf$EnumEntry(this);
      int from_bitField = 0;
      // Only bit 1 is carried over, so for example a bitField of 3 gives the new entry presence
      // bits of 1.
      if ((this.bitField & 1) == 1) {
         from_bitField |= 1;
      }

      entry.d = this.number;
      entry.c = from_bitField;
      result.mergeEntry(entry);
      return result;
   }

   public AbstractSource a() {
      ProtoBuf$EnumEntry result = new ProtoBuf$EnumEntry(this);
      int from_bitField = 0;
      if ((this.bitField & 1) == 1) {
         from_bitField |= 1;
      }

      result.d = this.number;
      result.c = from_bitField;
      if (!result.isInitialized()) {
         throw new UninitializedMessageException();
      } else {
         return result;
      }
   }

   public void mergeEntry(ProtoBuf$EnumEntry other) {
      if (other != ProtoBuf$EnumEntry.g) {
         if ((other.c & 1) == 1) {
            this.bitField |= 1;
            this.number = other.d;
         }

         this.e(other);
         this.a = this.a.b(other.b);
      }
   }
}
