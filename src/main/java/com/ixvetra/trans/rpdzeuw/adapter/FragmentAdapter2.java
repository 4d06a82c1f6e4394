/*
 * Backs a ViewPager2 with a list of BaseFragment pages. createFragment returns the fragment stored
 * at the requested position, and getItemCount reports the list size.
 */
package com.ixvetra.trans.rpdzeuw.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixvetra.trans.rpdzeuw.base.BaseFragment;

import java.util.ArrayList;

public class FragmentAdapter2 extends FragmentStateAdapter {

    private ArrayList<BaseFragment> fragments;

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    protected FragmentAdapter2() {
        super((Fragment) null);
    }

}
