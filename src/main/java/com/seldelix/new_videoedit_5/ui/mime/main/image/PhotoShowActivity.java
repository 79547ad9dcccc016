/*
 * Shows one image across the whole screen. onCreate sets the data-binding layout and lets the
 * content extend under a transparent status bar. initView reads the "imgurl" extra and loads it
 * with Glide into binding.imgPic. No events or clicks are handled.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.image;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_videoedit_5.databinding.ActivityPhotoShowBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.yjijji.mv.R;

public class PhotoShowActivity extends BaseActivity<ActivityPhotoShowBinding, BasePresenter> {

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("imgurl");
        // The "imgurl" key must match the extra that callers put in the Intent, as PrivateActivity
        // does. DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk,
        // so reopening the same image can skip the download and the decode.
        com.bumptech.glide.Glide.with(mContext).load(url).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgPic);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_photo_show);
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //布局延伸到状态栏下，状态栏设为透明
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
