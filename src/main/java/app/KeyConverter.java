/*
 * Turns private key parameter objects into an EncodedKeyInfo, an algorithm identifier paired with
 * an encoded key body. The public convert picks an overload by runtime type through an instanceof
 * chain. Each private overload builds the identifier and body for its own type, looking up OIDs or
 * digest ids through KeyUtils. The tree and layered-tree variants choose between two encodings,
 * depending on whether the key's full encoding is longer than its private and public parts
 * together.
 */
package app;

import java.io.IOException;

public class KeyConverter {

    /**
     * Converts key parameters into an {@link EncodedKeyInfo}.
     *
     * @param keyParameters the key parameters to encode
     * @return the algorithm identifier together with the encoded key
     * @throws IOException if the type of the key parameters is not supported
     */
    public static EncodedKeyInfo convert(KeyParameters keyParameters)
            throws IOException {
        // The first matching instanceof wins, so order matters only if one of these types extends
        // another. Any other type, and null (instanceof is false for null), falls through to the
        // IOException.
        if (keyParameters instanceof CategorizedPrivateKey) {
            return convertParameters((CategorizedPrivateKey) keyParameters);
        } else if (keyParameters instanceof DigestPrivateKey) {
            return convertParameters((DigestPrivateKey) keyParameters);
        } else if (keyParameters instanceof SimplePrivateKey) {
            return convertParameters((SimplePrivateKey) keyParameters);
        } else if (keyParameters instanceof SingleLevelPrivateKey) {
            return convertParameters((SingleLevelPrivateKey) keyParameters);
        } else if (keyParameters instanceof MultiLevelPrivateKey) {
            return convertParameters((MultiLevelPrivateKey) keyParameters);
        } else if (keyParameters instanceof TreePrivateKey) {
            return convertParameters((TreePrivateKey) keyParameters);
        } else if (keyParameters instanceof LayeredTreePrivateKey) {
            return convertParameters((LayeredTreePrivateKey) keyParameters);
        } else if (keyParameters instanceof CodePrivateKey) {
            return convertParameters((CodePrivateKey) keyParameters);
        } else {
            // An unknown type is reported through the declared checked IOException, so callers
            // must handle it.
            throw new IOException("key parameters not recognized");
        }
    }

    private static EncodedKeyInfo convertParameters(
            CategorizedPrivateKey param) {
        // The OID is looked up from the key's category rather than being fixed for this type.
        return new EncodedKeyInfo(
                new AlgorithmId(KeyUtils.lookupOid(param.getCategory())),
                param.getKeyData());
    }

    private static EncodedKeyInfo convertParameters(DigestPrivateKey param) {
        // Digest keys use a fixed OID and carry the digest's parameter OID as the algorithm
        // parameters.
        return new EncodedKeyInfo(new AlgorithmId(KeyOids.DIGEST_KEY,
                new DigestKeyParams(KeyUtils.lookupParamsOid(param.getDigest()))), param.getKeyData());
    }

    private static EncodedKeyInfo convertParameters(
            SimplePrivateKey param) {
        return new EncodedKeyInfo(
                new AlgorithmId(KeyOids.SIMPLE_KEY), param.getKeyData());
    }

    private static EncodedKeyInfo convertParameters(
            SingleLevelPrivateKey param) {
        // a single level, followed by the key itself
        final byte[] key = ByteComposer.create()
                .appendInt(1).append(param).build();
        // Both level encodings share the LEVEL_KEY identifier; they differ only in the leading
        // count and in what follows it.
        return new EncodedKeyInfo(new AlgorithmId(LevelKeyOids.LEVEL_KEY),
                new OctetString(key));
    }

    private static EncodedKeyInfo convertParameters(
            MultiLevelPrivateKey param) {
        // The body starts with the actual level count followed by the root key; for example, 3
        // levels give the int 3 and then the root key's bytes.
        final byte[] key = ByteComposer.create()
                .appendInt(param.getLevelCount()).append(param.getRootKey()).build();
        return new EncodedKeyInfo(new AlgorithmId(LevelKeyOids.LEVEL_KEY),
                new OctetString(key));
    }

    private static EncodedKeyInfo convertParameters(
            TreePrivateKey param) {
        // The parts are fetched first so that their combined length can be compared with the full
        // encoding.
        final byte[] privatePart = param.getPrivatePart();
        final byte[] publicPart = param.getPublicPart();
        final byte[] key = param.getEncoded();
        // an encoding longer than both parts carries extra state and is stored as is
        if (key.length > (privatePart.length + publicPart.length)) {
            return new EncodedKeyInfo(
                    new AlgorithmId(EncodedKeyOids.TREE_KEY),
                    new OctetString(key));
        }
        // Otherwise the key is fully described by its parts: the parameters hold the height and
        // digest OID, and the data holds the two parts. For example, parts of 64 and 32 bytes with
        // a 96-byte encoding take this path, while a 100-byte encoding is stored whole.
        return new EncodedKeyInfo(
                new AlgorithmId(KeyOids.TREE_KEY,
                        new TreeKeyParams(param.getParameters().getHeight(),
                                KeyUtils.lookupOid(param.getDigest()))),
                new TreeKeyData(privatePart, publicPart));
    }

    private static EncodedKeyInfo convertParameters(
            LayeredTreePrivateKey param) {
        final byte[] privatePart = param.getPrivatePart();
        final byte[] publicPart = param.getPublicPart();
        final byte[] key = param.getEncoded();
        // an encoding longer than both parts carries extra state and is stored as is
        if (key.length > (privatePart.length + publicPart.length)) {
            return new EncodedKeyInfo(new AlgorithmId(EncodedKeyOids.LAYERED_TREE_KEY),
                    new OctetString(key));
        }
        // Same structured form as the tree case, with the layer count added to the parameters
        // between height and digest OID.
        return new EncodedKeyInfo(
                new AlgorithmId(KeyOids.LAYERED_TREE_KEY, new LayeredTreeKeyParams(
                        param.getParameters().getHeight(), param.getParameters().getLayers(),
                        KeyUtils.lookupOid(param.getDigest()))),
                new LayeredTreeKeyData(param.getPrivatePart(), param.getPublicPart()));
    }

    private static EncodedKeyInfo convertParameters(
            CodePrivateKey param) {
        // Code keys put length, dimension, matrix and a digest id in a structured body under a
        // fixed OID that has no algorithm parameters.
        final CodeKeyData key = new CodeKeyData(
                param.getLength(), param.getDimension(), param.getMatrix(),
                KeyUtils.lookupDigestId(param.getDigest()));
        return new EncodedKeyInfo(new AlgorithmId(KeyOids.CODE_KEY), key);
    }
}
