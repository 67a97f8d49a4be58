package unnamed;

/** Stand-in for a field type of the mobile ads SDK's messages (an ad service, not part of this program). */
public interface FieldType {
}
