/*
 * Runs the app's main screen, where four tab labels pick the fragment shown in fl_main. Clicks
 * reach onClickCallback, which maps the clicked view to a tab index and calls showTab. showTab
 * adds, shows or hides the fragments by tag in a single transaction and recolours the labels.
 * current remembers the visible tab, so clicking the visible tab again does nothing.
 */
package com.seldelix.new_videoedit_5.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldelix.new_videoedit_5.databinding.ActivityMainBinding;
import com.seldelix.new_videoedit_5.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_videoedit_5.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_videoedit_5.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_videoedit_5.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.yjijji.mv.R;

/**
 * The main screen: home, templates, tools and mine in fl_main, switched by the bottom tabs. A tab's
 * fragment is added the first time it is chosen and only hidden after that.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    private static final int TAB_SELECTED = 0xFF3F7CFF;
    private static final int TAB_NORMAL = 0xFF888888;

    private TextView[] tabs;
    /**
     * -1 means no tab is shown yet, so the first showTab(0) is not skipped.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // The array order fixes the tab indices 0 to 3 that tag and newFragment rely on.
        tabs = new TextView[]{binding.tvTabHome, binding.tvTabTemplate, binding.tvTabTools, binding.tvTabMine};
        showTab(0);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // A click on a view whose id matches no tab leaves the screen unchanged.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i].getId() == v.getId()) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            Fragment fragment = manager.findFragmentByTag(tag(i));
            if (i == index) {
                if (fragment == null) {
                    // Example: moving from tab 0 to tab 2 for the first time hides main_tab_0 and
                    // adds a new main_tab_2. Going back to 0 then shows main_tab_0 and hides
                    // main_tab_2, so each fragment keeps its state.
                    transaction.add(R.id.fl_main, newFragment(i), tag(i));
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            tabs[i].setSelected(i == index);
            // Both ARGB constants go straight to setTextColor, so the chosen label and the rest
            // are updated in the same pass.
            tabs[i].setTextColor(i == index ? TAB_SELECTED : TAB_NORMAL);
        }
        transaction.commit();
        current = index;
    }

    private static String tag(int index) {
        return "main_tab_" + index;
    }

    private static Fragment newFragment(int index) {
        switch (index) {
            case 0:
                return OneMainFragment.newInstance();
            case 1:
                return TwoMainFragment.newInstance();
            case 2:
                return ThreeMainFragment.newInstance();
            default:
                // Index 3, and any index outside 0 to 2, gives MyMainFragment.
                return MyMainFragment.newInstance();
        }
    }
}
