package unnamed;

import java.util.List;

/** A settings section as DispatchFunction2 0 fills it: the pages its items open. */
public final class SectionSpec {
    public final List items;

    public SectionSpec(List items) {
        this.items = items;
    }
}
