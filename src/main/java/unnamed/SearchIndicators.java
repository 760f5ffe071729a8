package unnamed;

import androidx.compose.runtime.Composer;

/** The search progress indicator under the name ComposeActionLambda 27 calls it by (its own argument order). */
public final class SearchIndicators {
    private SearchIndicators() {
    }

    /** SearchIndicator(labelRes, sizeDp, withLabel) with the caller's changed flags. */
    public static void showSearchIndicator(int labelRes, int sizeDp, int changed, Composer composer, boolean withLabel) {
        SearchIndicatorViewsKt.SearchIndicator(labelRes, sizeDp, withLabel, composer, changed);
    }
}
