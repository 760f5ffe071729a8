/*
 * Random source whose getRandom returns the calling thread's ThreadLocalRandom, so each thread
 * uses its own generator.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomBase extends BaseRandomSource {
    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        current.getClass();
        return current;
    }

    public RandomBase() {
        super(0);
    }
}
