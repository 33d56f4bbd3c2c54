/*
 * Main screen with three bottom tabs (home, benefit and mine), each backed by a fragment created
 * once in initFragment. A tab tap clears every tab's selected state, selects the tapped tab, and
 * swaps fragments by hiding the current one and adding or showing the target, so fragment
 * instances persist between switches. Back presses are intercepted so that two presses within two
 * seconds close every activity, and an update check starts on launch.
 */
package com.renlano.translation.ui.activity;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.model.common.base.activity.BaseAppCompatActivity;
import com.model.network.utils.ActivityUtils;
import com.model.user.fragment.MineFragment;
import com.model.user.utils.UpdateManager;
import com.model.vip.fragment.BenefitFragment;
import com.renlano.translation.R;
import com.renlano.translation.databinding.ActivityMainBinding;
import com.renlano.translation.ui.fragment.HomeFragment;

/**
 * 主页
 */
public class ChildrenMainActivity extends BaseAppCompatActivity<ActivityMainBinding> {

    private HomeFragment homeFragment;
    private BenefitFragment benefitFragment;
    private MineFragment mineFragment;
    /**
     * The fragment now visible; showFragment compares against it and updates it after each switch.
     */
    private Fragment currentFragment;

    @Override
    protected void initViewsAndEvents() {
        initFragment();
        UpdateManager updateManager = new UpdateManager(this,true);
        //检查更新
        updateManager.checkUpdate();
        hookBackDispatcher();
    }

    private void initFragment() {
        binding.tvHome.setSelected(true);
        homeFragment = new HomeFragment();
        benefitFragment = new BenefitFragment();
        mineFragment = new MineFragment();

        currentFragment = homeFragment;

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The first fragment goes in with replace, so later switches find it already added and can
        // hide it.
        transaction.replace(R.id.frameLayout, currentFragment);
        transaction.commit();
    }

    @Override
    protected void addListener() {
        binding.tvHome.setOnClickListener(this);
        binding.tvMine.setOnClickListener(this);
        binding.tvBenefit.setOnClickListener(this);
    }

    @Override
    protected void onWidgetClick(View view) {
        binding.tvHome.setSelected(false);
        binding.tvBenefit.setSelected(false);
        binding.tvMine.setSelected(false);
        if (view == binding.tvHome) {
            binding.tvHome.setSelected(true);
            showFragment(homeFragment);
        }
        if (view == binding.tvBenefit) {
            binding.tvBenefit.setSelected(true);
            showFragment(benefitFragment);
        }
        if (view == binding.tvMine) {
            binding.tvMine.setSelected(true);
            showFragment(mineFragment);
        }

    }

    /**
     * Time of the last back press that showed the prompt. Starting at 0 makes the first press
     * always prompt.
     */
    private long exitTime = 0;

    private void hookBackDispatcher() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Example: a press at time t prompts and stores t. A second press at t+1500 gives
                // 1500, which is not above 2000, so all activities close; a press at t+2500 would
                // prompt again.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    exitTime = System.currentTimeMillis();
                    showToast("再按一次退出哦~");
                } else {
                    ActivityUtils.closeAllActivity();  //关闭所有Activity
                }
            }
        });
    }


    private void showFragment(Fragment targetFragment) {
        // Tapping the tab that is already shown does nothing.
        if (currentFragment != targetFragment) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // A fragment not yet added is added to the container once; after that it is only
            // shown, so each tab's fragment is attached a single time.
            if (!targetFragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.frameLayout, targetFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(targetFragment).commitAllowingStateLoss();
            }
            currentFragment = targetFragment;
        }
    }


}
