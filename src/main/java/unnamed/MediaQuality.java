package unnamed;

/**
 * The quality that photos are sent at (the settings' labels by ordinal: low, standard, high,
 * original); key is the value stored as the "media_quality" preference.
 */
public enum MediaQuality {
    Low("low"),
    Standard("standard"),
    High("high"),
    Original("original");

    public final String key;

    MediaQuality(String key) {
        this.key = key;
    }
}
