package unnamed;

/** An AES key's parameters: its size in bytes and its variant. */
public final class KeyParams {
    public final Integer keySize;
    public final TimingFunction variant;

    public KeyParams(Integer keySize, TimingFunction variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
