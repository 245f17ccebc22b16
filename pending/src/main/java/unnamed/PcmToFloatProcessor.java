/*
 * Converts integer PCM audio to 32-bit float samples. onConfigure accepts five encoding codes and,
 * for every one except code 4, reports the same rate and channel count with encoding 4.
 * convertToFloat then reads 3- or 4-byte samples in the byte order each code implies, scales each
 * to a float and writes it into a fresh output buffer. Finally the input is marked fully consumed
 * and the output is flipped, ready for reading.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmToFloatProcessor extends AudioProcessorBase {
    /**
     * Bit pattern of Float.NaN, compared against each converted sample.
     */
    public static final int CANONICAL_NAN_BITS;

    static {
        CANONICAL_NAN_BITS = Float.floatToIntBits(Float.NaN);
    }

    public static void putFloatSample(int i, ByteBuffer byteBuffer) {
        // The factor is 1/2147483647, so Integer.MAX_VALUE becomes 1.0f and 0 stays 0.0f.
        int floatToIntBits = Float.floatToIntBits((float) (i * 4.656612875245797E-10d));
        // A sample whose bits match the NaN pattern is written as 0.0f instead.
        if (floatToIntBits == CANONICAL_NAN_BITS) {
            floatToIntBits = Float.floatToIntBits(0.0f);
        }
        byteBuffer.putInt(floatToIntBits);
    }

    @Override
    public final void convertToFloat(ByteBuffer buffer) {
        ByteBuffer output;
        int position = buffer.position();
        int limit = buffer.limit();
        // Bytes left to read. The 4-byte paths keep this size for output, while the 3-byte paths
        // grow it by a third, so 6 input bytes give 8 output bytes.
        int i = limit - position;
        int i2 = this.inputAudioFormat.encoding;
        if (i2 != 21) {
            if (i2 != 22) {
                if (i2 != 1342177280) {
                    if (i2 == 1610612736) {
                        output = replaceOutputBuffer(i);
                        while (position < limit) {
                            // Four bytes, with the first byte most significant.
                            putFloatSample(((buffer.get(position) & 255) << 24) | ((buffer.get(position + 1) & 255) << 16) | ((buffer.get(position + 2) & 255) << 8) | (buffer.get(position + 3) & 255), output);
                            position += 4;
                        }
                    } else {
                        // Any other code was already refused by onConfigure.
                        Unreachable.fail();
                        return;
                    }
                } else {
                    output = replaceOutputBuffer((i / 3) * 4);
                    while (position < limit) {
                        // Three bytes, with the first most significant, shifted into the top 24
                        // bits so the scale matches 32-bit input; the low byte stays zero.
                        putFloatSample((buffer.get(position) << 24) | ((buffer.get(position + 1) & 255) << 16) | ((buffer.get(position + 2) & 255) << 8), output);
                        position += 3;
                    }
                }
            } else {
                output = replaceOutputBuffer(i);
                for (int i4 = position; i4 < limit; i4 += 4) {
                    // Four bytes, with the first byte least significant.
                    putFloatSample((buffer.get(i4) & 255) | ((buffer.get(i4 + 1) & 255) << 8) | ((buffer.get(i4 + 2) & 255) << 16) | ((buffer.get(i4 + 3) & 255) << 24), output);
                }
            }
        } else {
            output = replaceOutputBuffer((i / 3) * 4);
            for (int i5 = position; i5 < limit; i5 += 3) {
                // Three bytes, with the first least significant, again placed in the top 24 bits.
                putFloatSample(((buffer.get(i5) & 255) << 8) | ((buffer.get(i5 + 1) & 255) << 16) | ((buffer.get(i5 + 2) & 255) << 24), output);
            }
        }
        ((Buffer) buffer).position(buffer.limit());
        ((Buffer) output).flip();
    }

    @Override
    public final StreamFormat onConfigure(StreamFormat inputAudioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        int i = inputAudioFormat.encoding;
        // Any other encoding is refused with UnhandledAudioFormatException.
        if (i != 21 && i != 1342177280 && i != 22 && i != 1610612736 && i != 4) {
            throw new AudioProcessor$UnhandledAudioFormatException(inputAudioFormat);
        }
        // Code 4 yields NOT_SET; every other accepted code is reported as encoding 4.
        return i != 4 ? new StreamFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4) : StreamFormat.NOT_SET;
    }
}
