/*
 * Sets a view's translation callback to the shared TranslationCallback instance or clears it,
 * using the View translation callback methods that Android provides from API 31.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void setTranslationCallback(View view) {
        TranslationCallback translationCallback = TranslationCallback.INSTANCE;
        TranslationCallback companion = TranslationCallback.INSTANCE;
        view.setViewTranslationCallback(translationCallback);
    }

    public final void clearTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }
}
