package unnamed;

/**
 * The marker parameter of the binding's synthetic constructors under the name some of its files give it
 * ({@code Companion(ConstructorMarker marker)}); its one value is null, as with Kotlin's DefaultConstructorMarker.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
