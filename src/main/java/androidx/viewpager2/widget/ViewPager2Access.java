package androidx.viewpager2.widget;

/** Reaches ViewPager2's package-private current-item state for unnamed.PageChangeListener kind 2. */
public final class ViewPager2Access {
    public static int currentItem(ViewPager2 pager) {
        return pager.mCurrentItem;
    }

    /** Takes position as the current item and tells accessibility, as ViewPager2's own tracker does. */
    public static void setCurrentItem(ViewPager2 pager, int position) {
        pager.mCurrentItem = position;
        // The provider's class is private in the source: its method is reached by reflection.
        Object provider = pager.mAccessibilityProvider;
        try {
            java.lang.reflect.Method method = Class.forName(ViewPager2.class.getName() + "$AccessibilityProvider")
                    .getDeclaredMethod("onSetNewCurrentItem");
            method.setAccessible(true);
            method.invoke(provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void updateCurrentItem(ViewPager2 pager) {
        pager.updateCurrentItem();
    }
}
