package unnamed

/** A piece of the adaptive window's work that FoldStateRunner runs in a coroutine: collecting an activity's fold features. */
fun interface FoldState {
    suspend fun execute()
}
