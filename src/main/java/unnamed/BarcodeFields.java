package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * A scanned barcode's fields as the scanner's result reads them (ML Kit's BarcodeSource role, which MultiAdapter serves
 * over a BarcodeRecord): the format, the box around its corners, the raw value, the value type and the corners.
 */
public interface BarcodeFields {
    int getFormat();

    Rect getCropRect();

    String getName();

    int getPriority();

    Point[] getPoints();
}
