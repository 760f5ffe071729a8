/*
 * Distinguishes editable text from static text, in that declared order.
 */
package unnamed;

public enum TextKind {
   EditableText,
   StaticText;
}
