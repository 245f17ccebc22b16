package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

/** Supplies the size of the element's keyref, unique or key array, chosen by {@code kind}. */
public final class ElementSizeSupplier implements Supplier { public final int kind;public final ElementImpl element;public ElementSizeSupplier(ElementImpl sizeSupplier, int i){this.kind=i;this.element=sizeSupplier;}@Override public final Object get(){int returnValue;int i=this.kind;ElementImpl elementImpl=this.element;switch(i){case 0:returnValue=elementImpl.sizeOfKeyrefArray();break;case 1:returnValue=elementImpl.sizeOfUniqueArray();break;default:returnValue=elementImpl.sizeOfKeyArray();}return returnValue;}}
