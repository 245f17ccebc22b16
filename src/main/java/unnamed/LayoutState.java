/*
 * Mutable holder for two int values and two boolean flags.
 */
package unnamed;

public final class LayoutState {
    public int primaryValue;
    public boolean primaryEnabled;
    public boolean secondaryEnabled;
    public int secondaryValue;
}
