/*
 * Builds the main screen from eight fragments paged in a ViewPager, with a TabLayout on top and a
 * button that opens TransActivity. Fragments and titles are two parallel lists handed to
 * FragmentAdapter. Every page change posts a StopAudioEvent on the default EventBus, so a player
 * on the page being left is stopped.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixvetra.trans.rpdzeuw.adapter.FragmentAdapter;
import com.ixvetra.trans.rpdzeuw.base.BaseFragment;
import com.ixvetra.trans.rpdzeuw.base.BaseFragmentActivity;
import com.ixvetra.trans.rpdzeuw.entity.StopAudioEvent;
import com.ixvetra.trans.rpdzeuw.fragment.AudioFragment;
import com.ixvetra.trans.rpdzeuw.fragment.HomeFragment;
import com.ixvetra.trans.rpdzeuw.fragment.LogFragment;
import com.ixvetra.trans.rpdzeuw.fragment.NewsFragment;
import com.ixvetra.trans.rpdzeuw.fragment.SetFragment;
import com.ixvetra.trans.rpdzeuw.fragment.TranslateFragment;
import com.ixvetra.trans.rpdzeuw.fragment.TranslateVoiceFragment;
import com.ixvetra.trans.rpdzeuw.fragment.VideoFragment;

import ixvetra.com.rpdzeuw.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * 主界面: the app's fragments as tabs. Leaving a tab stops any audio that is playing.
 */
public class LauncherActivity extends BaseFragmentActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        ArrayList<BaseFragment> fragments = new ArrayList<>(Arrays.asList(new HomeFragment(),
                new TranslateFragment(), new TranslateVoiceFragment(), new NewsFragment(),
                new AudioFragment(), new VideoFragment(), new LogFragment(), new SetFragment()));
        // These titles must match the fragments list in count and order. The tab at index i shows
        // titles[i] for fragments[i]; for example, index 4 pairs "听力" with AudioFragment.
        ArrayList<String> titles = new ArrayList<>(Arrays.asList("首页", "拍照", "语音", "文章",
                "听力", "视频", "笔记", "设置"));
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The event is posted on every selection, whichever page is left, so it also goes
                // out when neither page plays anything.
                EventBus.getDefault().post(new StopAudioEvent());
            }
        });
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // setupWithViewPager takes the tab titles from the adapter, so it has to run after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        findViewById(R.id.tv_trans).setOnClickListener(v -> startActivity(new Intent(this, TransActivity.class)));
    }
}
