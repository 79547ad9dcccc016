/*
 * Lets the user pick a solid color behind a video preview and saves a new video with the clip
 * overlaid on that color. The activity gets the video path from its intent and builds a
 * MediaPlayer once the GL surface hands over its SurfaceTexture. On prepare it sizes the preview
 * to the video's aspect ratio and records the video-to-preview size ratios. Saving snapshots the
 * colored preview container to a PNG scaled by those ratios, then runs an FFmpeg overlay on an io
 * thread. Back on the main thread it records the output in the history database.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.videoedit.dao.HisDataBaseManager;
import com.example.videoedit.entitys.HistoryEntity;
import com.example.videoedit.utils.FileSuffixUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.seldelix.new_videoedit_5.databinding.ActivityVideoBgBinding;
import com.seldelix.new_videoedit_5.ui.mime.adapter.ColorAdapter;
import com.seldelix.new_videoedit_5.utils.BitmapUtil;
import com.seldelix.new_videoedit_5.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.yjijji.mv.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class VideoBgActivity extends BaseActivity<ActivityVideoBgBinding, BasePresenter> {

    /**
     * Kept as a field because save progress from FFmpeg is pushed through builder.setProgress, not
     * through the dialog it created.
     */
    private FFmepgProgressDialog.Builder builder;

    /**
     * 视频路径
     */
    private String mVideoPath;
    private String mKey;
    /**
     * Created only once the preview's SurfaceTexture exists and nulled in onDestroy, so every
     * playback path checks it for null first.
     */
    private MediaPlayer mMediaPlayer;

    private FFmepgProgressDialog dialog;
    /**
     * 视频宽度与预览宽度之比
     */
    private float widthRatio;
    /**
     * 视频高度与预览高度之比
     */
    private float heightRatio;
    /**
     * Replaced with a new handler on each save.
     */
    private FFmpegHandler ffmpegHandler;
    /**
     * Filled from the player in onPrepared and zero until then; the save step uses them to scale
     * the background and center the clip.
     */
    int videoHeight;
    int videoWidth;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("背景");
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.aa_lj_ic1);
        //设置播放视频的路径
        mVideoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");
        // Player creation waits for this callback because the MediaPlayer needs a Surface built
        // from the view's SurfaceTexture.
        binding.glsurfaceview.init(surfaceTexture -> initMediaPlayer(surfaceTexture));
        builder =  new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        initColorAdapter();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.ic_play) {
            playPause();
        } else if (id == R.id.ic_pause) {
            playPause();
        } else if (id == R.id.iv_title_right || id == R.id.tv_title_right) {
            // The save runs only after the user confirms; cancel does nothing.
            DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // saveWithBackground starts only from the eventFinish callback of
                    // CoreManager.checkEvent.
                    com.viterbi.basecore.CoreManager.getInstance().checkEvent(VideoBgActivity.this, new com.viterbi.basecore.CoreManager.EventCallback() {
                        @Override
                        public void eventFinish() {
                            saveWithBackground();
                        }
                    });
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    /**
     * Both play and pause icons route here; the player's current state, not the tapped icon,
     * decides whether to start or pause.
     */
    private void playPause() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                videoPause();
            } else {
                videoStart();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_bg);
        //沉浸式透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // These flags let the layout draw under the status bar, which is then made transparent
            // on API 21 and above.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing and nulling the player lets the ticker's null check skip any tick still queued
        // on the main thread.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
        // Stops the once-per-second progress updates so they no longer touch this screen's views.
        if (ticker!=null) {
            ticker.dispose();
        }
        if (saving != null) {
            saving.dispose();
        }
    }


    /**
     * The extra keys here must match the ones initView reads back.
     */
    public static void startActivity(Context context, String path, String key) {
        Intent intent = new Intent(context, VideoBgActivity.class);
        intent.putExtra("videoPath", path);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    private void initColorAdapter() {
        List<Integer> colors = new ArrayList<>();
        colors.add(0xFF000000);
        colors.add(0xFFFFFFFF);
        colors.add(0xFFA2E38A);
        colors.add(0xFF79C1C3);
        colors.add(0xFF012E3F);
        colors.add(0xFFF27357);
        colors.add(0xFF757AFF);
        colors.add(0xFFD33F77);
        colors.add(0xFF555555);
        colors.add(0xFFED3646);
        colors.add(0xFF0E67A7);
        colors.add(0xFF0EAA75);
        colors.add(0xFFFFCA46);
        colors.add(0xFFF6AA4D);
        colors.add(0xFF9D82D8);
        // Fifteen colors in five columns give three rows, spaced 20dp apart.
        binding.rv.setLayoutManager(new GridLayoutManager(this, 5));
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(5, SizeUtils.dp2px(20), false));
        ColorAdapter colorAdapter = new ColorAdapter(this, colors, R.layout.layout_color_item);
        colorAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Marks the tapped swatch and refreshes the whole list so the previous selection's
                // highlight is cleared.
                colorAdapter.setSelectedIndex(position);
                colorAdapter.notifyDataSetChanged();
                // rlTuya is the view later snapshotted as the background image, so this color is
                // what ends up in the saved video.
                binding.rlTuya.setBackgroundColor((Integer) colorAdapter.getItem(position));
            }
        });
        binding.rv.setAdapter(colorAdapter);
    }


    /**
     * 视频播放
     */
    private void videoStart() {
        if (mMediaPlayer != null) {
            // Unlike videoPause there is no isPlaying check, so calling this while playing just
            // re-sends start and re-sets the icons.
            mMediaPlayer.start();
            binding.icPlay.setVisibility(View.GONE);
            binding.icPause.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 视频暂停
     */
    private void videoPause() {
        // Pausing only when actually playing leaves the icons unchanged after completion or before
        // start.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            binding.icPause.setVisibility(View.GONE);
            binding.icPlay.setVisibility(View.VISIBLE);
            mMediaPlayer.pause();
        }
    }

    /**
     * 初始化MediaPlayer
     *
     * @param surfaceTexture 用于显示Media Player 的内容
     */
    private void initMediaPlayer(@NonNull SurfaceTexture surfaceTexture) {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            Surface surface = new Surface(surfaceTexture);
            // The player renders into the GL view through this Surface wrapped around its
            // SurfaceTexture.
            mMediaPlayer.setSurface(surface);
            surface.release();
            binding.icPause.setVisibility(View.GONE);
            binding.icPlay.setVisibility(View.VISIBLE);
            binding.seekBar.setProgress(0);
            FFmpegMediaMetadataRetriever fFmpegMediaMetadataRetriever = new FFmpegMediaMetadataRetriever();
            File file = new File(mVideoPath);
            fFmpegMediaMetadataRetriever.setDataSource(file.getAbsolutePath());
            // These are the file's stored dimensions; Integer.valueOf throws when the key is
            // missing, which lands in the catch below and leaves playback unprepared.
            int metaWidth = Integer.valueOf(fFmpegMediaMetadataRetriever.extractMetadata("video_width"));
            int metaHeight = Integer.valueOf(fFmpegMediaMetadataRetriever.extractMetadata("video_height"));
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    int time = mediaPlayer.getDuration();
                    binding.seekBar.setMax(time);
                    String duration = VTBStringUtils.getFileDurationStr(time);
                    binding.duration.setText(duration);

                    ViewGroup.LayoutParams layoutparams = binding.glsurfaceview.getLayoutParams();
                    videoWidth = mediaPlayer.getVideoWidth();
                    videoHeight = mediaPlayer.getVideoHeight();
                    //按视频比例适配显示区域
                    float videoProportion = (float) videoWidth / (float) videoHeight;
                    int surfaceWidth = binding.layoutSurfaceView.getWidth();
                    int surfaceHeight = binding.layoutSurfaceView.getHeight();
                    float screenProportion = (float) surfaceWidth / (float) surfaceHeight;
                    // Example: a 1920x1080 video (1.78) in a 1080x1920 container (0.5625) is
                    // wider, so the preview becomes 1080 wide and 1080/1.78 = 607 high.
                    if (videoProportion > screenProportion) {
                        layoutparams.width = surfaceWidth;
                        layoutparams.height = (int) ((float) surfaceWidth / videoProportion);
                    } else {
                        layoutparams.width = (int) (videoProportion * (float) surfaceHeight);
                        layoutparams.height = surfaceHeight;
                    }
                     // These ratios are the source video size over the on-screen preview size. For
                     // example, a 1920-wide video shown 960 wide gives widthRatio = 2.0.
                     widthRatio = metaWidth*1.0f / (layoutparams.width * 1.0f);
                     heightRatio = metaHeight*1.0f / (layoutparams.height * 1.0f);

                    binding.glsurfaceview.setLayoutParams(layoutparams);
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);
                }
            });
            // Resets the icons, elapsed text and seek bar to their starting state when playback
            // reaches the end.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    binding.icPause.setVisibility(View.GONE);
                    binding.icPlay.setVisibility(View.VISIBLE);
                    binding.spend.setText("00:00");
                    binding.seekBar.setProgress(0);
                }
            });
            // Listeners and the ticker are set before the synchronous prepare(), and start follows
            // only after it returns.
            startTicker();
            mMediaPlayer.prepare();
            videoStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    Disposable ticker = null;
    // The running save; disposed at destroy so its result does not reach a destroyed screen.
    private Disposable saving;
    /**
     * Interval in milliseconds between progress updates; the first update also waits this long.
     */
    private long preTime = 1000;

    /**
     * Any earlier ticker is disposed first so repeated calls never leave two intervals updating
     * the seek bar.
     */
    private void startTicker() {
        if (ticker != null) {
            ticker.dispose();
            ticker = null;
        }
        // Ticks are generated on the io scheduler but delivered on the main thread, since they
        // write to views.
        ticker = Observable.interval(preTime, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // Progress is read only while playing, so a paused or finished clip keeps
                        // the values last set.
                        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                            binding.seekBar.setProgress(mMediaPlayer.getCurrentPosition());
                            binding.spend.setText(VTBStringUtils.getFileDurationStr(mMediaPlayer.getCurrentPosition()));
                        }
                    }
                });
    }

    private void saveWithBackground() {
        // Playback is paused before the snapshot and encode.
        videoPause();
        showLoadingDialog();
        // Emits the output path on success or an empty string on failure, so the main-thread
        // consumer below can branch on emptiness alone.
        saving = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String folderPath = FileUtil.getFolderPath(mContext, getString(R.string.file_name));

                    // The millisecond timestamp names the temporary background PNG.
                    String bgPath = folderPath + File.separator + System.currentTimeMillis() + ".png";
                    // Snapshots the colored container and passes it to VTBStringUtils.small with
                    // the two ratios from onPrepared.
                    ImageUtils.save(VTBStringUtils.small(ConvertUtils.view2Bitmap(binding.rlTuya),
                            heightRatio,
                            widthRatio), bgPath, Bitmap.CompressFormat.PNG);
                    String suffix = FileUtils.getFileExtension(mVideoPath);

                    // The output keeps the source video's file extension.
                    String savePath = folderPath + File.separator + VTBStringUtils.getSaveFileName("视频背景") + FileSuffixUtils.getFileSuffix() + "." + suffix;
                    // The dimensions are read back from the saved PNG, so any scaling done before
                    // saving is reflected here.
                    int[] wh = BitmapUtil.getImageWidthAndHeight(bgPath);
                    int imageWidth = wh[0];
                    int imageHeight = wh[1];
                    int offsetX = 0;
                    int offsetY = 0;
                    // 背景图按视频长边等比缩放
                    if (videoWidth>videoHeight){
                        // Example: a 1280x720 video with a 500x335 image gives height 1280/500*335
                        // = 857 and width 1280; in portrait the same rule fixes height to the
                        // video's.
                        imageHeight = (int) (videoWidth * 1.0f / imageWidth * imageHeight);
                        imageWidth=videoWidth;
                    }else {
                        imageWidth = (int) (videoHeight * 1.0f / imageHeight * imageWidth);
                        imageHeight=videoHeight;
                    }
                    // libx264 with yuv420p needs even dimensions, so each odd size drops by one;
                    // 857 becomes 856.
                    if (imageWidth % 2 != 0) {
                        imageWidth = imageWidth - 1;
                    }
                    if (imageHeight % 2 != 0) {
                        imageHeight = imageHeight - 1;
                    }
                    // Centers the clip on the background; continuing the example, offsetX = 0 and
                    // offsetY = (856-720)/2 = 68.
                    offsetX = (imageWidth - videoWidth) / 2;
                    offsetY = (imageHeight - videoHeight) / 2;
                    Log.d("start", "subscribe: videoWidth = " + videoWidth + " , videoHeight = " + videoHeight + " , imageWidth = " + imageWidth + " , imageHeight = " + imageHeight + " , sw = " + offsetX + " , sh = " + offsetY);
                    // Input 0 is the video and input 1 the PNG; the background is scaled to the
                    // computed size and the video is overlaid at the offsets, then encoded with
                    // libx264 at CRF 23 using the ultrafast preset.
                    String[] cmd = new String[]{"ffmpeg", "-i", mVideoPath, "-i", bgPath, "-filter_complex", "[0:v]scale=iw:ih[video];[1:v]scale=" + imageWidth + ":" + imageHeight + "[bg];[bg][video]overlay=" + offsetX + ":" + offsetY, "-c:v", "libx264", "-crf", "23", "-preset", "ultrafast", "-pix_fmt", "yuv420p", savePath};

                    ffmpegHandler = new FFmpegHandler(null);
                    ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onEnd(int result,@NonNull String resultMsg) {
                            LogUtil.log("--------------------","onEnd");
                        }

                        @Override
                        public void onProgress(int progress, int progressTotal) {
                            LogUtil.log("--------------------",progress+"onProgress"+progressTotal);
                            // The progress callback may arrive off the main thread, so the dialog
                            // update is posted to the UI thread.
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
                    });

                    // Emitted after executeSync returns.
                    emitter.onNext(savePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An empty string is the failure signal, which the consumer turns into the
                    // retry message.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String value) throws Exception {
                // The loading dialog is hidden on both the success and failure paths.
                hideLoadingDialog();
                if (!StringUtils.isEmpty(value)) {
                    ToastUtil.show("保存成功");
                    LogUtil.log("------------------", value);
                    // Registers the new file with the media scanner so other apps can see it.
                    FileUtil.scanFile(mContext, value);
                    HistoryEntity h = new HistoryEntity();
                    h.setName(value);
                    h.setPath(value);
                    // The history entry uses the full output path as both its name and its path.
                    HisDataBaseManager.getDatabase(mContext).getHisDao().insert(h);

                    // The screen closes only on success; on failure it stays open so the user can
                    // retry.
                    finish();
                } else {
                    ToastUtil.show("视频背景处理失败,请重试");
                }
            }
        });
    }
}
