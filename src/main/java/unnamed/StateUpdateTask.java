/*
 * A dispose action whose behaviour is chosen by a type byte; its five untyped fields are cast
 * according to that type. Type 0 drops the saved state of one content key once that key is gone
 * from the navigation entries, telling each state holder entry to remove it. Any other type passes
 * a string to up to three optional callbacks.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class StateUpdateTask implements DisposableEffectResult {
    public final byte rawType;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;
    public final Object key;

    @Override
    public final void dispose() {
        byte type = this.rawType;
        Object keySet = this.key;
        Object sessionId = this.tertiary;
        Object latestPresence = this.primary;
        Object staleSessions = this.secondary;
        Object activeSessions = this.extra;
        if (type == 0) {
            Set<Object> latestSet = (Set<Object>) staleSessions;
            State sessionKeysState = (State) activeSessions;
            List<NavEntry> currentKeys = (List<NavEntry>) sessionKeysState.getValue();
            // Collects the content key of each current navigation entry so the key can be looked
            // up among them.
            ArrayList<Object> activeSessions2 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(currentKeys, 10));
            for (NavEntry navKey : currentKeys) {
                activeSessions2.add(navKey.contentKey);
            }
            List<Object> activeKeys = activeSessions2;
            // The order of these checks matters. The key is removed from the set only when it is
            // no longer among the entries. State is dropped only if that removal found it and the
            // second set lacks it.
            if (!activeKeys.contains(latestPresence) && latestSet.remove(latestPresence) && !((Set) sessionId).contains(latestPresence)) {
                List<StateHolderEntry> sessions = (List<StateHolderEntry>) ((State) keySet).getValue();
                // Entries are visited from last to first, and each removes its state for the key.
                for (int i = sessions.size() - 1; i >= 0; --i) {
                    StateHolderEntry session = sessions.get(i);
                    session.holder.removeState(latestPresence);
                }
            }
        } else {
            AnnotatedString rect4f = (AnnotatedString) activeSessions;
            String str = (String) staleSessions;
            Function3 firstCallback = (Function3) latestPresence;
            // Null callbacks are skipped. The first gets only the string, the second also gets the
            // annotated string, and the third gets its text.
            if (firstCallback != null) {
                firstCallback.invoke(str, null, null);
            }

            Function4 secondCallback = (Function4) sessionId;
            if (secondCallback != null) {
                secondCallback.invoke(str, rect4f, null, null);
            }

            Function4 thirdCallback = (Function4) keySet;
            if (thirdCallback != null) {
                thirdCallback.invoke(str, rect4f.getText(), null, null);
            }
        }
    }

    public StateUpdateTask(Object primary, Object secondary, Object tertiary, Object extra, Object key, byte type) {
        this.rawType = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.key = key;
    }
}
