/*
 * Exposes VideoAttachmentKt.resolveVideoViewerFile as an eight-argument function object. The
 * shared RESOLVE_VIDEO_VIEWER_FILE instance carries the arity, owner, name and JVM signature that
 * FunctionReferenceImpl uses for its equality and description. invoke casts each argument to its
 * parameter type before making the call.
 */
package unnamed;

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority;

import android.content.Context;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VideoViewerFileResolver extends FunctionReferenceImpl implements Function8 {
    public static final VideoViewerFileResolver RESOLVE_VIDEO_VIEWER_FILE = new VideoViewerFileResolver(8, VideoAttachmentKt.class, "resolveVideoViewerFile", "resolveVideoViewerFile(Landroid/content/Context;Ldev/ipf/whitenoise/android/state/ConversationController;Ljava/lang/String;ILdev/ipf/marmotkit/MediaAttachmentReferenceFfi;ZLdev/ipf/whitenoise/android/state/AttachmentDownloadPriority;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    public VideoViewerFileResolver(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object serializable) {
        // The fourth and sixth arguments are unboxed, so a null there throws NullPointerException
        // and a wrong type throws ClassCastException; the Object result is whatever the suspend
        // call returns, which may be the coroutine suspension marker.
        return VideoAttachmentKt.resolveVideoViewerFile((Context) obj, (ChatController) obj2, (String) obj3, ((Number) obj4).intValue(), (MediaAttachmentReferenceFfi) obj5, ((Boolean) obj6).booleanValue(), (AttachmentDownloadPriority) obj7, (Continuation) serializable);
    }
}
