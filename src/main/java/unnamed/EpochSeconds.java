package unnamed;

/**
 * An attachment's source epoch (an unsigned count of seconds, a Kotlin ULong) boxed as the media card's
 * effect key and written as the media key's last part (EmojiNormalizer): the value is compared and
 * printed as unsigned, as ULong is.
 */
public final class EpochSeconds {
    public final long seconds;

    public EpochSeconds(long seconds) {
        this.seconds = seconds;
    }

    /** The epoch as an unsigned decimal (ULong's toString). */
    public static String format(long seconds) {
        return Long.toUnsignedString(seconds);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EpochSeconds && ((EpochSeconds) other).seconds == seconds;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seconds);
    }

    @Override
    public String toString() {
        return format(seconds);
    }
}
