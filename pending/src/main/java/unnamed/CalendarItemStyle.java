/*
 * Groups many unrelated single-method implementations in one final class, chosen through the
 * interface a caller uses and, for toString and validate, through the variant number passed to the
 * constructor. The subtitle methods share the same eight MIME types: isFormatSupported answers yes
 * or no, getReplacementBehavior maps each one to 1 or 2, and createParser builds a decoder for it.
 * Static helpers cover an easing curve, a style-resource factory and base64 image data URLs. Most
 * camera metadata getters return UNKNOWN, -1 or null. Several methods throw
 * UnsupportedOperationException or IllegalStateException when reached.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.hardware.camera2.CaptureResult;
import android.util.Base64;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;
import androidx.camera.core.impl.CameraCaptureMetaData$FlashState;

import java.io.ByteArrayInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class CalendarItemStyle
        implements CaptureResultSource,
                PayloadConsumer,
                ArrayCopier,
                CandidateFilter,
                ListCollector,
                TypedSource,
                CueParserFactory,
                InferenceErrorReporter,
                DataTranscoder,
                EngineFactory,
                NameValidator,
                BitmapCallback,
                SizedFactory,
                IndexEncoder,
                ClientProtocolNegotiator {
    /**
     * Selects the behaviour of toString and validate; fromStyle always builds variant 1.
     */
    public final int variant;

    public CalendarItemStyle(int i) {
        this.variant = i;
    }

    /**
     * Piecewise curve: up to 0.4 it is a shifted sine, and above 0.4 a parabola that meets the
     * sine at the join, so the result is continuous. Trace: x=0 gives sin(-π/2)·0.55+0.55 = 0, and
     * x=0.4 gives about 1.098 from either branch. The parabola then dips to about 0.977 near
     * x≈0.818, and at x=1 the two squared terms cancel, giving 1.
     */
    public static final float easeCurve(float x) {
        int curveId = MotionConstants.curveId;
        double d;
        double d2;
        double d3 = x;
        if (d3 <= 0.4d) {
            d2 = 8.0564d * d3;
            d = 1.5707963267948966d;
        } else {
            // The vertex is at x = 0.341/0.417; subtracting d, the same squared term evaluated at
            // x=1, makes the curve end at 1.
            double pow = Math.pow((d3 * 0.417d) - 0.341d, 2.0d) * 4.0d;
            d = Math.pow(0.07599999999999996d, 2.0d) * 4.0d;
            return (float) ((pow - d) + 1.0d);
        }
        return (float) ((Math.sin(d2 - d) * 0.55d) + 0.55d);
    }

    /**
     * Rejects a zero style resource before reading anything, then reads every attribute from the
     * TypedArray before recycle, because a recycled array may be reused by the framework and must
     * not be read again.
     */
    public static CalendarItemStyle fromStyle(Context context, int i) {
        Preconditions2.require(
                i != 0,
                "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray obtainStyledAttributes =
                context.obtainStyledAttributes(i, StyleableIds.CALENDAR_ITEM);
        // Offsets are read from indices 0, 2, 1, 3 and passed to Rect as left, top, right, bottom,
        // so attribute 2 supplies top and attribute 1 supplies right.
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        new Rect(
                dimensionPixelOffset,
                dimensionPixelOffset2,
                dimensionPixelOffset3,
                dimensionPixelOffset4);
        BaseViewModel.getColorStateList(context, obtainStyledAttributes, 4);
        BaseViewModel.getColorStateList(context, obtainStyledAttributes, 9);
        BaseViewModel.getColorStateList(context, obtainStyledAttributes, 7);
        obtainStyledAttributes.getDimensionPixelSize(8, 0);
        ShapeAppearanceFactory.from(
                        context,
                        obtainStyledAttributes.getResourceId(5, 0),
                        obtainStyledAttributes.getResourceId(6, 0))
                .build();
        obtainStyledAttributes.recycle();
        CalendarItemStyle style = new CalendarItemStyle(1);
        // These checks use the local copies read earlier, so they stay valid after recycle.
        Preconditions2.requireNonNegative(dimensionPixelOffset);
        Preconditions2.requireNonNegative(dimensionPixelOffset2);
        Preconditions2.requireNonNegative(dimensionPixelOffset3);
        Preconditions2.requireNonNegative(dimensionPixelOffset4);
        return style;
    }

    /**
     * Accepts only strings that start with "data:image" and whose header (the text before the
     * first comma) ends in ";base64". For example, "data:image/png;base64,<payload>" returns a
     * stream over <payload> decoded with default Base64 flags. A null argument throws
     * NullPointerException at startsWith.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            ThrowUtils.throwIllegalArgumentMessage("Not a valid image data URL.");
            return null;
        }
        // Only the first comma is taken as the end of the header.
        int indexOf = dataUrl.indexOf(',');
        if (indexOf == -1) {
            ThrowUtils.throwIllegalArgumentMessage("Missing comma in data URL.");
            return null;
        }
        if (!dataUrl.substring(0, indexOf).endsWith(";base64")) {
            ThrowUtils.throwIllegalArgumentMessage("Not a base64 image data URL.");
            return null;
        }
        return new ByteArrayInputStream(
                Base64.decode(dataUrl.substring(indexOf + 1), 0));
    }

    @Override
    public MetadataKind getMetadataKind() {
        return MetadataKind.DEFAULT;
    }

    @Override
    public CameraCaptureMetaData$FlashState getFlashState() {
        return CameraCaptureMetaData$FlashState.UNKNOWN;
    }

    /**
     * Returns a new array holding i2 bytes of arr starting at index i; for example, (arr, 2, 3)
     * yields arr[2..4]. A negative i2 throws NegativeArraySizeException, and a range past arr's
     * end makes System.arraycopy throw IndexOutOfBoundsException.
     */
    @Override
    public byte[] copyFrom(byte[] arr, int i, int i2) {
        byte[] bArr = new byte[i2];
        System.arraycopy(arr, i, bArr, 0, i2);
        return bArr;
    }

    @Override
    public boolean accepts(Candidate candidate) {
        return false;
    }

    @Override
    public CameraCaptureMetaData$AfState getAfState() {
        return CameraCaptureMetaData$AfState.UNKNOWN;
    }

    @Override
    public void collect(CollectionSource source, ArrayList arrayList) {}

    @Override
    public BackgroundTask wrapEngine(DelegatingSslEngine delegatingSslEngine, List list) {
        return new BackgroundTask(18, delegatingSslEngine, list);
    }

    @Override
    public long getTimestamp() {
        return -1L;
    }

    @Override
    public ErrorType getType() {
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * Returns 1 for text/vtt, text/x-ssa, application/x-subrip and application/ttml+xml. Returns 2
     * for application/dvbsubs, application/pgs, application/x-mp4-vtt and
     * application/x-quicktime-tx3g. A null or unlisted type goes to the throwing helper.
     */
    @Override
    public int getReplacementBehavior(androidx.media3.common.b bVar) {
        String str = bVar.m;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }
        ThrowUtils.throwIllegalArgumentMessage(
                AnalyticsUtils.concat("Unsupported MIME type: ", str));
        return 0;
    }

    @Override
    public void reportCannotInferVisibility(VisibilityTarget descriptor) {
        // Only null is rejected; for any other descriptor the report does nothing.
        if (descriptor == null) {
            String format =
                    String.format(
                            "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                            "descriptor",
                            "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1",
                            "reportCannotInferVisibility");
            throw new IllegalArgumentException(format);
        }
    }

    /**
     * Builds a new parser on every call from the format's MIME type (m); the SSA and tx3g parsers
     * also receive its initialization-data list (p).
     */
    @Override
    public CueParser createParser(androidx.media3.common.b bVar) {
        String str = bVar.m;
        List list = bVar.p;
        if (str != null) {
            switch (str) {
                case "text/vtt":
                    return new VttCueParser(16);
                case "text/x-ssa":
                    return new SsaCueParser(list);
                case "application/x-mp4-vtt":
                    return new CharacteristicsLegacy(24);
                case "application/x-subrip":
                    return new SubripCueParser();
                case "application/ttml+xml":
                    return new TtmlCueParser();
                case "application/x-quicktime-tx3g":
                    return new Tx3gCueParser(list);
                case "application/pgs":
                    return new HmacParametersBuilder(26);
                case "application/dvbsubs":
                    // The DVB case calls list.get(0), so p must hold at least one entry; two
                    // readUnsignedShort values from that entry become the PageIds.
                    d53 parser = new d53();
                    qv6 data = new qv6((byte[]) list.get(0));
                    int z = data.readUnsignedShort();
                    int z2 = data.readUnsignedShort();
                    Paint paint = new Paint();
                    parser.defaultPaint = paint;
                    // The default paint uses SRC, replacing destination pixels, while the
                    // region-fill paint below uses DST_OVER, drawing only behind pixels already
                    // present.
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    paint.setPathEffect(null);
                    Paint paint2 = new Paint();
                    parser.fillRegionPaint = paint2;
                    paint2.setStyle(Paint.Style.FILL);
                    paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                    paint2.setPathEffect(null);
                    parser.canvas = new Canvas();
                    parser.defaultDisplayBounds = new DisplayBounds(719, 575, 0, 719, 0, 575);
                    parser.defaultClut = new ClutTable(
                            0,
                            new int[] {0, -1, -16777216, -8421505},
                            d53.defaultFourBitClut(),
                            d53.defaultEightBitClut());
                    parser.pageIds = new PageIds(
                            z,
                            z2);
                    return parser;
                default:
                    break;
            }
        }
        ThrowUtils.throwIllegalArgumentMessage(
                AnalyticsUtils.concat("Unsupported MIME type: ", str));
        return null;
    }

    @Override
    public void execute() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ResourceHolder transcode(ResourceHolder resource, TranscodeOptions options) {
        // Takes a read-only view of the raw bytes held by the GIF drawable's frame decoder, so the
        // decoder's own buffer position and limit are not moved.
        ByteBuffer asReadOnlyBuffer =
                ((FrameLoader)
                                ((GifFrameDrawable) resource.get()).state.frameLoader)
                        .decoder
                        .rawData
                        .asReadOnlyBuffer();
        AtomicReference atomicReference = BufferUtils.bufferRef;
        ArraySlice invokeApply = (asReadOnlyBuffer.isReadOnly() || !asReadOnlyBuffer.hasArray())
                ? null
                : new ArraySlice(
                        asReadOnlyBuffer.array(),
                        asReadOnlyBuffer.arrayOffset(),
                        asReadOnlyBuffer.limit());
        byte[] array;
        // Returns the backing array as is only when the slice starts at offset 0 and covers the
        // whole array; otherwise the bytes are copied.
        if (invokeApply != null
                && invokeApply.offset == 0
                && invokeApply.limit == invokeApply.data.length) {
            array = asReadOnlyBuffer.array();
        } else {
            // A second view is rewound to 0, so get copies all limit() bytes whatever the first
            // view's position was.
            ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
            byte[] bArr = new byte[asReadOnlyBuffer2
                    .limit()];
            ((Buffer) asReadOnlyBuffer2).position(0);
            asReadOnlyBuffer2.get(bArr);
            array = bArr;
        }
        return new ByteArrayResource(array);
    }

    @Override
    public CameraCaptureMetaData$AwbState getAwbState() {
        return CameraCaptureMetaData$AwbState.UNKNOWN;
    }

    /**
     * Uses Objects.equals, so a null MIME type yields false, whereas createParser and
     * getReplacementBehavior send null to the throwing helper.
     */
    @Override
    public boolean isFormatSupported(androidx.media3.common.b bVar) {
        String str = bVar.m;
        return Objects.equals(str, "text/x-ssa")
                || Objects.equals(str, "text/vtt")
                || Objects.equals(str, "application/x-mp4-vtt")
                || Objects.equals(str, "application/x-subrip")
                || Objects.equals(str, "application/x-quicktime-tx3g")
                || Objects.equals(str, "application/pgs")
                || Objects.equals(str, "application/dvbsubs")
                || Objects.equals(str, "application/ttml+xml");
    }

    @Override
    public void onReset() {}

    @Override
    public CameraCaptureMetaData$AeState getAeState() {
        return CameraCaptureMetaData$AeState.UNKNOWN;
    }

    @Override // PayloadConsumer
    public void consume(Payload payload) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CaptureResult getCaptureResult() {
        return null;
    }

    /**
     * A null provider selects the provider-less getInstance. Any failure, including the checked
     * NoSuchAlgorithmException, is rethrown unwrapped through rethrowUnchecked.
     */
    @Override
    public Object newInstance(String str, Provider provider) {
        try {
            return provider == null
                    ? KeyPairGenerator.getInstance(str)
                    : KeyPairGenerator.getInstance(str, provider);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public SizedItem create(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes only the index i and ignores i2, always returning 0. obj must be null, the only value
     * a Void cast accepts; anything else throws ClassCastException.
     */
    @Override
    public int encode(EncodeTarget target, int i, Object obj, int i2) {
        Void unused = (Void) obj;
        target.writeIndex(i);
        return 0;
    }

    @Override
    public String toString() {
        // Variant 27 returns a fixed description string; every other variant uses Object's
        // identity-based toString.
        switch (this.variant) {
            case 27:
                return "Metadata{mIsReversedHorizontal=false, mIsReversedVertical=false, mLocation=null}";
            default:
                return super.toString();
        }
    }

    @Override
    public void validate(Object obj) {
        // Variant 9 only requires a non-null name. Every other variant treats obj as a header
        // name, runs the default header validation, then rejects content-length, transfer-encoding
        // and trailer as trailing headers.
        switch (this.variant) {
            case 9:
                rb4.checkNotNull(obj, "name");
                return;
            default:
                CharSequence charSequence = (CharSequence) obj;
                HeaderValidators.DEFAULT.validate(charSequence);
                if (TrailerHeaderNames.CONTENT_LENGTH.matches(charSequence)
                        || TrailerHeaderNames.TRANSFER_ENCODING.matches(charSequence)
                        || TrailerHeaderNames.TRAILER.matches(charSequence)) {
                    l74.reject(charSequence, "prohibited trailing header: ");
                }
                return;
        }
    }

    @Override
    public void onBitmapLoaded(BitmapTarget bitmapTarget, Bitmap bitmap) {}

    /**
     * Walks the Keep-Alive header elements in order and returns the first element named timeout
     * (any case) that has a numeric value, multiplied by 1000; a value of "5" yields 5000.
     * Elements with no value or an unparsable number are skipped, -1 means none matched, and
     * values above Long.MAX_VALUE/1000 wrap on multiplication.
     */
    public long parseKeepAliveTimeout(mn4 response) {
        HeaderElementCursor cursor =
                new HeaderElementCursor(
                        response.headerIterator("Keep-Alive"));
        while (cursor.hasNext()) {
            // The cursor holds one pending element: advance is called when it is empty, and
            // setting current to null afterwards marks the element as consumed.
            if (cursor.current == null) {
                cursor.advance();
            }
            HeaderElementPair element = cursor.current;
            if (element != null) {
                cursor.current = null;
                String str = element.name;
                String str2 = element.value;
                if (str2 != null
                        && str.equalsIgnoreCase(
                                "timeout")) {
                    try {
                        return Long.parseLong(str2) * 1000;
                    } catch (NumberFormatException unused) {
                    }
                }
            } else {
                JsonUtils.throwNoSuchElement("No more header elements available");
                return 0L;
            }
        }
        return -1L;
    }

    /**
     * The generic cast is erased at run time, so the original throwable is thrown unchanged while
     * type checking treats the call as unchecked. The RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
