/*
 * Reads compressed bytes from a buffered source, feeds them to a java.util.zip.Inflater and writes
 * the inflated output directly into the sink's writable segment. Each call to e loops until it
 * produces at least one byte and returns that count. It returns -1 once the inflater finishes or
 * needs a dictionary. The source's head segment is handed to the inflater by reference, so its
 * bytes are released from the source only after the inflater reports them consumed.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements lb1 {

    public final kz0 source;

    public final Inflater inflater;

    public boolean closed;

    /**
     * Counts the bytes given to the inflater through setInput that have not yet been released from
     * the source.
     */
    public int pendingInput;

    public InflaterSource(m10 source, Inflater inflater) {
        kz0 buffer = new kz0(source);
        this.source = buffer;
        this.inflater = inflater;
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public final long e(ge sink, long byteCount) throws IOException {
        kz0 bufferedSource = this.source;
        while (byteCount >= 0) {
            if (!this.closed) {
                long newOffset = 0L;
                if (byteCount != 0) {
                        try {
                            s51 space = sink.l(1);
                            // Output is capped by the free space in an 8192-byte segment; for
                            // example, 8000 bytes already used leaves room for at most 192.
                            int maxBytes = (int) Math.min(byteCount, 8192 - space.c);
                            if (this.inflater.needsInput() && !bufferedSource.a()) {
                                s51 head = bufferedSource.e.d;
                                head.getClass();
                                int end = head.c;
                                int start = head.b;
                                int n = end - start;
                                this.pendingInput = n;
                                this.inflater.setInput(head.a_2, start, n);
                            }
                            int inflated = this.inflater.inflate(space.a_2, space.c, maxBytes);
                            int pending = this.pendingInput;
                            if (pending != 0) {
                                // Example: 100 bytes given with 30 remaining means 70 were
                                // consumed. Those 70 are released from the source and pendingInput
                                // becomes 30.
                                int consumed = pending - this.inflater.getRemaining();
                                this.pendingInput -= consumed;
                                bufferedSource.h(consumed);
                            }
                            if (inflated > 0) {
                                space.c += inflated;
                                sink.e += inflated;
                                newOffset = inflated;
                            } else if (space.b == space.c) {
                                sink.d = space.a();
                                v51.a(space);
                            }
                        } catch (DataFormatException ex) {
                            throw new IOException(ex);
                        }
                }
                if (newOffset <= 0) {
                    // With no output, a finished inflater or one that needs a dictionary ends the
                    // stream with -1. Otherwise bufferedSource.a() being true raises EOFException,
                    // and any other case loops to feed more input.
                    if (this.inflater.finished() || this.inflater.needsDictionary()) {
                        return -1L;
                    }
                    if (bufferedSource.a()) {
                        throw new EOFException("source exhausted prematurely");
                    }
                    continue;
                } else {
                    return newOffset;
                }
            }
            Failures.illegalState("closed");
            return 0L;
        }
        Failures.illegalArgument("byteCount < 0: " + byteCount);
        return 0L;
    }
}
