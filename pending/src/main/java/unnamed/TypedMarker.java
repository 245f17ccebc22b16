package unnamed;

/**
 * Marker interface; it adds no members beyond TypedBase.
 */
public interface TypedMarker extends TypedBase {
}
