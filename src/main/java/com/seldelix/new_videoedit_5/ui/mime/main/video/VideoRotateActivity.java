/*
 * Previews a video on a TextureView, lets the user turn it in 90-degree steps and mirror it
 * horizontally or vertically, then re-encodes it with an FFmpeg filter chain. The preview changes
 * only through view transforms. rotation, scaleX and scaleY are shared state: onClickCallback
 * updates them, and rotateVideo later turns them into the -vf filter. Playback starts once the
 * TextureView reports a surface: playVideo builds a MediaPlayer, onPrepared starts it, and a
 * one-second ticker moves the seek bar. Saving runs FFmpeg on an io thread, then on the main
 * thread copies the result to the album, adds a history row and closes the screen.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.example.videoedit.dao.HisDataBaseManager;
import com.example.videoedit.entitys.HistoryEntity;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.seldelix.new_videoedit_5.databinding.ActivityVideoRotateBinding;
import com.seldelix.new_videoedit_5.utils.VTBStringUtils;
import com.seldelix.new_videoedit_5.utils.VTBTimeUtils;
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
import java.util.concurrent.TimeUnit;

/**
 * 描述：视频旋转
 */
public class VideoRotateActivity extends BaseActivity<ActivityVideoRotateBinding, BasePresenter> implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, TextureView.SurfaceTextureListener{

    /**
     * Created in playVideo and released when the surface is destroyed or at onDestroy. It is null
     * between those points, which is why the ticker and the seek listener check it before use.
     */
    private MediaPlayer mMediaPlayer;
    private TextureView mTextureView;
    /**
     * Wraps the SurfaceTexture passed to playVideo. A new one is made only while this is null, so
     * onSurfaceTextureDestroyed must clear it for the next texture to get its own Surface.
     */
    private Surface surf;
    private String videoPath;
    private String mKey;

    /**
     * Both readiness flags are reset by doCleanUp. onPrepared sets mIsVideoReadyToBePlayed before
     * starting playback.
     */
    private boolean mIsVideoSizeKnown = false;
    private boolean mIsVideoReadyToBePlayed = false;

    /**
     * Preview rotation in degrees, moved in 90-degree steps. A click that reaches 360 or -360
     * resets it to 0, so it holds -270, -180, -90, 0, 90, 180 or 270. rotateVideo maps each signed
     * pair, such as 90 and -270, to the same transpose.
     */
    private int rotation = 0;
    /**
     * Either 1 or -1. It is used both as the view's scale and as the switch for adding hflip
     * (scaleY likewise adds vflip).
     */
    private int scaleX = 1;
    private int scaleY = 1;

    Disposable ticker = null;
    // The running save; disposed at destroy so its result does not reach a destroyed screen.
    private Disposable saving;
    /**
     * Ticker period in milliseconds, one second.
     */
    private long preTime = 1*1000;


    private void doCleanUp() {
        mIsVideoReadyToBePlayed = false;
        mIsVideoSizeKnown = false;
    }

    @SuppressLint("NewApi")
    private void playVideo(SurfaceTexture surface) {
        // Clears the readiness flags before a new player is built for this texture.
        doCleanUp();
        try {
            mMediaPlayer = new MediaPlayer();
            // If this or a later step throws, the catch ends the method, so the remaining
            // listeners and the ticker are not set up.
            mMediaPlayer.setDataSource(videoPath);

            // The Surface is created from the current SurfaceTexture; it is released with it.
            if (surf == null)
                surf = new Surface(surface);
            mMediaPlayer.setSurface(surf);

            // prepareAsync returns at once. Because this runs on the main thread, the player's
            // callbacks are posted to the main looper and arrive after this method returns, when
            // the listeners below are already set.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnBufferingUpdateListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnPreparedListener(this);

            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // The play icon stays visible until onPrepared starts playback and swaps the icons.
            binding.icPause.setVisibility(View.GONE);
            binding.icPlay.setVisibility(View.VISIBLE);
            // SeekBar.setMin needs API 26, which the NewApi suppression on this method covers.
            binding.seekBar.setMin(0);
            binding.seekBar.setProgress(0);
            startTicker();

        } catch (Exception e) {

        }
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Disposes any earlier ticker first, so that only one interval updates the seek bar at a time.
     */
    private void startTicker() {

        if (ticker != null) {
            ticker.dispose();
            ticker = null;
        }

        // Every preTime milliseconds, on the main thread, this copies the player position into the
        // seek bar and the elapsed label. It does so only while the player is playing, so a paused
        // or completed player leaves them as they were.
        ticker = Observable
                .interval(preTime, TimeUnit.MILLISECONDS)//循环间隔时间
                .subscribeOn(Schedulers.io())//发送数据的线程
                .observeOn(AndroidSchedulers.mainThread())//接收数据的线程
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(final Long aLong) throws Throwable {
                        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                            LogUtil.log("------------------------", "Observable==" + mMediaPlayer.getCurrentPosition());
                            binding.seekBar.setProgress(mMediaPlayer.getCurrentPosition());
                            binding.spend.setText(VTBStringUtils.getFileDurationStr(mMediaPlayer.getCurrentPosition()));
                        }
                    }
                });

    }

    /**
     * 页面跳转
     *
     * @param context context
     */
    public static void startActivity(Context context, String videoPath, String key) {
        // The "videoPath" and "key" extras are read back in initView.
        Intent intent = new Intent(context, VideoRotateActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    private void startVideoPlayback() {
        mMediaPlayer.start();
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        // The duration in milliseconds becomes the seek bar's maximum. Progress values are
        // therefore positions in milliseconds, the same unit that seekTo and getCurrentPosition
        // use.
        int duration = mp.getDuration();
        binding.seekBar.setMax(duration);
        String time = VTBStringUtils.getFileDurationStr(duration);
        binding.duration.setText(time);
        mIsVideoReadyToBePlayed = true;
        if (mIsVideoReadyToBePlayed) {
            startVideoPlayback();
            binding.icPlay.setVisibility(View.GONE);
            binding.icPause.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Each new texture gets a fresh player for videoPath.
        playVideo(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    /**
     * Returning false tells the TextureView not to release the SurfaceTexture itself. The player
     * and the Surface drawn on this texture go with it; the next texture gets new ones.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        releaseMediaPlayer();
        if (surf != null) {
            surf.release();
            surf = null;
        }
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only a seek bar still marked as pressed moves the player. Progress set by the
                // ticker never triggers seekTo.
                if (seekBar.isPressed()) {
                    if (mMediaPlayer != null) {
                        int progress = seekBar.getProgress();
                        // Progress is already in milliseconds because the maximum was set to the
                        // duration.
                        mMediaPlayer.seekTo(progress);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.include2.setTitleStr("视频旋转");
        binding.include2.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include2.ivTitleRight.setImageResource(R.mipmap.aa_lj_ic1);
        videoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");
        mTextureView = binding.textureView;

        // Nothing plays until onSurfaceTextureAvailable fires on this listener.
        mTextureView.setSurfaceTextureListener(this);

        // The same CoreManager instance later runs checkEvent before a save.
        com.viterbi.basecore.CoreManager.getInstance().register(this);
    }

    /**
     * Builds and runs the FFmpeg command on an io thread and handles the result on the main
     * thread. The flow emits outPath when the run returns, or "" when an exception is thrown.
     */
    public void rotateVideo() {
        showLoadingDialog();
        saving = Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        try {
                            // The output goes in the folder named by R.string.file_name, under a
                            // generated save name followed by the current time value and ".mp4".
                            String outPath = FileUtil.getFolderPath(mContext, getString(R.string.file_name)) +
                                    File.separator +
                                    VTBStringUtils.getSaveFileName("视频旋转") +
                                    VTBTimeUtils.currentDateParserLong() + ".mp4";
                            StringBuilder stringBuilder = new StringBuilder();
                            // Flips come before the rotation, as in the preview, where the view
                            // scales before it rotates. For rotation -90 with only scaleX at -1,
                            // the filter is "hflip,transpose=2".
                            if (scaleX == -1) {
                                stringBuilder.append("hflip");
                                stringBuilder.append(",");
                            }

                            if (scaleY == -1) {
                                stringBuilder.append("vflip");
                                stringBuilder.append(",");
                            }

                            // View rotation is clockwise for positive degrees. In FFmpeg,
                            // transpose=1 turns the picture 90 degrees clockwise and transpose=2
                            // turns it counter-clockwise. So 90 or -270 gives one clockwise turn,
                            // 180 or -180 gives two, 270 or -90 gives one counter-clockwise turn,
                            // and 0 adds nothing.
                            if (rotation == 90 || rotation == -270) {
                                stringBuilder.append("transpose=1");
                                stringBuilder.append(",");
                            } else if (rotation == 180 || rotation == -180) {
                                stringBuilder.append("transpose=1,transpose=1");
                                stringBuilder.append(",");
                            } else if (rotation == 270 || rotation == -90) {
                                stringBuilder.append("transpose=2");
                                stringBuilder.append(",");
                            }
                            // The substring drops the trailing comma. For example,
                            // "vflip,transpose=1," becomes "vflip,transpose=1". The two %s receive
                            // the input and output paths through getFFmpegCmd.
                            String str = "ffmpeg -i %s -vf " + stringBuilder.substring(0, stringBuilder.length()-1) + " -preset ultrafast %s";
                            String[] cmd = VTBStringUtils.getFFmpegCmd(str, videoPath, outPath);
                            FFmpegHandler handler = new FFmpegHandler(null);
                            // The command runs through executeSync on this io thread. outPath is
                            // emitted once the call returns, and the result code given to onEnd is
                            // only logged.
                            handler.executeSync(cmd, new OnHandleListener() {
                                @Override
                                public void onBegin() {

                                }

                                @Override
                                public void onProgress(int progress, int maxProgress) {
                                    LogUtil.log("--------------------", progress + "onProgress" + maxProgress);
                                }

                                @Override
                                public void onMsg(@NonNull String message) {
                                }

                                @Override
                                public void onEnd(int result, @NonNull String message) {
                                    LogUtil.log("--------------------", "onEnd");
                                }
                            });
                            e.onNext(outPath);

                        } catch (Exception e1) {
                            e1.printStackTrace();
                            // An emitted empty string is what the consumer below treats as a
                            // failed save.
                            e.onNext("");
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) throws Exception {
                // Runs on the main thread and dismisses the dialog shown at the start of
                // rotateVideo in both outcomes.
                hideLoadingDialog();
                if (!StringUtils.isEmpty(path)) {
                    //保存到相册指定位置
                    ToastUtil.show("已保存至相册");
                    LogUtil.log("--------------------------", path);

                    // The saved file is copied to the album, then recorded in history with its
                    // path as both name and path. After that, finish closes the editor.
                    FileUtil.saveToAlbum(mContext, path);

                    //保存至历史记录
                    HistoryEntity historyEntity = new HistoryEntity();
                    historyEntity.setName(path);
                    historyEntity.setPath(path);
                    HisDataBaseManager.getDatabase(mContext).getHisDao().insert(historyEntity);

                    finish();
                } else {
                    ToastUtil.show("视频旋转失败，请重试");
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_play) {
            // The play and pause icons are swapped so that only the action still available is
            // shown.
            mMediaPlayer.start();
            binding.icPlay.setVisibility(View.GONE);
            binding.icPause.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.ic_pause) {
            binding.icPause.setVisibility(View.GONE);
            binding.icPlay.setVisibility(View.VISIBLE);
            mMediaPlayer.pause();
        } else if (v.getId() == R.id.iv_rotate_left) {
            // Turning left from 0 gives -90, -180, -270, and the next click's -360 resets to 0.
            rotation = rotation - 90;
            if (Math.abs(rotation) == 360) {
                rotation = 0;
            }
            // Only the preview is rotated here; rotateVideo writes the rotation into the file.
            binding.textureView.setRotation(rotation);
        } else if (v.getId() == R.id.iv_rotate_right) {
            rotation = rotation + 90;
            if (Math.abs(rotation) == 360) {
                rotation = 0;
            }
            binding.textureView.setRotation(rotation);
        } else if (v.getId() == R.id.iv_hflip) {
            // Each click toggles between 1 and -1. Setting the view scale to -1 mirrors the
            // preview along that axis.
            if (scaleX == -1){
                scaleX = 1;
            }else{
                scaleX = -1;
            }

            binding.textureView.setScaleX(scaleX);
        } else if (v.getId() == R.id.iv_vflip) {
            if (scaleY == -1){
                scaleY = 1;
            }else{
                scaleY = -1;
            }

            binding.textureView.setScaleY(scaleY);
        } else if (v.getId() == R.id.iv_title_right) {
            // Saving is refused while nothing is transformed, which also keeps the filter string
            // in rotateVideo non-empty.
            if (rotation == 0 && scaleX == 1 && scaleY == 1) {
                ToastUtil.show("请先旋转在进行保存");
                return;
            }
            // After confirmation, checkEvent runs, and rotateVideo starts from its eventFinish
            // callback.
            DialogUtil.showConfirmDialog(mContext, "", "点击确定开始旋转视频", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    com.viterbi.basecore.CoreManager.getInstance().checkEvent(VideoRotateActivity.this, new com.viterbi.basecore.CoreManager.EventCallback() {
                        @Override
                        public void eventFinish() {
                            rotateVideo();
                        }
                    });
                }
            });

        } else if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Resets the icons, elapsed label and seek bar to the start position once playback
        // completes.
        binding.icPause.setVisibility(View.GONE);
        binding.icPlay.setVisibility(View.VISIBLE);
        binding.spend.setText("00:00");
        binding.seekBar.setProgress(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_video_rotate);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the layout extend under a transparent status bar. This is applied only from
            // Lollipop on, where setStatusBarColor exists.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and stops both the ticker and any running save, so their callbacks
        // no longer touch this screen's views.
        releaseMediaPlayer();
        doCleanUp();
        if (ticker != null) {
            ticker.dispose();
        }
        if (saving != null) {
            saving.dispose();
        }
    }
}
