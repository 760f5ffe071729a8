/*
 * Immutable set of limits for one image output: the longest edge in pixels, the total pixel count,
 * the target format, the JPEG quality and a cap on encoded size. The constructor assigns all
 * fields and then checks every numeric limit. equals, hashCode and toString all cover the same
 * five fields.
 */
package unnamed;

public final class OutputPlan {
    public final int maxEdgePx;
    public final long maxPixels;
    public final ImageFormat2 format;
    public final int jpegQuality;
    public final int maxEncodedBytes;

    public OutputPlan(int maxEdgePx, long maxPixels, ImageFormat2 format, int jpegQuality, int maxEncodedBytes) {
        this.maxEdgePx = maxEdgePx;
        this.maxPixels = maxPixels;
        this.format = format;
        this.jpegQuality = jpegQuality;
        this.maxEncodedBytes = maxEncodedBytes;
        // Each numeric limit must be positive. A failing check reports through Logger2.fail and
        // ends construction with a throw. The format is not checked.
        if (!(maxEdgePx > 0)) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        if (!(maxPixels > 0)) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        // Quality must lie in 1 through 100. For example, 100 passes because 100 < 101, while 0 or
        // 101 fails.
        if (!(1 <= jpegQuality && jpegQuality < 101)) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        if (!(maxEncodedBytes > 0)) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise all five fields must match, and the
        // format is compared by identity.
        if (this != other) {
            if (other instanceof OutputPlan) {
                OutputPlan o = (OutputPlan) other;
                if (
                        this.maxEdgePx == o.maxEdgePx
                                && this.maxPixels == o.maxPixels
                                && this.format == o.format
                                && this.jpegQuality == o.jpegQuality
                                && this.maxEncodedBytes == o.maxEncodedBytes
                ) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the five fields with factor 31 through Formatter2.mixInt and
        // ExceptionFactory.mixLong, so plans that are equal by equals hash alike.
        return Integer.hashCode(this.maxEncodedBytes) + Formatter2.mixInt(this.jpegQuality, (this.format.hashCode() + ExceptionFactory.mixLong(Integer.hashCode(this.maxEdgePx) * 31, 31, this.maxPixels)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "OutputPlan(maxEdgePx=" + this.maxEdgePx + ", maxPixels=" + this.maxPixels + ", format=" + this.format + ", jpegQuality=" + this.jpegQuality + ", maxEncodedBytes=" + this.maxEncodedBytes + ")";
    }
}
