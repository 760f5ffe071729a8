/*
 * Renders a details form section in Compose for a ChatFolderEditFormState, and stage chooses which
 * part a given instance draws. Stage 0 passes the details string and a remembered stage-1 copy of
 * itself to KeyFingerprintBridge.show, so the outer call supplies the frame and the copy supplies
 * the body. Stage 1 draws two full-width text fields for the state's name and description. Name
 * edits go to onAction, description edits go to onDismiss, and both fields use the TextFieldColors
 * held in modifier.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;

public final class CardTitleContent implements TriFunction {
    /**
     * Any value other than 0 takes the default branch, so every nonzero stage draws the text
     * fields.
     */
    public final byte stage;
    public final ChatFolderEditFormState item;
    public final Function1 onAction;
    public final TextFieldColors modifier;
    public final Function1 onDismiss;

    public CardTitleContent(ChatFolderEditFormState chatFolderEditFormState, Function1 function1, TextFieldColors textFieldColors, Function1 function12, byte b) {
        this.stage = b;
        this.item = chatFolderEditFormState;
        this.onAction = function1;
        this.modifier = textFieldColors;
        this.onDismiss = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.stage) {
            case 0:
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // The body is skipped only when the change bits report that nothing changed and no
                // run was forced; skipToGroupEnd then keeps the earlier output.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The stage-1 copy gets the same four values, so the inner fields show this
                    // form state and call these callbacks.
                    KeyFingerprintBridge.show(NotificationUiHelpers.getStringRes(R.string.details, composer), ComposableLambdaKt.rememberComposableLambda(-1199816624, true, new CardTitleContent(this.item, this.onAction, this.modifier, this.onDismiss, (byte) 1), composer, 54), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    // The field shows item.name as given, so typed text appears only after a
                    // recomposition passes in a new state.
                    String str = this.item.name;
                    Modifier weight = Sizing.fillMaxWidth(Modifier.Companion, 1.0f);
                    ComposableLambdaImpl composableLambdaImpl = HttpHeaderUtils.headerRule3;
                    TextFieldKt.TextField(str, this.onAction, weight, false, false, null, (Function2) composableLambdaImpl, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, this.modifier, composer2, 1573248, 12582912, 0, 4063160);
                    String str2 = this.item.description;
                    Modifier weight2 = Sizing.fillMaxWidth(Modifier.Companion, 1.0f);
                    TextFieldKt.TextField(str2, this.onDismiss, weight2, false, false, null, (Function2) HttpHeaderUtils.headerRule4, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, this.modifier, composer2, 1573248, 12582912, 0, 4063160);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
