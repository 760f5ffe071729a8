/*
 * A modifier node that drives a chat list panel. It holds display flags and a repository, animates
 * a float size and a color, and launches panel tasks. The constructor builds the float animator
 * and registers a stateful node as a delegate. onStart launches one panel task and builds the
 * color animator a single time. It takes that color from the sort-order provider, or from theme
 * composition locals when no provider is set. refreshAll launches two other task variants, and
 * fetchChats collects the repository's source into a fresh list.
 */
package unnamed;

import java.util.ArrayList;

public final class ChatListPanel extends ModifierNodeBase implements CompositionLocalReader {
    public boolean showUnread;
    public boolean showArchived;
    public ChatRepository repository;
    public float startSize;
    public float endSize;
    public ColorProvider sortOrder;
    public Shape colorScheme;

    public boolean loading;
    public Deferred refreshJob;
    public final Animator2 pagerState;

    public final StatefulNode pager;
    public Animator2 listState;

    public ChatListPanel(
            boolean showUnread,
            boolean showArchived,
            ChatRepository repository,
            ColorProvider sortOrder,
            Shape colorScheme,
            float startSize,
            float endSize
    ) {
        this.showUnread = showUnread;
        this.showArchived = showArchived;
        this.repository = repository;
        this.startSize = startSize;
        this.endSize = endSize;
        this.sortOrder = sortOrder;
        this.colorScheme = colorScheme;

        // loading is still false while the constructor runs, so the animator always starts at
        // endSize.
        pagerState = new Animator2(
                new FloatValue(
                        (loading && showUnread) ? startSize : endSize
                ),
                Arrangement2.floatConverter,
                null,
                12
        );

        NodeCallback callback = new NodeCallback(this, (byte) 12);
        NodeState store = new NodeState();
        StatefulNode node = new StatefulNode(store, callback);

        addDelegate(node);

        // pager holds the same node that was just registered as a delegate.
        pager = node;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onStart() {
        // Only this job is kept, in refreshJob. The two jobs that refreshAll launches are not
        // stored.
        refreshJob = CoroutineBuilders.launch(
            getCoroutineScope(),
            null,
            null,
            new PanelTask(this, null, (byte) 2),
            3
        );

        // The color animator is built once, so later starts keep the first color even if
        // showUnread, showArchived or loading have changed.
        if (listState == null) {
            ColorProvider currentSortOrder = sortOrder == null
                ? ColorProviderDefaults.fromTheme(((ThemeHolder) NotificationUiHelpers.readCompositionLocal(this, ComposeLocals.themeLocal)).colors, (SelectionColors) NotificationUiHelpers.readCompositionLocal(this, SelectionColorLocals.local))
                : sortOrder;

            // The resolved color arrives packed in a long. Its color space is read from the same
            // value to build the converter.
            long colorKey = currentSortOrder.resolveColor(showUnread, showArchived, loading);
            ColorUtils colorValue = new ColorUtils(colorKey);
            ColorSpaceRef role = ColorUtils.spaceOf(colorKey);
            ConverterDefaults defaultValue = ConverterDefaults.DEFAULT;
            ColorConverter mapper = new ColorConverter(role, (byte) 2);
            FlowPair pair = new FlowPair(defaultValue, mapper);

            listState = new Animator2(colorValue, pair, null, 12);
        }
    }

    public final void refreshAll() {
        CoroutineBuilders.launch(
                getCoroutineScope(), null, null, new PanelTask(this, null, (byte) 0), 3);
        CoroutineBuilders.launch(
                getCoroutineScope(), null, null, new PanelTask(this, null, (byte) 1), 3);
    }

    public final Object fetchChats(SuspendLambdaBase continuation) {
        this.loading = false;
        ArrayList collected = new ArrayList<Object>();
        Object result = this.repository.source.collect(
                new ListCollector(collected, this, (byte) 7),
                continuation
        );

        // Reports whatever collect returned, suspended or completed.
        return result;
    }
}
