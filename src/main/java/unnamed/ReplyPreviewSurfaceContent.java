package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The reply preview surface's content lambda (ChatComposables.renderReplyPreview): composes
 * {@link ReplyPreviewContentKt#ReplyPreviewContent} with the values the preview resolved.
 */
public final class ReplyPreviewSurfaceContent implements Function2<Composer, Integer, Unit> {
    public final long titleColor;
    public final boolean fillWidth;
    public final Function0 onClose;
    public final String title;
    public final String mediaPreview;
    public final ImageVector icon;
    public final long textColor;
    public final String previewText;

    public ReplyPreviewSurfaceContent(long titleColor, boolean fillWidth, Function0 onClose, String title, String mediaPreview, ImageVector icon, long textColor, String previewText) {
        this.titleColor = titleColor;
        this.fillWidth = fillWidth;
        this.onClose = onClose;
        this.title = title;
        this.mediaPreview = mediaPreview;
        this.icon = icon;
        this.textColor = textColor;
        this.previewText = previewText;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The content lambda's own skip: with nothing changed and the group skippable, the content is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ReplyPreviewContentKt.ReplyPreviewContent(titleColor, fillWidth, onClose, title, mediaPreview, icon, textColor, previewText, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
