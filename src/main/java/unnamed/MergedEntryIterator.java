/*
 * Iterates a SmallSortedMap's sorted array entries in list order, then its overflow map's entries,
 * and can remove the last returned entry from whichever side it came from.
 */
package unnamed;

import java.util.Iterator;

/**
 * Yields the entries of owner.entryList in list order first, then those of overflowEntries.
 */
public final class MergedEntryIterator implements Iterator {
   public boolean nextCalled;
   public int listIndex;
   public Iterator mapIterator;
   public final SmallSortedMap owner;

   public MergedEntryIterator(final SmallSortedMap owner) {
      this.owner = owner;
      // Starting at -1 lets the first next() read index 0.
      this.listIndex = -1;
   }

   public final Iterator getMapIterator() {
      // The overflow iterator is made on first need, and hasNext creates or asks it only when
      // overflow is non-empty.
      if(this.mapIterator == null) {
         this.mapIterator = this.owner.overflowEntries.entrySet().iterator();
      }

      return this.mapIterator;
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if(this.listIndex + 1 < this.owner.entryList.size() || !this.owner.overflowEntries.isEmpty() && this.getMapIterator().hasNext()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      this.nextCalled = true;
      ++this.listIndex;
      SmallSortedMap map = this.owner;
      if(this.listIndex < map.entryList.size()) {
         return map.entryList.get(this.listIndex);
      } else {
         return this.getMapIterator().next();
      }
   }

   @Override
   public final void remove() {
      if(!this.nextCalled) {
         throw new IllegalStateException("remove() was called before next()");
      } else {
         this.nextCalled = false;
         SmallSortedMap map = this.owner;
         map.checkMutable();
         if(this.listIndex < map.entryList.size()) {
            // Stepping listIndex back keeps the next call on the entry that shifts into the freed
            // slot: after next() returned b from [a, b, c], removal leaves [a, c] and the next
            // call returns c.
            int index = this.listIndex--;
            map.removeArrayEntryAt(index);
         } else {
            this.getMapIterator().remove();
         }

      }
   }
}
