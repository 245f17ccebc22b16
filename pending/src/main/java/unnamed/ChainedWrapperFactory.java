/*
 * Builds wrappers for a config. With a delegate factory it wraps the delegate's result in a
 * ChainedWrapper; with none it returns a SimpleWrapper given the constant 2.
 */
package unnamed;

public final class ChainedWrapperFactory extends WrapperFactory {
    public final WrapperConfig config;
    public final WrapperFactory delegate;

    public ChainedWrapperFactory(WrapperConfig wrapperConfig, WrapperFactory wrapperFactory) {
        this.config = wrapperConfig;
        this.delegate = wrapperFactory;
    }

    @Override // unnamed.WrapperFactory
    public final Wrapper create(WrapperSource source, WrapperParams params) {
        WrapperFactory wrapperFactory = this.delegate;
        // A null delegate ends the chain, so the last factory in a chain makes the innermost
        // wrapper.
        if (wrapperFactory != null) {
            return new ChainedWrapper(this, wrapperFactory.create(source, params));
        }
        return new SimpleWrapper(this, 2);
    }
}
