/*
 * Exposes one shared instance of this subclass of b in INSTANCE.
 */
package unnamed;

public final class KotlinTypeCheckerSingleton
extends kotlin.reflect.jvm.internal.impl.types.checker.b {
    public static final KotlinTypeCheckerSingleton INSTANCE = new KotlinTypeCheckerSingleton();
}
