/*
 * Pager adapter for the onboarding intro carousel. It builds five IntroImageFragment pages once,
 * when the adapter is created, and serves them by position. The layout sequence is image 3, 1, 2,
 * 3, 1, so page 0 repeats the layout of page 3 and page 4 repeats the layout of page 1. getCount
 * and getItem read only this list.
 */
package app.onboarding.intro;

import com.evnofen.video.app.R;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import common.util.ApiUtils;

public final class IntroPagerAdapter extends FragmentPagerAdapter {
    public final int firstImageLayout = R.layout.onboarding_intro_image_1;
    public final int secondImageLayout = R.layout.onboarding_intro_image_2;
    public final int thirdImageLayout = R.layout.onboarding_intro_image_3;
    /**
     * The list is built during field initialization, so every page fragment exists before the
     * constructor body runs. The first entry uses R.layout.onboarding_intro_image_3 directly
     * rather than thirdImageLayout, which holds the same id.
     */
    public final List<Fragment> pages = ApiUtils.listOf(new IntroImageFragment[]{IntroImageFragment.newInstance(R.layout.onboarding_intro_image_3), IntroImageFragment.newInstance(this.firstImageLayout), IntroImageFragment.newInstance(this.secondImageLayout), IntroImageFragment.newInstance(this.thirdImageLayout), IntroImageFragment.newInstance(this.firstImageLayout)});

    @Override // androidx.fragment.app.FragmentPagerAdapter, androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        // Always 5, since the page list is fixed at construction.
        return this.pages.size();
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public Fragment getItem(int position) {
        // Returns the stored fragment, so repeated calls for one position get the same instance. A
        // position outside 0 to 4 throws IndexOutOfBoundsException.
        return this.pages.get(position);
    }

    public IntroPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }
}
