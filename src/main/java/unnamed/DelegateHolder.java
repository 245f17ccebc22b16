/*
 * Keeps the ApiClientHolder given at construction in one final field, source.
 */
package unnamed;

public final class DelegateHolder {

    public final ApiClientHolder source;

    public DelegateHolder(ApiClientHolder proxySelector) {
        super();

        this.source = proxySelector;
    }

}
