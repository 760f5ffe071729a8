package unnamed;

/** What a Wrapper interaction holds (its delegate). */
public interface Store {
}
