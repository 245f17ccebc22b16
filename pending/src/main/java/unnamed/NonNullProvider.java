/*
 * Provides a ListenerRegistry from a chain of cached providers and rejects a null result through
 * ErrorReporter.fail. The module constructor builds the chain from an AppModule. Two
 * ModuleProvider instances and a DependentProvider feed a Releasable, whose cached output is
 * wrapped in an inner NonNullProvider, itself cached.
 */
package unnamed;

public final class NonNullProvider implements InstanceProvider {
    public final InstanceProvider delegate;

    @Override public Object get() {
        // The cast means a delegate yielding another type fails with ClassCastException before the
        // null check.
        ListenerRegistry instance = (ListenerRegistry) delegate.get();
        if (instance == null) {
            ErrorReporter.fail("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }

    public NonNullProvider(BaseModule module) {
        AppModule appModule = new AppModule(module);
        InstanceProvider executorProvider = CachingProviders.cached(new ModuleProvider(appModule, 1));
        InstanceProvider accountKeyProvider = CachingProviders.cached(new DependentProvider(27, appModule, executorProvider));
        InstanceProvider legacyServerProvider = CachingProviders.cached(new ModuleProvider(appModule, 0));
        InstanceProvider listenerDataClientProvider = CachingProviders.cached(new Releasable(accountKeyProvider, 21, legacyServerProvider, appModule));
        delegate = CachingProviders.cached(new NonNullProvider(listenerDataClientProvider));
    }

    public NonNullProvider(InstanceProvider listenerDataClientProvider) {
        delegate = listenerDataClientProvider;
    }
}
