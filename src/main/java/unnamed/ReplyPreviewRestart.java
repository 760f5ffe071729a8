/*
 * Captures one ChatComposables.renderReplyPreview call, its fifteen arguments plus three Compose
 * bookkeeping ints, so the runtime can replay the call when its recompose scope is invalidated.
 * The constructor only stores, and invoke is the one place that reads the fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ChatComposables.renderReplyPreview's restart: composes it again with the same arguments. */
public final class ReplyPreviewRestart implements Function2<Composer, Integer, Unit> {
    /**
     * The fields follow renderReplyPreview's parameter order, and invoke passes them back in that
     * order, so a parameter added or moved there means changing the fields, the constructor and
     * the call together.
     */
    public final String authorName;
    public final boolean isOwnMessage;
    public final String content;
    public final String mediaPreview;
    public final MediaKind mediaKind;
    public final String fileName;
    public final String mimeType;
    public final boolean originalUnavailable;
    public final Function0 onClick;
    public final Function0 onClose;
    public final boolean fillWidth;
    public final Function1 displayNameResolver;
    public final Color containerColor;
    public final Color contentColor;
    public final Color titleColor;
    /**
     * Two changed words are needed because fifteen parameters take more state bits than one int
     * holds in Compose's per-parameter encoding; defaults marks the parameters the caller left at
     * their default values.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ReplyPreviewRestart(String authorName, boolean isOwnMessage, String content, String mediaPreview, MediaKind mediaKind, String fileName, String mimeType, boolean originalUnavailable, Function0 onClick, Function0 onClose, boolean fillWidth, Function1 displayNameResolver, Color containerColor, Color contentColor, Color titleColor, int changed, int changed1, int defaults) {
        this.authorName = authorName;
        this.isOwnMessage = isOwnMessage;
        this.content = content;
        this.mediaPreview = mediaPreview;
        this.mediaKind = mediaKind;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.originalUnavailable = originalUnavailable;
        this.onClick = onClick;
        this.onClose = onClose;
        this.fillWidth = fillWidth;
        this.displayNameResolver = displayNameResolver;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Only the first word gets the forced bit (1), since Compose keeps that bit in the first
        // changed word alone; changed1 is only adjusted, defaults passes through unchanged, and
        // invoke's own changed argument is unused.
        ChatComposables.renderReplyPreview(this.authorName, this.isOwnMessage, this.content, this.mediaPreview, this.mediaKind, this.fileName, this.mimeType, this.originalUnavailable, this.onClick, this.onClose, this.fillWidth, this.displayNameResolver, this.containerColor, this.contentColor, this.titleColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
