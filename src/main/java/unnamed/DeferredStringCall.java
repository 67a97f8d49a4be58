/*
 * A Task holding a Presenter and a string. Its run() passes the string to showMessage when mode is
 * 0 and to hideMessage for any other mode.
 */
package unnamed;

public final class DeferredStringCall implements Task {
   public final int mode;
   public final Presenter target;
   public final String value;

   public DeferredStringCall(Presenter target, String value, int mode) {
      this.mode = mode;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         this.target.showMessage(this.value);
         break;
      default:
         this.target.hideMessage(this.value);
      }

   }
}
