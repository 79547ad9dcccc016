/*
 * Runs the "mine" settings screen. A switch shows the personalization flag from CoreManager and
 * writes each change back to it. Row taps go to a privacy-settings dialog, to one shared activity
 * that shows either the user agreement or the privacy policy (chosen by an extra), or to the about
 * and feedback screens. bindEvent hands the binding one click handler, and onClickCallback sorts
 * each tap by view id.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.seldelix.new_videoedit_5.common.App;
import com.seldelix.new_videoedit_5.databinding.FraMainMyBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacySettingHelper;
import com.yjijji.mv.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        // The layout binding takes a single listener, so each view wired to it in the layout ends
        // up in onClickCallback, which branches on the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The switch gets its stored state before the listener is attached, so this setChecked
        // call does not write the same value back to CoreManager.
        boolean b = CoreManager.getInstance().isPersonalizedEnabled(getLifecycleActivity());
        binding.stGxh.setChecked(b);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CoreManager.getInstance().setPersonalizedEnabled(getLifecycleActivity(),isChecked);
            }
        });

        // The privacy-setting row is hidden with GONE, so while hidden it takes no taps and its
        // case in onClickCallback is not reached.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }



    @Override
    public void onClickCallback(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_yinsi_setting:
                new PrivacySettingHelper(getLifecycleActivity()).show();
                break;
            case R.id.ll_mine_tiaokuan:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The "type" extra picks which document the shared activity shows. The agreement
                // passes the terms URL, while the privacy case below passes the channel and the
                // privacy URL instead.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ShowType.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "妖姬剪辑");
                intent.putExtra("app_terms",App.termsUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ShowType.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "妖姬剪辑");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy",App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
        }

    }
}
