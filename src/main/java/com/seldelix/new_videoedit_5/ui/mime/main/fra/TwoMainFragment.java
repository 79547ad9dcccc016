/*
 * Hosts the template home screen of the HmsVeModule video editor in the second main tab. initView
 * stores the "HMSisInit" preference as false; onResume, on seeing false, initialises the editor
 * module, sets the flag to true and puts a TemplateHomeFragment into fragment_container, so later
 * resumes skip that work until initView runs again.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.fra;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hms.videoeditor.HmsVeModule;
import com.huawei.hms.videoeditor.ui.template.module.TemplateHomeFragment;
import com.seldelix.new_videoedit_5.databinding.FraMain02Binding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PreferenceUtil;
import com.yjijji.mv.R;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        PreferenceUtil.putBoolean(this.mContext, "HMSisInit", false);
        CoreManager.getInstance().attach(getLifecycleActivity(), binding.container);
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断视频编辑器是否初始化了，没初始化的话，就初始化，同时记录初始化了
        if (!PreferenceUtil.getBoolean(this.mContext, "HMSisInit", false)){
            LogUtil.log("---------------------","初始化了");
            HmsVeModule.init(this.mContext);

            PreferenceUtil.putBoolean(this.mContext, "HMSisInit", true);
            // Uses the activity's fragment manager, so fragment_container is resolved among the
            // activity's views and the replace drops whatever fragment was there.
            FragmentManager supportFragmentManager = mContext.getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.replace(R.id.fragment_container, new TemplateHomeFragment());
            beginTransaction.commit();

        }
    }
}
