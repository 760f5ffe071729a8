package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The read-aloud bar's AutoMirrored.Filled.NavigateNext vector, built once by ComposableLambdaDispatcher 7
 * and kept here (null until then). The search key's escaping that callers also name here (`d`, `e`) is not
 * written: no file shows it.
 */
public final class SearchHelpers {
    public static ImageVector b;

    private SearchHelpers() {
    }

    /** One text field of the key: its length, ':' and the text ("abc" gives "3:abc"). */
    public static String d(String value) {
        return value.length() + ":" + value;
    }

    /** A list of (id, label) filters as one field: each part length-prefixed, in list order, the whole prefixed again. */
    public static String e(java.util.List<kotlin.Pair<String, String>> pairs) {
        StringBuilder joined = new StringBuilder();
        for (kotlin.Pair<String, String> pair : pairs) {
            joined.append(d(pair.getFirst())).append(d(pair.getSecond()));
        }
        return d(joined.toString());
    }
}
