/*
 * Exposes a DictionaryWorkRef binding to implementers through a single getter.
 */
package unnamed;

public interface ViewBindingProvider {
    DictionaryWorkRef getBinding();
}
