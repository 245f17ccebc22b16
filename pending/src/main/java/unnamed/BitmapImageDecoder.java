/*
 * Decodes images through Android's ImageDecoder in a mode picked by kind. Kinds 0 and 1 hold an
 * AnimatedFrameDecoder. They report animation for animated WebP, or for animated AVIF on API 31
 * and above, and pass decoding to AnimatedFrameDecoder.decodeAnimated. A ByteBuffer becomes a
 * source directly, while a stream is first read fully. The no-argument constructor gives kind 2
 * with a TextFormatter; it decodes an ImageDecoder source to a Bitmap and wraps it in a
 * PooledBitmap with that TextFormatter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BitmapImageDecoder implements MediaDecoder {
    // 0: ByteBuffer input, 1: InputStream input, otherwise an ImageDecoder source.
    public final int kind;
    /**
     * Holds an AnimatedFrameDecoder from the two-argument constructor or a TextFormatter from the
     * no-argument one. Each branch casts it to the type it expects.
     */
    public final Object state;


    public BitmapImageDecoder() {
        this.kind = 2;
        this.state = new TextFormatter(26);
    }

    @Override
    public final boolean isAnimated(Object obj, DecodeOptions options) throws IOException {
        int i = this.kind;
        boolean z = false;
        Object obj2 = this.state;
        switch (i) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                ImageHeaderParser.ImageType o = DurationConverter.typeOfBuffer(((AnimatedFrameDecoder) obj2).parsers, byteBuffer);
                // Animated WebP returns true on any API level. Below API 31 nothing else does, and
                // from API 31 animated AVIF also returns true.
                if (o != ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                    if (Build.VERSION.SDK_INT < 31) {
                        break;
                    }
                    if (o != ImageHeaderParser.ImageType.ANIMATED_AVIF) {
                        break;
                    }
                }
                z = true;
                break;
            case 1:
                InputStream inputStream = (InputStream) obj;
                AnimatedFrameDecoder decoder = (AnimatedFrameDecoder) obj2;
                ImageHeaderParser.ImageType n = DurationConverter.typeOfStream(decoder.parsers, inputStream, decoder.arrayPool);
                if (n != ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                    if (Build.VERSION.SDK_INT < 31) {
                        break;
                    }
                    if (n != ImageHeaderParser.ImageType.ANIMATED_AVIF) {
                        break;
                    }
                }
                z = true;
                break;
            default:
                // The conversion's result is unused. The branch reports true once the call
                // returns.
                ThrowUtils.asImageDecoderSource(obj);
                return true;
        }
        return z;
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, DecodeOptions options) throws IOException {
        switch (this.kind) {
            case 0:
                ImageDecoder.Source createSource = ImageDecoder.createSource((ByteBuffer) obj);
                return AnimatedFrameDecoder.decodeAnimated(createSource, i, i2, options);
            case 1:
                InputStream inputStream = (InputStream) obj;
                // ImageDecoder.createSource has no InputStream overload, so the stream is read
                // into memory first.
                ImageDecoder.Source createSource2 = ImageDecoder.createSource(StreamBuffers.readFully(inputStream));
                return AnimatedFrameDecoder.decodeAnimated(createSource2, i, i2, options);
            default:
                return decodeBitmap(ThrowUtils.asImageDecoderSource(obj), i, i2, options);
        }
    }

    public PooledBitmap decodeBitmap(ImageDecoder.Source source, int i, int i2, DecodeOptions options) throws IOException {
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, new HeaderDecodedListener(i, i2, options));
        // Level 2 is Log.VERBOSE, so the size message is built only when verbose logging is on for
        // this tag.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            Log.v("BitmapImageDecoder", "Decoded [" + decodeBitmap.getWidth() + "x" + decodeBitmap.getHeight() + "] for [" + i + "x" + i2 + "]");
        }
        return new PooledBitmap((TextFormatter) this.state, decodeBitmap);
    }

    /**
     * kind is stored as given. Values other than 0 and 1 take the default branches.
     */
    public BitmapImageDecoder(AnimatedFrameDecoder decoder, int i) {
        this.kind = i;
        this.state = decoder;
    }
}
