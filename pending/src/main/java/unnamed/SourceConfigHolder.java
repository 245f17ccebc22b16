/*
 * Holds a SourceParameters and a ConfigRef fixed at construction and returns them unchanged from
 * getSource and getConfig, with the source typed as TargetRef.
 */
package unnamed;

public final class SourceConfigHolder extends AbstractRequestHolder {

    public final SourceParameters source;
    public final ConfigRef config;

    public SourceConfigHolder(SourceParameters source, ConfigRef config) {
        this.source = source;
        this.config = config;
    }

    @Override
    public final ConfigRef getConfig() {
        return config;
    }

    @Override
    public final TargetRef getSource() {
        return source;
    }
}
