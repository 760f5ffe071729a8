package unnamed;

/**
 * An attachment's source epoch (an unsigned count of seconds, a Kotlin ULong) boxed as the media card's
 * effect key and written as the media key's last part (EmojiNormalizer): the file card's UnsignedLong box
 * under the media card's name, compared and printed as unsigned, as ULong is.
 */
public final class EpochSeconds extends UnsignedLong {
    public EpochSeconds(long seconds) {
        super(seconds);
    }

    /** The epoch as an unsigned decimal (ULong's toString). */
    public static String format(long seconds) {
        return Long.toUnsignedString(seconds);
    }
}
