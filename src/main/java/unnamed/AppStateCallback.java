/*
 * Maps a one-byte selector to one of many small functions behind the single ObjectFunction.invoke
 * entry point, so one class can serve as many different callbacks. The selector is fixed at
 * construction, and invoke switches on it. Some cases convert or test their argument, some read
 * composition locals, some apply semantics settings to a receiver, and several only return
 * UnitValue.INSTANCE. Callers must pass an argument of the type the chosen case casts to, or the
 * cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import dev.ipf.marmotkit.ChatListSubscription;
import dev.ipf.marmotkit.ChatsSubscription;
import dev.ipf.marmotkit.RustBuffer;
import dev.ipf.whitenoise.android.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class AppStateCallback implements ObjectFunction {
    public final byte index;

    /**
     * The flag's value is not read; this constructor always selects case 11, the ProfileState
     * transform.
     */
    public AppStateCallback(boolean z) {
        this.index = (byte) 11;
    }

    /**
     * The byte picks the invoke branch; values outside 0–28 fall through to the UnitValue return
     * at the end.
     */
    public AppStateCallback(byte b) {
        this.index = b;
    }

    @Override // unnamed.ObjectFunction
    public final Object invoke(Object obj) {
        Object currentObject;
        switch (this.index) {
            case 0:
                return AppBrandLogger.getFilePathMeta((BreadcrumbState2) obj);
            case 1:
                return obj;
            case 2:
                // Reads the resources local before the context local; the resources value itself
                // is discarded, and the Resources returned come from the consumed Context.
                CompositionLocalReader resourceReader = (CompositionLocalReader) obj;
                resourceReader.consume(AndroidLocals.resourcesLocal);

                return ((Context) resourceReader.consume(AndroidLocals.contextLocal)).getResources();
            case 3:
                return AppBrandLogger.getFilePathMeta((BreadcrumbState2) obj);
            case 4:
                return Boolean.valueOf(!(obj instanceof SkippedElement));
            case 5:
                Log.w("WhiteNoiseAppState", "unhandled AppState scope failure");

                return UnitValue.INSTANCE;
            case 6:
                return UnitValue.INSTANCE;
            case 7:
                return UnitValue.INSTANCE;
            case 8:
                return UnitValue.INSTANCE;
            case 9:
                return ChatListSubscription.freeNextUpdateFuture((Long) obj);
            case 10:
                return ChatListSubscription.liftNextUpdate((RustBuffer.ByValue) obj);
            case 11:
                ProfileState state = (ProfileState) obj;
                return state.needsTransform() ? ProfileStateTransforms.transform(state) : state;
            case 12:
                return UnitValue.INSTANCE;
           case 13:
                return ChatsSubscription.freeNextFuture((Long) obj);

        case 14:
                return ChatsSubscription.liftNext((RustBuffer.ByValue) obj);

            case 15:
                return UnitValue.INSTANCE;

            case 16:
                SinkUtils.applyKind((SemanticsPropertyReceiver) obj, 1);
                return UnitValue.INSTANCE;

            case 17:
                // Only ComposeKeys nodes are checked. Any other Constants node, or a ComposeKeys
                // node whose deactivated flag is false, passes silently, while a deactivated
                // ComposeKeys node is reported through StateChecks.fail.
                Constants node = (Constants) obj;
                if (node instanceof ComposeKeys) {
                    currentObject = node;
                } else {
                    currentObject = null;
                }
                ComposeKeys keys = (ComposeKeys) currentObject;
                if (keys != null && keys.isDeactivated) {
                    StateChecks.fail("Apply is called on deactivated node " + node);
                }
                return UnitValue.INSTANCE;

            case 18:
                return Boolean.valueOf(!(obj instanceof SkippedNode));
            case 19:
                CompositionLocalReader viewReader = (CompositionLocalReader) obj;
                View view = (View) viewReader.consume(ViewLocals.localView);
                // Walk up the view tree to the nearest view model store owner tag.
                while (view != null) {
                    Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
                    if (tag != null) {
                        return tag;
                    }
                    ViewParent parent = ViewTreeUtils.getViewTreeParent(view);
                    view = parent instanceof View ? (View) parent : null;
                }
                // Reaching the root without finding the tag, or starting from a null local view,
                // yields null.
                return null;


            case 20:
                CompositionLocalReader composer = (CompositionLocalReader) obj;
                // Returns the first element of the TTS voice list read from the composition.
                return ListUtils.first((Iterable) composer.consume(TtsCompositionKeys.localTtsVoice));

            case 21:
                SemanticsPropertyReceiver object = (SemanticsPropertyReceiver) obj;
                SinkUtils.applyState(object, 0);
                return UnitValue.INSTANCE;
            case 22:
                byte b = (byte) obj;
                // Formats the byte as two lowercase hex digits; Formatter treats a negative Byte
                // as unsigned, so 10 gives "0a" and -1 gives "ff".
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                return hex;
            case 23:
                // Narrows to TaskDispatcher, returning null instead of throwing for any other
                // type.
                if (obj instanceof TaskDispatcher) {
                    return (TaskDispatcher) obj;
                }
                return null;
            case 24:
                SinkUtils.applyDefault((SemanticsPropertyReceiver) obj);
                return UnitValue.INSTANCE;
            case 25:
                File file = (File) obj;
                // True only for regular files, not directories, whose name ends with one of the
                // four listed suffixes; for example "a.tmp" passes and a directory named "x.enc"
                // does not.
                return Boolean.valueOf(file.isFile() && (StringUtil.endsWith(file.getName(), ".enc", false) || StringUtil.endsWith(file.getName(), ".bin", false) || StringUtil.endsWith(file.getName(), ".tmp", false) || StringUtil.endsWith(file.getName(), ".tag", false)));
            case 26:
                return ChatAppUtils.canBeSaved(obj);
            case 27:
                return UnitValue.INSTANCE;
            case 28:
                SinkUtils.applyKind((SemanticsPropertyReceiver) obj, 0);
                return UnitValue.INSTANCE;
        }
        // Reached only for selector values that have no case.
        return UnitValue.INSTANCE;
    }
}
