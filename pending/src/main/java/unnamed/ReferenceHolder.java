/*
 * Holds one OnDeviceTextDetector in a final field set by the constructor.
 */
package unnamed;

public final class ReferenceHolder {
    public final OnDeviceTextDetector value;

    public ReferenceHolder(OnDeviceTextDetector value) {
        this.value = value;
    }
}
