package unnamed;

import com.google.common.base.Preconditions;

/** Guava's Preconditions under the callers' name, with the value first (SpanIndex.merge). */
public final class zjb {
    private zjb() {
    }

    /** checkArgument(condition, template, value). */
    public static void d(long value, String template, boolean condition) {
        Preconditions.checkArgument(condition, template, value);
    }
}
