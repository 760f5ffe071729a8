package unnamed;

public final class TextIndent {

    /**
     * No indentation.
     */
    public static final TextIndent ZERO = new TextIndent(TextUnitBuilders.c(0), TextUnitBuilders.c(0));

    /**
     * [TextUnit] indentation of first line.
     */
    public final long firstLine;

    /**
     * [TextUnit] indentation of second and later lines.
     */
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextIndent)) return false;

        long otherFirst = ((TextIndent) other).firstLine;

        if (!TextUnitUtils.equals(this.firstLine, otherFirst)) return false;
        if (!TextUnitUtils.equals(this.restLine, ((TextIndent) other).restLine)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        UnitKind[] unitKinds = TextUnitUtils.b;
        int hash = Long.hashCode(this.firstLine);

        // hash * 31 + Long.hashCode(this.restLine)
        return (hash * 31) + Long.hashCode(this.restLine);
    }

    @Override
    public final String toString() {
        String firstStr = TextUnitUtils.format(this.firstLine);
        String restStr = TextUnitUtils.format(this.restLine);

        return StringConcat.concat("TextIndent(firstLine=", firstStr, ", restLine=", restStr, ")");
    }
}
