package ads_mobile_sdk;

import unnamed.FieldType;

/** Stand-in for the field types of the mobile ads SDK (an ad service, not part of this program). */
public final class tn3 implements FieldType {
    public static final tn3 STRING = new tn3();
}
