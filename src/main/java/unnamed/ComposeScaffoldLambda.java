/*
 * Composable body for a single text field: m either builds the field with its decoration and
 * passes everything to el0.c, or calls only composer.Y(). Constructor arguments are stored
 * unchanged except flag. m forwards them to el0.c in a fixed positional order, so that order must
 * stay in step with el0.c's parameters.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;

public final class ComposeScaffoldLambda implements oy3 {
    public final h36 modifier;
    public final FolderEditHolder folderHolder;
    public final u69 value;
    public final ay3 onSave;
    public final boolean enabled;
    public final g89 textStyle;
    public final ColorSet colorSet;
    public final ShapeSet shapeSet;
    public final boolean readOnly;
    public final int maxLines;
    public final boolean flag;
    public final FieldLayout fieldLayout;
    public final FieldOptions fieldOptions;
    public final oy3 onFocus;
    public final oy3 onBlur;
    public final gc8 shape;

    public ComposeScaffoldLambda(h36 modifier, FolderEditHolder folderHolder, u69 value, ay3 onSave, boolean enabled, g89 textStyle, ColorSet colorSet,
            ShapeSet shapeSet, boolean readOnly, int maxLines, int flag, FieldLayout fieldLayout, FieldOptions fieldOptions, oy3 onFocus, oy3 onBlur, gc8 shape) {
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
        // flag arrives as an int and is kept as a boolean. A value of 2 becomes true and is passed
        // back to el0.c as 1, so any nonzero input reaches it as 1.
        this.flag = flag != 0;
        this.fieldLayout = fieldLayout;
        this.fieldOptions = fieldOptions;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.shape = shape;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        sz3 composer = (sz3) obj;
        // obj2 holds Integer flags, and only bits 0 and 1 are read. For flags of 2, the second
        // argument is false and the first is 0.
        if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            ArithmeticGuard.B(R.string.default_error_message, composer);
            h36 sizedModifier = PaddingModifiers.a(this.modifier, 280.0F, 56.0F);
            FolderEditHolder holder = this.folderHolder;
            // The brush colour comes from the holder's i field, not from colorSet.
            SolidColorBrush brush = new SolidColorBrush(holder.i);
            u69 fieldValue = this.value;
            boolean isEnabled = this.enabled;
            boolean isReadOnly = this.readOnly;
            FieldLayout layout = this.fieldLayout;
            FieldOptions options = this.fieldOptions;
            ro1 decoration = ComposableLambdaFactory.E(-609710734, new ConditionalContentLambda(fieldValue, isEnabled, isReadOnly, layout, options, this.onFocus, this.onBlur, this.shape, holder), composer);
            el0.c(fieldValue, this.onSave, sizedModifier, isEnabled, this.textStyle, this.colorSet, this.shapeSet, isReadOnly, this.maxLines, this.flag ? 1 : 0, layout, null, options, brush, decoration, composer, 0, 196608, 4096);
        } else {
            composer.Y();
        }
        return tp9.a;
    }
}
