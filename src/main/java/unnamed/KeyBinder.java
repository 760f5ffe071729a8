/*
 * A modifier element that binds a BindingKey to a KeyBindingNode. create builds the node from the
 * key, and update pushes a new key into an existing node. equals and hashCode compare binders by
 * key alone.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class KeyBinder extends BinderBase {
  public final BindingKey bindingKey;

  @Override
  public final BoundNode create() {
    return new KeyBindingNode(bindingKey);
  }

  @Override
  public final void update(Modifier.Node boundNode) {
    // The cast assumes the node passed in was built by create.
    KeyBindingNode node = (KeyBindingNode) boundNode;
    BindingKey oldKey = node.key;
    BindingKey newKey = this.bindingKey;
    // An unchanged key returns early, so the node is invalidated only when the key actually
    // differs.
    if (UiUtils.equalsNullSafe(newKey, oldKey)) {
      return;
    }
    node.key = newKey;
    node.invalidate();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof KeyBinder)) return false;
    KeyBinder o = (KeyBinder) other;
    return UiUtils.equalsNullSafe(o.bindingKey, this.bindingKey);
  }

  @Override
  public final int hashCode() {
    return this.bindingKey.hashCode();
  }

  public KeyBinder(BindingKey key) {
    this.bindingKey = key;
  }
}
