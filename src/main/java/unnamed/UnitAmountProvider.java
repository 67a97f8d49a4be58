/*
 * AmountSource with an empty type and a fixed amount of one.
 */
package unnamed;

public final class UnitAmountProvider implements AmountSource {
    @Override
    public final String getType() {
        return "";
    }
    @Override
    public final int getAmount() {
        return 1;
    }
}
