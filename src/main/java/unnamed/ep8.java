package unnamed;

/** The listener an nc holder keeps in Z: f3 kind 20 tells it, through a(), that a tracked item's bounds moved. */
public interface ep8 {
    void a();
}
