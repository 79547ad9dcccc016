/*
 * Lets the user pick one of six playback speeds for a single video, preview it, and then re-encode
 * the video at that speed with FFmpeg. startActivity passes the video path and a key as extras,
 * which initView reads before loading the video view and building the progress dialog. The seek
 * bar sets the shared speed field, which both the preview and the later save read. Saving runs
 * only after a confirm dialog and the CoreManager event check. It stops the preview, encodes on an
 * io thread, and back on the main thread either reports failure or saves to the album, adds a
 * history row and closes.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.example.videoedit.dao.HisDataBaseManager;
import com.example.videoedit.entitys.HistoryEntity;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.seldelix.new_videoedit_5.databinding.ActivityVideoSpeedBinding;
import com.seldelix.new_videoedit_5.utils.VTBStringUtils;
import com.seldelix.new_videoedit_5.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.yjijji.mv.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * 视频变速
 */
public class VideoSpeedActivity extends BaseActivity<ActivityVideoSpeedBinding, BasePresenter> {
    public static final String EXTRA_VIDEO_FILE_PATH = "EXTRA_VIDEO_FILE_PATH";
    private String videoFilePath;
    /**
     * Starts at 1, so saving without moving the seek bar still runs the filter at normal speed.
     */
    private float speed = 1;
    /**
     * Speeds in ascending order; the seek bar is cut into equal bands, one per entry.
     */
    private float[] speedArr = {0.5f, 1f, 1.5f, 2f, 2.5f, 3f};

    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;
    // The running save; disposed at destroy so its result does not reach a destroyed screen.
    private Disposable saving;

    private String mKey;

    /**
     * The path goes under EXTRA_VIDEO_FILE_PATH and the key under "key"; initData reads both back
     * from these same extras.
     */
    public static void startActivity(Context mContext, String videoFilePath, String key) {
        Intent mIntent = new Intent(mContext, VideoSpeedActivity.class);
        mIntent.putExtra(EXTRA_VIDEO_FILE_PATH, videoFilePath);
        mIntent.putExtra("key", key);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_speed);
    }

    @Override
    public void bindEvent() {
        binding.include6.setOnClickListener(this::onClickCallback);
        binding.setOnClickListener(this::onClickCallback);

        binding.videoProgress.setVideoView(binding.videoView);

        binding.seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // This assumes the bar runs from 0 to 100: each band is 100/6, about 16.67 wide.
                // For example, progress 40 gives 2.4, which truncates to index 2, so the speed is
                // 1.5f.
                double speedSize = 100.0 / speedArr.length;
                int speedIndex = (int)(seekBar.getProgress() * 1.0 / speedSize);
                // Progress 100 can divide to 6, one past the last index, so it is capped at 5
                // (3f).
                speedIndex = speedIndex >= speedArr.length ? speedArr.length - 1 : speedIndex;
                speed = speedArr[speedIndex];
                // Only the preview changes here; the encode later reads the speed field.
                binding.videoProgress.setSpeed(speed);
            }

            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("视频变速");
        binding.include6.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include6.ivTitleRight.setImageResource(R.mipmap.aa_lj_ic1);

        // Must run before setVideoPath, because it is what fills videoFilePath.
        initData();

        binding.videoView.setVideoPath(videoFilePath);
        // The builder is kept as a field so onProgress can push progress into the dialog it
        // created.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        com.viterbi.basecore.CoreManager.getInstance().register(this);

    }

    private void initData() {
        videoFilePath = getIntent().getStringExtra(EXTRA_VIDEO_FILE_PATH);
        mKey = getIntent().getStringExtra("key");
    }

    @Override
    public void onBackPressed() {
        // Leaving discards the edit, so finish runs only after the user confirms.
        DialogUtil.showConfirmDialog(mContext, "", "还没有完成编辑，确定退出吗", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void confirm() {
                finish();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_right:

                DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {
                        // The save starts only when CoreManager calls eventFinish; if it never
                        // does, nothing is encoded.
                        com.viterbi.basecore.CoreManager.getInstance().checkEvent(VideoSpeedActivity.this, new com.viterbi.basecore.CoreManager.EventCallback() {
                            @Override
                            public void eventFinish() {
                                //变速之前先结束掉之前的页面的播放
                                beforeSave();
                                saveResult();
                            }
                        });

                    }
                });

                break;
            case R.id.iv_title_back:
                onBackPressed();
                break;
        }
    }

    //变速之前先结束掉之前的页面的播放
    private void beforeSave() {
        // The preview is stopped so it is not still playing while the encode runs.
        binding.videoProgress.stop();
    }

    private void saveResult() {
        // Shown on the main thread before the work starts, and dismissed in accept for both
        // success and failure.
        dialog.show();
        saving = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The output file name is the folder, then the generated name, then the
                    // current date, then ".mp4".
                    String outputPath = FileUtil.getFolderPath(mContext, "dearxy") + File.separator + VTBStringUtils.getSaveFileName("视频变速") + VTBTimeUtils.getNowDate() + ".mp4";
                    // The placeholders are filled in this order: input path, speed, speed, output
                    // path. For example, at speed 2, setpts=PTS/2 halves the video timestamps and
                    // atempo=2 doubles the audio tempo, so both tracks shrink by the same factor.
                    // -y overwrites any existing file.
                    String command = "ffmpeg -y -threads 5 -i %s -filter_complex [0:v]setpts=PTS/%f[v];[0:a]atempo=%f[a] -map [v] -map [a] -preset superfast %s";
                    String[] cmds = VTBStringUtils.getFFmpegCmd(command, videoFilePath, speed, speed, outputPath);
                    FFmpegHandler mFFmpegHandler = new FFmpegHandler(null);
                    // The path below is emitted once executeSync returns. onEnd's resultCode is
                    // only logged, so only a thrown exception leads to the empty-path branch.
                    mFFmpegHandler.executeSync(cmds, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onMsg(@NonNull String msg) {

                        }

                        @Override
                        public void onEnd(int resultCode, @NonNull String msg) {
                            LogUtil.log("--------------------", "onEnd");
                        }

                        @Override
                        public void onProgress(final int progress, final int total) {
                            LogUtil.log("--------------------", progress + "onProgress" + total);
                            // This callback may arrive on the io thread, so the dialog update is
                            // posted to the UI thread.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });

                        }
                    });

                    emitter.onNext(outputPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An empty string is the failure signal that accept checks for.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String mPath) throws Exception {
                dialog.dismiss();

                if (StringUtils.isEmpty(mPath)) {
                    ToastUtil.show("视频变速处理失败，请重试");
                } else {
                    ToastUtil.show("保存成功");
                    LogUtil.log("------------------", mPath);
                    // The history row stores the output path as both its name and its path; the
                    // history screen lists and opens these rows.
                    FileUtil.saveToAlbum(mContext, mPath);
                    HistoryEntity mEntity = new HistoryEntity();
                    mEntity.setName(mPath);
                    mEntity.setPath(mPath);
                    HisDataBaseManager.getDatabase(mContext).getHisDao().insert(mEntity);

                    finish();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null if no save was started; disposing stops the result from reaching this
        // destroyed screen.
        if (saving != null) {
            saving.dispose();
        }
    }

}
