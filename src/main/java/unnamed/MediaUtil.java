package unnamed;

import androidx.media3.common.util.Util;

/** Audio format helpers under the names the first commit gives them: hands on to Media3's Util. */
public final class MediaUtil {
    private MediaUtil() {
    }

    public static int getApiLevelForEncoding(int encoding) {
        return Util.getApiLevelThatAudioFormatIntroducedAudioEncoding(encoding);
    }

    public static int getChannelMask(int channelCount) {
        return DefaultStringValue.channelMask(channelCount);
    }
}
