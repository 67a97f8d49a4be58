/*
 * Value type pairing a suite name with its list of case IDs; equality, hash and text all use both
 * fields.
 */
package unnamed;

import java.util.List;

public final class CustomSuite {
    public final String name;
    public final List caseIds;

    public CustomSuite(String name, List caseIds) {
        this.name = name;

        this.caseIds = caseIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CustomSuite) {
                CustomSuite customSuite = (CustomSuite) other;
                // List.equals compares element by element in order, so the same IDs in another
                // order are not equal.
                if (this.name.equals(customSuite.name) && this.caseIds.equals(customSuite.caseIds)) {
                    return true;
                }
                else return false;
            }
            else return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, name "a" (hash 97) with an empty list (hash 1) gives 97 * 31 + 1 = 3008.
        return this.caseIds.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CustomSuite(name=" + this.name + ", caseIds=" + this.caseIds + ')';
    }
}
