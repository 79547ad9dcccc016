/*
 * Lets the user mark a rectangle on a playing video and writes a cropped copy as a new MP4 with
 * FFmpeg. initView reads the path from the intent and builds the progress dialog. initPlayer then
 * loads the file into a VideoPlayer, whose player backs the crop view, and passes the video's
 * width, height and rotation to that view. The radio group fixes or frees the crop ratio. The
 * title's right button asks for confirmation and then runs cutVideo, which encodes on an io thread
 * and hands the output path back to the main thread. A successful save is added to media storage,
 * recorded in history and closes the screen; an empty path means failure.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.example.videoedit.dao.HisDataBaseManager;
import com.example.videoedit.entitys.HistoryEntity;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.seldelix.new_videoedit_5.databinding.ActivityVideoCroppingBinding;
import com.seldelix.new_videoedit_5.utils.VTBStringUtils;
import com.seldelix.new_videoedit_5.utils.VTBTimeUtils;
import com.seldelix.new_videoedit_5.utils.VideoPlayer;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.yjijji.mv.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class VideoCroppingActivity extends BaseActivity<ActivityVideoCroppingBinding, BasePresenter> implements VideoPlayer.OnProgressUpdateListener {
    /**
     * Source video path from the "videoPath" extra, used both for playback and as the FFmpeg
     * input.
     */
    private String inputPath;
    /**
     * Stays null when initPlayer finds no file, which is why onDestroy checks it before releasing.
     */
    private VideoPlayer mVideoPlayer;
    private FFmpegHandler ffmpegHandler;
    /**
     * Created together with dialog in initView; progress is pushed through builder while dialog
     * itself is shown and dismissed.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    // The running save; disposed at destroy so its result does not reach a destroyed screen.
    private Disposable saving;
    private String mKey;

    /**
     * Starts the screen with the two extras that initView reads back under the same keys.
     */
    public static void startActivity(Context mContext, String videoPath, String key) {
        Intent intent = new Intent(mContext, VideoCroppingActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key", key);
        mContext.startActivity(intent);
    }

    /**
     * 具体裁剪视频方法
     */
    private void cutVideo() {
        // Playback is paused before the progress dialog opens and encoding starts.
        mVideoPlayer.play(false);
        builder.setTitle("视频裁剪");

        dialog.show();

        // The work runs on an io scheduler and is observed on the main thread, so the dialog and
        // toasts in accept are touched only there. The emitted string is the output path, or an
        // empty string when an exception was thrown.
        saving = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                // The file goes into the app folder named by R.string.file_name, and its name
                // joins the getSaveFileName prefix with the current date.
                String outputPath = FileUtil.getFolderPath(mContext, getString(R.string.file_name)) + File.separator + VTBStringUtils.getSaveFileName("视频裁剪") + VTBTimeUtils.getNowDate() + ".mp4";
                Rect rect = binding.mCropVideoView.getCropRect();
                // The crop filter's four numbers are filled from the rect's right, bottom, left
                // and top, in that order. -y lets FFmpeg overwrite an existing file at outputPath.
                String[] cmds = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -strict -2 -vf crop=%d:%d:%d:%d:exact=0 -preset superfast %s", inputPath, rect.right, rect.bottom, rect.left, rect.top, outputPath);
                ffmpegHandler = new FFmpegHandler(null);
                // executeSync is called on the io thread, and outputPath is emitted only after it
                // returns.
                ffmpegHandler.executeSync(cmds, new OnHandleListener() {
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onProgress(int progress, int max) {
                        LogUtil.log("--------------------", progress + "onProgress" + max);
                        // Progress arrives off the main thread, so the dialog update is posted
                        // back to the UI thread.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                builder.setProgress(progress);
                            }
                        });
                    }

                    @Override
                    public void onMsg(@NonNull String line) {

                    }

                    @Override
                    public void onEnd(int result, @NonNull String message) {
                        LogUtil.log("--------------------", "onEnd");
                    }
                });

                emitter.onNext(outputPath);
            } catch (Exception e) {
                e.printStackTrace();
                // The empty string is the failure signal that accept tests with
                // StringUtils.isEmpty.
                emitter.onNext("");
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String outputPath) throws Exception {
                dialog.dismiss();
                if (!StringUtils.isEmpty(outputPath)) {
                    ToastUtil.show("已成功保存至相册");
                    LogUtil.log("------------------", outputPath);
                    // Scanning makes the new file visible to gallery apps; then the path is stored
                    // as both name and path of a history row before the screen closes.
                    FileUtil.scanFile(mContext, outputPath);
                    HistoryEntity historyEntity = new HistoryEntity();
                    historyEntity.setName(outputPath);
                    historyEntity.setPath(outputPath);
                    HisDataBaseManager.getDatabase(mContext).getHisDao().insert(historyEntity);
                    finish();
                } else {
                    ToastUtil.show("视频裁剪处理失败,请重试");
                }
            }
        });
    }

    /**
     * Reads width, height and rotation from the file's metadata and hands them to the crop view,
     * releasing the retriever before the view is updated.
     */
    private void fetchVideoInfo(String inputPath) {
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        retriever.setDataSource(new File(inputPath).getAbsolutePath());
        int width = Integer.valueOf(retriever.extractMetadata("video_width"));
        int height = Integer.valueOf(retriever.extractMetadata("video_height"));
        int rotation = Integer.valueOf(retriever.extractMetadata("rotate"));
        retriever.release();


        binding.mCropVideoView.setVideoInfo(width, height, rotation);
    }

    /**
     * A missing file sets RESULT_CANCELED, finishes and returns before any player exists.
     * Otherwise the player's output is attached to the crop view, the media is loaded, this
     * activity becomes the progress listener and the metadata is read.
     */
    private void initPlayer(String path) {
        if (!new File(path).exists()) {
            Toast.makeText(this, "File doesn't exists", Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        mVideoPlayer = new VideoPlayer(this);
        binding.mCropVideoView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, path);
        mVideoPlayer.setUpdateListener(this);

        fetchVideoInfo(path);
    }

    /**
     * play(!isPlaying()) resolves to play(false) in the first branch and play(true) in the second;
     * before resuming, the player seeks to its own current position. The icon shows what the next
     * tap will do.
     */
    private void playPause() {
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.mIvPlay.setImageResource(R.mipmap.vbv_icon_play_play);
        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.mIvPlay.setImageResource(R.mipmap.vbv_icon_play_pause);
        }

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Each fixed option calls setFixedAspectRatio(true) before setAspectRatio; only r1 leaves
        // the crop box free.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.r1) { // 自由
                    binding.mCropVideoView.setFixedAspectRatio(false);
                } else if (checkedId == R.id.r2) { // 1:1
                    binding.mCropVideoView.setFixedAspectRatio(true);
                    binding.mCropVideoView.setAspectRatio(1, 1);
                } else if (checkedId == R.id.r3) { // 3:4
                    binding.mCropVideoView.setFixedAspectRatio(true);
                    binding.mCropVideoView.setAspectRatio(3, 4);
                } else if (checkedId == R.id.r4) { // 4:3
                    binding.mCropVideoView.setFixedAspectRatio(true);
                    binding.mCropVideoView.setAspectRatio(4, 3);
                } else if (checkedId == R.id.r5) { // 9:16
                    binding.mCropVideoView.setFixedAspectRatio(true);
                    binding.mCropVideoView.setAspectRatio(9, 16);
                } else if (checkedId == R.id.r6) { // 16:9
                    binding.mCropVideoView.setFixedAspectRatio(true);
                    binding.mCropVideoView.setAspectRatio(16, 9);
                }
            }
        });

    }

    @Override
    public void initView() {
        binding.include2.setTitleStr("视频裁剪");

        binding.include2.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include2.ivTitleRight.setImageResource(R.mipmap.aa_lj_ic1);
        // Built once here and reused by every save.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        inputPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");
        initPlayer(inputPath);

        CoreManager.getInstance().register(VideoCroppingActivity.this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.mIvPlay) {
            playPause();
        } else if (id == R.id.iv_title_right) {
            // Saving starts only from confirm; cancel leaves the screen as it is.
            DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    cutVideo();
                }

                @Override
                public void cancel() {
                }
            });
        } else if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void onProgressUpdate(long currentPosition, long bufferedPosition, long duration) {

    }

    @Override
    public void onFirstTimeUpdate(long currentPosition, long bufferedPosition) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_cropping);
       // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the layout extend under the status bar, which
       // is then made transparent.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//版本5.0及以上
            View decorView = getWindow().getDecorView();//进行状态栏的背景设置
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);//设置透明
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mVideoPlayer is still null when initPlayer found no file and finished early.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        if (saving != null) {
            saving.dispose();
        }
    }
}
