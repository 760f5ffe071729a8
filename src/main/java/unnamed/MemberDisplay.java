package unnamed;

import java.util.List;

/**
 * What the share sheet knows of one member key (ShareScreenUi.ShareScreen): the primary name (the first
 * name that survives normalisation, else the fallback name), every distinct normalised name, and the
 * distinct ids the key is known by (the hex key, then its encoded form when encoding worked).
 */
public final class MemberDisplay {
    public final String name;
    public final List names;
    public final List ids;

    public MemberDisplay(String name, List names, List ids) {
        this.name = name;
        this.names = names;
        this.ids = ids;
    }
}
