/*
 * Resolves font requests to TypefaceResult values through a cache that every resolver shares,
 * FontCacheHolder.cache. resolve applies the weight adjustment from settings and builds a
 * FontRequestKey; loadFont returns a cacheable cached result, or runs a FontLoadTask and stores
 * its result when that result may be cached.
 */
package unnamed;

public final class FontResolver implements FontLoader {
    public final FontCache cache;
    public final FontCoroutineHelper coroutineHelper;
    public final FontSource loader;
    public final MultiDispatcher lockHolder;
    public final FontSettings settings;

    public FontResolver(FontSource loader, FontSettings settings) {
        FontCache cache = FontCacheHolder.cache;
        FontCoroutineHelper coroutineHelper = new FontCoroutineHelper();
        ScopeFactory.createScope(FontCoroutineHelper.context.plus(DispatcherProvider.DEFAULT).plus(EmptyContext.INSTANCE).plus(new ExceptionHandler(null)));
        MultiDispatcher lockHolder = new MultiDispatcher(17, (byte) 0);
        this.loader = loader;
        this.settings = settings;
        this.cache = cache;
        this.coroutineHelper = coroutineHelper;
        this.lockHolder = lockHolder;
        new WeakFontBinding(7, this);
    }

    public final TypefaceResult loadFont(FontRequestKey key) {
        TypefaceResult cached;
        FontCache cache = this.cache;
        FontLoadTask task = new FontLoadTask(8, this, key);
        // Only lookups and writes hold cache.lock; a cached entry that is not cacheable is dropped
        // so it gets loaded again.
        synchronized (cache.lock) {
            cached = (TypefaceResult) ((LruMap) cache.cache).get(key);
            if (cached != null) {
                if (cached.cacheable) {
                    return cached;
                }
                ((LruMap) cache.cache).remove(key);
            }
        }
        TypefaceResult result;
        try {
            // Loading runs outside the lock, so two threads may load the same key; afterwards an
            // entry another thread stored first is kept, and this call still returns its own
            // result.
            result = (TypefaceResult) task.invoke(new CollectBlock(23, cache, key));
        } catch (Exception e) {
            Logger.error("Could not load font", e);
            // Load failures are logged and give null instead of propagating.
            return null;
        }
        synchronized (cache.lock) {
            if (((LruMap) cache.cache).get(key) == null && result.cacheable) {
                ((LruMap) cache.cache).put(key, result);
            }
        }
        return result;
    }

    public final TypefaceResult resolve(FontFamilyKey family, FontWeightValue weight, int style, int synthesis) {
        FontWeightValue adjustedWeight;
        FontSettings settings = this.settings;
        settings.getClass();
        int adjustment = settings.weightAdjustment;
        // 0 and Integer.MAX_VALUE both mean no adjustment; otherwise the sum is clamped to
        // 1..1000, so weight 700 with adjustment 400 becomes 1000.
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
            adjustedWeight = weight;
        } else {
            int adjustedValue = RangeUtils.clamp(weight.value + adjustment, 1, 1000);
            adjustedWeight = new FontWeightValue(adjustedValue);
        }
        this.loader.getClass();
        return loadFont(new FontRequestKey(family, adjustedWeight, style, synthesis, null));
    }
}
