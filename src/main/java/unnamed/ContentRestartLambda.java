/*
 * Recomposes a transient notice host: invoke calls MessageAttachmentUtils.showTransientNoticeHost
 * again with the notice, ids, modifier and content captured at construction, on the composer it is
 * given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** MessageAttachmentUtils.showTransientNoticeHost's restart: composes it again with the same arguments. */
public final class ContentRestartLambda implements Function2<Composer, Integer, Unit> {
    public final TransientNotice notice;
    public final String groupId;
    public final String localId;
    public final Modifier modifier;
    public final Function3 content;
    /**
     * The change mask of the original call, kept so a restart can reuse it rather than the mask
     * the restart receives.
     */
    public final int changed;
    public final byte kind;

    public ContentRestartLambda(TransientNotice notice, String groupId, String localId, Modifier modifier, Function3 content, int changed, byte kind) {
        this.notice = notice;
        this.groupId = groupId;
        this.localId = localId;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The incoming changed is ignored; the stored mask gets bit 0 set, which forces the call,
        // before updateChangedFlags, so a stored 6 becomes 7.
        MessageAttachmentUtils.showTransientNoticeHost(this.notice, this.groupId, this.localId, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
