/*
 * Builds one shared ek1 entry, with STRING in both type slots, once.
 */
package unnamed;

public abstract class AdStringConstants {
    public static final ads_mobile_sdk.ek1 STRING_ENTRY;

    static {
        FieldType stringType = ads_mobile_sdk.tn3.STRING;
        STRING_ENTRY = new ads_mobile_sdk.ek1(stringType, stringType, "");
    }
}
