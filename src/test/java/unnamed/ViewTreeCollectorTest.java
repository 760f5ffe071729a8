package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.sequences.SequencesKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTreeCollectorTest {
    private static List<View> collect(View view) {
        return SequencesKt.toList(SequencesKt.sequence((scope, continuation) -> ViewTreeCollectorKt.collectViewTree(scope, view, continuation)));
    }

    @Test
    public void aViewTreeIsCollectedRootFirstThenEachDescendantDepthFirst() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        LinearLayout row = new LinearLayout(context);
        TextView inner = new TextView(context);
        TextView last = new TextView(context);
        row.addView(inner);
        root.addView(row);
        root.addView(last);
        assertEquals(List.of(root, row, inner, last), collect(root));
        assertEquals(List.of(inner), collect(inner));
    }
}
