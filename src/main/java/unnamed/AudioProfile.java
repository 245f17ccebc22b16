package unnamed;

import android.os.Build;
import androidx.media3.common.util.Util;

import android.media.AudioFormat;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * An audio format together with the channel count or channel masks it supports.
 */
public final class AudioProfile {

	/**
	 * 16-bit PCM profile with up to ten channels.
	 */
	public static final AudioProfile DEFAULT;

	static {
		// From API 33 the default lists one channel mask each for 1 to 10 channels. Earlier levels
		// record only a maximum count of 10.
		if (Util.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			ImmutableSet.Builder<Integer> channelMasks = new ImmutableSet.Builder<>();
			for (int i = 1; i <= 10; i++) {
				channelMasks.add(Util.getAudioTrackChannelConfig(i));
			}
			DEFAULT = new AudioProfile(AudioFormat.ENCODING_PCM_16BIT, channelMasks.build());
		} else {
			DEFAULT = new AudioProfile(AudioFormat.ENCODING_PCM_16BIT, 10);
		}
	}

	/**
	 * The audio encoding
	 */
	public final int format;

	/** The maximum channel count that is supported */
	public final int maxChannelCount;

	/** Set of supported channel masks, or null when only a channel count is known */
	public final ImmutableSet<Integer> channelMasks;

	public AudioProfile(int format, Set<Integer> channelMasks) {
		this.format = format;
		// copyOf makes an immutable copy, so later changes to the caller's set do not reach this
		// profile. A null set or element throws.
		this.channelMasks = ImmutableSet.copyOf(channelMasks);
		int maxCount = 0;
		for (int supportedMask : this.channelMasks) {
			// A mask's channel count is its set-bit count: a mask with two bits set counts as 2.
			// An empty set gives 0.
			maxCount = Math.max(maxCount, Integer.bitCount(supportedMask));
		}
		this.maxChannelCount = maxCount;
	}

	public AudioProfile(int format, int maxChannelCount) {
		this.format = format;
		this.maxChannelCount = maxChannelCount;
		// null, not an empty set, marks a profile known only by its count.
		this.channelMasks = null;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AudioProfile)) {
			return false;
		}

		AudioProfile that = (AudioProfile) o;
		return format == that.format
				&& maxChannelCount == that.maxChannelCount
				&& Util.areEqual(channelMasks, that.channelMasks);
	}

	@Override
	public int hashCode() {
		int result = format;
		result = 31 * result + maxChannelCount;
		result = 31 * result + (channelMasks != null ? channelMasks.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "AudioProfile["
				+ "format=" + format
				+ ", maxChannelCount=" + maxChannelCount
				+ ", channelMasks=" + channelMasks
				+ ']';
	}
}
