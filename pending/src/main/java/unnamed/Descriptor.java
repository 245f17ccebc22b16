/*
 * Exposes a descriptor's qualified name, attributes, source and resolved type.
 */
package unnamed;

import java.util.Map;

public interface Descriptor {
    QualifiedName getDescriptor();

    Map getAttributes();

    SourceRef getSource();

    ResolvedType getType();
}
