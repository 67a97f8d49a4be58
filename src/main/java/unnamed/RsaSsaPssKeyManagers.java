/*
 * Builds the RSA-SSA-PSS key managers once, at class load, in a fixed order. The private and
 * public KeyManagers come first. Each register call runs just before the type manager for its Tink
 * type URL is created, and the key version is set to 2.
 */
package unnamed;

public abstract class RsaSsaPssKeyManagers {
    public static final KeyManager privateKeyManager;
    public static final KeyManager publicKeyManager;
    public static final PrivateKeyTypeManager privateKeyTypeManager;
    public static final PublicKeyVerifyTypeManager publicKeyVerifyTypeManager;
    public static final KeyFactory keyFactory;
    public static final int keyVersion;

    static {
        privateKeyManager = new KeyManager(PssPrivateKey.class, RsaPrivateKeyData.class, new ErrorLog(2));
        publicKeyManager = new KeyManager(PssPublicKey.class, Verifier.class, new PublicKeyFactory(4));
        PrivateKeyRegistrar.register();
        privateKeyTypeManager = new PrivateKeyTypeManager("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey", RsaPrivateKeyData.class, KeyType.ASYMMETRIC_PRIVATE);
        PublicKeyRegistrar.register();
        publicKeyVerifyTypeManager = new PublicKeyVerifyTypeManager("type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey", Verifier.class, KeyType.ASYMMETRIC_PUBLIC);
        keyFactory = new KeyFactory(6);
        keyVersion = 2;
    }
}
