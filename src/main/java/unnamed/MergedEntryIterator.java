package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Yields the entries of owner.b in list order first, then those of map c.
 */
public final class MergedEntryIterator implements Iterator {
   public boolean nextCalled;
   public int listIndex;
   public Iterator mapIterator;
   public final IR owner;

   public MergedEntryIterator(final IR owner) {
      this.owner = owner;
      // Starts at -1 so the first next() reads index 0.
      this.listIndex = -1;
   }

   public final Iterator getMapIterator() {
      if(this.mapIterator == null) {
         this.mapIterator = this.owner.c.entrySet().iterator();
      }

      return this.mapIterator;
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if(this.listIndex + 1 < this.owner.b.size() || !this.owner.c.isEmpty() && this.getMapIterator().hasNext()) {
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
      IR map = this.owner;
      if(this.listIndex < map.b.size()) {
         return (Map.Entry)map.b.get(this.listIndex);
      } else {
         return (Map.Entry)this.getMapIterator().next();
      }
   }

   @Override
   public final void remove() {
      if(!this.nextCalled) {
         throw new IllegalStateException("remove() was called before next()");
      } else {
         this.nextCalled = false;
         int l = IR.l;
         IR map = this.owner;
         map.c();
         if(this.listIndex < map.b.size()) {
            // Removing from the list shifts later entries down, so the index steps back and the
            // next call reads the shifted entry. A second remove() without next() throws.
            int index = this.listIndex--;
            map.h(index);
         } else {
            this.getMapIterator().remove();
         }

      }
   }
}
