/*
 * Describes a text node for a modifier chain: a() builds a fresh y58 from the eleven captured
 * fields, and b(node) pushes them into an existing y58 instead. b works out whether the style, the
 * text and the other layout settings changed, then hands those flags to the node's a19 parameters.
 * It then swaps the selection controller and finally passes the node to eo9.I. equals and hashCode
 * read every captured field.
 */
package unnamed;

import java.util.List;

/** Modifier element that creates and updates a {@link y58} text node. */
public final class NodeElement3 extends o36 {
    public final fw text;
    public final g89 style;
    public final wr3 density;
    public final ay3 onTextLayout;
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    public final int overflow;
    public final List placeholders;
    public final ay3 onPlaceholder;
    public final q68 selectionController;

    public NodeElement3(fw text, g89 s, wr3 d, ay3 onTextLayout,
                   int lines, boolean softWrap, int maxLines, int overflow,
                   List ar, ay3 onPlaceholder, q68 sc) {
        this.text = text;
        this.style = s;
        this.density = d;
        this.onTextLayout = onTextLayout;
        // The constructor's fifth parameter is stored in maxLines and the seventh in minLines.
        this.maxLines = lines;
        this.softWrap = softWrap;
        this.minLines = maxLines;
        this.overflow = overflow;
        this.placeholders = ar;
        this.onPlaceholder = onPlaceholder;
        this.selectionController = sc;
    }

    /** Creates y58 with all captured fields */
    @Override
    public final g36 a() {
        return new y58(this.text, this.style, this.density, this.onTextLayout,
                       this.maxLines, this.softWrap, this.minLines, this.overflow,
                       this.placeholders, this.onPlaceholder, this.selectionController);
    }

    /** Updates y58 node: compares layout-relevant props,
     * fires invalidation if needed, and updates the controller pointer. */
    @Override
    public final void b(g36 node) {
        y58 n = (y58) node;
        a19 params = n.q0;
        boolean layoutChanged = false;

        // Style changed?
        g89 it7 = params.o0;
        // A different style object counts as a layout change only when style.a.c rejects the old
        // style's a; the same object skips the check.
        if (this.style != it7) {
            layoutChanged = !this.style.a.c(it7.a);
        } else {
            this.style.getClass();
        }

        boolean textChanged = params.n1(this.text);
        boolean settingsChanged = n.q0.m1(this.style, this.placeholders, this.overflow,
                this.minLines, this.softWrap, this.density, this.maxLines);

        // l1 receives the callbacks and controller, and its result goes to i1 as the fourth
        // argument alongside the three change flags.
        params.i1(layoutChanged, textChanged, settingsChanged,
                   params.l1(this.onTextLayout, this.onPlaceholder, this.selectionController, null));

        // Compare controller pointers before updating
        q68 oldController = n.p0;
        if (n.r0 && !uo4.l(this.selectionController, oldController)) {
            if (oldController != null) oldController.d();
            if (this.selectionController != null) this.selectionController.c();
        }

        if (this.selectionController != null) {
            iz4 resCollection = n.l1();
            // The controller's d field is rebuilt from its previous value and the node's l1 result
            // on every update, not only when the controller changed.
            this.selectionController.d = c87.r(
                this.selectionController.d, null, null, resCollection, 3);
        }

        n.p0 = this.selectionController;
        eo9.I(n);
    }

    @Override
    public final boolean equals(Object o) {
        // Callbacks are compared by reference; the other fields are compared through uo4.l.
        if (this != o) {
            if (o instanceof NodeElement3) {
                NodeElement3 other = (NodeElement3) o;
                if (uo4.l(text, other.text) && uo4.l(style, other.style) && uo4.l(placeholders, other.placeholders)
                        && uo4.l(density, other.density) && onTextLayout == other.onTextLayout
                        && maxLines == other.maxLines && softWrap == other.softWrap && minLines == other.minLines
                        && overflow == other.overflow && onPlaceholder == other.onPlaceholder
                        && uo4.l(selectionController, other.selectionController)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text and density are hashed without null checks, so both must be non-null; the other
        // nullable fields contribute 0 when null.
        int i = text.hashCode() * 31;
        int withStyle = HashHelpers.combine(style, i, 31);
        int i1 = (density.hashCode() + withStyle) * 31;
        int i2 = (i1 + (onTextLayout != null ? onTextLayout.hashCode() : 0)) * 31;
        int i3 = ((HashHelpers.combineBoolean(SharedHelpers.combineInt(maxLines, i2, 31), 31, softWrap) + minLines) * 31 + overflow) * 31;
        int i4 = (i3 + (placeholders != null ? placeholders.hashCode() : 0)) * 31;
        int i5 = (i4 + (onPlaceholder != null ? onPlaceholder.hashCode() : 0)) * 31;
        return (i5 + (selectionController != null ? selectionController.hashCode() : 0)) * 961;
    }
}
