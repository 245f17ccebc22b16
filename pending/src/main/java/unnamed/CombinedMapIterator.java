/*
 * Iterates a map's entries in two phases: first the entries in its entryList by index, then those
 * of its overflowEntries map through a lazily created iterator. The id chosen at construction
 * decides whether the map is treated as an ArrayBackedMap (0) or a HashBackedMap (any other id);
 * both branches follow the same steps. next() must come before each remove(), which deletes from
 * whichever phase the last entry came from.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class CombinedMapIterator implements Iterator {
   public Iterator delegate;
   /**
    * Starts at -1 so the first next() reads position 0; it keeps rising past entryList's size
    * while overflow entries are returned, which is how remove() tells the two phases apart.
    */
   public int index;
   public final AbstractMap map;
   public final int id;
   public boolean canRemove;

   public CombinedMapIterator(AbstractMap map, int id) {
      this.id = id;
      this.map = map;
      this.index = -1;
   }

   /**
    * Created on first use and reused for the rest of the iteration.
    */
   public final Iterator entryIterator() {
      switch(this.id) {
      case 0:
         if (this.delegate == null) {
            this.delegate = ((ArrayBackedMap)this.map).overflowEntries.entrySet().iterator();
         }

         return this.delegate;
      default:
         if (this.delegate == null) {
            this.delegate = ((HashBackedMap)this.map).overflowEntries.entrySet().iterator();
         }

         return this.delegate;
      }
   }

   @Override
   public final boolean hasNext() {
      switch(this.id) {
      case 0:
         return this.index + 1 < ((ArrayBackedMap)this.map).entryList.size() || this.entryIterator().hasNext();
      default:
         int nextIndex = this.index + 1;
         HashBackedMap hashMap = (HashBackedMap)this.map;
         if (nextIndex < hashMap.entryList.size()) {
            return true;
         } else {
            boolean hasOverflow;
            // The overflow iterator is not created while the overflow map is empty.
            if (!hashMap.overflowEntries.isEmpty()) {
               hasOverflow = true;
            } else {
               hasOverflow = false;
            }

            return hasOverflow && this.entryIterator().hasNext();
         }
      }
   }

   @Override
   public final Object next() {
      switch(this.id) {
      case 0:
         this.canRemove = true;
         int nextIndex = this.index + 1;
         this.index = nextIndex;
         ArrayBackedMap arrayMap = (ArrayBackedMap)this.map;
         return nextIndex < arrayMap.entryList.size() ? (Map.Entry)arrayMap.entryList.get(this.index) : (Map.Entry)this.entryIterator().next();
      default:
         this.canRemove = true;
         nextIndex = this.index + 1;
         this.index = nextIndex;
         HashBackedMap hashMap = (HashBackedMap)this.map;
         return nextIndex < hashMap.entryList.size() ? (Map.Entry)hashMap.entryList.get(this.index) : (Map.Entry)this.entryIterator().next();
      }
   }

   @Override
   public final void remove() {
      switch(this.id) {
      case 0:
         ArrayBackedMap arrayMap = (ArrayBackedMap)this.map;
         if (this.canRemove) {
            this.canRemove = false;
            int arrayLimit = ArrayBackedMap.SIZE_LIMIT;
            arrayMap.checkMutable();
            // Example: with 2 list entries, indexes 0 and 1 come from the list and index 2 from
            // overflow, so a remove after the third next() goes to the overflow iterator. Stepping
            // index back by one makes the next call read the same list position again.
            if (this.index < arrayMap.entryList.size()) {
               int current = this.index;
               this.index = current - 1;
               arrayMap.removeArrayEntryAt(current);
            } else {
               this.entryIterator().remove();
            }
         } else {
            // canRemove is cleared by each removal, so a second remove() without a next() in
            // between reaches this.
            ThrowUtils.throwIllegalStateMessage("remove() was called before next()");
         }
         break;
      default:
         HashBackedMap hashMap = (HashBackedMap)this.map;
         if (this.canRemove) {
            this.canRemove = false;
            int hashLimit = HashBackedMap.SIZE_LIMIT;
            hashMap.checkMutable();
            if (this.index < hashMap.entryList.size()) {
               int current = this.index--;
               hashMap.removeArrayEntryAt(current);
            } else {
               this.entryIterator().remove();
            }
         } else {
            ThrowUtils.throwIllegalStateMessage("remove() was called before next()");
         }
      }

   }
}
