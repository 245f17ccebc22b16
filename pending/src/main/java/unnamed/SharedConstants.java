/*
 * Holds one SharedResource, created when the class is initialized and shared by every reader of
 * instance.
 */
package unnamed;

public abstract class SharedConstants {
  public static final SharedResource instance = new SharedResource();
}
