/*
 * Classifies Android Uris by scheme, authority or string prefix, and converts between Uri, URL and
 * File forms. getFilePath and openAssetDescriptor also read through a ContentResolver. All scheme
 * checks go through getScheme, which accepts a null Uri. Most public methods advance two shared
 * static counters, each kept in 0..127 by modulo 128 and used to choose branches; these updates
 * are not synchronized. decodeString is the only method that locks, on CipherState.LOCK.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

public class UriUtils {
    // Counters that drive the opaque branch conditions in this class.
    private static int opaqueCounter = 1;
    /**
     * Static initialisation sets opaqueCounter to 1 and opaqueState to 0 before the static block
     * runs. Each call then adds a fixed constant to one counter and stores the sum modulo 128 in
     * the other; for example, the static block turns 1 + 109 = 110 into opaqueState 110.
     */
    private static int opaqueState = 0;
    /**
     * charTable and tableWidth form the grid that decodeString indexes; initCipherTable assigns
     * both from the static block.
     */
    private static char[] charTable;
    private static char tableWidth;
    static {
        initCipherTable();
        // The contacts authority with a display_photo segment appended; its path is the prefix
        // that isContactUri excludes. A blank static final may be assigned in a static block that
        // comes before its declaration.
        CONTACT_PHOTO_URI = Uri.withAppendedPath(Objects.requireNonNull(ContactsContract.AUTHORITY_URI), "display_photo");
        int step = opaqueCounter + 109;
        opaqueState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int crash = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
    private static final Uri CONTACT_PHOTO_URI;

    public static URL toUrl(Uri uri) {
        int step = opaqueState + 107;
        opaqueCounter = step % 128;
        int parity = step % 2;
        // A non-null Uri is parsed from its string form, and a malformed one surfaces as a
        // RuntimeException wrapping MalformedURLException; a null Uri returns null.
        if ((uri == null ? 4 : 44) != 4) {
            try {
                return new URL(uri.toString());
            } catch (MalformedURLException e) {
                throw new RuntimeException(e);
            }
        }
        int step2 = opaqueCounter + 95;
        opaqueState = step2 % 128;
        int parity2 = step2 % 2;
        int step3 = opaqueState + 61;
        opaqueCounter = step3 % 128;
        if ((step3 % 2 == 0 ? 6 : 79) != 79) {
            try {
                int crash = 86 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    public static boolean isHttpScheme(Uri uri) {
        int step = opaqueState + 63;
        opaqueCounter = step % 128;
        int parity = step % 2;
        String scheme = getScheme(uri);
        // The key is the long-press timeout shifted right by 16, plus 126, truncated to a byte.
        byte key = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 126);
        char[] encoded = {};
        boolean matches = false;
        // The ternary yields 0 exactly when the decoded string equals the scheme, so the condition
        // holds if the scheme equals that string or equals http. A null scheme matches neither and
        // gives false.
        if ((!decodeString(key, encoded, 5 - KeyEvent.normalizeMetaState(0)).intern().equals(scheme) ? 1 : 0) == 0
                || "http".equals(scheme)) {
            int step2 = opaqueCounter + 15;
            opaqueState = step2 % 128;
            int parity2 = step2 % 2;
            matches = true;
        }
        return matches;
    }

    public static boolean isFileScheme(Uri uri) {
        int step = opaqueState + 95;
        opaqueCounter = step % 128;
        int parity = step % 2;
        // The comparison is case-sensitive and accepts a null Uri: a missing scheme gives false
        // rather than throwing.
        boolean equals = "file".equals(getScheme(uri));
        int step2 = opaqueCounter + 105;
        opaqueState = step2 % 128;
        int parity2 = step2 % 2;
        return equals;
    }

    public static boolean isContentScheme(Uri uri) {
        int step = opaqueCounter + 69;
        opaqueState = step % 128;
        int parity = step % 2;
        // isContentScheme gates the resolver calls in getFilePath and openAssetDescriptor and the
        // authority check in isContactUri.
        boolean equals = "content".equals(getScheme(uri));
        int step2 = opaqueCounter + 75;
        opaqueState = step2 % 128;
        int parity2 = step2 % 2;
        return equals;
    }

    // True for content URIs of the contacts provider that are not below the display photo path.
    public static boolean isContactUri(Uri uri) {
        int step = opaqueCounter + 17;
        opaqueState = step % 128;
        int parity = step % 2;
        boolean result = false;
        // Both arms of the parity split behave the same way: a Uri with no path returns false
        // before the scheme is checked. uri must not be null, because getPath is called on it
        // directly.
        if (parity != 0) {
            if ((uri.getPath() == null ? 59 : 64) != 64) {
                return result;
            }
        } else if ((uri.getPath() == null ? 33 : 66) == 33) {
            return result;
        }
        // Only content Uris whose authority is exactly com.android.contacts can qualify. For
        // example, path /contacts/12 returns true, while /display_photo/12 returns false.
        if (isContentScheme(uri) && "com.android.contacts".equals(uri.getAuthority())) {
            int step2 = opaqueState + 109;
            opaqueCounter = step2 % 128;
            int branch = step2 % 2 == 0 ? 36 : 3;
            String path = uri.getPath();
            if (branch != 36) {
                // startsWith is a plain character prefix test, so any path beginning with the
                // display-photo path is excluded, not only its child segments.
                if (path.startsWith(Objects.requireNonNull(CONTACT_PHOTO_URI.getPath()))) {
                    return result;
                }
            } else {
                boolean startsWith = path.startsWith(Objects.requireNonNull(CONTACT_PHOTO_URI.getPath()));
                try {
                    int crash = 65 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (startsWith) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        int step = opaqueState + 9;
        opaqueCounter = step % 128;
        // uri must not be null, since toString is called on it directly.
        String text = uri.toString();
        boolean external;
        if (step % 2 == 0) {
            external = text.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString());
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            external = text.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString());
        }
        boolean result;
        // The result is true when the full string starts with either the external or the internal
        // images content Uri string, so deeper paths and query strings after either one still
        // count.
        if (external || text.startsWith(MediaStore.Images.Media.INTERNAL_CONTENT_URI.toString())) {
            result = true;
        } else {
            result = false;
            int step2 = opaqueCounter + 23;
            opaqueState = step2 % 128;
            int parity2 = step2 % 2;
        }
        int step3 = opaqueState + 79;
        opaqueCounter = step3 % 128;
        if (step3 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public static boolean isAssetScheme(Uri uri) {
        int step = opaqueCounter + 51;
        opaqueState = step % 128;
        int parity = step % 2;
        // Case-sensitive, so a scheme of ASSET or a null scheme both give false.
        boolean equals = "asset".equals(getScheme(uri));
        int step2 = opaqueState + 103;
        opaqueCounter = step2 % 128;
        int parity2 = step2 % 2;
        return equals;
    }

    public static boolean isResScheme(Uri uri) {
        int step = opaqueCounter + 23;
        opaqueState = step % 128;
        int parity = step % 2;
        // Uris built by fromResourceId carry this res scheme and pass this check.
        boolean equals = "res".equals(getScheme(uri));
        int step2 = opaqueState + 61;
        opaqueCounter = step2 % 128;
        int parity2 = step2 % 2;
        return equals;
    }

    public static boolean isAndroidResourceScheme(Uri uri) {
        int step = opaqueCounter + 109;
        opaqueState = step % 128;
        boolean equals;
        // Both arms make the same case-sensitive comparison against android.resource.
        if ((step % 2 != 0 ? 80 : 58) != 58) {
            equals = "android.resource".equals(getScheme(uri));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            equals = "android.resource".equals(getScheme(uri));
        }
        return equals;
    }

    public static boolean isDataScheme(Uri uri) {
        int step = opaqueState + 95;
        opaqueCounter = step % 128;
        boolean equals;
        // Both arms make the same case-sensitive comparison against data.
        if ((step % 2 == 0 ? 14 : 6) != 14) {
            equals = "data".equals(getScheme(uri));
        } else {
            equals = "data".equals(getScheme(uri));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return equals;
    }

    public static String getScheme(Uri uri) {
        int step = opaqueCounter + 83;
        opaqueState = step % 128;
        int parity = step % 2;
        // A null Uri, or a Uri without a scheme, yields null; every caller compares it with a
        // literal's equals, so null never matches.
        String scheme = uri == null ? null : uri.getScheme();
        int step2 = opaqueCounter + 95;
        opaqueState = step2 % 128;
        int parity2 = step2 % 2;
        return scheme;
    }

    public static String getFilePath(ContentResolver resolver, Uri uri) {
        int step = opaqueCounter + 71;
        opaqueState = step % 128;
        int parity = step % 2;
        boolean isContent = isContentScheme(uri);
        Cursor cursor = null;
        String path = null;
        if (isContent) {
            int step2 = opaqueCounter + 59;
            opaqueState = step2 % 128;
            int parity2 = step2 % 2;
            try {
                // Queries all columns of the content Uri and reads the _data column of the first
                // row. A null cursor, an empty result or a missing column leaves path null.
                cursor = resolver.query(uri, null, null, null, null);
                if (parity2 != 0) {
                    ((UriUtils) null).superHashCode();
                }
                if (cursor != null && cursor.moveToFirst()) {
                    int step3 = opaqueState + 7;
                    opaqueCounter = step3 % 128;
                    int columnIndex = cursor.getColumnIndex("_data");
                    if (step3 % 2 == 0) {
                        try {
                            int crash = 48 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // getColumnIndex returns -1 when the column is absent, so the value is read
                    // only when the column exists.
                    if (columnIndex != -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
            } finally {
                // The cursor is closed on every exit from the try, including when the query or a
                // read throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (isFileScheme(uri)) {
            int step2 = opaqueState + 123;
            opaqueCounter = step2 % 128;
            int parity2 = step2 % 2;
            // File Uris give their path directly, without a resolver; any scheme other than
            // content or file returns null.
            path = uri.getPath();
            int step3 = opaqueCounter + 87;
            opaqueState = step3 % 128;
            int parity3 = step3 % 2;
        }
        return path;
    }

    public static AssetFileDescriptor openAssetDescriptor(ContentResolver contentResolver, Uri uri) {
        int step = opaqueState + 51;
        opaqueCounter = step % 128;
        int branch = step % 2 == 0 ? 59 : 43;
        if (branch != 59) {
            // Uris that are not content Uris return null without calling the resolver.
            if (!isContentScheme(uri)) {
                return null;
            }
        } else {
            boolean isContent = isContentScheme(uri);
            try {
                int crash = 23 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!isContent) {
                return null;
            }
        }
        int step2 = opaqueState + 87;
        opaqueCounter = step2 % 128;
        int branch2 = step2 % 2 == 0 ? 18 : 34;
        AssetFileDescriptor assetFileDescriptor;
        try {
            if (branch2 != 18) {
                // A FileNotFoundException from the resolver becomes null, and other exceptions
                // propagate. The descriptor is not closed here, so the caller is responsible for
                // closing it.
                return contentResolver.openAssetFileDescriptor(uri, "");
            }
            assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "");
        } catch (FileNotFoundException e) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return assetFileDescriptor;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Uri toFileUri(File file) {
        int step = opaqueCounter + 17;
        opaqueState = step % 128;
        int parity = step % 2;
        // Uri.fromFile produces a Uri with the file scheme, so isFileScheme and getFilePath accept
        // the result.
        Uri fromFile = Uri.fromFile(file);
        int step2 = opaqueCounter + 83;
        opaqueState = step2 % 128;
        if ((step2 % 2 != 0 ? 33 : 82) != 82) {
            try {
                int crash = 79 / 0;
                return fromFile;
            } catch (Throwable e) {
                throw e;
            }
        }
        return fromFile;
    }

    public static Uri fromResourceId(int resourceId) {
        // Builds a Uri with the res scheme whose path is the decimal id, for example path 42 for
        // id 42, matching the check in isResScheme.
        Uri build = new Uri.Builder().scheme("res").path(String.valueOf(resourceId)).build();
        int step = opaqueState + 63;
        opaqueCounter = step % 128;
        if ((step % 2 == 0 ? 45 : 50) != 50) {
            try {
                int length = ((Object[]) null).length;
                return build;
            } catch (Throwable e) {
                throw e;
            }
        }
        return build;
    }

    // Decodes a digraph-substituted string through the character table, then applies an XOR mask.
    private static String decodeString(byte key, char[] encoded, int length) {
        String result;
        // The pair index and the row and column scratch values are shared static fields of
        // CipherState, so all the work runs under CipherState.LOCK to keep concurrent calls from
        // overwriting each other's state.
        synchronized (CipherState.LOCK) {
            char[] table = charTable;
            char width = tableWidth;
            char[] decoded = new char[length];
            int pairedLength;
            // With an odd length, the last char falls outside the pairs and is decoded by
            // subtracting the key alone.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                decoded[pairedLength] = (char) (encoded[pairedLength] - key);
            } else {
                pairedLength = length;
            }
            int position = 0;
            if (pairedLength > 1) {
                CipherState.index = 0;
                while (CipherState.index < pairedLength) {
                    CipherState.firstChar = encoded[CipherState.index];
                    CipherState.secondChar = encoded[CipherState.index + 1];
                    // A pair of equal chars skips the table; each char just has the key
                    // subtracted.
                    if (CipherState.firstChar == CipherState.secondChar) {
                        decoded[CipherState.index] = (char) (CipherState.firstChar - key);
                        decoded[CipherState.index + 1] = (char) (CipherState.secondChar - key);
                    } else {
                        CipherState.firstRow = CipherState.firstChar / width;
                        CipherState.firstColumn = CipherState.firstChar % width;
                        CipherState.secondRow = CipherState.secondChar / width;
                        CipherState.secondColumn = CipherState.secondChar % width;
                        // When both chars share a column, each row steps back one with wraparound;
                        // with width 2, row 0 becomes (0 + 2 - 1) % 2 = 1.
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = (CipherState.firstRow + width - 1) % width;
                            CipherState.secondRow = (CipherState.secondRow + width - 1) % width;
                            int firstIndex = CipherState.firstRow * width + CipherState.firstColumn;
                            int secondIndex = CipherState.secondRow * width + CipherState.secondColumn;
                            decoded[CipherState.index] = table[firstIndex];
                            decoded[CipherState.index + 1] = table[secondIndex];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            // When both chars share a row, each column steps back one with
                            // wraparound in the same way.
                            CipherState.firstColumn = (CipherState.firstColumn + width - 1) % width;
                            CipherState.secondColumn = (CipherState.secondColumn + width - 1) % width;
                            int firstIndex = CipherState.firstRow * width + CipherState.firstColumn;
                            int secondIndex = CipherState.secondRow * width + CipherState.secondColumn;
                            decoded[CipherState.index] = table[firstIndex];
                            decoded[CipherState.index + 1] = table[secondIndex];
                        } else {
                            // Otherwise each char keeps its own row and takes the other char's
                            // column.
                            int firstIndex = CipherState.firstRow * width + CipherState.secondColumn;
                            int secondIndex = CipherState.secondRow * width + CipherState.firstColumn;
                            decoded[CipherState.index] = table[firstIndex];
                            decoded[CipherState.index + 1] = table[secondIndex];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            // position starts at 0, so after the table pass the XOR runs over every char, paired
            // or unpaired.
            for (; position < length; position++) {
                decoded[position] ^= 0x359a;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Assigns the width and table array that decodeString reads through the static fields.
     */
    static void initCipherTable() {
        tableWidth = 2;
        charTable = new char[0];
    }

    /**
     * Returns Object's identity-based hashCode, bypassing any override in a subclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
