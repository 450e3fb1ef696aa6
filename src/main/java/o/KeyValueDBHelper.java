/*
 * Opens the key-value SQLite database at schema version 6, creating its table on first open and
 * passing version changes to KeyValueDBTable.upgrade with the encryptor. onCreate queues the
 * create-table statement in statements and runs the queue. flowCounter and flowState are static,
 * so every instance shares them; each method steps one from the other modulo 128 and picks a
 * branch by parity.
 */
package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.app.dream11.core.device.store.database.KeyValueDBTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class KeyValueDBHelper extends SQLiteOpenHelper {
    private static int flowCounter = 1;
    private static long maskLong;
    private static char maskChar;
    private static int flowState;
    private static int maskInt = -689720721;
    private final PreferenceEncryptor encryptor;
    List<String> statements;

    public KeyValueDBHelper(Context context, PreferenceEncryptor encryptor) {
        // The database name comes from decode; SQLiteOpenHelper compares version 6 with the stored
        // version to choose onCreate or onUpgrade, and a null factory gives default cursors.
        super(context, decode(new char[]{}, -1739794264 - TextUtils.indexOf("", "", 0), new char[]{}, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), new char[]{}).intern(), (SQLiteDatabase.CursorFactory) null, 6);
        this.statements = new ArrayList();
        this.encryptor = encryptor;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Trace from the start values: flowCounter 1 gives step 78, so flowState becomes 78; 78 is
        // even, so the second branch runs.
        int step = flowCounter + 77;
        flowState = step % 128;
        Iterator<String> iterator;
        if ((step % 2 != 0 ? 29 : 57) != 57) {
            statements.add(KeyValueDBTable.createTableQuery());
            iterator = statements.iterator();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            statements.add(KeyValueDBTable.createTableQuery());
            iterator = statements.iterator();
        }
        // Statements run in list order through execSQL; with flowCounter 1 each loopStep is 116,
        // which is even, so each statement runs and the loop continues.
        while (iterator.hasNext()) {
            int loopStep = flowCounter + 115;
            flowState = loopStep % 128;
            if ((loopStep % 2 != 0 ? 43 : 49) != 43) {
                database.execSQL(iterator.next());
                continue;
            }
            try {
                database.execSQL(iterator.next());
            } catch (Exception e) {
                throw e;
            }
            try {
                int quotient = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // After one statement flowState is 116, so exitStep is 147 and flowCounter becomes 19; 147
        // is odd, so the method returns here.
        int exitStep = flowState + 31;
        flowCounter = exitStep % 128;
        if ((exitStep % 2 == 0 ? 56 : 32) != 56) {
            return;
        }
        try {
            int quotient = 45 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        int step = flowState + 103;
        flowCounter = step % 128;
        int parity = step % 2;
        // The schema change is done by KeyValueDBTable.upgrade, given both versions and this
        // helper's encryptor.
        KeyValueDBTable.upgrade(database, oldVersion, newVersion, this.encryptor);
        int exitStep = flowCounter + 109;
        flowState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((KeyValueDBHelper) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(char[] seed, int offset, char[] key, char keyMask, char[] data) {
        String result;
        // The lock is held because the loop index and running value live in StringDecoderState's
        // static fields, which every caller shares.
        synchronized (StringDecoderState.lock) {
            // Cloning keeps the caller's arrays unchanged across calls.
            char[] keyCopy = (char[]) key.clone();
            char[] seedCopy = (char[]) seed.clone();
            keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
            seedCopy[2] += (char) offset;
            int length = data.length;
            char[] output = new char[length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < length) {
                int previous = (StringDecoderState.index + 2) % 4;
                int next = (StringDecoderState.index + 3) % 4;
                StringDecoderState.current = (char) ((keyCopy[StringDecoderState.index
                        % 4] * 32718 + seedCopy[previous]) % 65535);
                seedCopy[next] = (char) ((keyCopy[next] * 32718 + seedCopy[previous]) / 65535);
                keyCopy[next] = StringDecoderState.current;
                int position = StringDecoderState.index;
                char encoded = data[StringDecoderState.index];
                // Each output char mixes the data char with the newly derived key char and the
                // three static masks, so the output length equals the data length.
                output[position] = (char) (int) (keyCopy[next] ^ encoded ^ maskLong ^ maskInt ^ maskChar);
                StringDecoderState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
