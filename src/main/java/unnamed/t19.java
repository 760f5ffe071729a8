package unnamed;

import java.util.List;

/** The lines that the long-press list (DispatchingComposable's default kind, zhb.e) shows, one row each. */
public final class t19 {
    public final List<String> items;

    public t19(List<String> items) {
        this.items = items;
    }
}
