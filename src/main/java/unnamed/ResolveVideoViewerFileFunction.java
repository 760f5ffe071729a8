/*
 * Wraps VideoAttachmentKt.resolveVideoViewerFile as an eight-argument function object, so code
 * that holds only an untyped function reference can resolve the file a video viewer shows. One
 * shared instance is exposed under two field names. Its invoke unpacks the untyped arguments into
 * the resolver's types, forwards them, and returns whatever the suspending call returns.
 */
package unnamed;

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority;

import android.content.Context;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ResolveVideoViewerFileFunction extends az3 implements ErrorAction {
        /**
         * Arity 8 matches the eight invoke parameters, the last of which is the coroutine
         * continuation.
         */
        public static final ResolveVideoViewerFileFunction VIDEO_VIEWER_FILE_RESOLVER = new ResolveVideoViewerFileFunction(8, VideoAttachmentKt.class, "resolveVideoViewerFile", "resolveVideoViewerFile(Landroid/content/Context;Ldev/ipf/whitenoise/android/state/ConversationController;Ljava/lang/String;ILdev/ipf/marmotkit/MediaAttachmentReferenceFfi;ZLdev/ipf/whitenoise/android/state/AttachmentDownloadPriority;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

        /** The same reference under the name the media viewer takes its default page content by (es5.g0, fs5.g0). */
        public static final ResolveVideoViewerFileFunction g0 = VIDEO_VIEWER_FILE_RESOLVER;

            public ResolveVideoViewerFileFunction(int i, Class cls, String str, String str2, int i2) {
                super(i, cls, str, str2, i2);
        }

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object serializable) {
        // A wrong argument type fails here with ClassCastException, and a null in the int or
        // boolean position throws NullPointerException on unboxing.
        return VideoAttachmentKt.resolveVideoViewerFile((Context) obj, (ChatController) obj2, (String) obj3, ((Number) obj4).intValue(), (MediaAttachmentReferenceFfi) obj5, ((Boolean) obj6).booleanValue(), (AttachmentDownloadPriority) obj7, (Continuation) serializable);
    }
}
