/*
 * Opens the system video-capture app and waits for its result; a success with a uri becomes a file
 * path plus an inserted DataBean row, and every result ends in finish(). The launcher is
 * registered when the object is built, and initView launches it only on a fresh start, so a
 * rebuilt activity just waits for the pending result. A content uri is copied into the app's
 * output folder under a timestamped .mp4 name, while a file uri is used in place.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.seldelix.new_videoedit_5.dao.DataBaseManager;
import com.seldelix.new_videoedit_5.databinding.ActivityCameraBinding;
import com.seldelix.new_videoedit_5.entitys.DataBean;
import com.seldelix.new_videoedit_5.utils.VTBStringUtils;
import com.seldelix.new_videoedit_5.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.ToastUtil;
import com.yjijji.mv.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 导入视频: records a video with the camera app and adds it to the public album as a video row
 * (type 2). A recording handed back as a content uri is first copied into the output folder.
 */
public class CameraActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> {

    /**
     * Registered as a field initializer, before the activity starts, as the Activity Result API
     * requires.
     */
    private final ActivityResultLauncher<Intent> recorder = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Uri uri = result.getData() == null ? null : result.getData().getData();
                if (result.getResultCode() == Activity.RESULT_OK && uri != null) {
                    importVideo(uri);
                }
                finish();
            });

    /** Recreated while the camera app records: the result still comes, don't record again. */
    private boolean restored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity was rebuilt, for example while the camera app was
        // in front, and initView then skips the launch.
        restored = savedInstanceState != null;
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        binding.tvTip.setText("正在打开相机…");
        if (restored) {
            return;
        }
        try {
            recorder.launch(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("未找到相机应用");
            finish();
        }
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    private void importVideo(Uri uri) {
        String path;
        if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        } else {
            path = FileUtil.getFolderPath(this, getString(R.string.file_name)) + File.separator
                    + VTBStringUtils.getSaveFileName("导入视频") + VTBTimeUtils.getNowDate() + ".mp4";
            // Both streams close when the block ends, even on failure. A SecurityException or
            // other RuntimeException from the resolver is caught along with IOException, so any
            // failure returns before the database insert.
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(path)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                ToastUtil.show("导入失败");
                return;
            }
        }
        DataBean bean = new DataBean();
        bean.setType(2);
        bean.setPath(path);
        DataBaseManager.getDatabase(this).getDataDao().insert(bean);
        ToastUtil.show("已导入公开相册");
    }
}
