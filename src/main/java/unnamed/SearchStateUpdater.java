/*
 * Callback that drives Compose state from checkbox toggles or a picked list, and the byte kind
 * fixed at construction chooses the branch. Kinds 0 and 1 take a Boolean: checking clears the
 * other states and stores the string either as pending or as selected, and unchecking removes it.
 * Kind 2 is built by the second constructor and takes a list; it sets loading to true and launches
 * a coroutine that receives the context, the list and the selected state. Every branch returns
 * Unit.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class SearchStateUpdater implements Function1 {
    public final byte kind;
    /**
     * Holds the string for kinds 0 and 1 and the coroutine scope for kind 2.
     */
    public final Object input;
    public final MutableState loadingState;
    /**
     * Holds a MutableState for kinds 0 and 1 and the Context for kind 2, which is why it is typed
     * as Object.
     */
    public final Object pendingState;
    public final MutableState selectedState;

    public SearchStateUpdater(String str, MutableState loading, MutableState selected, MutableState pending, byte b) {
        this.kind = b;
        this.input = str;
        this.loadingState = loading;
        this.selectedState = selected;
        this.pendingState = pending;
    }

    public SearchStateUpdater(CoroutineScope scope, MutableState loading, Context context, MutableState selected) {
        this.kind = (byte) 2;
        this.input = scope;
        this.loadingState = loading;
        this.pendingState = context;
        this.selectedState = selected;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean checked = (Boolean) obj;
                String str = (String) this.input;
                MutableState pending = (MutableState) this.pendingState;
                // Unchecking clears pending only while it still holds this string, so unchecking
                // an item after another string became pending leaves that other string in place.
                if (checked) {
                    PropertyReference property = DelegatedProperties.STATE;
                    this.loadingState.setValue(null);
                    this.selectedState.setValue(null);
                }
                if (checked) {
                    PropertyReference property = DelegatedProperties.STATE;
                    pending.setValue(str);
                } else {
                    PropertyReference property = DelegatedProperties.STATE;
                    if (UiUtils.equalsNullSafe((String) pending.getValue(), str)) {
                        pending.setValue(null);
                    }
                }
                break;
            }
            case 1: {
                boolean checked = (Boolean) obj;
                MutableState pending = (MutableState) this.pendingState;
                String str = (String) this.input;
                // Checking selects this string and clears loading and pending; unchecking clears
                // both selection and pending, but only when this string is the current selection.
                if (checked) {
                    PropertyReference property = DelegatedProperties.STATE;
                    this.loadingState.setValue(null);
                    this.selectedState.setValue(str);
                    pending.setValue(null);
                } else {
                    PropertyReference property = DelegatedProperties.STATE;
                    if (UiUtils.equalsNullSafe((String) this.selectedState.getValue(), str)) {
                        this.selectedState.setValue(null);
                        pending.setValue(null);
                    }
                }
                break;
            }
            default: {
                List list = (List) obj;
                list.getClass();
                CoroutineScope scope = (CoroutineScope) this.input;
                Context context = (Context) this.pendingState;
                PropertyReference property = DelegatedProperties.STATE;
                // Loading is set to true before the launch, so it is already true when the
                // coroutine starts.
                this.loadingState.setValue(Boolean.TRUE);
                BuildersKt.launch(scope, null, null, new Action3(context, list, this.selectedState, null, (byte) 16), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
