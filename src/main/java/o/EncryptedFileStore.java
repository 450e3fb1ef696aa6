/*
 * Wraps another FileStorage so bytes are encrypted on write and decrypted on read through a
 * DataEncryption, while delete and directory moves go straight to the delegate. Both collaborators
 * are fixed at construction and must be non-null. A write runs encrypt and then
 * delegate.writeData. A read takes each stored entry from the delegate and decrypts it, keeping
 * the delegate's order.
 */
package o;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EncryptedFileStore implements FileStorage
{
    private final DataEncryption encryption;
    private final FileStorage delegate;
    
    public EncryptedFileStore(final DataEncryption encryption, final FileStorage delegate) {
        ParamChecks.requireNotNull(encryption, "encryption");
        ParamChecks.requireNotNull(delegate, "delegate");
        this.encryption = encryption;
        this.delegate = delegate;
    }
    
    public final DataEncryption getEncryption() {
        return this.encryption;
    }
    
    @Override
    public boolean writeData(final File file, final byte[] array, final boolean b) {
        ParamChecks.requireNotNull(file, "file");
        ParamChecks.requireNotNull(array, "data");
        // Empty input may encrypt to an empty array; only a non-empty input that yields zero bytes
        // is treated as a failure.
        final byte[] instrument = this.encryption.encrypt(array);
        final boolean length = array.length == 0;
        boolean b2 = false;
        if (!length && instrument.length == 0) {
            b2 = true;
        }
        if (b2) {
            InternalLogger.log(LoggerProvider.getLogger(), "Encryption of non-empty data produced empty result, aborting write operation.", null, null, 6);
            // Returning false here means the delegate is never called, so nothing is written when
            // encryption fails.
            return false;
        }
        // The boolean flag goes to the delegate unchanged.
        return this.delegate.writeData(file, instrument, b);
    }
    
    @Override
    public List<byte[]> readData(final File file) {
        ParamChecks.requireNotNull(file, "file");
        final Iterable iterable = this.delegate.readData(file);
        final Collection collection = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final byte[] entry = (byte[])iterator.next();
            // Each stored entry gives exactly one decrypted entry, in the delegate's order.
            collection.add(this.getEncryption().decrypt(entry));
        }
        return (List)collection;
    }
    
    @Override
    public boolean delete(final File file) {
        ParamChecks.requireNotNull(file, "target");
        // Deletion and moves need no key, so they skip encryption.
        return this.delegate.delete(file);
    }
    
    @Override
    public boolean moveDirectory(final File file, final File file2) {
        ParamChecks.requireNotNull(file, "srcDir");
        ParamChecks.requireNotNull(file2, "destDir");
        return this.delegate.moveDirectory(file, file2);
    }
}
