package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class InputFieldContentLambda implements Function2 {
  public final boolean enabled;
  public final boolean visible;
  public final boolean readOnly;
  public final boolean checked;
  public final boolean selected;
  public final boolean expanded;
  public final boolean focused;
  public final boolean pressed;
  public final Function0 onTap;
  public final Function0 onLongPress;
  public final Function0 onDrag;
  public final Function0 onHover;
  public final Function0 leadingIcon;
  public final Function0 trailingIcon;
  public final Function1 content;
  public final Function0 interactionSource;
  public final Function0 prefix;
  public final Function0 suffix;

  public InputFieldContentLambda(
      boolean enabled,
      boolean visible,
      boolean readOnly,
      boolean checked,
      boolean selected,
      boolean expanded,
      boolean focused,
      boolean pressed,
      Function0 onTap,
      Function0 onLongPress,
      Function0 onDrag,
      Function0 onHover,
      Function0 leadingIcon,
      Function0 trailingIcon,
      Function1 content,
      Function0 interactionSource,
      Function0 prefix,
      Function0 suffix,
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
  public final Object invoke(Object obj0, Object obj1) {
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
