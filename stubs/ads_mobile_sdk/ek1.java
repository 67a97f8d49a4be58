package ads_mobile_sdk;

import unnamed.FieldType;

/** Stand-in for a map entry of the mobile ads SDK's messages (an ad service, not part of this program). */
public class ek1 {
    public ek1(FieldType keyType, FieldType valueType, Object defaultValue) {
    }
}
