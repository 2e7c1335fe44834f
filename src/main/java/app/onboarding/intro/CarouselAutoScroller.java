/*
 * Moves the InitialCarouselView's pager forward by one page, with a smooth scroll, each time it
 * runs.
 */
package app.onboarding.intro;

import androidx.viewpager.widget.ViewPager;

import com.mivolor.audacity.screens.onboarding.views.InitialCarouselView;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselAutoScroller implements Runnable {
    public final InitialCarouselView view;

    public CarouselAutoScroller(InitialCarouselView initialCarouselView) {
        this.view = initialCarouselView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The pager is looked up twice: one result supplies the current page and the other
        // receives the next. With current item 2, the pager moves to item 3.
        ViewPager viewPagerOf = InitialCarouselView.viewPagerOf(this.view);
        ViewPager viewPagerOf2 = InitialCarouselView.viewPagerOf(this.view);
        Intrinsics.checkNotNullExpressionValue(
                viewPagerOf2,
                "viewPager"
        );
        viewPagerOf.setCurrentItem(viewPagerOf2.getCurrentItem() + 1, true);
    }
}
