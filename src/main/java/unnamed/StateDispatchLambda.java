/*
 * Zero-argument lambda whose fields are used differently by kind. Kind 0 sets a MutableState to
 * true and launches a MediaFileLoader coroutine in the held scope, passing it the other fields
 * cast to their concrete types. Any other kind reads the scope field as a nullable enum selection
 * and runs one of twelve stored Function0 callbacks for it. The constructor maps its arguments in
 * its own order: the first goes to scope, the second to flagState, and so on, with the last going
 * to callback.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class StateDispatchLambda implements NoArgFunction {

    public final byte kind;

    public final Object engineName;

    public final Object localeTag;

    public final CallableBase settings;

    public final Object prefs;

    public final Object context;

    public final Object scope;

    public final Object repository;

    public final Object sourceName;

    public final Object targetName;

    public final Object languageTag;

    public final Object voiceName;

    public final Object flagState;

    public final Object callback;


    public StateDispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, CallableBase settingsArg, Object obj10, Object obj11, Object obj12, byte b) {
        this.kind = b;
        this.scope = obj;
        this.flagState = obj2;
        this.repository = obj3;
        this.sourceName = obj4;
        this.targetName = obj5;
        this.languageTag = obj6;
        this.voiceName = obj7;
        this.engineName = obj8;
        this.localeTag = obj9;
        this.settings = settingsArg;
        this.prefs = obj10;
        this.context = obj11;
        this.callback = obj12;
    }


    private final Object dispatchBySelection(Object obj) {
        UnitHolder selection = (UnitHolder) obj;
        // A null selection maps to -1; otherwise the switch map turns the enum ordinal into a case
        // number from 1 to 11.
        int i = selection == null ? -1 : iv5.$SwitchMap$unnamed$yu5[selection.ordinal()];
        // -1 runs callback; cases 1 to 11 each run the field that the constructor filled at that
        // position after scope, from flagState (1) through context (11).
        if (i == -1) {
            ((Function0) this.callback).invoke();
            return UnitValue.INSTANCE;
        }
        if (i == 1) {
            ((Function0) this.flagState).invoke();
            return UnitValue.INSTANCE;
        }
        if (i == 2) {
            ((Function0) this.repository).invoke();
            return UnitValue.INSTANCE;
        }
        if (i == 3) {
            ((Function0) this.sourceName).invoke();
            return UnitValue.INSTANCE;
        }
        if (i == 4) {
            ((Function0) this.targetName).invoke();
            return UnitValue.INSTANCE;
        }
        if (i == 5) {
            ((Function0) this.languageTag).invoke();
            return UnitValue.INSTANCE;
        }
        if (i == 6) {
            ((Function0) this.voiceName).invoke();
            return UnitValue.INSTANCE;
        }
        if (i == 7) {
            ((Function0) this.engineName).invoke();
            return UnitValue.INSTANCE;
        }
        if (i == 8) {
            ((Function0) this.localeTag).invoke();
            return UnitValue.INSTANCE;
        }
        if (i == 9) {
            ((Function0) this.settings).invoke();
            return UnitValue.INSTANCE;
        }
        if (i == 10) {
            ((Function0) this.prefs).invoke();
        } else if (i != 11) {
            // A case number outside -1 and 1 to 11 is passed to
            // ConnectivityManagerCompatOreo.unreachable.
            ConnectivityManagerCompatOreo.unreachable();
            return null;
        } else {
            ((Function0) this.context).invoke();
        }
        return UnitValue.INSTANCE;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                launchLoader();
                return UnitValue.INSTANCE;
            default:
                return dispatchBySelection(this.scope);
        }
    }
    private final void launchLoader() {
        ((MutableState) this.flagState).setValue(Boolean.TRUE);
        CoroutineLaunchers.launch((CoroutineScope) this.scope, null, null, new MediaFileLoader((AccountRepository) this.repository, (String) this.sourceName, (String) this.targetName, (String) this.languageTag, (String) this.voiceName, (String) this.engineName, (String) this.localeTag, (InstallerSource) this.settings, (AudioAttachment) this.prefs, (Context) this.context, (ChatController) this.callback, (MutableState) this.flagState, null), 3);
    }


}
