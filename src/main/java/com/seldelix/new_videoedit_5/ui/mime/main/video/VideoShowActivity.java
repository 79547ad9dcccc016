/*
 * Plays the video named by the "videourl" extra in a JZVideoPlayer view, using Glide to load the
 * video's frame at time 0 into the player's thumbnail. Back presses are offered to the player
 * before the activity handles them, and every player is released whenever the screen pauses.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.video;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.request.RequestOptions;
import com.seldelix.new_videoedit_5.databinding.ActivityVideoShowBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.yjijji.mv.R;

/**
 * 描述：播放视频
 */
public class VideoShowActivity extends BaseActivity<ActivityVideoShowBinding, BasePresenter> {

    @Override
    public void bindEvent() {
    }


    @Override
    public void initView() {
        String videourl = getIntent().getStringExtra("videourl");
        binding.mJC.setUp(videourl ,0,"");
        // frame(0L) asks Glide for the frame at time zero, centre-cropped into the player's
        // thumbnail view.
        com.bumptech.glide.Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                .frame(0L).centerCrop()).load(videourl).into(binding.mJC.thumbImageView);

    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void onBackPressed() {
        // When JZVideoPlayer.backPress() returns true, the back press is consumed and the activity
        // stays open.
        if (JZVideoPlayer.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_video_show);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback as soon as the screen leaves the
        // foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
