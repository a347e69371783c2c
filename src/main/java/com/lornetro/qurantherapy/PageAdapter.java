/*
 * Supplies BenefitsFragment's pager with its pages: each position gets a fresh
 * BenefitChildFragment carrying its index as "surahPos", and a short tab title from pageTitles.
 */
package com.lornetro.qurantherapy;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class PageAdapter extends FragmentStatePagerAdapter {
    /**
     * Must not exceed the length of pageTitles, or getPageTitle would index past the array.
     */
    public static final int PAGE_NUM = 5;
    private static String[] pageTitles = {"Yasin", "Rahman", "Mulk", "Kahf", "Waqiah"};


    public PageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new BenefitChildFragment();
        Bundle args = new Bundle();
        // The key must match the one BenefitChildFragment reads in onCreateView.
        args.putInt("surahPos", position );
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_NUM;
    }
}
