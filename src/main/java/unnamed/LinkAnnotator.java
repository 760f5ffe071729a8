/*
 * Restyles text that carries link markup. LinkParser.parse reads decoration.Y with the link style
 * map, and each link range gets a medium-weight span in the link color. The rebuilt text is
 * returned with a TransformOffsetMapping. Any exception falls back to the original decoration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Result;
import kotlin.text.Regex;
import unnamed.textfield.py9;

public final class LinkAnnotator implements py9 {
    public final Map $linkStyles;
    public final long $linkColor;

    public LinkAnnotator(long j, Map map) {
        this.$linkStyles = map;
        this.$linkColor = j;
    }

    @Override
    public final qf9 a(fw decoration) {
        Map map = this.$linkStyles;
        long j = this.$linkColor;
        decoration.getClass();
        Object obj;
        try {
            Regex pattern = LinkParser.pattern;
            ParsedLinks objE = LinkParser.parse(decoration.Y, map);
            String str = objE.text;
            int length = str.length();
            StringBuilder sb = new StringBuilder(16);
            new ArrayList<>();
            ArrayList arrayList = new ArrayList<>();
            new ArrayList<>();
            sb.append(str);
            Iterator it = objE.links.iterator();
            while (it.hasNext()) {
                LinkMatch match = (LinkMatch) it.next();
                // The end is Y+1, so Y is the last index inside the link; both ends pass through
                // zl7.C with the parsed text length, and only a non-empty span is styled.
                int iClampInt = zl7.C(match.range.X, 0, length);
                int iClampInt2 = zl7.C(match.range.Y + 1, iClampInt, length);
                if (iClampInt2 > iClampInt) {
                    // Text color j, medium weight, and a second color built by dl1.b from j and
                    // 0.12.
                    im8 im8Var = new im8(j, 0L, FontWeight.Companion.getMedium(), null, null, null, null, 0L, null, null, null, dl1.b(j, 0.12f), null, null, 63482);
                    arrayList.add(new cw(im8Var, iClampInt, iClampInt2, 8));
                }
            }
            String string = sb.toString();
            ArrayList arrayList2 = new ArrayList<>(arrayList.size());
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // Each collected span is passed the final text length through cw.b before the new
                // fw is built.
                arrayList2.add(((cw) arrayList.get(i)).b(sb.length()));
            }
            fw decoration2 = new fw(string, arrayList2);
            // The mapping is built from the parse result, the parsed length and the original
            // decoration.
            obj = new qf9(decoration2, new TransformOffsetMapping(objE, length, decoration, (byte) 4));
        } catch (Throwable th) {
            obj = new Result.Failure(th);
        }
        // A thrown error was wrapped in Result.Failure; gv7.a extracts it, and the original
        // decoration is then returned with lq6.a.
        Throwable thA = gv7.a(obj);
        return thA != null ? new qf9(decoration, lq6.a) : (qf9) obj;
    }
}
