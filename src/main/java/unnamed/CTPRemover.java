/*
 * Consumer that removes one child element at the given index from a CTPImpl. The operation code
 * fixed at construction chooses which kind of child is removed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class CTPRemover implements Consumer {
  public final int operation;
  public final CTPImpl target;

  public CTPRemover(CTPImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final void accept(Object o) {
    // The argument must be an Integer: null fails on unboxing with a NullPointerException, and any
    // other type fails with a ClassCastException.
    int index = (Integer) o;
    // Codes 0, 1 and 2 pick removeDel, removeCustomXmlMoveFromRangeEnd and removeProofErr; any
    // other code, such as 7, falls through to removeR.
    switch (this.operation) {
      case 0 -> this.target.removeDel(index);
      case 1 -> this.target.removeCustomXmlMoveFromRangeEnd(index);
      case 2 -> this.target.removeProofErr(index);
      default -> this.target.removeR(index);
    }
  }
}
