/*
 * Holds three unrelated static helpers: a lazily built, cached back-arrow ImageVector, a length
 * check that subtracts a flag-dependent byte and then a padding count, and a choice between a
 * two-pane KeyedItem scene and a single-entry fallback scene over a list of entries. Only the icon
 * getter touches shared state, the static field it reads first and writes after building.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

public abstract class AutoMirroredIcons {

    /**
     * Cache for getAutoMirroredArrowBack; it stays null until the first call builds the vector.
     */
    public static ImageVector autoMirroredArrowBack;

    public static final ImageVector getAutoMirroredArrowBack() {
        ImageVector codecHolder = autoMirroredArrowBack;
        if (codecHolder != null) {
            return codecHolder;
        }
        // Reached only on a cache miss. The path recorded in pathBuilder goes to vh4.a, and the
        // finished vector is stored in the static field, so later calls return that same instance.
        ImageVector.Builder imageVectorBuilder = VectorBuilder.create("AutoMirrored.Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = gu9.a;
        SolidColor pathBuilder2 = xl8.create(dl1.b);
        e07 pathBuilder = new e07();
        pathBuilder.i(20.0f, 11.0f);
        pathBuilder.e(7.83f);
        pathBuilder.h(5.59f, -5.59f);
        pathBuilder.g(12.0f, 4.0f);
        pathBuilder.h(-8.0f, 8.0f);
        pathBuilder.h(8.0f, 8.0f);
        pathBuilder.h(1.41f, -1.41f);
        pathBuilder.g(7.83f, 13.0f);
        pathBuilder.e(20.0f);
        pathBuilder.m(-2.0f);
        pathBuilder.b();
        vh4.a(imageVectorBuilder, pathBuilder.a, 0, pathBuilder2);
        ImageVector built = imageVectorBuilder.build();
        autoMirroredArrowBack = built;
        return built;
    }

    /**
     * Subtracts one from length when bit 8 of flags is set, then subtracts padding. Example:
     * length 10, flags 8, padding 4 gives remaining 9 and a result of 5; with flags 0 the result
     * is 6.
     */
    public static int readPaddingLength(int length, int flags, int padding) {
        int remaining = (flags & 8) != 0 ? length - 1 : length;
        // Padding equal to the remaining length is allowed and yields 0.
        if (padding <= remaining) {
            return remaining - padding;
        }
        // When padding exceeds what remains, the message with both values goes to c.r; if that
        // call returns, the method reports 0.
        c.r(on3.h(padding, remaining, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }

    /**
     * Walks sizeInfos in order and stops at the first size info whose a.a is at least 600 and for
     * which a KeyedItem can be formed. Otherwise it falls back to an lh8 built from the entry that
     * wk1.H0 returns.
     */
    public static final q18 selectListDetailScene(t84 context, List entries, List sizeInfos, List overrides) {
        q18 scene = null;
        Object found = null;
        int size = sizeInfos.size();
        for (int i = 0; i < size; i++) {
            fia sizeInfo = (fia) sizeInfos.get(i);
            // Both getClass calls only force a NullPointerException for a null size info or a null
            // entries list.
            sizeInfo.getClass();
            entries.getClass();
            if (sizeInfo.a.a >= 600) {
                ta6 lastEntry = (ta6) wk1.I0(entries);
                // The entry returned by wk1.I0 must carry the detail key; only then is a list
                // entry searched for.
                if (lastEntry != null && true == lastEntry.c.containsKey("ListDetailScene-Detail")) {
                    // Iterates backwards from the end, so the list-keyed entry nearest the end of
                    // entries is picked.
                    ListIterator it = entries.listIterator(entries.size());
                    while (true) {
                        if (!it.hasPrevious()) {
                            break;
                        }
                        Object previous = it.previous();
                        if (((ta6) previous).c.containsKey("ListDetailScene-List")) {
                            found = previous;
                            break;
                        }
                    }
                    ta6 listEntry = (ta6) found;
                    if (listEntry != null) {
                        // The KeyedItem takes its key from the list entry's b and holds both the
                        // list entry and lastEntry.
                        scene = new KeyedItem(listEntry.b, wk1.w0(1, entries), listEntry, lastEntry);
                    }
                }
            }
            if (scene != null) {
                break;
            }
        }
        // Reached when no size info qualified, including when sizeInfos is empty.
        if (scene == null) {
            scene = new lh8(((ta6) wk1.H0(entries)).b, (ta6) wk1.H0(entries), wk1.w0(1, entries));
        }
        int size2 = overrides.size();
        for (int i2 = 0; i2 < size2; i2++) {
            // Any non-null override ends the method with null after calling id4.w. With an empty
            // overrides list the chosen scene is returned unchanged.
            if (overrides.get(i2) != null) {
                id4.w();
                return null;
            }
            // A scene that is not a cx6 becomes null here, and the getClass call then throws a
            // NullPointerException.
            scene = (cx6) (scene instanceof cx6 ? scene : null);
            scene.getClass();
        }
        return scene;
    }

}
