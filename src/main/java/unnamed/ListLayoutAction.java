/*
 * Lays out a row inside a layout scope: measured items first, then dividers, then indicators. When
 * the selected index changes, it scrolls the row so the target item is centred. Each placed item
 * is recorded as a bz8 built from its offset, its X and its itemParams entry. That list feeds both
 * the indicator content and the scroll target, and state.d remembers the last index handled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListLayoutAction implements ay3 {
	public final int startIndex;
	public final ArrayList itemSizes;
	public final lu8 measurer;
	public final oy3 content;
	public final s38 state;
	public final int targetIndex;
	public final ArrayList itemParams;
	public final qw1 constraints;
	public final int mainAxisSize;
	public final int crossAxisSize;
	public final qy3 callback;

	public ListLayoutAction(int startIndex, ArrayList itemSizes, lu8 measurer, oy3 content, s38 state, int targetIndex, ArrayList itemParams, qw1 constraints, int mainAxisSize, int crossAxisSize, qy3 callback) {
		this.startIndex = startIndex;
		this.itemSizes = itemSizes;
		this.measurer = measurer;
		this.content = content;
		this.state = state;
		this.targetIndex = targetIndex;
		this.itemParams = itemParams;
		this.constraints = constraints;
		this.mainAxisSize = mainAxisSize;
		this.crossAxisSize = crossAxisSize;
		this.callback = callback;
	}

	@Override
	public final Object c(Object o) {
		j67 layoutScope = (j67) o;
		ArrayList itemInfos = new ArrayList<>();
		ArrayList itemPlaceables = this.itemSizes;
		int itemCount = itemPlaceables.size();

		int itemOffset;
		// Items are placed side by side starting at startIndex, and each item's X is added to the
		// offset. With startIndex 8 and X values 40 and 60, the items sit at 8 and 48. itemParams
		// needs at least as many entries as itemSizes.
		int startOffset = itemOffset = this.startIndex;
		for (int index = 0; index < itemCount; index++) {
			k67 placeable = (k67) itemPlaceables.get(index);
			j67.j(layoutScope, placeable, itemOffset, 0);
			itemInfos.add(new bz8(layoutScope.Y(itemOffset), layoutScope.Y(placeable.X), ((q33) this.itemParams.get(index)).X));
			itemOffset += placeable.X;
		}

		hz8 dividerSlot = hz8.Divider;
		lu8 measurer = this.measurer;
		List dividers = measurer.r(this.content, dividerSlot);
		int dividerCount = dividers.size();
		int dividerIndex = 0;
		int mainAxisSize;
		int crossAxisSize;
		while (true) {
			mainAxisSize = this.mainAxisSize;
			crossAxisSize = this.crossAxisSize;
			if (dividerIndex >= dividerCount) {
				break;
			}
			k67 divider = ((oj5) dividers.get(dividerIndex)).q(qw1.a(this.constraints.a, mainAxisSize, mainAxisSize, 0, 0, 8));
			// Each divider is placed at x 0 and at y equal to crossAxisSize minus its Y.
			j67.j(layoutScope, divider, 0, crossAxisSize - divider.Y);
			dividerIndex++;
		}

		AvatarLambda indicatorContent = new AvatarLambda(this.callback, itemInfos, (byte) 16);
		// The indicator content is built from callback and the full list of item infos collected
		// above.
		List indicators = measurer.r(new ro1(2125766411, true, indicatorContent), hz8.Indicator);
		int indicatorCount = indicators.size();
		for (int index = 0; index < indicatorCount; index++) {
			oj5 indicator = (oj5) indicators.get(index);
			if (((mainAxisSize >= 0 ? 1 : 0) & (crossAxisSize >= 0 ? 1 : 0)) == 0) {
				bl4.a("width and height must be >= 0");
			}
			j67.j(layoutScope, indicator.q(rw1.h(mainAxisSize, mainAxisSize, crossAxisSize, crossAxisSize)), 0, 0);
		}

		s38 state = this.state;
		d38 scrollState = state.a;
		Integer selected = state.d;
		int targetIndex = this.targetIndex;
		// Scroll only when the selected item changed
		if (selected == null || selected.intValue() != targetIndex) {
			state.d = targetIndex;
			bz8 target = (bz8) wk1.C0(targetIndex, itemInfos);
			if (target != null) {
				bz8 last = (bz8) wk1.H0(itemInfos);
				int totalWidth = measurer.z0(last.a + last.b) + startOffset;
				int visibleWidth = totalWidth - scrollState.f.g();
				// Example with z0 results of 300 for the target start, 100 for its size and 400
				// for visibleWidth: 300 - (200 - 50) = 150. zl7.C then receives 0 and maxScroll,
				// floored at zero, as its limits.
				int scrollTarget = measurer.z0(target.a) - (visibleWidth / 2 - measurer.z0(target.b) / 2);
				int maxScroll = totalWidth - visibleWidth;
				int clampedTarget = zl7.C(scrollTarget, 0, maxScroll < 0 ? 0 : maxScroll);
				// A scroll is launched through xp2.V only when the current scroll position differs
				// from the computed one.
				if (scrollState.a.g() != clampedTarget) {
					xp2.V(state.b, null, null, new mb1(state, clampedTarget, null, (byte) 6), 3);
				}
			}
		}
		return tp9.a;
	}
}
