package unnamed;

/**
 * The last step of a built key under the name DescriptionUtils calls (a segment's key: revision,
 * verbalizer version, ordinal, then ":" and the range start): StringBuilderUtils.appendInt.
 */
public final class KeyFormat {
    private KeyFormat() {
    }

    public static String complete(int value, String prefix, StringBuilder builder) {
        return StringBuilderUtils.appendInt(value, prefix, builder);
    }
}
