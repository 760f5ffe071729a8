package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;

/**
 * Captures every argument for one text-field composition and passes them unchanged into el0.c.
 */
public final class ComposeScaffoldLambda implements Function2 {
    public final Modifier modifier;
    public final FolderEditHolder folderHolder;
    public final TextFieldValue value;
    public final Function1 onSave;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final ColorSet colorSet;
    public final ShapeSet shapeSet;
    public final boolean readOnly;
    public final int maxLines;
    public final boolean flag;
    public final FieldLayout fieldLayout;
    public final FieldOptions fieldOptions;
    public final Function2 onFocus;
    public final Function2 onBlur;
    public final Shape shape;

    public ComposeScaffoldLambda(Modifier modifier, FolderEditHolder folderHolder, TextFieldValue value, Function1 onSave, boolean enabled, TextStyle textStyle, ColorSet colorSet,
            ShapeSet shapeSet, boolean readOnly, int maxLines, int flag, FieldLayout fieldLayout, FieldOptions fieldOptions, Function2 onFocus, Function2 onBlur, Shape shape) {
        this.modifier = modifier;
        this.folderHolder = folderHolder;
        this.value = value;
        this.onSave = onSave;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.colorSet = colorSet;
        this.shapeSet = shapeSet;
        this.readOnly = readOnly;
        this.maxLines = maxLines;
        this.flag = flag != 0;
        this.fieldLayout = fieldLayout;
        this.fieldOptions = fieldOptions;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Content is emitted only when V accepts bit 0 of the flags and whether bits 0-1 differ
        // from 2. Otherwise Y skips the group.
        if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
            // The default error string is read in composition, and its result is unused.
            ArithmeticGuard.B(R.string.default_error_message, composer);
            Modifier sizedModifier = PaddingModifiers.a(this.modifier, 280.0F, 56.0F);
            FolderEditHolder holder = this.folderHolder;
            // The brush color comes from the folder holder, not from colorSet.
            SolidColor brush = xl8.create(holder.i);
            TextFieldValue fieldValue = this.value;
            boolean isEnabled = this.enabled;
            boolean isReadOnly = this.readOnly;
            FieldLayout layout = this.fieldLayout;
            FieldOptions options = this.fieldOptions;
            // The decoration gets the same value, enabled, readOnly, layout and options as the
            // field, so both stay consistent.
            ComposableLambdaImpl decoration = ComposableLambdaFactory.E(-609710734, new ConditionalContentLambda(fieldValue, isEnabled, isReadOnly, layout, options, this.onFocus, this.onBlur, this.shape, holder), composer);
            // null fills the slot between layout and options. The trailing integers travel with
            // this argument list.
            el0.c(fieldValue, this.onSave, sizedModifier, isEnabled, this.textStyle, this.colorSet, this.shapeSet, isReadOnly, this.maxLines, this.flag ? 1 : 0, layout, null, options, brush, decoration, composer, 0, 196608, 4096);
        } else {
            composer.skipToGroupEnd();
        }
        return tp9.a;
    }
}
