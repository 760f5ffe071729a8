/*
 * Element that creates a TextNode carrying its text and, on update, copies the text onto an
 * existing node instead of creating a new one. Equality and hash depend only on the text, so two
 * elements with equal text are interchangeable.
 */
package unnamed;

final class TextNodeElement extends BinderBase {
   public final String text;

   @Override
   public Route create() {
      TextNode node = new TextNode();
      node.text = this.text;
      return node;
   }
   @Override
   public void update(Route focusNode) {
      TextNode node = (TextNode) focusNode;
      // The cast assumes the node passed in came from create.
      node.text = this.text;
   }

   public int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextNodeElement)) {
         return false;
      } else {
         TextNodeElement otherElement = (TextNodeElement)other;
         // Compares the texts null-safely.
         return UiUtils.equalsNullSafe(this.text, otherElement.text);
      }
   }

   public TextNodeElement(String text) {
      this.text = text;
   }

}
