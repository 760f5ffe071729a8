package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SelectionPreferences {
    public static final Object LOCK = new Object();
    public final MutableStateFlow enginePackageState;
    public final SharedPreferences prefs;
    public final StateFlow engineFlow;

    public SelectionPreferences(Context context, byte type) {
        switch (type) {
            default: {
                SharedPreferences sharedPreferences =
                        context.getApplicationContext().getSharedPreferences("whitenoise.conversation_vibration", 0);
                context.getClass();
                this.prefs = sharedPreferences;
                this.enginePackageState = StateFlowKt.MutableStateFlow
                        (ComposableLambdaFactory.readSelections(this.prefs));
                this.engineFlow = FlowViews.readOnly
                        (this.enginePackageState);
                return;
            }
            case 1: {
                SharedPreferences sharedPreferences =
                 context.getApplicationContext().getSharedPreferences("whitenoise.tts_engine", 0);
                sharedPreferences.getClass();
                this.prefs = sharedPreferences;
                this.enginePackageState = StateFlowKt.MutableStateFlow
                        (this.prefs.getString("selectedEnginePackage", null));
                this.engineFlow = FlowViews.readOnly
                        (this.enginePackageState);
            }
        }
    }

    public final ConversationFilter getSelection(String packageName, String signerSha256) {
        packageName.getClass();
        signerSha256.getClass();
        String key = ComposableLambdaFactory.selectionKey(packageName, signerSha256);
        if (key == null) {
            return ConversationFilter.SYSTEM_DEFAULT;
        }
        ConversationFilter value = (ConversationFilter) ComposableLambdaFactory.readSelections(this.prefs)
                .get(key);
        return value != null ? value : ConversationFilter.SYSTEM_DEFAULT;
    }

    public final String getSelectedEngine() {
        String value = (String) this.enginePackageState.getValue();
        return value != null && (StringUtils.trim(value).toString().length() > 0) ?
                StringUtils.trim(value).toString() : null;
    }

    /** The selected read-aloud engine under the name MultiActionTask reads it by (the store of type 1). */
    public final String current() {
        return getSelectedEngine();
    }

    /** Makes packageName the selected read-aloud engine: its state first, then "selectedEnginePackage". */
    public final void selectEngine(String packageName) {
        synchronized (LOCK) {
            this.enginePackageState.setValue(packageName);
            this.prefs.edit().putString("selectedEnginePackage", packageName).apply();
        }
    }

    public final void setSelection(String packageName, String signerSha256, ConversationFilter behavior) {
        packageName.getClass();
        signerSha256.getClass();
        behavior.getClass();
        String key = ComposableLambdaFactory.selectionKey(packageName, signerSha256);
        if (key == null) {
            return;
        }
        Object lock = LOCK;
        synchronized (lock) {
            Map current = ComposableLambdaFactory.readSelections(this.prefs);
            Map newMap;
            if (behavior == ConversationFilter.SYSTEM_DEFAULT) {
                newMap = CapacityUtils.without(key, current);
            } else if (current.isEmpty()) {
                newMap = Collections.singletonMap(key, behavior);
            } else {
                LinkedHashMap copy = new LinkedHashMap<Object, Object>(current);
                copy.put(key, behavior);
                newMap = copy;
            }
            if (newMap.equals(current)) {
                this.enginePackageState.setValue(current);
                return;
            }

            this.enginePackageState.setValue(newMap);

            SharedPreferences.Editor editor = this.prefs.edit();
            ArrayList list = new ArrayList<>(newMap.size());
            for (Object obj : newMap.entrySet()) {
                Map.Entry entry = (Map.Entry) obj;
                list.add(((ConversationFilter) entry.getValue()).name() + "\u0000" + entry.getKey());
            }
            editor.putStringSet("selections", ListUtils.toSet(list)).apply();
        }
    }
}
