/*
 * Caches glyph outlines for one Paint so each character's path is built with getTextPath only
 * once. getPath finds the char's slot in the paged table, builds and stores a path from the first
 * character of str on a miss, and always returns a new Path copied from the cached one.
 */
package o;

import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

class GlyphPathCache {
    // Two-level table: the high byte of a char picks a page, the low byte the index into paths; 0 means not cached.
    private final int[][] glyphPages;
    private final ArrayList<Path> paths = new ArrayList<>();
    private final Paint paint;

    GlyphPathCache(Paint paint) {
        // Slot 0 is a filler entry, so a stored index is never 0 and 0 can mean not cached.
        paths.add(new Path());
        glyphPages = new int[256][];
        this.paint = paint;
    }

    Path getPath(char c, String str) {
        Path path;
        int glyphIndex = getGlyphIndex(c);
        if (glyphIndex != 0) {
            path = paths.get(glyphIndex);
        } else {
            Path newPath = new Path();
            paint.getTextPath(str, 0, 1, 0.0f, 0.0f, newPath);
            int[][] pages = glyphPages;
            int i = c >> '\b';
            int[] page = pages[i];
            if (page == null) {
                page = new int[256];
                glyphPages[i] = page;
            }
            page[c & 255] = paths.size();
            paths.add(newPath);
            path = newPath;
        }
        Path copy = new Path();
        copy.addPath(path);
        return copy;
    }

    private int getGlyphIndex(char c) {
        int[] page = glyphPages[c >> '\b'];
        if (page == null) {
            return 0;
        }
        return page[c & 255];
    }
}
