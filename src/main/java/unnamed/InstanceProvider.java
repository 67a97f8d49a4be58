package unnamed;

/** Makes the object it stands for. */
public interface InstanceProvider {
    Object get();
}
