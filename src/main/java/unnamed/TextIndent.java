/*
 * An immutable pair of text-unit indents, one for the first line and one for the lines after it,
 * with value equality and a readable string form.
 */
package unnamed;

public final class TextIndent {
   public static final TextIndent NONE;
   public final long firstLine;
   public final long restLine;

   static {
      NONE = new TextIndent(TextUnits.sp(0), TextUnits.sp(0));
   }

   public TextIndent(long firstLine, long restLine) {
      this.firstLine = firstLine;
      this.restLine = restLine;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextIndent)) {
         return false;
      } else {
         TextIndent indent = (TextIndent)other;
         if (!TextUnitOps.isEqual(this.firstLine, indent.firstLine)) {
            return false;
         } else {
            return TextUnitOps.isEqual(this.restLine, indent.restLine);
         }
      }
   }

   @Override
   public final int hashCode() {
      TextUnitType[] types = TextUnitOps.TYPES;
      // Combines the raw longs as firstLine hash * 31 + restLine hash, so swapping the two indents
      // usually changes the hash.
      int hash = Long.hashCode(this.firstLine);
      return Long.hashCode(this.restLine) + hash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TextIndent(firstLine=");
      // Each value is shown through toDisplayString rather than as a raw long.
      builder.append(TextUnitOps.toDisplayString(this.firstLine));
      builder.append(", restLine=");
      builder.append(TextUnitOps.toDisplayString(this.restLine));
      builder.append(')');
      return builder.toString();
   }
}
