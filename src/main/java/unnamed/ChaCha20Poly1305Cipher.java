/*
 * Wraps a ChaCha cipher for AEAD use. Construction checks a mode flag, then builds a cipher for
 * argument 1 and then argument 0 from the same key.
 */
package unnamed;

public final class ChaCha20Poly1305Cipher extends AeadBase {
    public final int variant;

    public ChaCha20Poly1305Cipher(byte[] bArr, int i) {
        super();
        this.variant = i;
        if (!HashUtil.isFipsMode(1)) {
            Logger.warn("Can not use ChaCha20Poly1305 in FIPS-mode.");
            throw null;
        }
        newCipher(1, bArr);
        newCipher(0, bArr);
    }

    @Override
    public final Cipher newCipher(int i, byte[] key) {
        // Every variant, and either value of i, yields a ChaChaCipher over the given key.
        switch (this.variant) {
            case 0:
                return new ChaChaCipher(key);
            default:
                return new ChaChaCipher(key);
        }
    }
}
