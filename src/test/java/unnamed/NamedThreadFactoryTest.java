package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Process;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedThreadFactoryTest {
    @Test
    public void threadsAreNumberedAndRunTheTaskAtTheFactorysPriority() throws InterruptedException {
        NamedThreadFactory factory = new NamedThreadFactory("Loader", Process.THREAD_PRIORITY_BACKGROUND, null);
        AtomicInteger seenPriority = new AtomicInteger(Integer.MIN_VALUE);
        Thread first = factory.newThread(() -> seenPriority.set(Process.getThreadPriority(Process.myTid())));
        Thread second = factory.newThread(() -> { });
        assertEquals("Loader Thread #0", first.getName());
        assertEquals("Loader Thread #1", second.getName());
        first.start();
        first.join(5000);
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, seenPriority.get());
    }
}
