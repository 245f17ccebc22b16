/*
 * A ScopeOwner built from a storage and a module, whose resolution scope comes from
 * ResolutionScopes.DEFAULT.
 */
package unnamed;

public final class TinkPrimitiveWrapper extends ScopeOwner {
    public final int index;

    /**
     * Hands the storage and module to ScopeOwner and keeps the selector.
     */
    public TinkPrimitiveWrapper(ScopeStorage scopeStorage, ScopeModule scopeModule, int i) {
        super(scopeStorage, scopeModule);
        this.index = i;
    }

    @Override // unnamed.ScopeOwner
    public final ResolutionScope getResolutionScope() {
        switch (this.index) {
            case 0:
                return ResolutionScopes.DEFAULT;
            default:
                return ResolutionScopes.DEFAULT;
        }
    }
}
