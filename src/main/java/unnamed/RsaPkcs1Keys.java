/*
 * Builds an RSA PKCS#1 v1.5 signature verifier for an RsaKey and prefers a Conscrypt-backed
 * signer. On Android at SDK level 21 or lower, when no Conscrypt provider is found, or when
 * creating the signer throws NoSuchProviderException, it falls back to a LegacyRsaPkcs1Verify.
 * That fallback is built from the registry's RSA KeyFactory. HASH_ALGORITHMS pairs three HashType
 * values with RsaAlgorithms values and converts the key's hash type for that fallback. Any other
 * throwable, checked or not, escapes through rethrow.
 */
package unnamed;

import android.os.Build;

import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Objects;

public abstract class RsaPkcs1Keys implements Verifier {
    public static final byte[] EMPTY = new byte[0];
    public static final byte[] ZERO_BYTE = {0};
    public static final EnumMapping HASH_ALGORITHMS;

    static {
        EnumMappingBuilder builder = EnumMapping.builder();
        builder.putEnumMapping(HashType.SHA256, RsaAlgorithms.SHA256);
        builder.putEnumMapping(HashType.SHA384, RsaAlgorithms.SHA384);
        builder.putEnumMapping(HashType.SHA512, RsaAlgorithms.SHA512);
        HASH_ALGORITHMS = builder.snapshot();
    }

    public static Verifier newVerifier(RsaKey rsaKey) {
        try {
            try {
                int platformLevel = PlatformInfo.level;
                Provider conscryptProvider;
                if (Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
                    boolean equals = Objects.equals(System.getProperty("java.vendor"), "The Android Project");
                    conscryptProvider = null;
                    // This test repeats the vendor check above, so on Android the SDK level is
                    // always read. Only levels above 21 look up a provider; otherwise
                    // conscryptProvider stays null.
                    if ((!equals ? null : Integer.valueOf(Build.VERSION.SDK_INT)).intValue() > 21) {
                        conscryptProvider = ActivityListBase.getConscryptProvider();
                    }
                } else {
                    conscryptProvider = ActivityListBase.getConscryptProvider();
                }
                if (conscryptProvider == null) {
                    // Throwing here routes a missing provider into the same fallback used when
                    // RsaSigner.create rejects it.
                    throw new NoSuchProviderException("RSA-PKCS1.5 using Conscrypt is not supported.");
                }
                return RsaSigner.create(rsaKey, conscryptProvider);
            } catch (NoSuchProviderException e) {
                // Without Conscrypt, fall back to a verifier over the registry's RSA key factory
                PublicKeyInfo keyInfo = rsaKey.publicKeyInfo;
                // The public key is rebuilt from the key's modulus and the key info's exponent.
                RSAPublicKey publicKey = (RSAPublicKey) ((KeyFactory) ProviderRegistry.instance.registry.getKeyFactory("RSA"))
                        .generatePublic(new RSAPublicKeySpec(rsaKey.modulus, keyInfo.exponent));
                // The last argument is a one-byte zero array for the PKCS1 scheme and an empty
                // array for any other scheme.
                return new LegacyRsaPkcs1Verify(publicKey, (HashType) HASH_ALGORITHMS.lookup(keyInfo.hashType),
                        rsaKey.params.create(), keyInfo.scheme.equals(SignatureScheme.PKCS1) ? ZERO_BYTE : EMPTY);
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from key generation leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
