/*
 * Static helpers that build an exception message by plain concatenation and throw it, along with
 * casts and a constant lookup for Android types. Each throw helper ends only by throwing. An
 * instance serves as a callback object. It opens byte arrays as streams, reports update-check
 * failures to the shared logger and ignores stream-ready events.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioProfile;
import android.window.OnBackInvokedDispatcher;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.BitmapUtil;
import androidx.media3.exoplayer.image.ImageDecoderException;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.api.gax.rpc.ClientStream;
import com.google.api.gax.rpc.ClientStreamReadyObserver;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.util.ConcurrentModificationException;

import org.apache.poi.util.RecordFormatException;
import org.bouncycastle.crypto.CryptoServiceConstraintsException;

public final class ThrowUtils implements ClientStreamReadyObserver, OnFailureListener {

    /**
     * The stream reads up to len bytes starting at off and shares the array rather than copying
     * it, so later writes to buf show through it.
     */
    public InputStream construct(byte[] buf, int off, int len) {
        return new ByteArrayInputStream(buf, off, len);
    }

    @Override public void onFailure(Exception exception) {
        LoggerHolder.instance.report("Failed to check for update app: " + exception.getMessage());
    }

    /**
     * Left empty, so readiness notifications cause no action.
     */
    @Override public void onReady(ClientStream stream) {
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that does not declare it;
     * the RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    public static void throwEndOfFile() {
        try {
            throw new EOFException();
        } catch (Throwable cause) {
            // The EOFException reaches callers unchanged even though throwEndOfFile declares no
            // IOException.
            throw sneakyThrow(cause);
        }
    }

    public static void throwInsufficientSecurity(int i, int i2) {
        throw new CryptoServiceConstraintsException("service does not provide " + i + " bits of security only " + i2);
    }

    public static void throwInvalidAlgorithmParameter(AlgorithmParameters parameters) throws InvalidAlgorithmParameterException {
        throw new InvalidAlgorithmParameterException("can't handle parameter " + parameters.toString());
    }

    public static void throwIllegalArgumentWithValues(int msg2, int msg3, String msg1, Object value) {
        // Example: msg1 "size ", msg2 5, value "x" and msg3 7 give "size 5x7", since no separators
        // are added.
        throw new IllegalArgumentException(msg1 + msg2 + value + msg3);
    }

    public static void throwIllegalArgumentMessage(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void throwIllegalArgumentFormatted(String msg1, Object msg2, Object msg4, Object msg6, Object msg8, Object msg10) {
        throw new IllegalArgumentException(msg1 + msg2 + msg4 + msg6 + msg8 + msg10);
    }

    public static void throwIllegalArgumentBuilder(int msg, StringBuilder builder) {
        // Appends msg to the caller's builder, so that builder is changed.
        throw new IllegalArgumentException(builder.append(msg).toString());
    }

    public static void throwIllegalArgumentConcat(Object msg1, Object msg2, Object msg3, Object msg4) {
        // Starting from a String literal makes + join the four objects as text, with null shown as
        // "null".
        throw new IllegalArgumentException("" + msg1 + msg2 + msg3 + msg4);
    }

    public static void throwIllegalArgument(Object msg) {
        // A null msg raises NullPointerException instead of IllegalArgumentException.
        throw new IllegalArgumentException(msg.toString());
    }

    public static void throwIndexOutOfBounds(int msg2, StringBuilder msg1) {
        throw new IndexOutOfBoundsException(msg1.append(msg2).toString());
    }

    public static void throwIndexOutOfBoundsMessage(String msg) {
        throw new IndexOutOfBoundsException(msg);
    }

    public static void throwArrayIndexOutOfBounds(String msg) {
        throw new ArrayIndexOutOfBoundsException(msg);
    }

    public static void throwIllegalStateFloat(String msg1, float msg2, Object msg3, float msg5) {
        throw new IllegalStateException(msg1 + msg2 + msg3 + msg5 + ")");
    }

    public static void throwIllegalStateMessage(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void throwAssertion(Object msg) {
        throw new AssertionError(msg);
    }

    public static void throwIllegalArgumentChars(int msg2, String msg1, Object msg3, Object msg5, Object msg7) {
        // The int msg2 is appended last as a character; 46, for example, adds a period.
        throw new IllegalArgumentException(msg1 + msg3 + msg5 + msg7 + (char) msg2);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwRecordFormat(int expected, Object remainingLength, String formatString) {
        // Example: formatString "need ", expected 8 and remainingLength 3 give "need 83".
        throw new RecordFormatException(formatString + expected + remainingLength);
    }

    public static void throwRewriteError(Object newLength, Object provided) {
        throw new Error("Trying to rewrite " + newLength + provided);
    }

    public static void throwRewriteOverflow(int overflow, Object newLength, Object provided) {
        // Thrown as Error rather than an Exception, so catch blocks for Exception do not stop it.
        throw new Error("Trying to rewrite " + newLength + provided + overflow + " but this won't fit in the rewrite array");
    }

    public static void throwDecodingError(int index, String message) throws IOException {
        throw new IOException(message + index);
    }

    public static Bitmap decodeBitmap(int length, byte[] data) throws ImageDecoderException {
        // ParserException is caught before the general IOException clause, so only it gets the
        // message with both the array length and the input length; other IOExceptions are wrapped
        // as the cause alone.
        try {
            return BitmapUtil.decode(data, length, null, -1);
        } catch (ParserException parserException) {
            throw new ImageDecoderException(
                    "Could not decode image data with BitmapFactory. (data.length = "
                            + data.length
                            + ", input length = "
                            + length + ")",
                    parserException);
        } catch (IOException exception) {
            throw new ImageDecoderException(exception);
        }
    }

    public static ImageDecoder.Source asImageDecoderSource(Object object) {
        // These casts let callers pass platform types around as Object; a wrong type throws
        // ClassCastException.
        return (ImageDecoder.Source) object;
    }

    public static CameraCharacteristics.Key zoomRatioRangeKey() {
        return CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE;
    }

    public static AudioProfile asAudioProfile(Object object) {
        return (AudioProfile) object;
    }

    public static OnBackInvokedDispatcher asBackInvokedDispatcher(Object object) {
        return (OnBackInvokedDispatcher) object;
    }
}
