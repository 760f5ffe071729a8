package unnamed;

import java.util.ArrayList;

/** ParagraphWrapper's wrapping of every line of a prepared section: the fragments in order. */
public final class WrapSuccess {
    public final ArrayList fragments;

    public WrapSuccess(ArrayList fragments) {
        fragments.getClass();
        this.fragments = fragments;
    }
}
