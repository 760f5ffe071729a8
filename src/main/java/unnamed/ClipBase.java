package unnamed;

/** The base of ClipHolder (its one subclass); no file reads a member of it. */
public abstract class ClipBase {
}
