package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultHandler {
    /**
     * Both methods take a continuation and return an Object result.
     */
    Object handle(ClipContent clipContent, Continuation continuation2);

    Object handleFinal(Continuation continuation2);
}
