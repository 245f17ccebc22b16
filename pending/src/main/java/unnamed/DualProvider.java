/*
 * Interface with separate getters for a primary CameraControl and a SecondarySource.
 */
package unnamed;

public interface DualProvider {
    public CameraControl getPrimary();
    public SecondarySource getSecondary();
}
