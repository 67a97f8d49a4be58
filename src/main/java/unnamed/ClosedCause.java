/*
 * A FailedResult carrying a Throwable cause. Two instances are equal when
 * CoroutineBuilders.areEqual accepts their causes, and a null cause hashes to 0 and prints as
 * Closed(null).
 */
package unnamed;

public final class ClosedCause extends FailedResult {
   public final Throwable cause;

   public ClosedCause(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ClosedCause) {
         Throwable otherCause = ((ClosedCause)other).cause;
         if (CoroutineBuilders.areEqual(this.cause, otherCause)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Throwable cause = this.cause;
      return cause != null ? cause.hashCode() : 0;
   }

   @Override
   public final String toString() {
      return "Closed(" + this.cause + ")";
   }
}
