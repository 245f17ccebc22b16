/*
 * Value object pairing a page index with its render state, with equality, hashing and a readable
 * string over both fields.
 */
package unnamed;

public final class PdfPageRenderer {
  public final int pageIndex;
  public final PageRenderState pageState;

  public PdfPageRenderer(int pageIndex, PageRenderState pageState) {
    this.pageIndex = pageIndex;
    this.pageState = pageState;
  }

  @Override
  public final String toString() {
    return "PdfPageRenderer(pageIndex=" + this.pageIndex + ", pageState=" + this.pageState + ")";
  }

  @Override
  public final int hashCode() {
    // For pageIndex 2 the hash is 62 plus the state's hash. A null pageState throws a
    // NullPointerException here and in equals.
    return Integer.hashCode(this.pageIndex) * 31 + this.pageState.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (!(o instanceof PdfPageRenderer)) {
        return false;
      }
      if (pageIndex != ((PdfPageRenderer) o).pageIndex) {
        return false;
      }
      return pageState.equals(((PdfPageRenderer) o).pageState);
    }
    return true;
  }

}
