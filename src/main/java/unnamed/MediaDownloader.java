package unnamed;

/**
 * Helpers under the name that their callers give them. describeTime: the time of day of a date being read aloud
 * (ViewAndErrorMapper 24, before its zone offset), DateSpeech.timeWords.
 */
public final class MediaDownloader {
    private MediaDownloader() {
    }

    /** The time of day as words, its seconds read when withSeconds is set; null when the text is no time of day. */
    public static String describeTime(String time, boolean withSeconds) {
        return DateSpeech.timeWords(time, withSeconds);
    }
}
