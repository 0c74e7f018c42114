/*
 * Collects bytes in a SegmentedBuffer and passes them on to a DataSink target. Writes land in the
 * buffer first, then only whole segments are handed on, while flush and close hand on everything
 * that is buffered. Once closed is set, write, flush and emitCompleteSegments call
 * ContinuationErrors.fail instead of touching the target.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class BufferedSink implements Closeable, Flushable, WritableByteChannel {

    public final DataSink target;
    public final SegmentedBuffer buffer;
    public boolean closed;

    public BufferedSink(DataSink target) {
        this.target = target;
        this.buffer = new SegmentedBuffer();
    }

    /**
     * Hands the target every buffered byte except those in a partly filled tail, so small writes
     * can gather into a full segment first. Example: 10000 buffered bytes whose owned tail has pos
     * 0 and limit 1808 gives s = 10000 - 1808 = 8192.
     */
    public void emitCompleteSegments() {
        if (!closed) {
            SegmentedBuffer buf = buffer;
            long s = buf.size;
            if (s == 0) {
                s = 0L;
            } else {
                BufferSegment head = buf.head;
                head.getClass();
                // The head's prev link gives the last segment, so the segments form a circular
                // list.
                BufferSegment tail = head.prev;
                tail.getClass();
                // a partly filled tail segment that is still writable stays buffered
                if (tail.limit < 8192 && tail.owner) {
                    s -= (long)(tail.limit - tail.pos);
                }
            }
            if (s > 0) target.write(buf, s);
            return;
        }
        ContinuationErrors.fail("closed");
    }

    @Override
    public void close() {
        // The first failure is kept so that the target is still closed after a failed write;
        // closed is set either way, so a second close call does nothing.
        Throwable th = null;
        if (!closed) {
            try {
                SegmentedBuffer buf = buffer;
                long j = buf.size;
                if (j > 0) {
                    target.write(buf, j);
                }
            } catch (Throwable t) {
                th = t;
            }
            try {
                target.close();
            } catch (Throwable t) {
                if (th == null) th = t;
            }
            closed = true;
            if (th != null) throw rethrow(th);
        }
    }

    @Override
    public void flush() throws IOException {
        if (!closed) {
            SegmentedBuffer buf = buffer;
            long j = buf.size;
            if (j > 0) {
                target.write(buf, j);
            }
            // Buffered bytes are written before the target's own flush so that they are included
            // in it.
            target.flush();
            return;
        }
        ContinuationErrors.fail("closed");
    }

    @Override
    public boolean isOpen() {
        return !closed;
    }

    @Override
    public String toString() {
        return "buffer(" + target + ')';
    }

    @Override
    public int write(ByteBuffer byteBuffer) {
        if (closed) {
            ContinuationErrors.fail("closed");
            return 0;
        }
        int write = buffer.write(byteBuffer);
        emitCompleteSegments();
        return write;
    }

    // throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
