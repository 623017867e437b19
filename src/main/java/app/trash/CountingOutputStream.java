/*
 * Wraps a buffered stream and counts each byte handed to it; the count includes bytes that may
 * still sit in the buffer.
 */
package app.trash;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Repassa a escrita ao fluxo interno contando os bytes escritos. */
public final class CountingOutputStream extends OutputStream {
    public final OutputStream out;
    /**
     * Incremented only after the inner write returns, so a failed write is not counted. The
     * inherited write(byte[]) goes through the three-argument write and is counted.
     */
    public long bytesWritten;

    public CountingOutputStream(BufferedOutputStream out) {
        this.out = out;
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        this.out.write(b);
        this.bytesWritten++;
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
        this.bytesWritten += len;
    }
}
