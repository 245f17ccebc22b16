/*
 * Declares an active flag and access to an ItemList.
 */
package unnamed;

public interface ListHolder {
  boolean isActive();

  ItemList getList();
}
