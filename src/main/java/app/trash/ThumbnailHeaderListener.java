/*
 * Header callback for ImageDecoder. In mode 0 it shrinks the image so its longest side is at most
 * 384 pixels and forces a software allocator; any other mode does nothing (MemoryWidget decodes
 * through its own lambda, and nothing builds this listener with another mode).
 */
package app.trash;

import android.graphics.ImageDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int variant;

    public ThumbnailHeaderListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(imageDecoder, "d");
                Intrinsics.checkNotNullParameter(imageInfo, "info");
                Intrinsics.checkNotNullParameter(source, "<anonymous parameter 2>");
                // scale down so the longer side is at most 384 pixels
                int max = Math.max(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
                if (max > 384) {
                    // Both sides are scaled by the same ratio, which keeps the aspect: 4000x3000
                    // becomes 384x288. Integer division rounds down.
                    imageDecoder.setTargetSize((imageInfo.getSize().getWidth() * 384) / max, (imageInfo.getSize().getHeight() * 384) / max);
                }
                // The bitmap is allocated in software memory instead of hardware memory.
                imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                return;
            default:
                return;
        }
    }
}
