package unnamed;

/** A drag-and-drop target's source: the handler its motion events go to and the types it accepts (ActionDispatcher2). */
public interface AcceptedTypesSource {
    Object handler();

    Object acceptedTypes();
}
