/*
 * Runs the home tool grid, where each tile leads to a video tool. A tool tile goes from
 * onClickCallback to start(String, int), then to start(int, callback). That method asks for
 * storage permission and opens a video picker. The picker result is size-checked and opens the
 * matching tool activity with the chosen video's path. The start tile uses its own callback with a
 * larger size limit and opens VideoEditActivity through launcher, so the returned path comes back
 * to this fragment and is logged. The history tile opens its screen directly.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.example.videoedit.VideoEditActivity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.seldelix.new_videoedit_5.databinding.FraMain01Binding;
import com.seldelix.new_videoedit_5.ui.mime.main.video.FilterActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.video.UpendActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.video.VideoBgActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.video.VideoCroppingActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.video.VideoRotateActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.video.VideoSpeedActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.video.his.HistoryActivity;
import com.seldelix.new_videoedit_5.utils.GlideEngine2;
import com.seldelix.new_videoedit_5.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtil;
import com.yjijji.mv.R;

import java.util.ArrayList;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // At view setup, the container5 view and the host activity are passed to CoreManager.
        CoreManager.getInstance().attach(getLifecycleActivity(),binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ic_xz:
                // Each tool tile passes a tool key and a limit of one video. The key must match a
                // case in start(String, int), or nothing opens after the video is picked.
                start("rotate", 1);

                break;
            case R.id.ic_bs:
                start("shifting", 1);

                break;
            case R.id.ic_startMake:
                // This tile does not use the keyed path. It uses its own callback so it can launch
                // through launcher and receive the editor's result.
                start(1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only result.get(0) is read, since the picker limit here is one video.
                        // The limit is 1024 * 1024 * 50 = 52,428,800 bytes, so a 40 MB file passes
                        // and a 60 MB file shows the toast.
                        if (result.get(0).getSize() <= 1024 * 1024 * 50) {
                            String pictureSelectorPath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                            Intent intent = new Intent(mContext, VideoEditActivity.class);
                            intent.putExtra("videoPath", pictureSelectorPath);
                            intent.putExtra("duration",result.get(0).getDuration());
                            launcher.launch(intent);
                        } else {
                            ToastUtil.show("大小不能超过15MB");
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
            case R.id.ic_lj:
                start("filter", 1);
                break;
            case R.id.ic_bg:
                start("videoBgColor", 1);
                break;
            case R.id.ic_df:
                start("upend", 1);
                break;
            case R.id.ic_cj:
                start("cropping_region", 1);
                break;
            case R.id.ic_history:
                // History opens straight away, with no permission request or picker.
                skipAct(HistoryActivity.class);
                break;
        }
    }

    /**
     * tool both selects the target screen and is passed on to it. A value not listed in the switch
     * passes the check but opens nothing.
     */
    private void start(String tool, int maxSelectNum) {
        start(maxSelectNum, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Tool screens allow at most 1024 * 1024 * 10 = 10,485,760 bytes. A 12 MB video
                // fails here and only shows a toast, and no activity starts.
                if (result.get(0).getSize() <= 1024 * 1024 * 10) {
                    // Each tool activity receives the path built by VTBStringUtils from the chosen
                    // LocalMedia.
                    String pictureSelectorPath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                    result.get(0).getRealPath();
                    // The same key that picks the branch is also passed as the third argument, so
                    // each tool activity receives the key it was opened for.
                    switch (tool) {
                        case "shifting":
                            VideoSpeedActivity.startActivity(mContext, pictureSelectorPath, tool);
                            break;
                        case "rotate":
                            VideoRotateActivity.startActivity(mContext, pictureSelectorPath, tool);
                            break;
                        case "filter":
                            FilterActivity.startActivity(mContext, pictureSelectorPath, tool);
                            break;
                        case "videoBgColor":
                            VideoBgActivity.startActivity(mContext, pictureSelectorPath, tool);
                            break;
                        case "upend":
                            UpendActivity.startActivity(mContext, pictureSelectorPath, tool);
                            break;
                        case "cropping_region":
                            VideoCroppingActivity.startActivity(mContext, pictureSelectorPath, tool);
                            break;
                    }

                } else {
                    ToastUtil.show("视频过大");
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * maxSelectNum goes unchanged into the picker builder. The picker opens only if permission is granted.
     * On refusal, callback is never called.
     */
    private void start(int maxSelectNum, OnResultCallbackListener<LocalMedia> callback) {
        // Requests read and write external storage. The picker opens only when requestResult
        // reports the permission as held.
        PermissionUtil.requestPermissions(this, true, true, "",
                "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPermissionsPrompt(mContext)
                , new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void requestResult(boolean isHavePermission) {
                        if (isHavePermission) {
                            // The picker shows videos only, in three columns, with no video
                            // preview, Glide-backed thumbnails and a one-hour (3600-second)
                            // recording cap. The chosen items go straight to callback.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setRecordVideoMaxSecond(3600)
                                    .setImageSpanCount(3)
                                    .setMaxSelectNum(maxSelectNum)
                                    .isPreviewVideo(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(callback);
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
        );
    }

    /**
     * The launcher is registered in a field initializer, which runs while the fragment is
     * constructed. registerForActivityResult must be called before the fragment is created, so
     * this keeps it valid for launches from later clicks.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // The result is used only when it returns RESULT_OK with a non-empty "videoPath"
            // extra. Even then the path is only logged, and the fragment's state stays the same.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    String data = result.getData().getStringExtra("videoPath");
                    if (!StringUtils.isEmpty(data)) {
                        LogUtil.log("----------------------", "存储路径" + data);
                    }
                }
            }

        }
    });


}
