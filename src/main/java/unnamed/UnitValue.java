package unnamed;

/**
 * Stateless singleton; use INSTANCE rather than new instances.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final String toString() {
        // Matches the text Kotlin prints for its Unit value.
        return "kotlin.Unit";
    }
}
