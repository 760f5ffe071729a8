package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import java.util.Base64;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The producer of EmojiNormalizer.rememberThumbhash (ComposeUtils.produceValue): the attachment's placeholder
 * picture, decoded from its thumbhash (kind 1) and set as the state's value; a hash that does not decode leaves
 * the value null. The decoding is the inverse of Blurhash's encoding: the header's DC terms and scales, the AC
 * terms four bits each, and the cosine sums back to luminance, two colour differences and alpha, at most 32
 * pixels a side in the hash's aspect ratio.
 */
public final class ThumbhashDecodeTask implements Function2 {
    public final String thumbhash;
    public final byte kind;

    public ThumbhashDecodeTask(String thumbhash, Object continuation, byte kind) {
        this.thumbhash = thumbhash;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Bitmap bitmap;
        try {
            bitmap = decode(Base64.getDecoder().decode(this.thumbhash));
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException malformed) {
            bitmap = null;
        }
        ((ProduceStateScope) scope).setValue(bitmap != null ? AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null);
        return Unit.INSTANCE;
    }

    /** The picture of a hash that Blurhash.encode made. */
    static Bitmap decode(byte[] hash) {
        int header24 = (hash[0] & 0xFF) | (hash[1] & 0xFF) << 8 | (hash[2] & 0xFF) << 16;
        int header16 = (hash[3] & 0xFF) | (hash[4] & 0xFF) << 8;
        double lDc = (header24 & 63) / 63.0;
        double pDc = ((header24 >> 6) & 63) / 31.5 - 1;
        double qDc = ((header24 >> 12) & 63) / 31.5 - 1;
        double lScale = ((header24 >> 18) & 31) / 31.0;
        boolean hasAlpha = (header24 >> 23 & 1) != 0;
        double pScale = ((header16 >> 3) & 63) / 63.0;
        double qScale = ((header16 >> 9) & 63) / 63.0;
        boolean landscape = (header16 >> 15 & 1) != 0;
        int lLimit = hasAlpha ? 5 : 7;
        int lx = landscape ? lLimit : Math.max(1, header16 & 7);
        int ly = landscape ? Math.max(1, header16 & 7) : lLimit;
        double aDc = hasAlpha ? (hash[5] & 15) / 15.0 : 1;
        double aScale = hasAlpha ? ((hash[5] >> 4) & 15) / 15.0 : 0;
        int acStart = hasAlpha ? 6 : 5;
        int[] index = {0};
        double[] lAc = readAc(hash, acStart, index, Math.max(3, lx), Math.max(3, ly), lScale);
        double[] pAc = readAc(hash, acStart, index, 3, 3, pScale);
        double[] qAc = readAc(hash, acStart, index, 3, 3, qScale);
        double[] aAc = hasAlpha ? readAc(hash, acStart, index, 5, 5, aScale) : null;

        double ratio = (double) lx / ly;
        int w = (int) Math.round(ratio > 1 ? 32 : 32 * ratio);
        int h = (int) Math.round(ratio > 1 ? 32 / ratio : 32);
        int[] argb = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double l = lDc + sum(lAc, Math.max(3, lx), Math.max(3, ly), x, y, w, h);
                double p = pDc + sum(pAc, 3, 3, x, y, w, h);
                double q = qDc + sum(qAc, 3, 3, x, y, w, h);
                double a = hasAlpha ? aDc + sum(aAc, 5, 5, x, y, w, h) : 1;
                // Blurhash.encode's l = (r + g + b) / 3, p = (r + g) / 2 - b, q = r - g, solved for r, g, b.
                double b = l - 2.0 / 3.0 * p;
                double r = (3 * l - b + q) / 2;
                double g = r - q;
                argb[x + y * w] = channel(a) << 24 | channel(r) << 16 | channel(g) << 8 | channel(b);
            }
        }
        return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
    }

    /** A channel's AC terms in Blurhash's order (the triangle cx * ny < nx * (ny - cy), DC left out), unscaled. */
    private static double[] readAc(byte[] hash, int acStart, int[] index, int nx, int ny, double scale) {
        java.util.ArrayList<Double> terms = new java.util.ArrayList<>();
        for (int cy = 0; cy < ny; cy++) {
            for (int cx = cy > 0 ? 0 : 1; cx * ny < nx * (ny - cy); cx++) {
                int i = index[0]++;
                int nibble = (hash[acStart + (i >> 1)] >> ((i & 1) << 2)) & 15;
                terms.add((nibble / 15.0 - 0.5) * 2 * scale);
            }
        }
        double[] ac = new double[terms.size()];
        for (int i = 0; i < ac.length; i++) ac[i] = terms.get(i);
        return ac;
    }

    /**
     * The AC terms' share of the value at pixel (x, y): the encoder's terms are means over the picture, so each
     * cosine term counts twice along each axis it varies on.
     */
    private static double sum(double[] ac, int nx, int ny, int x, int y, int w, int h) {
        double value = 0;
        int j = 0;
        for (int cy = 0; cy < ny; cy++) {
            double fy = Math.cos(Math.PI / h * cy * (y + 0.5)) * (cy > 0 ? 2 : 1);
            for (int cx = cy > 0 ? 0 : 1; cx * ny < nx * (ny - cy); cx++) {
                value += ac[j++] * fy * Math.cos(Math.PI / w * cx * (x + 0.5)) * (cx > 0 ? 2 : 1);
            }
        }
        return value;
    }

    private static int channel(double value) {
        return (int) Math.round(255 * Math.max(0, Math.min(1, value)));
    }
}
