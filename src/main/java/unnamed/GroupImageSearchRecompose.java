/*
 * Re-runs SearchComposables.showGroupImageSearch when Compose restarts its scope, passing it the
 * eighteen arguments captured at construction and the composer that invoke receives. The three int
 * fields hold the integer arguments of the original call: the first two pass through
 * RecomposeScopeImplKt.updateChangedFlags, and the third passes through as stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** SearchComposables.showGroupImageSearch's restart: composes it again with the same arguments. */
public final class GroupImageSearchRecompose implements Function2<Composer, Integer, Unit> {
    public final String initialQuery;
    public final boolean autoSearch;
    public final String title;
    public final String seed;
    public final String imageKey;
    public final String hint;
    public final boolean openPicker;
    public final Function1 onSelect;
    public final Function1 onPhotoPicked;
    public final Function0 onRemove;
    public final Function0 onDismiss;
    public final PictureType pictureType;
    public final String choosePhotoLabel;
    public final String removeLabel;
    public final String applyLabel;
    public final UrlContentFetcher2 fetcher;
    public final Function2 loader;
    public final Function1 onResult;
    /**
     * n and n2 fill the two parameters that follow the composer, each run through
     * updateChangedFlags first; n3 is the last argument and is passed on as is.
     */
    public final int n;
    public final int n2;
    public final int n3;

    public GroupImageSearchRecompose(String initialQuery, boolean autoSearch, String title, String seed, String imageKey, String hint, boolean openPicker, Function1 onSelect, Function1 onPhotoPicked, Function0 onRemove, Function0 onDismiss, PictureType pictureType, String choosePhotoLabel, String removeLabel, String applyLabel, UrlContentFetcher2 fetcher, Function2 loader, Function1 onResult, int n, int n2, int n3) {
        this.initialQuery = initialQuery;
        this.autoSearch = autoSearch;
        this.title = title;
        this.seed = seed;
        this.imageKey = imageKey;
        this.hint = hint;
        this.openPicker = openPicker;
        this.onSelect = onSelect;
        this.onPhotoPicked = onPhotoPicked;
        this.onRemove = onRemove;
        this.onDismiss = onDismiss;
        this.pictureType = pictureType;
        this.choosePhotoLabel = choosePhotoLabel;
        this.removeLabel = removeLabel;
        this.applyLabel = applyLabel;
        this.fetcher = fetcher;
        this.loader = loader;
        this.onResult = onResult;
        this.n = n;
        this.n2 = n2;
        this.n3 = n3;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Bit 0 is OR-ed into n before updateChangedFlags, while n2 is converted unaltered, so the
        // restarted call's first mask always has bit 0 set whatever the original call passed.
        SearchComposables.showGroupImageSearch(this.initialQuery, this.autoSearch, this.title, this.seed, this.imageKey, this.hint, this.openPicker, this.onSelect, this.onPhotoPicked, this.onRemove, this.onDismiss, this.pictureType, this.choosePhotoLabel, this.removeLabel, this.applyLabel, this.fetcher, this.loader, this.onResult, composer, RecomposeScopeImplKt.updateChangedFlags(this.n | 1), RecomposeScopeImplKt.updateChangedFlags(this.n2), this.n3);
        return Unit.INSTANCE;
    }
}
