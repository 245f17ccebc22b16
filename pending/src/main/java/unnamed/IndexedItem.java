/*
 * Pairs an Item with its int index; both fields are final.
 */
package unnamed;

public final class IndexedItem {

	public IndexedItem(Item item, int index) {
		this.item = item;
		this.index = index;
	}
	
	public final Item item;
	public final int index;	
}
