/*
 * Builds the image sheet's content once, at construction, and afterwards only forwards each
 * composition to it. The launcher is not handed over directly: it goes into a fresh LauncherHolder
 * and is reached through a LauncherDelegate over that holder, while every other argument passes to
 * GroupImageSearchContent in the same order.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The group image sheet's body under the name SearchComposables.showGroupImageSearch builds it by: the
 * same 32 values as GroupImageSearchContent (rule 1), which draws it; the photo picker's launcher goes to it
 * in the launcher holder it reads.
 */
public final class SearchSheetContent implements Function3 {
    /**
     * The lambda that does the drawing; invoke has no other work.
     */
    public final GroupImageSearchContent content;

    public SearchSheetContent(String title, String query, String subtitle, String heading, String caption, PictureType pictureType, Function0 onPhotoAction,
            Function1 onFileAction, String chipLabel, String chipDescription, boolean locked, String secondaryLabel, String secondaryDescription,
            ActivityResultLauncher launcher, MutableState queryState, Function2 onQueryChanged, Function1 onItemSelected, boolean showPicker,
            Function1 onPickerResult, MutableState pickerState, String titleText, CoroutineScope scope, UrlContentFetcher2 fetcher, MutableState resultsState,
            MutableState onRetry, MutableState errorMessageState, MutableState resultsList, MutableIntState requestCounter, MutableState searchingState,
            String pickerLabel, Function0 onDismiss, String privacyNote) {
        // A new holder for each sheet content, so each instance keeps its own launcher.
        LauncherHolder holder = new LauncherHolder();
        // Set before the delegate is handed on, so the content never receives a holder without the
        // launcher.
        holder.launcher = launcher;
        this.content = new GroupImageSearchContent(title, query, subtitle, heading, caption, pictureType, onPhotoAction, onFileAction, chipLabel, chipDescription,
                locked, secondaryLabel, secondaryDescription, new LauncherDelegate(holder), queryState, onQueryChanged, onItemSelected, showPicker, onPickerResult,
                pickerState, titleText, scope, fetcher, resultsState, onRetry, errorMessageState, resultsList, requestCounter, searchingState, pickerLabel, onDismiss,
                privacyNote);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Scope, composer and changed flags pass through untouched, so the content makes its own
        // skip decisions.
        return this.content.invoke(scope, composer, changed);
    }
}
