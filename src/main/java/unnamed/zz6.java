package unnamed;

import androidx.media3.common.ParserException;

/** Media3's ParserException makers under their shrunk name: d, an unsupported container feature. */
public final class zz6 {
    public static ParserException d(String message) {
        return ParserException.createForUnsupportedContainerFeature(message);
    }

    private zz6() {
    }
}
