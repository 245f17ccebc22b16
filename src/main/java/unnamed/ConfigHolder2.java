package unnamed;

/**
 * Wraps one repository fixed at construction. A null argument is stored as given.
 */
public final class ConfigHolder2 {
    public final FavoriteTranslateRepository config;

    public ConfigHolder2(FavoriteTranslateRepository config) {
        this.config = config;
    }
}
