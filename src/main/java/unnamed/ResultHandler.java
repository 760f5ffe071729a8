package unnamed;

public interface ResultHandler {
    /**
     * Both methods take a continuation and return an Object result.
     */
    Object handle(ClipContent clipContent, Continuation2 continuation2);

    Object handleFinal(Continuation2 continuation2);
}
