/*
 * An XmlBeans XmlObject type with getters for a primary and a secondary value.
 */
package unnamed;

import org.apache.xmlbeans.XmlObject;

public interface XmlWrapper extends XmlObject {
    XmlPrimaryValue getPrimary();

    XmlSecondaryValue getSecondary();
}
