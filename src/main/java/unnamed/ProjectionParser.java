/*
 * PROJECTION_PATTERN splits a path into a prefix and either an h number or an r number with a c
 * number, allowing a trailing path. addProseSegment turns a slice of fetched text into a prose run
 * for speech.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.text.Regex;

public abstract class ProjectionParser {
    public static final Regex PROJECTION_PATTERN = new Regex("^(.*)/(h([0-9]+)|r([0-9]+)/c([0-9]+))(?:/.*)?$");

    public static final void addProseSegment(FetchResult fetchResult, ArrayList arrayList, int i, int i2) {
        String strSubstring = fetchResult.text.substring(i, i2);
        int i3 = 0;
        // One run is added, and only if the slice holds some character other than whitespace or .
        // ! ?. A slice made only of those characters adds nothing. The run is labelled from
        // "projection:" and the start index i.
        while (i3 < strSubstring.length()) {
            char cCharAt = strSubstring.charAt(i3);
            if (ChatEditPolicy.isWhitespace(cCharAt) || StringUtils.contains(".!?", cCharAt)) {
                i3++;
            } else {
                arrayList.add(new SpeechSourceRun(StringFormatter.withNumber(i, "projection:"), strSubstring, ContentKind2.Prose, null, null, 24));
                return;
            }
        }
    }
}
