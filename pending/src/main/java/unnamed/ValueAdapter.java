/*
 * Base for adapters that read a value from a ValueReader and serve as their own AdapterProvider.
 */
package unnamed;

import java.io.IOException;

public abstract class ValueAdapter implements AdapterProvider {
    public boolean active;

    public abstract Object read(ValueReader reader) throws IOException;

    @Override
    public final ValueAdapter getAdapter() {
        return this;
    }
}
