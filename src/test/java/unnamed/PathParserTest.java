package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Vector path data split into commands and their numbers. */
public class PathParserTest {

    @Test
    public void aMinusOrSecondDotStartsTheNextNumberAndAnExponentDoesNot() {
        PathSegment[] path = PathParser.parsePathData("M.5.5l1-2,3e-1 4z");
        assertEquals(3, path.length);
        assertEquals('M', path[0].command);
        assertArrayEquals(new float[]{0.5f, 0.5f}, path[0].values, 0f);
        assertEquals('l', path[1].command);
        assertArrayEquals(new float[]{1f, -2f, 0.3f, 4f}, path[1].values, 0f);
        assertEquals('z', path[2].command);
        assertEquals(0, path[2].values.length);
    }
}
