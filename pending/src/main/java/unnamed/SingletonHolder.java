/*
 * Exposes one shared SingletonHolder instance and a static IndexedProvider constructed with 7,
 * both created on class load.
 */
package unnamed;

public final class SingletonHolder implements ComponentMarker
{
    public static final SingletonHolder INSTANCE = new SingletonHolder();
    public static final IndexedProvider DEFAULT_HOLDER;
    
    static {
        DEFAULT_HOLDER = new IndexedProvider(7);
    }
}
