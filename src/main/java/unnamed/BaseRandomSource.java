package unnamed;

import java.util.Random;
import kotlin.random.AbstractPlatformRandom;

/**
 * Kotlin's platform random (AbstractPlatformRandom) under the name RandomBase, the first commit's copy
 * of the thread-local one, extends: each draw goes to the java.util.Random its getRandom gives. The
 * int that RandomBase passes up is not read (the library's constructor takes none).
 */
public abstract class BaseRandomSource extends AbstractPlatformRandom {
    protected BaseRandomSource(int unused) {
    }

    public abstract Random getRandom();

    @Override
    public Random getImpl() {
        return getRandom();
    }
}
