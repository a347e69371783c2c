/*
 * Hosts a five-tab ViewPager of surah benefit pages. The pager gets a PageAdapter built on the
 * child fragment manager, the sliding tab strip is bound to that pager, and a page-change listener
 * sets the matching toolbar title through MainActivity.Companion as the user swipes or taps tabs.
 * The tab indicator is colored white for every position.
 */
package com.lornetro.qurantherapy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lornetro.qurantherapy.slidingtab.SlidingTabLayout;

public class BenefitsFragment extends Fragment {

    private ViewPager pager;
    private SlidingTabLayout mSlidingTabLayout;
    private PageAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_benefits_and_blessings, container, false);

        pager = v.findViewById(R.id.pager);
        // The child fragment manager is used because the pages are nested fragments that live
        // inside this fragment.
        adapter = new PageAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        // The page-change listener is attached afterwards, so it is not notified of this initial
        // selection.
        pager.setCurrentItem(0);

        mSlidingTabLayout = v.findViewById(R.id.benefits_tab);
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setViewPager(pager);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int selectedPage) {
                // Page indices follow PageAdapter's order (0 Yasin, 1 Rahman, 2 Mulk, 3 Kahf, 4
                // Waqiah); an index outside 0 to 4 leaves the toolbar title unchanged.
                if(selectedPage == 0){
                    MainActivity.Companion.setToolbarTitle("Surah Yasin Benefits");
                }
                else if(selectedPage == 1){
                    MainActivity.Companion.setToolbarTitle("Surah Rehman Benefits");
                }
                else if(selectedPage == 2){
                    MainActivity.Companion.setToolbarTitle("Surah Mulk Benefits");
                }
                else if(selectedPage == 3){
                    MainActivity.Companion.setToolbarTitle("Surah Kahf Benefits");
                }
                else if(selectedPage == 4){
                    MainActivity.Companion.setToolbarTitle("Surah Waqiah Benefits");
                }

            }

            @Override
            public void onPageScrollStateChanged(int status) {

            }
        });

        mSlidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // Position is ignored, so every tab gets the same indicator color; getResources
                // needs this fragment to be attached when the colorizer is called.
                return getResources().getColor(R.color.white);
            }
        });

        return v;
    }
}
