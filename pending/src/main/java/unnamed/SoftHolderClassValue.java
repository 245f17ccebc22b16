package unnamed;

import java.lang.ref.SoftReference;

/**
 * Supplies, for each class key, a fresh holder whose soft reference starts out empty.
 */
public final class SoftHolderClassValue extends ClassValue<Object> {
  /**
   * Create a new value for the {@link ClassValue} instance.
   */
  @Override
  public final Object computeValue(final Class<?> type) {
    // ClassValue caches the result per class, so each class gets one holder. Its reference starts
    // empty, and get() returns null until it is replaced.
    SoftHolder soft = new SoftHolder();
    soft.ref = new SoftReference<>(null);
    return soft;
  }
}
