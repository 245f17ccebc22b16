/*
 * Marker interface extending XmlObject with no members of its own.
 */
package unnamed;

import org.apache.xmlbeans.XmlObject;

public interface XmlObjectType extends XmlObject {
}
