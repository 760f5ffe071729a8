package unnamed;

/** A separator between text context menu items (f3 kind 25 adds mwa.b for it). */
public final class k29 extends y19 {
}
