/*
 * Recases text either word by word, or sentence by sentence with a capital after each full stop.
 */
package o

import java.util.Locale

fun String.normalizeWords(): String {
    // Trims and lowercases, then capitalises each space-separated word, so "  hELLO wORLD "
    // becomes "Hello World"; double spaces yield empty words and survive the join.
    val iterator = this.trim().lowercase(Locale.getDefault()); return iterator.split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.getDefault()) } }
}

// Capitalises the first letter of the text and after each '.', lowercases the other letters
fun String.toTitleCase(): String {

    val builder = StringBuilder(this);
    var capitaliseNext = true;

    for (i in 0 until builder.length) {
        if (capitaliseNext && !Character.isWhitespace(builder[i])) {
            builder.setCharAt(i, builder[i].uppercaseChar())
        } else if (!capitaliseNext && !Character.isWhitespace(builder[i])) {
            builder.setCharAt(i, builder[i].lowercaseChar())
        }

        // A '.' arms capitalisation and whitespace keeps it armed, so "a. b" becomes "A. B".
        capitaliseNext = builder[i] == '.' || capitaliseNext && Character.isWhitespace(builder[i])
    }

    return builder.toString()
}
