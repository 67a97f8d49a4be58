/*
 * Completes a held ThemeLoadFuture once, with either a value or an error, and then drops its tag,
 * target and fallback so they can be collected. Both setters mark the completer as completed even
 * when there is no target or it rejects the result. If the object is finalized first, finalize
 * fails a still-pending target with an error that names the tag, and passes null to the fallback
 * when neither setter ever ran.
 */
package unnamed;

public final class FutureCompleter {
   public Object tag;
   public ThemeLoadFuture completer;
   public lv4 fallbackFuture;
   public boolean completed;

   public final void setValue(Object value) {
      this.completed = true;
      ThemeLoadFuture future = this.completer;
      if (future != null) {
         lc0 delegate = future.b;
         delegate.getClass();
         Object stored = value;
         if (value == null) {
            // A null result is stored as the Owner.g marker.
            stored = Owner.g;
         }

         // References are cleared only when the delegate accepts the value; otherwise they are
         // kept.
         if (Owner.f.j(delegate, (Object) null, stored)) {
            Owner.c(delegate);
            this.tag = null;
            this.completer = null;
            this.fallbackFuture = null;
         }
      }

   }

   public final void setException(Throwable error) {
      this.completed = true;
      ThemeLoadFuture future = this.completer;
      if (future != null && future.b.j(error)) {
         this.tag = null;
         this.completer = null;
         this.fallbackFuture = null;
      }

   }

   @Override
   public final void finalize() {
      ThemeLoadFuture future = this.completer;
      if (future != null) {
         lc0 delegate = future.b;
         if (!delegate.isDone()) {
            StringBuilder message = new StringBuilder("The completer object was garbage collected - this future would otherwise never complete. The tag was: ");
            message.append(this.tag);
            delegate.j(new jc0(message.toString(), 0));
         }
      }

      // This check runs even when the target was just failed above, so the fallback can receive
      // null as well.
      if (!this.completed) {
         lv4 fallback = this.fallbackFuture;
         if (fallback != null) {
            fallback.k(null);
         }
      }

   }
}
