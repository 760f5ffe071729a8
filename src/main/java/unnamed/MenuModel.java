package unnamed;

/**
 * A toolbar's menu as its menu callbacks are told of it (MultiAdapter's MenuModeCallback, TypedHolder's menu
 * presenter callbacks): the callbacks here only pass it on or ignore it, so the type names nothing of its own.
 */
public interface MenuModel {
}
