/*
 * Exposes a BufferedReader as a Kotlin sequence of lines: each iterator reads one line ahead in
 * hasNext and hands it out in next. Every iterator pulls from the same reader, so a second
 * iteration continues where the first stopped instead of starting over. Reading ends at the first
 * null from readLine, and any exception the reader throws passes through unchecked.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

final class LinesSequence implements kotlin.sequences.Sequence<String> {
    private final BufferedReader reader;

    public static final BufferedReader getReader(LinesSequence sequence) {
        return sequence.reader;
    }

    public LinesSequence(BufferedReader bufferedReader) {
        Intrinsics.checkNotNullParameter(bufferedReader, "reader");
        this.reader = bufferedReader;
    }

    @Override
    public Iterator<String> iterator() {
        return (Iterator) new LineIterator();
    }

    private final class LineIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
        private boolean done;
        private String nextLine;

        @Override
        public Object next() {
            return consumeNext();
        }

        @Override
        public boolean hasNext() {
            try {
                // Reads only when no line is buffered and the end was not reached, so repeated
                // hasNext calls consume at most one line, and once done is set the reader is never
                // read again.
                if (this.nextLine == null && !this.done) {
                    this.nextLine = getReader(LinesSequence.this).readLine();
                    if (this.nextLine == null) {
                        this.done = true;
                    }
                }
                return this.nextLine != null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public String consumeNext() {
            // next calls hasNext itself, so it works without a prior hasNext; for input a,
            // newline, b it yields a then b, and a third call throws NoSuchElementException.
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            String s = this.nextLine;
            // Clearing the buffer makes the next hasNext read a fresh line.
            this.nextLine = null;
            Intrinsics.checkNotNull(s);
            return s;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        // Rethrows checked exceptions such as the reader's IOException without declaring them.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
