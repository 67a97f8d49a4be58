/*
 * Declares no members of its own, so implementing it means implementing BaseContract.
 */
package unnamed;

public interface ThemeConfigProvider extends BaseContract {
}
