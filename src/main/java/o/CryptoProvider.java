/*
 * Declares one provider interface for cryptographic building blocks: factory methods that create
 * digests, MACs, ciphers, signers, key agreements, keys and secret values, alongside boolean
 * queries that report which features, algorithms, groups, hashes and signature schemes are
 * supported. Callers can ask a supports or has method first and then call the matching create
 * method.
 */
package o;

import java.io.IOException;
import java.math.BigInteger;

public interface CryptoProvider {
    DigestAlgorithm createDigest(int algorithm);

    SecretValue createSecret(SecretSpec spec);

    AgreementSession createAgreement(AgreementConfig config);

    boolean hasKeyAgreement();

    ByteBackedKey createKey(byte[] encoded);

    NumericAgreement createNumericAgreement(GroupConfig config, BigInteger value);

    SecretValue generateSecret(int length);

    GroupDomain createDomain(GroupConfig config);

    boolean hasEllipticAgreement();

    boolean supportsAlgorithm(short algorithm);

    /**
     * Parsing takes raw encoded bytes and may fail with IOException, as createCipher may.
     */
    ParsedCertificate parseCertificate(byte[] encoded) throws IOException;

    boolean hasAsymmetricEncryption();

    boolean supportsGroup(int group);

    boolean supportsScheme(SignatureScheme scheme);

    boolean hasPasswordAuthentication();

    SecretValue importSecret(byte[] data);

    CipherHandle createCipher(CipherParams params, int encryptionAlgorithm, int macAlgorithm) throws IOException;

    boolean hasRawSignatures();

    boolean supportsHash(int hashAlgorithm);

    SignerHandle createSigner(SignerSpec spec);

    MacAlgorithm createMac(int macAlgorithm);

    SecretValue adoptSecret(SecretValue secret);

    boolean hasMacThenEncrypt();
}
