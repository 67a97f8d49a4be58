/*
 * Builds one shared ads_mobile_sdk.ek1 once at class load, passing the STRING value type twice.
 */
package unnamed;

public abstract class StringDescriptors {
    public static final ads_mobile_sdk.ek1 STRING_DESCRIPTOR;

    static {
        ValueType stringType = ads_mobile_sdk.tn3.STRING;
        STRING_DESCRIPTOR = new ads_mobile_sdk.ek1(stringType, stringType, "");
    }
}
