/*
 * Turns a color-state-list XML resource into a ColorStateList by handing the resources, parser and
 * theme to androidx.core's inflater; it keeps no state of its own.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import androidx.core.content.res.ColorStateListInflaterCompat;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import java.io.IOException;

/** androidx.core's ColorStateListInflaterCompat under its shrunk name: a createFromXml. */
public final class sl1 {
    private sl1() {
    }

    /**
     * XmlPullParserException and IOException from parsing or reading are not caught here and reach
     * the caller unchanged.
     */
    public static ColorStateList a(Resources resources, XmlPullParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
    }
}
