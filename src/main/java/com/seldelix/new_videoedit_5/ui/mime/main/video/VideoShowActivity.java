package com.seldelix.new_videoedit_5.ui.mime.main.video;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.LlLI1.Lu4e281u4e281u4e28I;
import com.seldelix.new_videoedit_5.databinding.ActivityVideoShowBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.ILil_2;
import com.yjijji.mv.R;

/**
 * 描述：播放视频
 */
public class VideoShowActivity extends BaseActivity<ActivityVideoShowBinding, ILil_2> {

    @Override
    public void bindEvent() {
    }


    @Override
    public void initView() {
        // The "videourl" extra feeds both the player and the Glide image request.
        String videourl = getIntent().getStringExtra("videourl");
        binding.mJC.I丨Ii(videourl ,0,"");
        com.bumptech.glide.ILil_2.I11L(mContext).llliI(new Lu4e281u4e281u4e28I()
                .L丨1丨1丨I(0L).I1I()).iIi1(videourl).LL(binding.mJC.iIilII1);

    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void onBackPressed() {
        // When JZVideoPlayer.ILil() returns true, the back press is consumed and the activity
        // stays open.
        if (JZVideoPlayer.ILil()) return;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_video_show);

        // setStatusBarColor exists from Lollipop. The flags let content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.丨丨();
    }
}
