/*
 * Screen that previews a chosen video and saves a reversed copy of it with FFmpeg. The rb1 toggle
 * sets mode, which picks the command template: mode 1 reverses the picture and drops the sound,
 * and mode 2 reverses both. Confirming a save pauses the preview, shows the progress dialog built
 * in initView, and runs the command on an RxJava io thread. The saved path then comes back on the
 * main thread, where a history row is stored and the screen closes. The save subscription is kept
 * in a field so onDestroy can dispose it along with the player.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.example.videoedit.dao.HisDataBaseManager;
import com.example.videoedit.entitys.HistoryEntity;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.seldelix.new_videoedit_5.databinding.ActivityUpendBinding;
import com.seldelix.new_videoedit_5.utils.VTBStringUtils;
import com.seldelix.new_videoedit_5.utils.VTBTimeUtils;
import com.seldelix.new_videoedit_5.utils.VideoPlayer;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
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
 * <p>
 * 视频倒放
 */
public class UpendActivity extends BaseActivity<ActivityUpendBinding, BasePresenter> implements VideoPlayer.OnProgressUpdateListener {

    private String videoPath;
    private String mKey;
    private boolean isVideoPlaying;
    private VideoPlayer mVideoPlayer;
    /**
     * Chooses the FFmpeg template in startFfmpeg. The toggle only ever sets 1 (picture reversed,
     * audio removed with -an) or 2 (picture and audio reversed, output overwritten with -y).
     */
    private int mode = 1;
    /**
     * Mirrors the rb1 toggle: true pairs with mode 2, false with mode 1, and it starts false to
     * match mode = 1.
     */
    private boolean isReverseMode = false;
    private FFmepgProgressDialog dialog;
    /**
     * Kept next to the dialog because title and progress updates during a save are sent through
     * the builder, not the dialog.
     */
    private FFmepgProgressDialog.Builder builder;
    // The running save; disposed at destroy so its result does not reach a destroyed screen.
    private Disposable saving;

    /**
     * Must run after videoPath is read from the intent in initView. The listener is this activity,
     * whose progress callbacks are empty.
     */
    private void initVideo() {
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, videoPath);
        mVideoPlayer.setUpdateListener(this);
        binding.playerView.setUseController(false);
        // A player that is not yet playing takes playPause's else branch, so the preview starts
        // playing and the icon shows pause.
        playPause();
    }

    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition) {
    }

    @Override
    public void onFirstTimeUpdate(long duration, long bufferedPosition) {
    }

    /**
     * Toggles playback. When playing, play(!true) pauses and the icon switches to "play".
     * Otherwise it seeks to the current position, calls play(true) and shows the "pause" icon.
     */
    private void playPause() {
        isVideoPlaying = !mVideoPlayer.isPlaying();
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.vbv_icon_play_play);
        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.vbv_icon_play_pause);
        }

    }

    /**
     * The two extras are read back under the same keys "videoPath" and "key" in initView.
     */
    public static void startActivity(Context context, String videoPath, String key) {
        Intent intent = new Intent(context, UpendActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("视频倒放");
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.aa_lj_ic1);
        videoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");
        // The dialog is created once here and reused by every save, so only the builder's title
        // and progress change between runs.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        initVideo();
    }

    @Override
    public void onClickCallback(View view) {
        // Both title-right views open the same save confirmation. The rb1 branch only flips the
        // mode, and the new mode takes effect on the next save.
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_title_right || id == R.id.tv_title_right) {
            DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    startFfmpeg();
                }

                @Override
                public void cancel() {
                }
            });
        } else if (id == R.id.iv_play) {
            playPause();
        } else if (id == R.id.rb1) {
            isReverseMode = !isReverseMode;
            if (isReverseMode) {
                mode = 2;
                binding.rb1.setText("倒放模式");
                binding.rb1.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.aa_df_ic1,0,0);
            } else {
                mode = 1;
                binding.rb1.setText("正常模式");
                binding.rb1.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_df_ic2, 0, 0);
            }
        }
    }

    private void startFfmpeg() {
        // Pauses the preview so it is not playing while FFmpeg reads the same file.
        mVideoPlayer.play(false);
        builder.setTitle("视频倒放");
        dialog.show();

        // Runs on the io thread (subscribeOn below). Each subscription emits exactly one string:
        // the output path after executeSync returns, or an empty string if anything throws.
        Observable<String> mObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try {
                    // Example: folder from FileUtil for the app's file_name string, then
                    // separator, the save name for "视频倒放", the current date text, and ".mp4".
                    String outputPath = FileUtil.getFolderPath(mContext, getString(R.string.file_name)) + File.separator + VTBStringUtils.getSaveFileName("视频倒放") + VTBTimeUtils.getNowDate() + ".mp4";
                    String cmd;
                    if (mode == 1) {
                        cmd = "ffmpeg -i %s -vf reverse -an -preset superfast %s";
                    } else if (mode == 2) {
                        cmd = "ffmpeg -y -threads 5 -i %s -vf reverse -af areverse -preset superfast %s";
                    } else {
                        cmd = "ffmpeg -y -threads 5 -i %s -filter_complex [0:v]reverse[v] -map [v] -preset superfast %s";
                    }
                    // Fills the chosen template with the source videoPath and the new outputPath
                    // to form the argument array.
                    String[] FFmpegCmd = VTBStringUtils.getFFmpegCmd(cmd, videoPath, outputPath);
                    FFmpegHandler mFFmpegHandler = new FFmpegHandler(null);
                    mFFmpegHandler.executeSync(FFmpegCmd, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onProgress(final int progress, int total) {
                            LogUtil.log("--------------------", progress + "onProgress" + total);
                            // The callback arrives off the main thread, so the dialog progress is
                            // posted to the UI thread.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onMsg(@NonNull String message) {

                        }

                        @Override
                        public void onEnd(int result, @NonNull String message) {
                            LogUtil.log("--------------------", "onEnd");
                        }
                    });
                    // Sent only after executeSync has returned, so the subscriber sees the path
                    // once the command call is complete.
                    emitter.onNext(outputPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An empty string is the failure signal; the subscriber checks it with
                    // StringUtils.isEmpty.
                    emitter.onNext("");
                }
            }
        });


        // Stored so onDestroy can dispose it, which stops accept from touching the dialog or
        // calling finish on a destroyed screen.
        saving = mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dialog.dismiss();
                        // The dialog is dismissed before this check, so it closes on both success
                        // and failure.
                        if (StringUtils.isEmpty(s)) {
                            ToastUtil.show("视频倒放处理失败");
                        } else {
                            ToastUtil.show("保存成功");
                            LogUtil.log("------------------", s);
                            FileUtil.scanFile(mContext, s);
                            // Name and path are both set to the full output path, so the history
                            // shows the whole file path as its name.
                            HistoryEntity entity = new HistoryEntity();
                            entity.setName(s);
                            entity.setPath(s);
                            HisDataBaseManager.getDatabase(mContext).getHisDao().insert(entity);
                            // The screen closes only after a successful save. On failure it stays
                            // open so the user can retry.
                            UpendActivity.this.finish();
                        }
                    }
                });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_upend);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, the layout extends under the status bar, and making the bar
            // transparent lets the content show through.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) mVideoPlayer.release();
        // Disposing after releasing the player also drops any save result that has not yet
        // arrived.
        if (saving != null) saving.dispose();
    }
}
