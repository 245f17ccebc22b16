/*
 * Walks the hash chain of one NameMap bucket and yields the value of each node whose hash and key
 * match under the map's equivalence, so several entries may share a key. findNode advances
 * nextNode to the next match; next moves it into currentNode and keeps the earlier match in
 * previousNode. remove unlinks currentNode from both the bucket chain and the before/after list,
 * then decrements size.
 */
package unnamed;

import java.util.Iterator;

public final class EntryIterator2 implements Iterator {
  public HashNode currentNode;
  public HashNode nextNode;
  public HashNode previousNode;
  public final NameMap map;
  public final int hash;
  public final Object key;

   public EntryIterator2(NameMap nameMap, Object key) {
      this.map = nameMap;
      HealthMethodHolder.checkNotNull(key, "name");
      this.key = key;
      this.hash = nameMap.equivalence.hashCode(key);
      // The bucket index is the hash masked; for example, hash 37 with mask 15 gives bucket 5.
      findNode(this.map.table[this.hash & this.map.mask]);
   }

   public void findNode(HashNode hashNode) {
      
      while(true) {
         if (hashNode != null) {
            if (hashNode.hash != hash || !map.equivalence.equals(key, hashNode.key)) {
               hashNode = hashNode.next;
               continue;
            }

            nextNode = hashNode;
            return;
         }

         nextNode = null;
         return;
      }
   }

   @Override
   public final boolean hasNext() {
      return nextNode != null;
   }

   @Override
   public final Object next() {
      if (hasNext()) {
         if (currentNode != null) {
            previousNode = currentNode;
         }

         currentNode = nextNode;
         findNode(nextNode.next);
         return currentNode.value;
      } else {
         IterationErrors.noSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (currentNode != null) {
         HashNode node = previousNode;
         int hash = currentNode.hash;
         NameMap map = this.map;
         int bucket = hash & map.mask;
         HashNode[] table = map.table;
         HashNode head = table[bucket];
         if (head == currentNode) {
            node = currentNode.next;
            table[bucket] = node;
         } else if (node == null) {
            for (HashNode entry = head.next; entry != null && entry != this.currentNode; entry = entry.next) {
               head = entry;
            }

            head.next = this.currentNode.next;
            node = head;
         } else {
            node.next = this.currentNode.next;
         }

         // Nodes also sit in a before/after list, which has to be unlinked as well.
         currentNode.before.after = currentNode.after;
         currentNode.after.before = currentNode.before;
         --map.size;
         previousNode = node;
         currentNode = null;
      } else {
         // Reached when remove is called before any next, or twice without a next in between.
         BugReporter.illegalState();
      }

   }
}
