package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Key for a {@link ColorStateList} together with the configuration and theme it belongs to.
 */
public final class ResourceKey {

    public final ColorStateList colorStates;
    public final Configuration configuration;
    public final int themeHash;

    public ResourceKey(ColorStateList colorStates, Configuration configuration,
                Resources.Theme theme) {
        this.colorStates = colorStates;
        this.configuration = configuration;
        // A null theme is stored as 0, so it matches any theme whose hashCode is 0.
        this.themeHash = theme != null ? theme.hashCode() : 0;
    }
}
