/*
 * Gathers unrelated static helpers: argument and range checks that throw with formatted messages,
 * byte and hex conversions, a duration-to-milliseconds conversion that clamps, mapping between
 * conversation models and stored entities, URI-to-file resolution through the app's content
 * resolver, a zip directory locator, a caption extractor for SEI payloads, a font description
 * builder and a layout constraint pass. consumeSeiMessages walks a buffer's payloads and hands
 * caption ones to consumeCcData, which writes the same bytes to every track output. fileToUri and
 * queryDataFile both reach the application through AppHolder.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;
import androidx.core.content.FileProvider;

import com.raltevo.all.language.translate.camera.voice.data.local.entities.ConversationEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.ConversationsEntity;
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringWriter;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipException;

import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.SetBuilder;
import kotlin.time.DurationUnit;

public abstract class CodecUtils {
   public static final SwitchComparator DEFAULT_COMPARATOR = new SwitchComparator(9);
   public static final boolean[] FLAGS = new boolean[3];

   /**
    * Splits the byte into high and low nibbles; the & 15 masks drop the sign bits that >> brings
    * in for negative bytes, so (byte)0xAB indexes DIGITS at 10 and 11. DIGITS must hold at least
    * 16 chars.
    */
   public static final String toHex(byte value) {
      char[] digits = HexDigits.DIGITS;
      return new String(new char[]{digits[value >> 4 & 15], digits[value & 15]});
   }

   /**
    * Compares length bytes from offset in bytes and otherOffset in other, returning at the first
    * mismatch. There is no bounds check, so a range past either array throws
    * ArrayIndexOutOfBoundsException, and a length of zero or less returns true.
    */
   public static final boolean rangeEquals(int offset, int otherOffset, int length, byte[] bytes, byte[] other) {
      for(int index = 0; index < length; ++index) {
         if (bytes[index + offset] != other[index + otherOffset]) {
            return false;
         }
      }

      return true;
   }

   /**
    * Calls b() on the builder's backing MapBuilder, then returns the builder itself when that
    * map's i is positive and the shared SetBuilder.b otherwise.
    */
   public static SetBuilder setOrEmpty(SetBuilder builder) {
      MapBuilder backing = builder.a;
      backing.b();
      if (backing.i > 0) {
         return builder;
      }
      return SetBuilder.b;
   }

   /**
    * Copies a font description into a new TextStyle's attributes. An encoding scheme of exactly
    * "FontSpecific" counts as symbolic, and exactly one of flags 4 and 32 is set to match. A null
    * font name, family or character set is stored as a null item rather than skipped.
    */
   public static TextStyle toTextStyle(FontSpec spec) {
      boolean symbolic = spec.encodingScheme.equals("FontSpecific");
      TextStyle style = new TextStyle();
      String fontName = spec.fontName;
      StringValue absent = null;
      FilterType name = fontName != null ? FilterType.of(fontName) : null;
      FilterType fontNameKey = FilterType.FONT_NAME;
      StyleAttributes attributes = style.attributes;
      attributes.setItem(fontNameKey, name);
      String familyName = spec.familyName;
      StringValue family = familyName != null ? new StringValue(familyName) : null;
      attributes.setItem(FilterType.FONT_FAMILY, family);
      style.setFlag(32, !symbolic);
      style.setFlag(4, symbolic);
      ValueArray bounds = new FontFamilyBuilder(spec.fontBBox).array;
      attributes.setItem(FilterType.FONT_BBOX, bounds);
      float italicAngle = spec.italicAngle;
      attributes.setFloat(FilterType.ITALIC_ANGLE, italicAngle);
      float ascender = spec.ascender;
      attributes.setFloat(FilterType.ASCENT, ascender);
      float descender = spec.descender;
      attributes.setFloat(FilterType.DESCENT, descender);
      float capHeight = spec.capHeight;
      attributes.setFloat(FilterType.CAP_HEIGHT, capHeight);
      // Cap height is kept both as an attribute and on the style field itself.
      style.capHeight = capHeight;
      float xHeight = spec.xHeight;
      attributes.setFloat(FilterType.X_HEIGHT, xHeight);
      float averageWidth = spec.getAverageCharWidth();
      attributes.setFloat(FilterType.AVG_WIDTH, averageWidth);
      String characterSet = spec.characterSet;
      StringValue charSet = characterSet != null ? new StringValue(characterSet) : absent;
      attributes.setItem(FilterType.CHAR_SET, charSet);
      // StemV is always written as zero, whatever the spec holds.
      attributes.setFloat(FilterType.STEM_V, 0.0F);
      return style;
   }

   /**
    * The message is built only on failure: checkAtLeast(2, 5, "size") throws "size: 2 (expected:
    * >= 5)". A value equal to minimum passes.
    */
   public static void checkAtLeast(int value, int minimum, String label) {
      if (value < minimum) {
         StringBuilder builder = new StringBuilder();
         builder.append(label);
         builder.append(": ");
         builder.append(value);
         builder.append(" (expected: >= ");
         builder.append(minimum);
         builder.append(')');
         throw new IllegalArgumentException(builder.toString());
      }
   }

   /**
    * The bound is exclusive: an initialCapacity equal to limit already throws.
    */
   public static void checkInitialCapacity(int initialCapacity, int limit) {
      if (initialCapacity >= limit) {
         throw new IllegalArgumentException("initialCapacity: " + initialCapacity + " (expected: < " + limit + ')');
      }
   }

   /**
    * For each axis where the container is not WRAP_CONTENT and the widget is MATCH_PARENT, pins
    * the widget's two anchors to the container edges inset by their margins, adds them as
    * equalities to the solver and sets position and size directly. Both resolution fields are
    * reset to -1 first, so an axis left unhandled stays -1 and a handled one becomes 2.
    */
   public static void resolveMatchConstraints(LayoutWidget container, LinearSystem system, WidgetNode widget) {
      widget.horizontalResolution = -1;
      WidgetAnchor baseline = widget.baseline;
      WidgetAnchor bottom = widget.bottom;
      WidgetAnchor top = widget.top;
      WidgetAnchor right = widget.right;
      WidgetAnchor left = widget.left;
      widget.verticalResolution = -1;
      ConstraintWidget$DimensionBehaviour containerHorizontal = container.dimensionBehaviors[0];
      ConstraintWidget$DimensionBehaviour matchParent = ConstraintWidget$DimensionBehaviour.MATCH_PARENT;
      ConstraintWidget$DimensionBehaviour wrapContent = ConstraintWidget$DimensionBehaviour.WRAP_CONTENT;
      int start;
      if (containerHorizontal != wrapContent && widget.dimensionBehaviors[0] == matchParent) {
         start = left.margin;
         int end = container.getWidth() - right.margin;
         left.solverVariable = system.createObjectVariable(left);
         right.solverVariable = system.createObjectVariable(right);
         system.addEquality(left.solverVariable, start);
         system.addEquality(right.solverVariable, end);
         widget.horizontalResolution = 2;
         // Example: container width 100, left margin 10 and right margin 20 give x 10 and width
         // 70; a minWidth of 80 would raise the width to 80.
         widget.x = start;
         start = end - start;
         widget.width = start;
         end = widget.minWidth;
         if (start < end) {
            widget.width = end;
         }
      }

      if (container.dimensionBehaviors[1] != wrapContent && widget.dimensionBehaviors[1] == matchParent) {
         start = top.margin;
         int end = container.getHeight() - bottom.margin;
         top.solverVariable = system.createObjectVariable(top);
         bottom.solverVariable = system.createObjectVariable(bottom);
         system.addEquality(top.solverVariable, start);
         system.addEquality(bottom.solverVariable, end);
         // The baseline is pinned too, at top margin plus baselineDistance, when that distance is
         // positive or visibility is 8; otherwise it gets no solver variable here.
         if (widget.baselineDistance > 0 || widget.visibility == 8) {
            baseline.solverVariable = system.createObjectVariable(baseline);
            system.addEquality(baseline.solverVariable, widget.baselineDistance + start);
         }

         widget.verticalResolution = 2;
         widget.y = start;
         end -= start;
         widget.height = end;
         start = widget.minHeight;
         if (end < start) {
            widget.height = start;
         }
      }

   }

   /**
    * One test catches either count being negative, since OR-ing two longs sets the sign bit if
    * either has it. The last test uses size - offset rather than offset + byteCount, which cannot
    * overflow once offset lies in 0..size. Example: size 10, offset 4, byteCount 7 fails because 6
    * < 7.
    */
   public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
      if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException(BuilderText.start("size=", " offset=", size).append(offset)
               .append(" byteCount=").append(byteCount).toString());
      }
   }

   /**
    * Zero is rejected as well as negatives.
    */
   public static void checkPositive(long availableInQueue) {
      if (availableInQueue <= 0L) {
         ThrowUtils.throwIllegalArgumentMessage(Messages.wrap("availableInQueue: ", " (expected: > 0)", availableInQueue));
      }

   }

   /**
    * Walks the SEI payloads in the buffer until at most one byte is left, handing each caption
    * payload to consumeCcData. Each payload's end is taken from its declared size before its body
    * is read and the position is set there afterwards, so body parsing never decides where the
    * next payload starts.
    */
   public static void consumeSeiMessages(long presentationTimeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {
      while(true) {
         int bytesLeft = seiBuffer.bytesLeft();
         // Reset for every payload, so an identifier mismatch in one payload does not carry into
         // the next.
         int identifierMatches = 1;
         if (bytesLeft <= 1) {
            return;
         }

         // Payload type and size are coded as runs of 0xFF bytes plus a final byte
         int payloadType = 0;
         int typeByte;
         // Example: bytes 0xFF, 0xFF, 0x0A sum to 255 + 255 + 10 = 520. Running out of bytes
         // mid-run gives -1, which the size check below treats as malformed.
         do {
            if (seiBuffer.bytesLeft() == 0) {
               payloadType = -1;
               break;
            }

            typeByte = seiBuffer.readUnsignedByte();
            payloadType += typeByte;
         } while (typeByte == 255);

         int payloadSize = 0;
         int sizeByte;
         do {
            if (seiBuffer.bytesLeft() == 0) {
               payloadSize = -1;
               break;
            }

            sizeByte = seiBuffer.readUnsignedByte();
            payloadSize += sizeByte;
         } while (sizeByte == 255);

         // With a payloadSize of -1 this value goes unused, because the malformed branch replaces
         // it with the limit.
         int nextPayloadPosition = seiBuffer.position + payloadSize;
         if (payloadSize != -1 && payloadSize <= seiBuffer.bytesLeft()) {
            // Only payload type 4 with at least 8 bytes is inspected; every other payload is
            // skipped whole.
            if (payloadType == 4 && payloadSize >= 8) {
               int countryCode = seiBuffer.readUnsignedByte();
               int providerCode = seiBuffer.readUnsignedShort();
               // The four-byte user identifier is present only for provider code 49, and for
               // provider code 47 one extra byte is skipped after the type code; both shift where
               // the caption data starts.
               int userIdentifier = providerCode == 49 ? seiBuffer.readInt() : 0;
               int userDataTypeCode = seiBuffer.readUnsignedByte();
               if (providerCode == 47) {
                  seiBuffer.skipBytes(1);
               }

               int isCaption;
               // A payload counts as captions only when country code 181, provider 49 or 47 and
               // type code 3 all match, and for provider 49 the identifier must also equal
               // 1195456820.
               if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
                  isCaption = 1;
               } else {
                  isCaption = 0;
               }

               if (providerCode == 49) {
                  if (userIdentifier != 1195456820) {
                     identifierMatches = 0;
                  }

                  isCaption &= identifierMatches;
               }

               if (isCaption != 0) {
                  consumeCcData(presentationTimeUs, seiBuffer, outputs);
               }
            }
         } else {
            LogUtil.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
            // Jumping to the limit leaves no bytes, which ends the loop on the next pass.
            nextPayloadPosition = seiBuffer.limit;
         }

         seiBuffer.setPosition(nextPayloadPosition);
      }
   }

   /**
    * The header byte's 0x40 bit gates processing and its low five bits count three-byte entries,
    * so 0x45 yields 5 * 3 = 15 bytes. When the bit is clear only the header byte is consumed.
    */
   public static void consumeCcData(long presentationTimeUs, ParsableByteArray ccDataBuffer, TrackOutput[] outputs) {
      int firstByte = ccDataBuffer.readUnsignedByte();
      if ((firstByte & 0x40) != 0) {
         ccDataBuffer.skipBytes(1);
         int sampleLength = (firstByte & 0x1f) * 3;
         int sampleStartPosition = ccDataBuffer.position;
         for (TrackOutput output : outputs) {
            // Each output is fed from the same start position, so every track receives identical
            // sample bytes.
            ccDataBuffer.setPosition(sampleStartPosition);
            output.sampleData(ccDataBuffer, sampleLength, 0);
            // A timestamp of -9223372036854775807 (Long.MIN_VALUE + 1) is rejected, checked per
            // output after its sample data is written.
            Preconditions2.checkArgument(presentationTimeUs != -9223372036854775807L);
            output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null);
         }
      }
   }

   /**
    * Maps Kotlin DurationUnit ordinals 2 to 6 (MILLISECONDS to DAYS) to a multiplier; nanoseconds,
    * microseconds and any other unit go to failWrongUnit, with 0 returned if that call returns.
    */
   public static final long convertToMillis(long value, DurationUnit unit) {
      int ordinal = unit.ordinal();
      long multiplier;
      if (ordinal != 2) {
         if (ordinal != 3) {
            if (ordinal != 4) {
               if (ordinal != 5) {
                  if (ordinal != 6) {
                     CoroutineUtils.failWrongUnit(unit, "Wrong unit for millisMultiplier: ");
                     return 0L;
                  }

                  multiplier = 86400000L;
               } else {
                  multiplier = 3600000L;
               }
            } else {
               multiplier = 60000L;
            }
         } else {
            multiplier = 1000L;
         }
      } else {
         multiplier = 1L;
      }

      // Results above 4611686018427387903 are clamped to that value
      return value == 0L ? 0L : (value == 1L ? (multiplier <= 4611686018427387903L ? multiplier : 4611686018427387903L) : (multiplier == 1L ? (value <= 4611686018427387903L ? value : 4611686018427387903L) : (128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(multiplier) < 63 ? value * multiplier : (128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(multiplier) <= 63 ? (value * multiplier <= 4611686018427387903L ? value * multiplier : 4611686018427387903L) : 4611686018427387903L))));
   }

   /**
    * The group id comes from the model that l0 returns, and each model becomes one entity with its
    * languages converted by LanguageMapper.toStorage, in input order.
    */
   public static final ConversationsEntity toConversationEntity(List models) {
      long id = ((ConversationModel)kotlin.collections.a.l0(models)).getId();
      Iterable iterable = (Iterable)models;
      ArrayList<ConversationEntity> entities = new ArrayList<>(CollectionHelpers.sizeOrDefault(iterable, 10));

      for (ConversationModel model : (Iterable<ConversationModel>)iterable) {
         entities.add(new ConversationEntity(model.getId(), model.isLeft(), LanguageMapper.toStorage(model.getLanguageFrom()),
               LanguageMapper.toStorage(model.getLanguageTo()), model.getTextNeedTranslate(), model.getTextTranslated(),
               model.isPlayTts(), model.isSupportTTS(), model.isFavorite()));
      }

      return new ConversationsEntity(id, entities);
   }

   /**
    * Rebuilds one model per stored row, reading languages back through LanguageMapper.fromStorage;
    * the group's own id is not carried into the result.
    */
   public static final ArrayList toConversationModels(ConversationsEntity entity) {
      Iterable<ConversationEntity> conversations = (Iterable)entity.getConversations();
      ArrayList models = new ArrayList<>(CollectionHelpers.sizeOrDefault(conversations, 10));

      for (ConversationEntity conversation : conversations) {
         models.add(new ConversationModel(conversation.getId(), conversation.isLeft(),
               LanguageMapper.fromStorage(conversation.getLanguageFrom(), null, 3),
               LanguageMapper.fromStorage(conversation.getLanguageTo(), null, 3), conversation.getTextNeedTranslate(),
               conversation.getTextTranslated(), conversation.isPlayTts(), conversation.isSupportTTS(),
               conversation.isFavorite()));
      }

      return models;
   }

   public static ImageReaderWrapper newImageReader(int width, int height, int format, int maxImages) {
      return new ImageReaderWrapper(ImageReader.newInstance(width, height, format, maxImages));
   }

   /**
    * True only when every bit of flags is set in value, so flags 0 always passes. Example: value
    * 0b0110 with flags 0b0100 is true, with flags 0b1100 false.
    */
   public static final boolean hasFlags(int value, int flags) {
      boolean result;
      if ((value & flags) == flags) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Returns a FileProvider URI under the authority packageName + ".utilcode.fileprovider", which
    * must match a provider the app declares. A missing file gets further chances: its path is
    * re-resolved through FileHelper, and on API 29 and up, if that also fails, the path is tried
    * as a content URI that must open for reading. Null is returned when every check fails.
    */
   public static Uri fileToUri(File file) {
      int mode = FileHelper.DEFAULT_MODE;
      if (!file.exists()) {
         String absolutePath = file.getAbsolutePath();
         File resolved = FileHelper.getFileByPath(absolutePath);
         if (resolved == null) {
            return null;
         }
         if (!resolved.exists()) {
            if (Build.VERSION.SDK_INT < 29) {
               return null;
            }
            // On newer systems the path may be a content URI that can still be opened
            AssetFileDescriptor descriptor;
            try {
               Uri uri = Uri.parse(absolutePath);
               descriptor = AppHolder.getApp().getContentResolver().openAssetFileDescriptor(uri, "r");
               if (descriptor == null) {
                  return null;
               }
            } catch (FileNotFoundException e) {
               return null;
            }
            try {
               // The descriptor only proves the URI opens, so it is closed at once; a failed close
               // does not change the result.
               descriptor.close();
            } catch (IOException e) {
               // ignored
            }
         }
      }
      String authority = AppHolder.getApp().getPackageName() + ".utilcode.fileprovider";
      // The URI is made for the original file, not for the one FileHelper resolved.
      return FileProvider.getUriForFile(AppHolder.getApp(), authority, file);
   }

   /**
    * Scans backwards one byte at a time from the last position where a 22-byte record can start,
    * down to 65558 bytes before the end or the file start, whichever is later. readInt is
    * big-endian, so the signature constant is byte-reversed to match little-endian bytes on disk.
    */
   public static CentralDirectoryInfo findCentralDirectory(RandomAccessFile file) throws IOException {
      long length = file.length();
      long position = length - 22L;
      long lowest = 0L;
      if (position < 0L) {
         throw new ZipException("File too short to be a zip file: " + file.length());
      }
      long searchStart = length - 65558L;
      if (searchStart >= 0L) {
         lowest = searchStart;
      }
      int signature = Integer.reverseBytes(101010256);
      // Scan backwards for the end of central directory record
      do {
         file.seek(position);
         if (file.readInt() == signature) {
            // Skips 8 bytes of fields, then reads the directory size and offset as little-endian
            // unsigned 32-bit values; the mask keeps values above Integer.MAX_VALUE positive.
            file.skipBytes(2);
            file.skipBytes(2);
            file.skipBytes(2);
            file.skipBytes(2);
            CentralDirectoryInfo info = new CentralDirectoryInfo(4);
            info.size = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
            info.offset = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
            return info;
         }
         position -= 1L;
      } while (position >= lowest);
      Failures.raise("End Of Central Directory signature not found");
      return null;
   }

   /**
    * Takes an unmodifiable view of the registry's templates under the KeyRegistry class lock, then
    * looks the name up; an unknown name throws GeneralSecurityException with the name appended.
    */
   public static KeyTemplateEntry getKeyTemplate(String name) throws GeneralSecurityException {
      AtomicReference managerRef = KeyRegistry.managerRef;
      Map templates;
      synchronized (KeyRegistry.class) {
         templates = Collections.unmodifiableMap(KeyRegistry.templates);
      }
      KeyTemplateEntry template = (KeyTemplateEntry)templates.get(name);
      if (template == null) {
         throw new GeneralSecurityException("cannot find key template: ".concat(name));
      }
      return template;
   }

   /**
    * Resolves a content URI to a File. Three provider authorities are handled from the URI alone:
    * one uses the last path segment as a path, one drops the first 10 path characters and resolves
    * the rest under external storage, and one deletes every "/root" in the path. If that part is
    * empty or no authority matches, the "_data" column is queried instead; tag only labels the log
    * lines.
    */
   public static File queryDataFile(Uri uri, String selection, String[] selectionArgs, String tag) {
      if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
         if (!TextUtils.isEmpty(uri.getLastPathSegment())) {
            return new File(uri.getLastPathSegment());
         }
      } else if ("com.tencent.mtt.fileprovider".equals(uri.getAuthority())) {
         String path = uri.getPath();
         if (!TextUtils.isEmpty(path)) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            return new File(externalStorageDirectory, path.substring(10, path.length()));
         }
      } else if ("com.huawei.hidisk.fileprovider".equals(uri.getAuthority())) {
         String path = uri.getPath();
         if (!TextUtils.isEmpty(path)) {
            return new File(path.replace("/root", ""));
         }
      }
      Cursor cursor = AppHolder.getApp().getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
      if (cursor == null) {
         Log.d("UriUtils", uri.toString() + " parse failed(cursor is null). -> " + tag);
         return null;
      }
      // The finally block closes the cursor on every path after the query, including the returns
      // inside try; any exception while reading gives null.
      try {
         if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex("_data");
            if (columnIndex > -1) {
               return new File(cursor.getString(columnIndex));
            }
            Log.d("UriUtils", uri.toString() + " parse failed(columnIndex: " + columnIndex + " is wrong). -> " + tag);
            return null;
         }
         Log.d("UriUtils", uri.toString() + " parse failed(moveToFirst return false). -> " + tag);
      } catch (Exception e) {
         Log.d("UriUtils", uri.toString() + " parse failed. -> " + tag);
         return null;
      } finally {
         cursor.close();
      }
      return null;
   }

   public static LongLiteral longLiteral(long value) {
      Long boxed = value;
      return new LongLiteral(boxed);
   }

   /**
    * Reads in 8192-char chunks until read returns -1; the reader is left open for the caller.
    */
   public static final String readText(Reader reader) throws IOException {
      StringWriter writer = new StringWriter();
      char[] buffer = new char[8192];
      for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
         writer.write(buffer, 0, read);
      }
      String text = writer.toString();
      return text;
   }

   /**
    * Swaps the four bytes, so 0x11223344 becomes 0x44332211; the top byte moves with >>> so no
    * sign bits are shifted in.
    */
   public static final int reverseByteOrder(int value) {
      return (value & 0xff) << 24 | ((~0xffffff & value) >>> 24 | (0xff0000 & value) >>> 8 | (0xff00 & value) << 8);
   }

   public static final void setFragmentResult(Bundle bundle, androidx.fragment.app.k fragment, String requestKey) {
      fragment.getParentFragmentManager().Z(bundle, requestKey);
   }

   /**
    * The fragment is passed as the lifecycle owner, so the listener follows its lifecycle, and
    * results are delivered through the parent fragment manager.
    */
   public static final void setFragmentResultListener(BaseFragment fragment, String requestKey, ResultHandler handler) {
      fragment.getParentFragmentManager().setFragmentResultListener(requestKey, fragment, new FragmentResultAdapter(handler, 10));
   }

   public static Set singletonSet(Object element) {
      Set set = Collections.singleton(element);
      return set;
   }

   public static StringLiteral stringLiteral(String value) {
      // Null is rejected with "stringValue" as the label.
      NullChecks.checkNotNull(value, "stringValue");
      return new StringLiteral(value);
   }
}
