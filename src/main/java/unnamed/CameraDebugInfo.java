/*
 * Camera debug helpers: a composable that binds a one-shot notifier to a lifecycle owner, a
 * formatter that writes a camera2 metadata map as aligned text lines, and a modifier that attaches
 * a listener node. Section takes the owner from the composition local unless a passed one is kept.
 * It builds its SectionHandler from the notifier, the owner and the callback held in remembered
 * state.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;

public abstract class CameraDebugInfo {
    public static ImageVector instance;

    public static final void Section(OneShotNotifier oneShotNotifier, Function1 callback, LifecycleOwner artifactProvider, Composer composer, int i) {
        LifecycleOwner artifactProvider2;
        oneShotNotifier.getClass();
        callback.getClass();
        composer.startRestartGroup(-362361467);
        // The owner slot is always marked unchanged (128), so only the notifier, the callback or
        // bit 0 of i can make the body run.
        int i2 = (composer.changedInstance(oneShotNotifier) ? 4 : 2) | i | (composer.changedInstance(callback) ? 32 : 16) | 128;
        if (composer.shouldExecute((i2 & 147) != 146, 1 & i2)) {
            composer.startDefaults();
            // With bit 0 of i clear, or when defaults must be recomputed, the owner comes from
            // LifecycleLocals.LOCAL and the passed owner is ignored; otherwise the passed one is
            // kept.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                artifactProvider2 = (LifecycleOwner) composer.consume(LifecycleLocals.LOCAL);
            } else {
                composer.skipToGroupEnd();
                artifactProvider2 = artifactProvider;
            }
            composer.endDefaults();
            // The callback goes through remembered state, and the handler is given that state
            // rather than the callback itself.
            MutableState rememberMutableState = StateRemembering.rememberMutableState(callback, composer);
            // The handler is rebuilt when the notifier, that state object or the owner changes;
            // otherwise the remembered one is reused.
            boolean changedInstance = composer.changedInstance(oneShotNotifier) | composer.changed(rememberMutableState) | composer.changedInstance(artifactProvider2);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new SectionHandler(artifactProvider2, oneShotNotifier, rememberMutableState, (byte) 15);
                composer.updateRememberedValue(rememberedValue);
            }
            LifecycleEffects.observeLifecycle(oneShotNotifier, artifactProvider2, (Function0) rememberedValue, composer);
        } else {
            composer.skipToGroupEnd();
            artifactProvider2 = artifactProvider;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SubtitleLambda(oneShotNotifier, callback, artifactProvider2, i, (byte) 7));
        }
    }

    /**
     * Writes the label line and then one line per entry; an empty map gives the single line
     * "label: (None)". Example: a 19-char key name is padded with 31 spaces to 50, then a space
     * and the value follow; names of 50 chars or more are not padded.
     */
    public static void appendCameraMap(StringBuilder sb, String str, Map map) {
        if (map.isEmpty()) {
            sb.append(str.concat(": (None)\n"));
            return;
        }
        sb.append(str.concat("\n"));
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            // camera2 keys print by their getName; any other key prints through String.valueOf,
            // which gives "null" for a null key.
            String name = key instanceof CameraCharacteristics.Key ? ((CameraCharacteristics.Key) key).getName() : key instanceof CaptureRequest.Key ? ((CaptureRequest.Key) key).getName() : key instanceof CaptureResult.Key ? ((CaptureResult.Key) key).getName() : String.valueOf(key);
            name.getClass();
            Object value = entry.getValue();
            // Array values are joined between brackets; other values, null included, go through
            // String.valueOf.
            String valueOf = value instanceof Object[] ? CollectionUtils.joinToString((Object[]) value, "[", "]", new MultiTransformFunction((byte) 27), 25) : String.valueOf(value);
            arrayList.add(new Pair(name, valueOf));
        }
        // Lines are written in the order given by SortOrderComparator kind 16, not in map order.
        for (Pair keyedEntry : (List<Pair>) ListUtils.sortedWith(arrayList, new SortOrderComparator((byte) 16))) {
            sb.append("  " + StringUtils.padEnd((String) keyedEntry.getFirst(), 50, ' ') + " " + ((String) keyedEntry.getSecond()) + "\n");
        }
    }

    /**
     * Adds a ListenerNodeFactory for the callback at the end of the chain, after the modifiers
     * already in it.
     */
    public static final Modifier withAction(Modifier modifier, Function1 callback) {
        return modifier.then(new ListenerNodeFactory(callback));
    }

    /** Section under the name its restart calls it by (SettingsScreenLambda kind 7, as SubtitleLambda 7). */
    public static final void debugOverlay(OneShotNotifier oneShotNotifier, Function1 callback, LifecycleOwner artifactProvider, Composer composer, int i) {
        Section(oneShotNotifier, callback, artifactProvider, composer, i);
    }
}
