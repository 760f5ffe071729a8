/*
 * Implements one single-argument callback whose behaviour is picked by the kind byte. Most kinds
 * write the argument, or a value built from it, into a Compose MutableState. A few kinds act on
 * what the state already holds instead: they run a stored function, delete a stored file, or hand
 * the stored value to a disposable-effect result. The state and the optional BasicStat are fixed
 * at construction, and each call to c branches on kind, so an instance serves only the kind it was
 * built with.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import android.graphics.Bitmap;
import android.net.Uri;

import dev.ipf.marmotkit.AccountKeyPackageFfi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SheetValue;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

    public final class StateUpdater implements ay3 {
    /**
     * Selects the branch of c; every value not listed as a case, including any past 28, falls to
     * the default branch.
     */
    public final byte kind;
    /**
     * Holds a different type for each kind, such as a function, a boolean, a list, a string, a
     * file or a bitmap; c casts it without checking, so the state must match the kind.
     */
    public final MutableState state;

    public StateUpdater(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
        this.stat = null;
    }

    /** The bars' heights that the bar-height effect registers in (the form with a BasicStat; null otherwise). */
    public final BasicStat stat;

    /**
     * The bar-height effect (LayoutUtils2.renderAnimatedContent's DisposableEffect): while the bar is shown, the
     * height its state holds is registered in the screen's bars' heights, and taken out when the effect leaves.
     */
    public StateUpdater(BasicStat stat, MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
        this.stat = stat;
    }

    /**
     * The callers' no-state form (SearchComposables' default onResult for the picked image's url, whose
     * caller reads nothing back): the value goes into a state of its own.
     */
    public StateUpdater(byte kind) {
        // The new state starts at null and compares values structurally.
        this(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()), kind);
    }

        @Override
        public final Object c(Object obj) {
        // Most branches first call getClass() or booleanValue() on the argument, so a null
        // argument throws NullPointerException before the state changes.
        switch (this.kind) {
            case 0:
                Float f = (Float) obj;
                f.getClass();
                ((Function1) this.state.getValue()).invoke(f);
                return tp9.a;
            case 1:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                this.state.setValue(bool);
                return tp9.a;
            case 2:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                this.state.setValue(bool2);
                return tp9.a;
            case 3:
                Boolean bool3 = (Boolean) obj;
                bool3.booleanValue();
                this.state.setValue(bool3);
                return tp9.a;
            case 4:
                List list = (List) obj;
                Unit unit = Unit.INSTANCE;
                list.getClass();
                // An empty incoming list leaves the state untouched; otherwise
                // AacUtil.fillToMinimum receives the current list and the new one.
                if (!list.isEmpty()) {
                    this.state.setValue(AacUtil.fillToMinimum((List) this.state.getValue(), list));
                }
                return unit;
            case 5:
                List list2 = (List) obj;
                Unit unit2 = Unit.INSTANCE;
                list2.getClass();
                if (!list2.isEmpty()) {
                    // The chain runs in this order: combine the current and incoming lists, then
                    // distinct, then sorted, then takeLast with 10, and the result replaces the
                    // state; an empty input skips the whole chain.
                    this.state.setValue(ListUtils.takeLast(ListUtils.sorted(ListUtils.distinct(ListUtils.combine((List) this.state.getValue(), list2))), 10));
                }
                return unit2;
            case 6:
                List list3 = (List) obj;
                list3.getClass();
                this.state.setValue(list3);
                return tp9.a;
            case 7:
                List list4 = (List) obj;
                list4.getClass();
                this.state.setValue(list4);
                return tp9.a;
            case 8:
                ((DisposableEffectScope) obj).getClass();
                // When the effect enters, the state is reset to a FloatValue of
                // ConversationTimelineKt.DEFAULT_SIZE, and a ResetAction over the same state is
                // returned as the effect's result.
                this.state.setValue(new FloatValue(ConversationTimelineKt.DEFAULT_SIZE));
                return new ResetAction(this.state, (byte) 1);
            case 9:
                Uri uri = (Uri) obj;
                uri.getClass();
                MutableState mutableState2 = this.state;
                mutableState2.setValue(AacUtil.fillToMinimum((List) mutableState2.getValue(), ArithmeticGuard.uriToList(uri)));
                return tp9.a;
            case 10:
                ItemCallback callback = (ItemCallback) obj;
                // Only a non-blank string held in the state is passed to the callback with
                // SinkOptions.DEFAULT_OPTIONS; otherwise nothing is set.
                if (!StringUtils.isBlank((CharSequence) this.state.getValue())) {
                    String str = (String) this.state.getValue();
                    KProperty[] args = SinkUtils.ARGS;
                    callback.set(SinkOptions.DEFAULT_OPTIONS, str);
                }
                return tp9.a;
            case 11:
                // With a BasicStat the argument is ignored. The current FloatValue is added now,
                // and that same object is removed in dispose, so the captured height is taken out
                // rather than any later state value.
                if (this.stat != null) {
                    final BasicStat heights = this.stat;
                    final FloatValue height = (FloatValue) this.state.getValue();
                    heights.add(height);
                    return new androidx.compose.runtime.DisposableEffectResult() {
                        @Override
                        public void dispose() {
                            heights.remove(height);
                        }
                    };
                }
                // Without a BasicStat the argument must be a non-null Boolean, and the state
                // receives StatusValue.DEFAULT_STATUS.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                StatusValue status = StatusValue.DEFAULT_STATUS;
                if (booleanValue) {
                    synchronized (TelemetryLogger.lock) {
                    }
                } else {
                    synchronized (TelemetryLogger.lock) {
                    }
                }
                this.state.setValue(status);
                return tp9.a;
            case 12:
                List list5 = (List) obj;
                list5.getClass();
                // Stores a copy, so later changes to the caller's list do not reach the state.
                this.state.setValue(new ArrayList(list5));
                return tp9.a;
            case 13:
                ((ResetSignal) obj).getClass();
                // Deletes the file the state holds, if there is one, then clears the state; the
                // result of delete is ignored.
                File file = (File) this.state.getValue();
                if (file != null) {
                    file.delete();
                }
                this.state.setValue(null);
                return tp9.a;
            case 14:
                String str2 = (String) obj;
                str2.getClass();
                this.state.setValue(str2);
                return tp9.a;
            case 15:
                u69 fieldValue = (u69) obj;
                fieldValue.getClass();
                this.state.setValue(fieldValue);
                return tp9.a;
            case 16:
                String str3 = (String) obj;
                str3.getClass();
                this.state.setValue(str3);
                return tp9.a;
            case 17:
                SheetValue targetValue = (SheetValue) obj;
                targetValue.getClass();
                // Returns false only when the target is df8.Hidden and the state holds true. For
                // example, a Hidden target with the state false returns true. The state must hold
                // a non-null Boolean.
                if (targetValue == df8.Hidden && ((Boolean) this.state.getValue()).booleanValue()) {
                    return false;
                }
                return true;
            case 18:
                String str4 = (String) obj;
                str4.getClass();
                this.state.setValue(str4);
                return tp9.a;
            case 19:
                String str5 = (String) obj;
                str5.getClass();
                this.state.setValue(str5);
                return tp9.a;
            case 20:
                ((DisposableEffectScope) obj).getClass();
                return new ResetAction(this.state, (byte) 2);
            case 21:
                String str6 = (String) obj;
                str6.getClass();
                this.state.setValue(str6);
                return tp9.a;
            case 22:
                AccountKeyPackageFfi accountKeyPackageFfi = (AccountKeyPackageFfi) obj;
                accountKeyPackageFfi.getClass();
                // A key package that fails KeyPackageValidator.isValid is dropped, and the
                // previous value stays.
                if (KeyPackageValidator.isValid(accountKeyPackageFfi)) {
                    this.state.setValue(accountKeyPackageFfi);
                }
                return tp9.a;
            case 23:
                jq6 input = (jq6) obj;
                ScreenFlags screenFlags = ScreenFlagsHolder.flags;
                ((Function0) this.state.getValue()).invoke();
                return tp9.a;
            case 24:
                // Unlike most kinds, this one accepts null and stores it.
                this.state.setValue((String) obj);
                return tp9.a;
            case 25:
                SettingsSectionId settingsSectionId = (SettingsSectionId) obj;
                // Stores the enum constant's name, or null for a null id.
                this.state.setValue(settingsSectionId != null ? settingsSectionId.name() : null);
                return tp9.a;
            case 26:
                SettingsHomeViewport settingsHomeViewport = (SettingsHomeViewport) obj;
                settingsHomeViewport.getClass();
                this.state.setValue(settingsHomeViewport);
                return tp9.a;
            case 27:
                ((DisposableEffectScope) obj).getClass();
                // Passes the CleanupTarget now in the state to a CleanupTask, which is returned as
                // the effect result; the state itself is not changed.
                return new CleanupTask((CleanupTarget) this.state.getValue(), (byte) 16);
            case 28:
                this.state.setValue((ChatDragState) obj);
                return tp9.a;
            default:
                ((DisposableEffectScope) obj).getClass();
                // Any kind not listed above lands here and returns a BitmapUpdater built from the
                // Bitmap in the state.
                return new BitmapUpdater((Bitmap) this.state.getValue(), (byte) 1);
        }
        }
}
