/*
 * Caps decoded images so the longer side is at most 1080 pixels, keeping the aspect ratio, by
 * setting a target size once the header gives the dimensions; non-positive sizes leave the decoder
 * untouched.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageSizeLimiter implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        imageDecoder.getClass();
        imageInfo.getClass();
        source.getClass();
        int width = imageInfo.getSize().getWidth();
        int height = imageInfo.getSize().getHeight();
        if (width > 0 && height > 0) {
            int max = Math.max(width, height);
            // Scale down so that the longer side is at most 1080 px.
            if (max > 1080) {
                float f = 1080.0f / max;
                // Worked: 2160x1440 gives f = 0.5 and a target of 1080x720; truncation can turn a
                // very thin side into 0, which the checks below raise to 1.
                int i = (int) (width * f);
                int i2 = (int) (height * f);
                if (i < 1) {
                    i = 1;
                }
                if (i2 < 1) {
                    i2 = 1;
                }
                imageDecoder.setTargetSize(i, i2);
            }
        }
    }
}
