/*
 * Final subclass of ads_mobile_sdk.rk that adds no members of its own.
 */
package unnamed;

public final class AdapterStub extends ads_mobile_sdk.rk {
}
