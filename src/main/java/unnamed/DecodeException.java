package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

/**
 * Media3's ParserException under the name the first commit's parsers throw it by (AacUtil, Bech32Utils' Vorbis
 * headers, ChatUtils2's image decode, BitmapDecoder), with the factories they call: a malformed container
 * (fromCause, a), an unsupported container feature (fromMessage) and malformed data of unknown type (withMessage).
 */
public final class DecodeException extends ParserException {
    private DecodeException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }

    /** ParserException.createForMalformedContainer. */
    public static DecodeException fromCause(Throwable cause, String message) {
        return new DecodeException(message, cause, true, C.DATA_TYPE_MEDIA);
    }

    /** The same malformed container under Bech32Utils' name. */
    public static DecodeException a(Throwable cause, String message) {
        return fromCause(cause, message);
    }

    /** ParserException.createForUnsupportedContainerFeature. */
    public static DecodeException fromMessage(String message) {
        return new DecodeException(message, null, false, C.DATA_TYPE_MEDIA);
    }

    /** ParserException.createForMalformedDataOfUnknownType. */
    public static DecodeException withMessage(Throwable cause, String message) {
        return new DecodeException(message, cause, true, C.DATA_TYPE_UNKNOWN);
    }
}
