/*
 * Wraps a LabeledItem and copies its label once, at construction, into the name that getName
 * returns.
 */
package unnamed;

public final class NamedValue extends ResultKt {
    public final String name;
    public final LabeledItem value;

    public NamedValue(LabeledItem value) {
        this.value = value;
        this.name = value.getLabel();
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
