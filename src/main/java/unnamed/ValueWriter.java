package unnamed;

import java.io.Closeable;

/**
 * Writes typed values under integer keys.
 */
public interface ValueWriter extends Closeable {

	/**
	 * The writer is Closeable, so close it once every value is written.
	 */
	void putString(int key, String value);

	void putDouble(int key, double d);

	void putBytes(int key, byte[] data);

	void putLong(int key, long d);

	void putNull(int key);

}
