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
    public final OutputStream outerGroup;
    /**
     * Incremented only after the inner write returns, so a failed write is not counted. The
     * inherited write(byte[]) goes through the three-argument write and is counted.
     */
    public long bytesWritten;

    public CountingOutputStream(BufferedOutputStream bufferedOutputStream) {
        this.outerGroup = bufferedOutputStream;
    }

    @Override
    public final void flush() throws IOException {
        this.outerGroup.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        this.outerGroup.write(i);
        this.bytesWritten++;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        this.outerGroup.write(bArr, i, i2);
        this.bytesWritten += (long) i2;
    }
}
