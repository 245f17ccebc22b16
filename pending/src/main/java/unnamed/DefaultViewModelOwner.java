package unnamed;

/**
 * Implementors supply the default factory and creation extras together.
 */
public interface DefaultViewModelOwner {
    ViewModelFactory2 getDefaultViewModelProviderFactory();

    ViewModelExtras getDefaultViewModelCreationExtras();
}
