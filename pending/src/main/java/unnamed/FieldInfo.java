/*
 * Immutable record of one field: its number, a long offset, JSON and full names, with type and
 * name handed to NamedTagBase.
 */
package unnamed;

public final class FieldInfo extends NamedTagBase {
    public final long offset;
    public final int number;
    public final String jsonName;
    public final String fullName;

    public FieldInfo(int typeName, String name, int number, long offset, String jsonName, String fullName) {
        super(typeName, name);
        this.number = number;
        this.offset = offset;
        this.jsonName = jsonName;
        this.fullName = fullName;
    }
}
