package unnamed;

/** An application that can sell the prime features in a dialog (ClickDispatcher2 kind 11). */
public interface PrimeCapable {
}
