package unnamed;

/** Which elements n1.l (the persistent list's removeAll by predicate) drops: those it accepts. */
public interface ElementFilter {
    boolean accept(Object element);
}
