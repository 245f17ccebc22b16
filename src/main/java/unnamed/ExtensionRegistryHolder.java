/*
 * Looks up the protobuf ExtensionRegistry class by name once, when the class loads. The field is
 * left null if that class is not on the classpath, so availability can be checked at runtime
 * without a direct link.
 */
package unnamed;

public abstract class ExtensionRegistryHolder {
    public static final Class extensionRegistryClass;
    static {
        Class cls;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
