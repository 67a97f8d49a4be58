/*
 * Steps through a flat array two slots at a time and returns one element of each pair, chosen by
 * the mode fixed at construction.
 */
package unnamed;

public final class AlternatingIterator extends gb6 {
   public final int mode;

   public AlternatingIterator(int mode) {
      this.mode = mode;
      super();
   }

   // Mode 0 yields the even-indexed entries, any other mode the odd-indexed ones.
   @Override
   public final Object next() {
      switch (this.mode) {
         case 0: {
            int index = this.c;
            this.c = index + 2;
            return this.a[index];
         }
         default: {
            int index = this.c;
            this.c = index + 2;
            // The cursor stays on the start of a pair, so the odd-mode entry is read one slot past
            // it.
            return this.a[index + 1];
         }
      }
   }
}
