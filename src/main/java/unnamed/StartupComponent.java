package unnamed;

/** A class whose loading runs a library's one-time setup (LibraryInitializer); it has no members of its own. */
public interface StartupComponent {
}
