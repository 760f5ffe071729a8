package unnamed;

import android.graphics.Point;

/**
 * One barcode as the scanner reads it (MultiAdapter's barcode source answers its format, raw value,
 * value type, corner points and the box around them from these).
 */
public final class BarcodeRecord {
    public final int format;
    public final String rawValue;
    public final int valueType;
    public final Point[] cornerPoints;

    public BarcodeRecord(int format, String rawValue, int valueType, Point[] cornerPoints) {
        this.format = format;
        this.rawValue = rawValue;
        this.valueType = valueType;
        this.cornerPoints = cornerPoints;
    }
}
