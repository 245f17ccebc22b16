package unnamed;

import java.util.Arrays;

/**
 * Equality uses only values[0], except type 12, where second values also count. values must be
 * non-null and non-empty first.
 */
public final class IntArrayHolder {

	public int[] values;

	public IntArrayHolder() {
	}

	public IntArrayHolder(int first) {
		this.values = new int[]{first};
	}

	public IntArrayHolder(int first, int second) {
		this.values = new int[]{first, second};
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof IntArrayHolder)) {
			return false;
		}

		IntArrayHolder that = (IntArrayHolder) obj;
		if (this.values[0] == 12 && that.values[0] == 12) {
			// Type 12 also compares the second value when both holders carry one.
			return (this.values.length <= 1 || that.values.length <= 1) ?
					this.values.length == that.values.length : this.values[1] == that.values[1];
		} else {
			return this.values[0] == that.values[0];
		}
	}

	/**
	 * Consistent with equals: {12, 5} hashes to 12 ^ 5 = 9. Any other type hashes to values[0].
	 */
	@Override
	public int hashCode() {
		// Hashes the first value only, mixing in the second one for type 12.
		return (this.values[0] == 12 && this.values.length > 1)
				? this.values[0] ^ this.values[1]
				: this.values[0];
	}

	@Override
	public String toString() {
		return Arrays.toString(this.values);
	}
}
