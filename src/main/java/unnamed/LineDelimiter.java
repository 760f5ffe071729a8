package unnamed;

import com.google.common.base.Joiner;

/** Lines joined with a delimiter (TextLines' LF delimiter): Guava's Joiner on it. */
public final class LineDelimiter {
    public final Joiner joiner;

    public LineDelimiter(String delimiter) {
        this.joiner = Joiner.on(delimiter);
    }
}
