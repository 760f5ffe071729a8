package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class InputFieldContentLambda implements oy3 {
  public final boolean enabled;
  public final boolean visible;
  public final boolean readOnly;
  public final boolean checked;
  public final boolean selected;
  public final boolean expanded;
  public final boolean focused;
  public final boolean pressed;
  public final yx3 onTap;
  public final yx3 onLongPress;
  public final yx3 onDrag;
  public final yx3 onHover;
  public final yx3 leadingIcon;
  public final yx3 trailingIcon;
  public final ay3 content;
  public final yx3 interactionSource;
  public final yx3 prefix;
  public final yx3 suffix;

  public InputFieldContentLambda(
      boolean enabled,
      boolean visible,
      boolean readOnly,
      boolean checked,
      boolean selected,
      boolean expanded,
      boolean focused,
      boolean pressed,
      yx3 onTap,
      yx3 onLongPress,
      yx3 onDrag,
      yx3 onHover,
      yx3 leadingIcon,
      yx3 trailingIcon,
      ay3 content,
      yx3 interactionSource,
      yx3 prefix,
      yx3 suffix,
      int unused) {
    this.enabled = enabled;
    this.visible = visible;
    this.readOnly = readOnly;
    this.checked = checked;
    this.selected = selected;
    this.expanded = expanded;
    this.focused = focused;
    this.pressed = pressed;
    this.onTap = onTap;
    this.onLongPress = onLongPress;
    this.onDrag = onDrag;
    this.onHover = onHover;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.content = content;
    this.interactionSource = interactionSource;
    this.prefix = prefix;
    this.suffix = suffix;
  }

  @Override
  public final Object m(Object obj0, Object obj1) {
    Composer composer = (Composer) obj0;

    ((Integer) obj1).getClass();

    int changedStable = IntUtils.o0(1);

    InputFieldContent.render(
        enabled,
        visible,
        readOnly,
        checked,
        selected,
        expanded,
        focused,
        pressed,
        onTap,
        onLongPress,
        onDrag,
        onHover,
        leadingIcon,
        trailingIcon,
        content,
        interactionSource,
        prefix,
        suffix,
        composer,
        changedStable);

    return tp9.a;
  }
}
