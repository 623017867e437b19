/*
 * Chooses the decode sample size and allocator from the image header, before pixels are decoded.
 */
package app.trash;

import android.graphics.ImageDecoder;

/** Faz o decoder nativo produzir direto a amostra que importa: sem carregar a foto inteira. */
public final class SampleSizeListener
        implements ImageDecoder.OnHeaderDecodedListener {
    public final int maxWidth;
    public final int maxHeight;

    public SampleSizeListener(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, android.graphics.ImageDecoder.ImageInfo info, android.graphics.ImageDecoder.Source source) {
        int longEdge = Math.max(info.getSize().getWidth(), info.getSize().getHeight());
        int shortEdge = Math.min(info.getSize().getWidth(), info.getSize().getHeight());
        // The smaller of long edge / maxWidth and short edge / maxHeight, at least 1, is rounded
        // down to a power of two. Example: 4000x3000 with 1024x768 gives min(3, 3) = 3, then 2, so
        // roughly 2000x1500. Both limits must be positive.
        decoder.setTargetSampleSize(Integer.highestOneBit(Math.max(1, Math.min(longEdge / maxWidth, shortEdge / maxHeight))));
        // ALLOCATOR_SOFTWARE keeps pixels in ordinary memory so the bitmap can be
        // drawn on a Canvas and rescaled.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
