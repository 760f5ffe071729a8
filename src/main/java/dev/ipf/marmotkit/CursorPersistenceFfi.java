/*
 * Two-constant enum, ADVANCE and FROZEN; entries is built once from values() in declaration order
 * and returned by getEntries, and the Companion holds no state.
 */
package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import unnamed.ye3;

public enum CursorPersistenceFfi
{
    ADVANCE,
    FROZEN;

    private static final ye3 entries;
    public static final Companion Companion = new Companion((cr2)null);

    static {
        entries = xp2.A(values());
    }

    public static ye3 getEntries()
    {
        return entries;
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(cr2 $constructor_marker)
        {
            this();
        }
    }
}
