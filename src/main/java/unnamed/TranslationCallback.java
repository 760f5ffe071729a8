package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;
import androidx.compose.ui.platform.AndroidComposeView;

/**
 * The translation callback that ViewTranslationHelper sets on a compose view (API 31 and up; compose-ui's own is
 * package-private): showing, hiding or clearing a translation hands on to the view's content capture manager, which
 * shows the translated or the original texts of its semantics nodes. One instance serves every view.
 */
public final class TranslationCallback implements ViewTranslationCallback {
    public static final TranslationCallback INSTANCE = new TranslationCallback();

    private TranslationCallback() {
    }

    @Override
    public boolean onShowTranslation(View view) {
        ((AndroidComposeView) view).getContentCaptureManager$ui().onShowTranslation$ui();
        return true;
    }

    @Override
    public boolean onHideTranslation(View view) {
        ((AndroidComposeView) view).getContentCaptureManager$ui().onHideTranslation$ui();
        return true;
    }

    @Override
    public boolean onClearTranslation(View view) {
        ((AndroidComposeView) view).getContentCaptureManager$ui().onClearTranslation$ui();
        return true;
    }
}
