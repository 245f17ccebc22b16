/*
 * PrivilegedAction that groups several separate runtime probes behind one integer operation code,
 * so each can be passed to AccessController.doPrivileged. Code 0 stores its result in static
 * fields of BouncyCastleLoader. Code 4 only sets a system property. The other codes return a
 * value: a shared instance, a Boolean, an Integer backlog limit, a class loader, a reflected Class
 * or Method, or an Unsafe object. Probes that can fail return the caught Throwable or null instead
 * of throwing, so callers must check the type of what comes back. Codes 0 and 4 always yield null.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.ByteBuffer;
import java.security.PrivilegedAction;
import java.security.Provider;

import org.apache.logging.log4j.Logger;

public final class NettyEnvironmentProbe implements PrivilegedAction<Object> {

    public final int operation;

    public NettyEnvironmentProbe(int operation) {
        this.operation = operation;
    }

    @Override
    public Object run() {
        switch (operation) {
            // Both classes must load through this class's own loader, or the catch records the
            // error. checked becomes true on both paths, so readers can tell the probe ran whether
            // or not provider was set.
            case 0 -> {
                try {
                    final var loader = getClass().getClassLoader();
                    final var providerName = "org.bouncycastle.jce.provider.BouncyCastleProvider";
                    Class<?> providerClass = Class.forName(providerName, true, loader);
                    Class.forName("org.bouncycastle.openssl.PEMParser", true, loader);
                    // Uses the public no-argument constructor. A failure there also ends up in the
                    // catch, with provider left as it was.
                    BouncyCastleLoader.provider = (Provider) providerClass.getConstructor().newInstance();
                    BouncyCastleLoader.logger.debug("Bouncy Castle provider available");
                    BouncyCastleLoader.checked = true;
                }
                catch (Throwable e) {
                    BouncyCastleLoader.logger.debug("Cannot load Bouncy Castle provider", e);
                    BouncyCastleLoader.loadError = e;
                    BouncyCastleLoader.checked = true;
                }
            }
            case 1 -> {
                return SharedHolder.instance;
            }
            case 2 -> {
                try {
                    // TRUE only when Logger has no debug(String, Object) overload. A
                    // SecurityException during the lookup counts as present and gives FALSE.
                    Logger.class.getMethod("debug", String.class, Object.class);
                    return Boolean.FALSE;
                }
                catch (NoSuchMethodException ignored) {
                    return Boolean.TRUE;
                }
                catch (SecurityException ignored) {
                    return Boolean.FALSE;
                }
            }
            case 3 -> {
                // Starting backlog is 200 when a.k is set and 128 otherwise. It is what gets
                // returned whenever every source below fails.
                int soMaxConn = io.grpc.netty.shaded.io.netty.util.internal.a.k ? 200 : 128;
                final var somaxconn = new File("/proc/sys/net/core/somaxconn");
                BufferedReader in = null;
                try {
                    if (somaxconn.exists()) {
                        in = new BufferedReader(new FileReader(somaxconn));
                        // Only the first line is parsed. A null or non-numeric line makes parseInt
                        // throw before the assignment, so the default survives and the catch logs
                        // it.
                        soMaxConn = Integer.parseInt(in.readLine());
                        if (SocketDefaults.logger.isDebugEnabled()) {
                            SocketDefaults.logger.debug("{}: {}", somaxconn, soMaxConn);
                        }
                    } else {
                        Integer sysctlValue = null;
                        // sysctl is consulted only when this system property is true.
                        // kern.ipc.somaxconn is tried first, and kern.ipc.soacceptqueue only if
                        // that gave null.
                        if (SystemProps.getBoolean("io.grpc.netty.shaded.io.netty.net.somaxconn.trySysctl", false)) {
                            sysctlValue = SocketDefaults.readSysctl("kern.ipc.somaxconn");
                            if (sysctlValue == null) {
                                sysctlValue = SocketDefaults.readSysctl("kern.ipc.soacceptqueue");
                                if (sysctlValue != null) {
                                    soMaxConn = sysctlValue;
                                }
                            } else {
                                soMaxConn = sysctlValue;
                            }
                        }
                        // Also logged when the property is false, because sysctlValue stays null
                        // then.
                        if (sysctlValue == null) {
                            SocketDefaults.logger.debug("Failed to get SOMAXCONN from sysctl and file {}. Default: {}", somaxconn, soMaxConn);
                        }
                    }
                }
                catch (Exception e) {
                    if (SocketDefaults.logger.isDebugEnabled()) {
                        SocketDefaults.logger.debug("Failed to get SOMAXCONN from sysctl and file {}. Default: {}", somaxconn, soMaxConn, e);
                    }
                }
                finally {
                    // The reader is closed whether or not parsing worked. Close errors are ignored
                    // because the value is already settled.
                    if (in != null) {
                        try {
                            in.close();
                        }
                        catch (Exception ignored) {
                        }
                    }
                }
                // Boxed to Integer, since run returns Object.
                return soMaxConn;
            }
            case 4 -> {
                // Side effect only: the property becomes defined with an empty string value, and
                // the probe returns null.
                System.setProperty("sun.nio.ch.bugLevel", "");
                return null;
            }
            case 5 -> {
                try {
                    // Reading the field initializes its class first.
                    final DebugLogger logger = io.grpc.netty.shaded.io.netty.util.internal.a.a_3;
                    // Passing false loads SelectorImpl without running its static initializer. Any
                    // failure, including a missing class, is returned instead of thrown.
                    return Class.forName("sun.nio.ch.SelectorImpl", false, ClassLoaderUtil.getSystemClassLoader());
                }
                catch (Throwable e) {
                    return e;
                }
            }
            case 6 -> {
                // Codes 6 and 8 both return the system class loader.
                return ClassLoader.getSystemClassLoader();
            }
            case 7 -> {
                // The context loader can be null if none was set on this thread.
                return Thread.currentThread().getContextClassLoader();
            }
            case 8 -> {
                return ClassLoader.getSystemClassLoader();
            }
            case 9 -> {
                try {
                    // getUnsafe is static, so invoke gets null as its receiver. Where the class is
                    // missing or access is refused, the Throwable itself is returned.
                    final var loader = ClassLoaderUtil.getClassLoader(ClassLoaderUtil.class);
                    final var unsafeClass = loader.loadClass("jdk.internal.misc.Unsafe");
                    final var getUnsafeMethod = unsafeClass.getDeclaredMethod("getUnsafe");
                    return getUnsafeMethod.invoke(null);
                }
                catch (Throwable e) {
                    return e;
                }
            }
            default -> {
                try {
                    // alignedSlice(int) exists on ByteBuffer from Java 9. On older runtimes the
                    // lookup fails and null is returned.
                    return ByteBuffer.class.getDeclaredMethod("alignedSlice", int.class);
                }
                catch (Exception e) {
                    return null;
                }
            }
        }
        // Reached only after code 0, whose block does not return.
        return null;
    }
}
