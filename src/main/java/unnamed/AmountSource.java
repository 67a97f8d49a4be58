package unnamed;

/**
 * A reward: its type and amount (UnitAmountProvider).
 */
public interface AmountSource {
    String getType();

    int getAmount();
}
