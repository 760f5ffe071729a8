package unnamed;

import kotlin.jvm.functions.Function1;

/** The replacement that keeps a match as it is (MessengerIpcClient.appendSegment's inner whitespace). */
public final class DefaultTransforms {
    private DefaultTransforms() {
    }

    public static final Function1 PASSTHROUGH = match -> match;
}
