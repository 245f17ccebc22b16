package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.http.ProtocolVersion;
import org.apache.http.message.BasicRequestLine;
import org.apache.http.message.BufferedHeader;
import org.apache.http.util.CharArrayBuffer;

public class TextFormatter implements ValueParser, BytesConverter, BitmapProvider, ByteCopier, Function1, Function2, ResultProcessor, ProgramArgumentMetadata, Converter, SequencesKt___SequencesKt, Consumer, DataEncoder {
    public static final EmptyCache EMPTY_CACHE;
    public static final TextFormatter TYPE_13;
    public static final TextFormatter TYPE_15;
    public static final TextFormatter TYPE_16;
    public static final TextFormatter TYPE_8;
    public final int kind;
    public static ResourceLoader loader;
    public static final TextFormatter TYPE_2 = new TextFormatter(2);
    public static final TextFormatter TYPE_3 = new TextFormatter(3);
    public static final TextFormatter TYPE_4 = new TextFormatter(4);
    public static final TextFormatter TYPE_5 = new TextFormatter(5);
    public static final TextFormatter TYPE_6 = new TextFormatter(6);
    public static final TextFormatter TYPE_7 = new TextFormatter(7);
    public static final TextFormatter TYPE_9 = new TextFormatter(9);
    public static final TextFormatter TYPE_10 = new TextFormatter(10);
    public static final TextFormatter TYPE_11 = new TextFormatter(11);
    public static final TextFormatter TYPE_12 = new TextFormatter(12);
    public static final TextFormatter TYPE_14 = new TextFormatter(14);
    public static final TextFormatter TYPE_17 = new TextFormatter(17);
    public static final TextFormatter TYPE_18 = new TextFormatter(18);
    public static final TextFormatter TYPE_19 = new TextFormatter(19);
    public static final TextFormatter TYPE_20 = new TextFormatter(20);
    public static final TextFormatter TYPE_21 = new TextFormatter(21);

    public TextFormatter(int n) { this.kind = n; }

    public TextFormatter(Set set) {
        this.kind = 0;
        new HashMap<>();
        new HashMap<>();
        Iterator iterator = set.iterator();
        // any element in the set is rejected
        if (iterator.hasNext()) {
            throw Errors.unexpectedElement(iterator);
        }
    }

    @Override public Object parse(JsonReader paramContext, float paramFloat){
        switch (this.kind){
            case 15: return JsonParsing.parsePoint(paramContext,paramFloat);
            default: JsonReader localJsonReader = paramContext;
                JsonReader$Token localJsonReader$Token;
                PointF localPointF = null;
                localJsonReader$Token = localJsonReader.peek();
                if (localJsonReader$Token == JsonReader$Token.BEGIN_ARRAY) {
                    localPointF = JsonParsing.parsePoint(localJsonReader, paramFloat);
                } else if (localJsonReader$Token == JsonReader$Token.BEGIN_OBJECT) {
                    localPointF = JsonParsing.parsePoint(localJsonReader, paramFloat);
                } else if (localJsonReader$Token == JsonReader$Token.NUMBER) {
                    float f = (float)localJsonReader.nextDouble() * paramFloat;
                    float f1 = (float)localJsonReader.nextDouble() * paramFloat;
                    while (localJsonReader.hasNext()) {
                        localJsonReader.skipValue();
                    }
                    localPointF = new PointF(f, f1);
                }else{Throwables.failWithValue(localJsonReader$Token,"Cannot convert json to point. Next token is ");}
                return localPointF;
        }
    }

    @Override public ModelHandle createModel(ModelType tJavaType) {
        tJavaType.getClass();
        return null;
    }

    @Override
    public Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public Bitmap getDirty(int fd, int size, Bitmap.Config pid) {
        return Bitmap.createBitmap(fd, size, pid);
    }

    @Override
    public boolean encode(Object paramObject, File paramFile, EncodeOptions paramOptions) {
        ByteBuffer paramByteBuffer = (ByteBuffer) paramObject;
        boolean bool = false;
        try {
            BufferFiles.writeToFile(paramByteBuffer, paramFile);
            bool = true;
        } catch (IOException localIOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", localIOException);
            }
        }
        return bool;
    }

    @Override public Object convert(Object paramObject) {
        ((ResponsePayload) paramObject).close();
        return Unit.INSTANCE;
    }

    @Override
    public byte[] copyFrom(byte[] h, int fd, int size) {
        return Arrays.copyOfRange(h, fd, size + fd);
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public Bitmap get(int fd, int size, Bitmap.Config pid) {
        return Bitmap.createBitmap(fd, size, pid);
    }

    @Override
    public boolean equals(Object a, Object b) {
        return HeaderField.contentEquals((CharSequence) a, (CharSequence) b);
    }

    @Override
    public int hashCode(Object a) {
        return HeaderField.contentHashCode((CharSequence) a);
    }

    @Override
    public void put(Bitmap fd) {
        fd.recycle();
    }

    @Override
    public Object convertBytes(byte[] h) {
        return ByteBuffer.wrap(h);
    }

    @Override
    public void onPostMigrate(StreamTask db) {
        db.getClass();
        db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }


    @Override
    public String[] toStringArray(Iterable iterable, List list, Set set) {
        String[] newEncodings = LanguageMapper.EMPTY_STRINGS;
        if (iterable == null) return (String[])list.toArray(newEncodings);

        ArrayList arrayList = new ArrayList(set.size());
        for (String encoding : (Iterable<String>)iterable) {
            if (encoding == null) break;
            arrayList.add(encoding);
        }
        return (String[])arrayList.toArray(newEncodings);
    }

    public static void writeProtocolVersion(CharArrayBuffer charArrayBuffer, ProtocolVersion paramProtocolVersion) {
        ResultKt.notNull(paramProtocolVersion, "Protocol version");
        String str = paramProtocolVersion.protocol;
        charArrayBuffer.ensureCapacity(str.length() + 4);
        charArrayBuffer.append(str);
        charArrayBuffer.append('/');
        charArrayBuffer.append(Integer.toString(paramProtocolVersion.major));
        charArrayBuffer.append('.');
        charArrayBuffer.append((Integer.toString(paramProtocolVersion.minor)));
    }

    public static CharArrayBuffer formatHeader(CharArrayBuffer paramCharArrayBuffer, HeaderEntry paramHeader) {
        int n;
        ResultKt.notNull(paramHeader, "Header");
        if (paramHeader instanceof BufferedHeader) {
            return ((BufferedHeader)paramHeader).buffer;
        }
        CharArrayBuffer localCharArrayBuffer;
        if (paramCharArrayBuffer != null) {
            localCharArrayBuffer = paramCharArrayBuffer;
            localCharArrayBuffer.len = 0;
        } else {
            localCharArrayBuffer = new CharArrayBuffer(64);
        }
        String str1 = paramHeader.getName();
        String str2 = paramHeader.getValue();
        n = 2 + str1.length();
        if (str2 != null) n += str2.length();
        localCharArrayBuffer.ensureCapacity(n);
        localCharArrayBuffer.append(str1);
        localCharArrayBuffer.append(": ");
        if (str2 != null) {
            int currentLength = localCharArrayBuffer.len;
            localCharArrayBuffer.ensureCapacity(str2.length() + currentLength);
            for (int i = 0; i < str2.length(); i++) {
                char c = str2.charAt(i);
                if (c == '\r' || c == '\n' || c == '\f' || c == '\u000b') {
                    c = ' ';
                }
                localCharArrayBuffer.append(c);
            }
        }
        return localCharArrayBuffer;
    }

    public static CharArrayBuffer formatRequestLine(CharArrayBuffer paramCharArrayBuffer, RequestLineInfo paramRequestLine) {
        int n;
        ResultKt.notNull(paramRequestLine, "Request line");
        CharArrayBuffer localCharArrayBuffer;
        if (paramCharArrayBuffer != null){localCharArrayBuffer = paramCharArrayBuffer;
            localCharArrayBuffer.len = 0;
        } else {
            localCharArrayBuffer = new CharArrayBuffer(64);
        }
        BasicRequestLine localRequestLine = (BasicRequestLine) paramRequestLine;
        String str1 = localRequestLine.method;
        String str2 = localRequestLine.uri;
        n = Formatter.plusLength(str1.length() + 1, 1, str2);
        ProtocolVersion localProtocolVersion = localRequestLine.protoversion;
        n = n + 4 + localProtocolVersion.protocol.length();
        localCharArrayBuffer.ensureCapacity(n);
        localCharArrayBuffer.append(str1);
        localCharArrayBuffer.append(' ');
        localCharArrayBuffer.append(str2);
        localCharArrayBuffer.append(' ');
        writeProtocolVersion(localCharArrayBuffer, localProtocolVersion);
        return localCharArrayBuffer;
    }

    // Encoded data rate for the given encoding id; other ids are rejected
    public static int getEncodedRate(int encoding) {
        switch (encoding) {
            case 5: return 80000;
            case 6: return 768000;
            case 7: return 192000;
            case 8: return 2250000;
            case 9: return 40000;
            case 10: return 100000;
            case 11: return 16000;
            case 12: return 7000;
            case 14: return 3062500;
            case 15: return 8000;
            case 16: return 256000;
            case 17: return 336000;
            case 18: return 768000;
            case 20: return 63750;
            case 30: return 2250000;
            default:
                Failures.unsupported();
                return 0;
        }
    }

    public static BufferedStreamInput wrapStream(StreamInput stream){
        stream.getClass();
        return new BufferedStreamInput((StreamInputImpl)stream);
    }

    public void deleteFile(File file){
        file.getClass();
        if (!file.delete() && file.exists()) {
            Throwables.fail(AnalyticsUtils.join(file, "failed to delete "));
        }
    }

    public void deleteRecursively(File file){
        file.getClass();
        File[] files = file.listFiles();
        if (files != null) {
            int count = files.length;
            int index = 0;
            while (index < count) {
                File child = files[index];
                if (child.isDirectory()) {
                    deleteRecursively(child);
                }
                if (!child.delete()) {
                    Throwables.fail(AnalyticsUtils.join(child, "failed to delete "));
                    break;
                }
                index += 1;
            }
        }else{Throwables.fail(AnalyticsUtils.join(file, "not a readable directory: "));}
    }

    public boolean fileExists(File file){
        file.getClass();
        return file.exists();
    }

    public void renameFile(File source,File target){
        source.getClass();
        target.getClass();
        deleteFile(target);
        if (source.renameTo(target)) {
            return;
        }
        CodecSupport.throwIoExceptionMixed("failed to rename ", source, " to ", target);
    }

    @Override
    public String toString() {
        switch (this.kind){
            case 7: return "FileSystem.SYSTEM";
        }
        return super.toString();
    }

    static {
        EMPTY_CACHE = new EmptyCache();
        TYPE_8 = new TextFormatter(8);
        TYPE_13 = new TextFormatter(13);
        TYPE_15 = new TextFormatter(15);
        TYPE_16 = new TextFormatter(16);
    }
}
