/*
 * Array-backed list of objects that rejects writes through ensureMutable unless it was built as
 * mutable; the shared EMPTY instance is not mutable. Only the first size slots hold elements, and
 * every structural change or set bumps modCount. Growth allocates a new array, while removal and
 * middle insertion shift the tail in place.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableObjectList extends MutabilityAwareList implements RandomAccess {
   public static final MutableObjectList EMPTY = new MutableObjectList(new Object[0], 0, false);
   public Object[] array;
   public int size;

   public MutableObjectList(Object[] array, int size, boolean mutable) {
      this.mutable = mutable;
      this.array = array;
      this.size = size;
   }

   public void add(int index, Object element) {
      this.ensureMutable();
      // An index equal to size is allowed and appends; anything outside 0..size is reported with
      // the index and size through ThrowUtils.
      if (index >= 0 && index <= this.size) {
         if (this.size == this.array.length) {
            Object[] grown = new Object[Formatter.scaleCapacity(this.size, 3, 2, 1)];
            // Copying the head and the tail around the gap into the new array avoids a second
            // shift after growing.
            System.arraycopy(this.array, 0, grown, 0, index);
            System.arraycopy(this.array, index, grown, index + 1, this.size - index);
            this.array = grown;
         } else {
            System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
         }

         this.array[index] = element;
         ++this.size;
         this.modCount++;
      } else {
         StringBuilder message = AnalyticsUtils.buildMessage(index, "Index:", ", Size:");
         ThrowUtils.throwIndexOutOfBounds(this.size, message);
      }
   }

   public boolean add(Object element) {
      this.ensureMutable();
      if (this.size == this.array.length) {
         // Capacity grows by half plus one, so an empty array becomes 1 slot and a full array of 4
         // becomes 7.
         this.array = Arrays.copyOf(this.array, this.size * 3 / 2 + 1);
      }

      this.array[this.size++] = element;
      ++this.modCount;
      return true;
   }

   public void checkIndex(int index) {
      if (index < 0 || index >= this.size) {
         StringBuilder message = AnalyticsUtils.buildMessage(index, "Index:", ", Size:");
         ThrowUtils.throwIndexOutOfBounds(this.size, message);
      }

   }

   public MutableObjectList mutableCopyWithCapacity(int capacity) {
      // A capacity below size would cut off elements, so it is rejected through
      // ContractChecks.fail.
      if (capacity < this.size) {
         ContractChecks.fail();
         return null;
      }

      Object[] copy = Arrays.copyOf(this.array, capacity);
      return new MutableObjectList(copy, this.size, true);
   }

   public Object get(int index) {
      this.checkIndex(index);
      return this.array[index];
   }

   public Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      Object removed = this.array[index];
      // Removing the last element needs no shift; only size drops.
      if (index < this.size - 1) {
         System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   public Object set(int index, Object element) {
      this.ensureMutable();
      this.checkIndex(index);
      Object previous = this.array[index];
      this.array[index] = element;
      ++this.modCount;
      return previous;
   }

   public int size() {
      return this.size;
   }
}
