package unnamed;

/** PathBuilder under the name the first commit's icons make their paths with (new e07(), and the outlined runs that start one). */
public final class e07 extends PathBuilder {
}
