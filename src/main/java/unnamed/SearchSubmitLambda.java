package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The group image sheet's keyboard search action (GroupImageSearchContent, kind 3): the same search as
 * its search button (DeferredAction2 kind 1, SearchComposables.submitImageSearch over the same states),
 * run from the keyboard's action, whose scope it does not read.
 */
public final class SearchSubmitLambda implements Function1 {
    public final DeferredAction2 search;
    public final byte kind;

    public SearchSubmitLambda(CoroutineScope scope, MutableState jobState, MutableState queryState, MutableState errorState, MutableState resultsState,
            MutableIntState counter, MutableState loadingState, UrlContentFetcher2 fetcher, byte kind) {
        this.search = new DeferredAction2(scope, jobState, queryState, errorState, resultsState, counter, loadingState, fetcher);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object keyboardScope) {
        return this.search.invoke();
    }
}
