package unnamed;

/** Base of the state holders (EmptyStateHolder). */
public abstract class StateHolderBase {
}
