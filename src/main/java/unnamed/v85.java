package unnamed;

import android.os.LocaleList;

/**
 * The platform LocaleList that an AppLocales wraps (core's LocaleListPlatformWrapper, which is
 * package-private there); two wrappers are equal when their lists are.
 */
public final class v85 {
    public final LocaleList a;

    public v85(LocaleList list) {
        this.a = list;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v85 && this.a.equals(((v85) other).a);
    }
}
