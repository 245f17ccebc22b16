/*
 * Interface combining Handle with Closeable, declaring no members of its own.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableHandle extends Handle, Closeable {}
