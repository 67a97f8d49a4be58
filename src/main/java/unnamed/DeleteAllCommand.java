/*
 * Stateless edit command that passes 0, the bound from buffer.a.h() and an empty string to
 * buffer.d. Any two instances are equal and share a hash derived from the class.
 */
package unnamed;

public final class DeleteAllCommand implements EditCommand {
   @Override
   public final void a(EditBuffer buffer) {
      buffer.d(0, buffer.a.h(), "");
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof DeleteAllCommand;
   }

   @Override
   public final int hashCode() {
      return CoroutineSupport.a(DeleteAllCommand.class).hashCode();
   }

   @Override
   public final String toString() {
      return "DeleteAllCommand()";
   }
}
