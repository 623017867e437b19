/*
 * Header callback for ImageDecoder. In mode 0 it shrinks the image so its longest side is at most
 * 384 pixels and forces a software allocator; any other mode does nothing (MemoryWidget decodes
 * through its own lambda, and nothing builds this listener with another mode).
 */
package app.trash;

import android.graphics.ImageDecoder;

import support.lang.Checks;

public final class ThumbnailHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int source;

    public ThumbnailHeaderListener(int i) {
        this.source = i;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        switch (this.source) {
            case 0:
                Checks.checkParameter("d", imageDecoder);
                Checks.checkParameter("info", imageInfo);
                Checks.checkParameter("<anonymous parameter 2>", source);
                // scale down so the longer side is at most 384 pixels
                int max = Math.max(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
                if (max > 384) {
                    // Both sides are scaled by the same ratio, which keeps the aspect: 4000x3000
                    // becomes 384x288. Integer division rounds down.
                    imageDecoder.setTargetSize((imageInfo.getSize().getWidth() * 384) / max, (imageInfo.getSize().getHeight() * 384) / max);
                }
                // The value 1 is ImageDecoder.ALLOCATOR_SOFTWARE, so the bitmap is allocated in
                // software memory instead of hardware memory.
                imageDecoder.setAllocator(1);
                return;
            default:
                return;
        }
    }
}
