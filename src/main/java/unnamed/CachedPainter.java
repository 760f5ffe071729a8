/*
 * Draws through a shared outline cache. On each draw it looks up an entry for its shape at the
 * current size, layout direction and density, and creates one when none is found. Both caches live
 * in the MultiModeHelper it was given: secondary holds one reusable lookup key and primary holds
 * the PainterCache map. Each is created on first use.
 */
package unnamed;

public final class CachedPainter extends Painter {

    public final Shape brush;
    public final MultiModeHelper cache;
    /**
     * Starts at 1.0 and changes only through setAlpha.
     */
    public float alpha;

    public CachedPainter(Shape brush, ShaderSpec shader, MultiModeHelper cache) {
        this.brush = brush;
        this.cache = cache;
        this.alpha = 1.0f;
    }

    @Override
    public final long getIntrinsicSize() {
        return 9205357640488583168L;
    }

    @Override
    public final void onDrawContent(TintFilter drawScope) {
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void draw(CanvasDrawScope canvasDrawScope) {
        MultiModeHelper cachedPainter = this.cache;
        Shape shadowKey = this.brush;
        long size = canvasDrawScope.drawContext.size();
        LayoutDirection layoutDirection = canvasDrawScope.getLayoutDirection();

        // All reads and writes of the helper's two slots happen under its monitor, so painters
        // that share one helper never interleave a lookup with an insert.
        synchronized (cachedPainter) {
            ShadowKey shadowKey2 = (ShadowKey) cachedPainter.secondary;
            // The scratch key is built once and then rewritten in place on every draw, so a cache
            // hit allocates no key.
            if (shadowKey2 == null) {
                shadowKey2 = new ShadowKey(AnimationUtils.DEFAULT_SHAPE, 0L, LayoutDirection.Ltr, 1.0f, null);
                cachedPainter.secondary = shadowKey2;
            }

            shadowKey2.shape = shadowKey;
            shadowKey2.size = size;
            shadowKey2.layoutDirection = layoutDirection;
            shadowKey2.density = canvasDrawScope.drawContext.getDensity();

            PainterCache painterCache = (PainterCache) cachedPainter.primary;
            if (painterCache == null) {
                painterCache = new PainterCache();
                cachedPainter.primary = painterCache;
            }

            DrawCacheEntry drawCacheEntry = (DrawCacheEntry) painterCache.get(shadowKey2);
            if (drawCacheEntry == null) {
                shadowKey.createOutline(size, layoutDirection, canvasDrawScope);
                DrawCacheEntry newEntry = new DrawCacheEntry();
                int defaultMode = ColorUtils.DEFAULT_MODE;
                ArithmeticGuard.verify();

                PainterCache painterCache2 = (PainterCache) cachedPainter.primary;
                if (painterCache2 == null) {
                    painterCache2 = new PainterCache();
                    cachedPainter.primary = painterCache2;
                }

                // The entry is stored under a fresh copy of the key. Storing the scratch key
                // itself would let the next draw's rewrite change a key that is already in the
                // map.
                painterCache2.set(new ShadowKey(shadowKey2.shape, shadowKey2.size, shadowKey2.layoutDirection, shadowKey2.density, null), newEntry);
            }
        }

        // Content is drawn after the lock is released, so drawing never holds the cache lock.
        canvasDrawScope.drawContent();
        float alpha = ComposeMath.clampFloat(this.alpha * 0.0f, 0.0f, 1.0f);

        throw null;
    }
}
