package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Function;

public final class ClipboardPasteContent implements Function2 {
    public final byte kind;
    public final Object text;
    public final Function onChange;
    public final boolean disabled;
    public final boolean showPaste;
    public final Object clipboard;
    public final Object context;
    public final boolean showExtra;
    public final Object extra;

    public ClipboardPasteContent(boolean disabled, Function0 text, boolean showPaste, Function0 onChange, boolean showExtra, Function0 clipboard, Function0 context, Function0 extra, int flags) {
        this.kind = 0;
        this.disabled = disabled;
        this.text = text;
        this.showPaste = showPaste;
        this.onChange = onChange;
        this.showExtra = showExtra;
        this.clipboard = clipboard;
        this.context = context;
        this.extra = extra;
    }

    public ClipboardPasteContent(String text, Function1 onChange, boolean disabled, boolean showPaste, ClipboardManager clipboard, Context context, boolean showExtra, FieldState extra) {
        this.kind = 1;
        this.text = text;
        this.onChange = onChange;
        this.disabled = disabled;
        this.showPaste = showPaste;
        this.clipboard = clipboard;
        this.context = context;
        this.showExtra = showExtra;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        Object extraValue = this.extra;
        Object contextValue = this.context;
        Object clipboardValue = this.clipboard;
        Function handler = this.onChange;
        Object textValue = this.text;
        switch (b) {
            case 0:
                {
                    Function0 textAction = (Function0) textValue;
                    Function0 changeAction = (Function0) handler;
                    Function0 clipboardAction = (Function0) clipboardValue;
                    Function0 contextAction = (Function0) contextValue;
                    Function0 extraAction = (Function0) extraValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = IntUtils.updateChangedFlags(1);
                    InputActionsKt.inputActions(disabled, textAction, showPaste, changeAction, showExtra, clipboardAction, contextAction, extraAction, composer, flags);
                    return unit;
                }
            default:
                {
                    String s = (String) textValue;
                    Function1 callback = (Function1) handler;
                    ClipboardManager manager = (ClipboardManager) clipboardValue;
                    Context ctx = (Context) contextValue;
                    MutableState state = (MutableState) extraValue;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        RowAlignment alignment = AlignmentDefaults.rowCenter;
                        MeasurePolicy policy = RowPolicies.rowPolicy(Arrangements.start, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = SharedHelpers.materializeModifier(composer, Modifier.Companion);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(NodeConstructors.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                        Integer integer = hashCode;
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, integer);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
                        int length = s.length();
                        boolean z = disabled;
                        Object empty = ComposerSentinels.EMPTY;
                        if (length > 0) {
                            composer.startReplaceGroup(1420202117);
                            boolean changed = composer.changed(callback);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new ActionLambda(callback, (byte) 21);
                                composer.updateRememberedValue(remembered);
                            }
                            IconButtons.iconButton((Function0) remembered, null, !z, null, null, ActionIcons.clearIcon, composer, 1572864, 58);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1420524982);
                            if (showPaste) {
                                composer.startReplaceGroup(1420560880);
                                boolean changed = composer.changedInstance(manager) | composer.changedInstance(ctx) | composer.changed(callback);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    remembered = new ClipboardReader(manager, ctx, callback, (byte) 0);
                                    composer.updateRememberedValue(remembered);
                                }
                                IconButtons.iconButton((Function0) remembered, null, !z, null, null, ActionIcons.pasteIcon, composer, 1572864, 58);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1421355627);
                                composer.endReplaceGroup();
                            }
                            if (showExtra) {
                                composer.startReplaceGroup(1421408296);
                                Object remembered = composer.rememberedValue();
                                if (remembered == empty) {
                                    remembered = new StateLambda(state, (byte) 15);
                                    composer.updateRememberedValue(remembered);
                                }
                                IconButtons.iconButton((Function0) remembered, null, !z, null, null, ActionIcons.extraIcon, composer, 1572870, 58);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1421687947);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
