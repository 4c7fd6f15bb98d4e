// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package androidx.fragment.app;

/**
 * Stand-in name for a pager adapter of fragments, built on AndroidX's FragmentPagerAdapter. Each
 * page is a blank fragment.
 */
public abstract class g0_2 extends FragmentPagerAdapter {

    public g0_2(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return new Fragment();
    }
}
