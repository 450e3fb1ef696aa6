/*
 * Refuses any request whose URL protocol differs from a string decoded at runtime, and reports
 * that refusal or a URL parse failure through the callback. Otherwise it hands every argument to a
 * new HttpRequestTask and runs the task on its own thread. The decoder keeps its working state in
 * static fields of StringCipher, so it runs under that class's lock.
 */
package o;

import android.view.ViewConfiguration;

import java.net.MalformedURLException;
import java.net.URL;

public class SecureRequestStarter implements RequestStarter {

    // Branch counters: branchSeed is never written, so the null dereferences below are never reached.
    private static int branchSeed;
    private static int branchState = 1;
    /**
     * Holds 18 key words: key[0] to key[15] serve one per round, and key[16] and key[17] mask the
     * two halves at the end of each block.
     */
    private static int[] cipherKey = new int[18];

    @Override
    public void start(String name, String url, String value, String extra, int flags, RequestCallback callback) {
        try {
            // The expected protocol is decoded again on every call, and the length argument
            // decides how many decoded chars are kept before intern() is applied.
            if (!new URL(url).getProtocol().equals(decode(new int[]{227769961, -122328365, 977511759, 1242446346}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5).intern())) {
                callback.onComplete(false, "plaintext connections not allowed");
                int next = branchSeed + 39;
                branchState = next % 128;
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
        } catch (MalformedURLException e) {
            // A null callback is tolerated here; the parse failure is then dropped and start
            // simply returns.
            if (callback != null) {
                callback.onComplete(false, e.toString());
            }
            int next = branchSeed + 31;
            branchState = next % 128;
            if (next % 2 == 0) {
                ((SecureRequestStarter) null).superHashCode();
            }
            return;
        }
        // This is reached only after the protocol check passes. start returns as soon as the
        // thread is started and does not wait for the task.
        HttpRequestTask task = new HttpRequestTask();
        task.configure(name, url, value, extra, flags, callback);
        new Thread(task).start();
    }

    // Decodes an obfuscated string: a 16-round Feistel cipher over pairs of ints, keyed by cipherKey.
    private static String decode(int[] data, int length) {
        String result;
        // position, left and right are static fields of StringCipher, so the lock stops two
        // concurrent decodes from overwriting each other's state in the middle of a block.
        synchronized (StringCipher.lock) {
            char[] block = new char[4];
            char[] output = new char[(data.length << 1)];
            // Works on a clone, so cipherKey itself is never passed to permuteKey.
            int[] key = (int[]) cipherKey.clone();
            StringCipher.position = 0;
            // Each step reads two ints as one block split into left and right halves, so data must
            // have an even length; each step writes four output chars.
            while (StringCipher.position < data.length) {
                block[0] = (char) (data[StringCipher.position] >> 16);
                block[1] = (char) data[StringCipher.position];
                block[2] = (char) (data[StringCipher.position + 1] >> 16);
                block[3] = (char) data[StringCipher.position + 1];
                StringCipher.left = (block[0] << 16) + block[1];
                StringCipher.right = (block[2] << 16) + block[3];
                StringCipher.permuteKey(key);
                int round = 0;
                while (round < 16) {
                    StringCipher.right = StringCipher.roundFunction(StringCipher.left ^= key[round]) ^ StringCipher.right;
                    int temp = StringCipher.left;
                    StringCipher.left = StringCipher.right;
                    StringCipher.right = temp;
                    round++;
                }
                // This swap undoes the exchange of halves made in the last round, before the
                // key[16] and key[17] masks are applied.
                int last = StringCipher.left;
                StringCipher.left = StringCipher.right;
                StringCipher.right = last;
                StringCipher.right ^= key[16];
                StringCipher.left = StringCipher.left ^ key[17];
                block[0] = (char) (StringCipher.left >>> 16);
                block[1] = (char) StringCipher.left;
                block[2] = (char) (StringCipher.right >>> 16);
                block[3] = (char) StringCipher.right;
                StringCipher.permuteKey(key);
                output[(StringCipher.position << 1)] = block[0];
                output[(StringCipher.position << 1) + 1] = block[1];
                output[(StringCipher.position << 1) + 2] = block[2];
                output[(StringCipher.position << 1) + 3] = block[3];
                StringCipher.position += 2;
            }
            // Keeps only the first length chars. For four input ints the buffer holds 8 chars, so
            // length must be at most 8 or the String constructor throws.
            result = new String(output, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
