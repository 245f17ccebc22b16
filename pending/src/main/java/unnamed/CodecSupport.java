/*
 * Adapts values for three callback interfaces and holds static helpers that throw exceptions. The
 * int `kind` chosen at construction changes only `rankCodec`, while `transform` and `convert` act
 * the same for every instance. `transform` turns a `PrefsStore` into a `PrefsSnapshot` of its
 * entries and passes any other `PrefsData` through unchanged. `convert` serializes a messaging
 * event extension to bytes. Each `throw...` helper builds its message by plain concatenation with
 * no separators and never returns. Some helpers route checked exceptions through `sneakyThrow` so
 * they need no `throws` clause.
 */
package unnamed;

import android.app.LocaleManager;
import android.media.MediaCodecInfo;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import io.jsonwebtoken.security.InvalidKeyException;

import java.io.IOException;
import java.security.GeneralSecurityException;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class CodecSupport implements PrefsDataTransformer, CodecRanker, ValueConverter {
    /**
     * Selects the ranking rule in rankCodec: 26 enables the extra SDK check, and any other value
     * uses the plain prefix test.
     */
    public final int kind;

    public CodecSupport(int kind) {
        this.kind = kind;
    }

    public static LocaleManager asLocaleManager(Object obj) {
        return (LocaleManager) obj;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    public static Class localeManagerClass() {
        return LocaleManager.class;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalArgumentWithFloat(float f, String str) {
        throw new IllegalArgumentException(str + f);
    }

    /**
     * The message puts second before number, so ("a", 3, "b", "c") gives "ab3c".
     */
    public static void throwIllegalArgumentFormatted(Object first, int number, Object second, Object third) {
        throw new IllegalArgumentException("" + first + second + number + third);
    }

    public static void throwIllegalArgumentPair(Object first, Object second) {
        throw new IllegalArgumentException("" + first + second);
    }

    public static void throwIllegalArgumentWithLong(Object first, Object second, long number, Object third) {
        throw new IllegalArgumentException("" + first + second + number + third);
    }

    public static void throwIllegalArgumentWithMessage(Object first, Object second, String str) {
        throw new IllegalArgumentException(str + first + second);
    }

    /**
     * The IOException leaves through sneakyThrow, so callers need not catch or declare it; the
     * outer throw only satisfies the compiler, since sneakyThrow never returns.
     */
    public static void throwIoException(Object obj, String str) {
        throw sneakyThrow(new IOException(str + obj));
    }

    /**
     * The prefix and number come before both objects: ("x", "n=", 5, "y") gives "n=5xy".
     */
    public static void throwIllegalStateWithInt(Object first, String str, int number, Object second) {
        throw new IllegalStateException(str + number + first + second);
    }

    /**
     * Unlike the other IOException helpers, this one declares the checked exception, and obj sits
     * between the two numbers.
     */
    public static void throwIoExceptionWithLongs(Object obj, String str, long firstNumber, long secondNumber) throws IOException {
        throw new IOException(str + firstNumber + obj + secondNumber);
    }

    public static void throwInvalidKey(String str) {
        throw new InvalidKeyException(str);
    }

    /**
     * The message order is text, number, first, count, second, matching the parameter order.
     */
    public static void throwIllegalArgumentMixed(String str, long number, Object first, int count, Object second) {
        throw new IllegalArgumentException(str + number + first + count + second);
    }

    public static void throwIoExceptionMixed(String str, Object first, Object second, Object third) {
        throw sneakyThrow(new IOException(str + first + second + third));
    }

    public static void throwIllegalArgumentPlain(Object first, Object second) {
        throw new IllegalArgumentException("" + first + second);
    }

    public static void throwAssertionErrorWith(Object first, Object second, String str) {
        throw new AssertionError(str + first + second);
    }

    public static void throwKotlinReflectionError(Object obj, String str) {
        throw new KotlinReflectionInternalError(str + obj);
    }

    /**
     * GeneralSecurityException is checked, so it is rethrown without a throws clause like the
     * IOException helpers.
     */
    public static void throwGeneralSecurity(String str) {
        throw sneakyThrow(new GeneralSecurityException(str));
    }

    public static void throwRuntimeExceptionWith(String str, Object first, Object second, Object third) {
        throw new RuntimeException(str + first + second + third);
    }

    public static void throwIllegalStateWithPair(Object first, Object second, String str) {
        throw new IllegalStateException(str + first + second);
    }

    public static void throwKotlinReflectionErrorWith(Object obj, String str) {
        throw new KotlinReflectionInternalError(str + obj);
    }

    public static void throwIllegalArgumentWithParts(String str, Object first, Object second, Object third) {
        throw new IllegalArgumentException(str + first + second + third);
    }

    public static void throwIoExceptionWithText(Object obj, String str) {
        throw sneakyThrow(new IOException(str + obj));
    }

    @Override
    public PrefsData transform(PrefsData data) {
        int ignored = MaskableFrameLayout.f;
        // Only a PrefsStore is rebuilt; every other PrefsData is returned as the same object.
        if (!(data instanceof PrefsStore)) {
            return data;
        }
        PrefsStore prefs = (PrefsStore) data;
        return new PrefsSnapshot(prefs.entries);
    }

    @Override
    public Object convert(Object obj) {
        // A ClassCastException results if the value is not a MessagingClientEventExtension.
        MessagingClientEventExtension input = (MessagingClientEventExtension) obj;
        return input.toByteArray();
    }

    // Google/Android built-in codecs score highest; the raw MTK audio decoder is excluded below SDK 26.
    @Override
    public int rankCodec(Object obj) {
        switch (this.kind) {
            case 26:
                // Under kind 26, "c2.android.aac.decoder" scores 1, and the excluded raw decoder
                // scores -1 on SDK 25 but 0 on SDK 26 or higher.
                CodecInfo codec = (CodecInfo) obj;
                String name = codec.name;
                if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
                    return 1;
                }
                if (DeviceInfo.sdkInt >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return 0;
                }
                return -1;
            default:
                // Here only the OMX.google prefix wins, so a c2.android codec scores 0 rather than
                // 1.
                CodecInfo defaultCodec = (CodecInfo) obj;
                return defaultCodec.name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast to T, so the Throwable is thrown as is while the compiler treats
        // it as unchecked.
        throw (T) thrown;
    }
}
