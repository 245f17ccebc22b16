/*
 * Creates objects reflectively from a stored Constructor or Method. Kind 0 calls the constructor
 * with no arguments. Any other kind invokes the method with a null receiver, passing the target
 * class and Object.class. Any throwable, checked or not, propagates unchanged through sneakyThrow,
 * and toString gives the target class name for every kind.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends CursorUtils {
    public final int kind;
    public final Executable member;
    public final Class targetClass;

    public ReflectiveInvoker(Executable executable, Class targetClass, int kind) {
        super();
        this.kind = kind;
        this.member = executable;
        this.targetClass = targetClass;
    }

    @Override
    public final Object create() {
        try {
            switch(this.kind) {
                case 0: {
                    // A null varargs array means zero arguments, so the constructor must take
                    // none; the constructor's own exceptions arrive wrapped in
                    // InvocationTargetException and are rethrown as they are.
                    return ((Constructor)this.member).newInstance(null);
                }
                default: {
                    // The null receiver means the method must be static; it gets exactly two
                    // arguments, the target class and Object.class.
                    return ((Method)this.member).invoke(null, this.targetClass, Object.class);
                }
            }
        }
        catch(Throwable thrown) {
            // sneakyThrow always throws, so this throw never completes; it only gives the catch
            // block an exit, so no return is needed after it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 0: {
                return this.targetClass.getName();
            }
            default: {
                return this.targetClass.getName();
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
