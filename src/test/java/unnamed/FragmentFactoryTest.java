package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class FragmentFactoryTest {
    @Test
    public void loadsAClassOnceAndServesLaterLookupsFromTheCache() throws Exception {
        ClassLoader loader = getClass().getClassLoader();
        Class loaded = FragmentFactory.loadFragmentClass("unnamed.ChunkMap", loader);

        assertSame(ChunkMap.class, loaded);
        assertSame(loaded, ((ChunkMap) FragmentFactory.CLASS_CACHE.get(loader)).get("unnamed.ChunkMap"));
    }

    @Test
    public void aMissingClassNamesItInTheError() {
        BaseRuntimeException error = assertThrows(BaseRuntimeException.class,
                () -> FragmentFactory.loadFragmentClass("unnamed.NoSuchFragment", getClass().getClassLoader()));
        assertEquals("Unable to instantiate fragment unnamed.NoSuchFragment: make sure class name exists", error.getMessage());
    }
}
