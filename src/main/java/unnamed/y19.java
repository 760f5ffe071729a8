package unnamed;

/** One component of a text context menu (f3 kind 25 walks z19.a): an item (g29), a classified text item (m29) or a separator (k29). */
public abstract class y19 {
}
