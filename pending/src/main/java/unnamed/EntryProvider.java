/*
 * Interface reporting an enabled flag, a ConfigType and a raw, untyped List of entries.
 */
package unnamed;

import java.util.List;

public interface EntryProvider {

    boolean isEnabled();
    ConfigType getConfig();
    List getEntries();
}
