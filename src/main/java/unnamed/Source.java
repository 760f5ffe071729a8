package unnamed;

/** A Store that MessageValueConverter's kind 17 wraps in a Wrapper interaction. */
public interface Source extends Store {
}
