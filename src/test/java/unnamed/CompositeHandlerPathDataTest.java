package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.Arrays;
import org.junit.Test;

/** CompositeHandler's path-data parser: an icon's "d" string becomes Compose's path nodes, with its argument buffer grown. */
public class CompositeHandlerPathDataTest {
    @Test
    public void aPathStringBecomesComposePathNodes() {
        // The buffer as XmlStyleReader makes it, but small, so that a long argument list grows it.
        CompositeHandler buffer = new CompositeHandler((byte) 23, false);
        buffer.target = new float[2];
        assertEquals(
                Arrays.asList(
                        new PathNode.MoveTo(12f, 2f),
                        new PathNode.LineTo(3f, 4f),
                        new PathNode.RelativeLineTo(-1.5f, 0.5f),
                        new PathNode.HorizontalTo(8f),
                        new PathNode.RelativeVerticalTo(-2f),
                        PathNode.Close.INSTANCE),
                CompositeHandler.parsePathData(buffer, " M12,2 L3 4 l-1.5.5H8v-2z "));
    }
}
