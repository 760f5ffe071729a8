/*
 * Exercises three layout pieces in isolation. An IntrinsicMeasurePolicy's intrinsic queries are
 * answered from proxy Measurables. CachedLastPositionOffset keeps its earlier placement after its
 * position provider changes. ChildDetacher detaches a laid-out RecyclerView child and notifies the
 * adapter. Interfaces the tests only need to answer fixed values are built with a reflective proxy
 * keyed on method names.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Layout parts: intrinsic queries of a group policy, a popup's fallback position, a list child's detach. */
@RunWith(RobolectricTestRunner.class)
public class LayoutPartsTest {
    /**
     * Every call on the proxy returns answer(method name) and ignores the arguments. For a
     * primitive return type the answer must be a matching boxed value, since a null there makes
     * the proxy call throw NullPointerException.
     */
    private static <T> T answering(Class<T> type, java.util.function.Function<String, Object> answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> answer.apply(method.getName())));
    }

    @Test
    public void groupPolicyIntrinsicsAskChildrenForTheSameBound() {
        // Any min-intrinsic query on the child answers 10 and any max-intrinsic query answers 50;
        // width and height get the same answers.
        Measurable child = answering(Measurable.class, name -> name.startsWith("min") ? 10 : name.startsWith("max") ? 50 : null);
        // Measures the first group's first child twice with the given constraints, once for the
        // width and once for the height, and reports both through a proxy MeasureResult.
        IntrinsicMeasurePolicy policy = (scope, measurables, constraints) -> {
            int width = LayoutConstraints.measure(measurables.get(0).get(0), constraints).getWidth();
            int height = LayoutConstraints.measure(measurables.get(0).get(0), constraints).getHeight();
            return answering(MeasureResult.class, name -> name.equals("getWidth") ? width : name.equals("getHeight") ? height : null);
        };
        // Layout direction is left-to-right; every other scope query, such as density, answers
        // 1.0f.
        IntrinsicMeasureScope scope = answering(IntrinsicMeasureScope.class, name -> name.equals("getLayoutDirection") ? LayoutDirection.Ltr : 1.0f);
        List<List<Measurable>> groups = List.of(List.of(child));
        // Min queries reach the child as min queries and give 10; max queries give 50, for width
        // and height alike, with 100 as the size along the other axis.
        assertEquals(10, policy.minIntrinsicWidth(scope, groups, 100));
        assertEquals(50, policy.maxIntrinsicWidth(scope, groups, 100));
        assertEquals(10, policy.minIntrinsicHeight(scope, groups, 100));
        assertEquals(50, policy.maxIntrinsicHeight(scope, groups, 100));
    }

    @Test
    public void handlePopupKeepsItsLastPositionWhenThePositionIsUnspecified() {
        // Packs x = 30 into the high 32 bits and y = 40 into the low 32 bits. The bits of 40f have
        // a zero sign bit, so widening them to long leaves the high half untouched.
        long[] position = {(long) Float.floatToIntBits(30f) << 32 | Float.floatToIntBits(40f)};
        // The provider reads position[0] on every call, so the test can change the position
        // between the two placements.
        CachedLastPositionOffset popup = new CachedLastPositionOffset(new HandleAlignment(-1f, -1f), (PopupPositioner.PositionProvider) () -> position[0]);
        PopupPositioner.DensityScope anchor = new PopupPositioner.DensityScope(new IntRect(5, 5, 50, 50));
        // The first call places the popup from the packed 30/40 position, relative to the anchor
        // bounds 5,5 to 50,50.
        long placed = popup.h(anchor, 0L, LayoutDirection.Ltr, 0L);
        // Replaces the provided position; the second call below must still return the first call's
        // placement.
        position[0] = 0x7FC000007FC00000L;
        assertEquals(placed, popup.h(anchor, 0L, LayoutDirection.Ltr, 0L));
    }

    @Test
    public void detachingAListChildTellsItsAdapter() {
        int[] detached = {0};
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // Without a layout manager the RecyclerView would not lay out and attach any child.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // One fixed 100x20 row fits in the 100x100 list, so exactly one child is attached
                // after layout.
                row.setLayoutParams(new RecyclerView.LayoutParams(100, 20));
                return new RecyclerView.ViewHolder(row) {};
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            @Override public int getItemCount() { return 1; }
            @Override public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) { detached[0]++; }
        });
        // Measures and lays out the list by hand so its child exists before the detach.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        assertEquals(1, list.getChildCount());
        // Detaching index 0 must both remove the view and call the adapter's
        // onViewDetachedFromWindow exactly once.
        new ChildDetacher(list).detachChildAt(0);
        assertEquals(0, list.getChildCount());
        assertEquals(1, detached[0]);
    }
}
