package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** Kotlin's kotlin.text.Charsets: a is UTF-8. */
public final class w61 {
    public static final Charset a = Charsets.UTF_8;

    private w61() {
    }
}
