/*
 * Mutable holder for parse state: attributes that start as null, a cache map, and a
 * cross-reference type that starts as TABLE.
 */
package unnamed;

import org.apache.pdfbox.pdfparser.XrefTrailerResolver;

import java.util.HashMap;

public final class XrefState {
    public StyleAttributes attributes = null;
    public final HashMap cache = new HashMap();
    public XrefTrailerResolver.XRefType type = XrefTrailerResolver.XRefType.TABLE;
}
