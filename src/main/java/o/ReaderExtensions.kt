/*
 * Reader and URL helpers: readText collects all text through copyTo, and forEachLine streams lines
 * through lineSequenceOf.
 */
package o

import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer
import java.net.URL

public fun Reader.forEachLine(action: (String) -> Unit): Unit {
    // use closes the buffered reader after the last line, even if action throws.
    this.buffered().use { it.lineSequenceOf().forEach(action) }
}

/**
 * Returns the lines of this reader as a sequence that can be iterated only once.
 */
public fun BufferedReader.lineSequenceOf(): Sequence<String> = lineSequence()

public fun Reader.readText(): String {
    val buffer = StringWriter()
    copyTo(buffer)
    return buffer.toString()
}


/**
 * Copying stops when read returns -1; for example, 10000 chars with 8192-char reads copy 8192,
 * then 1808, and return 10000. out is left open.
 */
public fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    val buffer = CharArray(bufferSize)
    var charsCopied: Long = 0
    var chars = read(buffer)
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }
    return charsCopied
}

public fun URL.readBytes(): ByteArray =
    openStream().use { it.readBytes() }
