package unnamed;

/** Stand-in for a coroutine scope of the mobile ads SDK (an ad service, not part of this program). */
public class CoroutineScopeHandle {
}
