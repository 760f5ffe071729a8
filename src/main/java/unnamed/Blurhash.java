package unnamed;

import android.graphics.Bitmap;

import java.util.Base64;

/**
 * The placeholder hash of an image (the attachments' "thumbhash"): the ThumbHash format, a few
 * dozen bytes holding the image's average colour, aspect ratio and low-frequency cosine components
 * of its luminance, two colour-difference channels and, for images with transparency, alpha.
 * Written from the format's public description. The hash travels as text in Base64 (reading chosen:
 * the standard alphabet, padded).
 */
public final class Blurhash {
    /** The format holds images of at most 100 pixels a side. */
    private static final int MAX_EDGE = 100;

    private Blurhash() {
    }

    /**
     * Scales the bitmap to fit 100x100 (keeping its aspect ratio) and encodes that. The bitmap
     * itself is left as it is.
     */
    public static String encodeScaledBlurhash(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float scale = Math.min(1f, (float) MAX_EDGE / Math.max(w, h));
        int sw = Math.max(1, Math.round(w * scale));
        int sh = Math.max(1, Math.round(h * scale));
        Bitmap scaled = sw == w && sh == h ? bitmap : Bitmap.createScaledBitmap(bitmap, sw, sh, true);
        try {
            int[] argb = new int[sw * sh];
            scaled.getPixels(argb, 0, sw, 0, 0, sw, sh);
            return Base64.getEncoder().encodeToString(encode(sw, sh, argb));
        } finally {
            if (scaled != bitmap) scaled.recycle();
        }
    }

    /** The hash of w x h pixels given as ARGB ints, row by row. */
    static byte[] encode(int w, int h, int[] argb) {
        int n = w * h;
        // The average colour, weighted by alpha.
        double avgR = 0, avgG = 0, avgB = 0, avgA = 0;
        for (int c : argb) {
            double alpha = (c >>> 24) / 255.0;
            avgR += alpha / 255.0 * ((c >> 16) & 0xFF);
            avgG += alpha / 255.0 * ((c >> 8) & 0xFF);
            avgB += alpha / 255.0 * (c & 0xFF);
            avgA += alpha;
        }
        if (avgA > 0) {
            avgR /= avgA;
            avgG /= avgA;
            avgB /= avgA;
        }
        boolean hasAlpha = avgA < n;
        int lLimit = hasAlpha ? 5 : 7;
        int lx = Math.max(1, (int) Math.round((double) lLimit * w / Math.max(w, h)));
        int ly = Math.max(1, (int) Math.round((double) lLimit * h / Math.max(w, h)));

        // Luminance, two colour differences and alpha, the transparent parts over the average colour.
        double[] l = new double[n], p = new double[n], q = new double[n], a = new double[n];
        for (int i = 0; i < n; i++) {
            int c = argb[i];
            double alpha = (c >>> 24) / 255.0;
            double r = avgR * (1 - alpha) + alpha / 255.0 * ((c >> 16) & 0xFF);
            double g = avgG * (1 - alpha) + alpha / 255.0 * ((c >> 8) & 0xFF);
            double b = avgB * (1 - alpha) + alpha / 255.0 * (c & 0xFF);
            l[i] = (r + g + b) / 3;
            p[i] = (r + g) / 2 - b;
            q[i] = r - g;
            a[i] = alpha;
        }
        Channel lc = new Channel(l, w, h, Math.max(3, lx), Math.max(3, ly));
        Channel pc = new Channel(p, w, h, 3, 3);
        Channel qc = new Channel(q, w, h, 3, 3);
        Channel ac = hasAlpha ? new Channel(a, w, h, 5, 5) : null;

        boolean landscape = w > h;
        int header24 = (int) Math.round(63 * lc.dc)
                | ((int) Math.round(31.5 + 31.5 * pc.dc) << 6)
                | ((int) Math.round(31.5 + 31.5 * qc.dc) << 12)
                | ((int) Math.round(31 * lc.scale) << 18)
                | (hasAlpha ? 1 << 23 : 0);
        int header16 = (landscape ? ly : lx)
                | ((int) Math.round(63 * pc.scale) << 3)
                | ((int) Math.round(63 * qc.scale) << 9)
                | (landscape ? 1 << 15 : 0);
        int acCount = lc.ac.length + pc.ac.length + qc.ac.length + (hasAlpha ? ac.ac.length : 0);
        int acStart = hasAlpha ? 6 : 5;
        byte[] hash = new byte[acStart + (acCount + 1) / 2];
        hash[0] = (byte) header24;
        hash[1] = (byte) (header24 >> 8);
        hash[2] = (byte) (header24 >> 16);
        hash[3] = (byte) header16;
        hash[4] = (byte) (header16 >> 8);
        if (hasAlpha) {
            hash[5] = (byte) ((int) Math.round(15 * ac.dc) | ((int) Math.round(15 * ac.scale) << 4));
        }
        // The AC components, four bits each, low nibble first.
        int index = 0;
        for (Channel channel : hasAlpha ? new Channel[]{lc, pc, qc, ac} : new Channel[]{lc, pc, qc}) {
            for (double f : channel.ac) {
                hash[acStart + (index >> 1)] |= (byte) ((int) Math.round(15 * f) << ((index & 1) << 2));
                index++;
            }
        }
        return hash;
    }

    /**
     * One channel's cosine components: the DC term, and the AC terms of the triangle cx * ny <
     * nx * (ny - cy), scaled into 0..1 by the largest magnitude (scale).
     */
    private static final class Channel {
        final double dc;
        final double[] ac;
        final double scale;

        Channel(double[] values, int w, int h, int nx, int ny) {
            double dcTerm = 0, max = 0;
            java.util.ArrayList<Double> terms = new java.util.ArrayList<>();
            double[] fx = new double[w];
            for (int cy = 0; cy < ny; cy++) {
                for (int cx = 0; cx * ny < nx * (ny - cy); cx++) {
                    for (int x = 0; x < w; x++) fx[x] = Math.cos(Math.PI / w * cx * (x + 0.5));
                    double f = 0;
                    for (int y = 0; y < h; y++) {
                        double fy = Math.cos(Math.PI / h * cy * (y + 0.5));
                        for (int x = 0; x < w; x++) f += values[x + y * w] * fx[x] * fy;
                    }
                    f /= w * h;
                    if (cx > 0 || cy > 0) {
                        terms.add(f);
                        max = Math.max(max, Math.abs(f));
                    } else {
                        dcTerm = f;
                    }
                }
            }
            double[] scaled = new double[terms.size()];
            for (int i = 0; i < scaled.length; i++) {
                scaled[i] = max > 0 ? 0.5 + 0.5 / max * terms.get(i) : terms.get(i);
            }
            this.dc = dcTerm;
            this.ac = scaled;
            this.scale = max;
        }
    }
}
