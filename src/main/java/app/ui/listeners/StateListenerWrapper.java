package app.ui.listeners;

public final class StateListenerWrapper implements d.l.i.d_2 {
   public final StateTarget target;

   /**
    * Only the target is kept. sourceId is not stored.
    */
   public StateListenerWrapper(StateTarget target, int sourceId) {
      this.target = target;
   }

   public interface StateTarget {
   }
}
