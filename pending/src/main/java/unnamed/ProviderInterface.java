/*
 * Exposes a provider result and one shared default EmptyLastContent instance.
 */
package unnamed;

public interface ProviderInterface extends ProviderSuper {
    ProviderResult getProvider();

    EmptyLastContent DEFAULT = new EmptyLastContent();
}
