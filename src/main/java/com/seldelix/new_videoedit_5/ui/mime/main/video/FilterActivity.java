/*
 * Plays the video passed in the intent on a GL surface, shows a horizontal strip of filter
 * choices, and on save renders the chosen filter into a new MP4 file. initView reads the extras
 * and starts the GL view, whose surface callback creates the MediaPlayer. It also builds one
 * FilterModel per MagicFilterType, so list index, array index and child-view index all line up.
 * Tapping a filter stores it in the shared ConfigUtils singleton, and both the live preview and
 * the export read it back through MagicFilterFactory.getFilter(). Saving runs confirm dialog,
 * storage permission, a CoreManager check and then an Mp4Composer job, whose callbacks drive a
 * progress dialog and, on success, record the file before finishing.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.video;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.videoedit.dao.HisDataBaseManager;
import com.example.videoedit.entitys.HistoryEntity;
import com.example.videoedit.utils.ExtractVideoInfoUtil;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.marvhong.videoeffect.FillMode;
import com.marvhong.videoeffect.GlVideoView;
import com.marvhong.videoeffect.composer.Mp4Composer;
import com.marvhong.videoeffect.helper.MagicFilterFactory;
import com.marvhong.videoeffect.helper.MagicFilterType;
import com.marvhong.videoeffect.model.FilterModel;
import com.marvhong.videoeffect.utils.ConfigUtils;
import com.seldelix.new_videoedit_5.databinding.ActivityFilterBinding;
import com.seldelix.new_videoedit_5.utils.UIUtils;
import com.seldelix.new_videoedit_5.utils.VTBStringUtils;
import com.seldelix.new_videoedit_5.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.yjijji.mv.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:滤镜
 * */
public class FilterActivity extends BaseActivity<ActivityFilterBinding,BasePresenter> {

    /**
     * Created only once the GL view hands over its SurfaceTexture, so it is null before that;
     * videoPause and onDestroy check for null for this reason.
     */
    private MediaPlayer mMediaPlayer;
    private SurfaceTexture mSurfaceTexture;
    private String mVideoPath;
    private GlVideoView mSurfaceView;
    private RelativeLayout mRlVideo;
    private HorizontalScrollView mHsvEffect;
    private LinearLayout mLlEffectContainer;
    /**
     * Holds only the most recently started label animation; onDestroy cancels just that one.
     */
    private ValueAnimator mEffectAnimator;
    /**
     * Filled in the same order as mMagicFilterTypes; the click handler indexes both with the child
     * position, so both must keep the same length and order.
     */
    private List<FilterModel> mVideoEffects = new ArrayList<>();
    private MagicFilterType[] mMagicFilterTypes;

    /**
     * Created once from builder in initView and reused for every save; startMediaCodec resets its
     * progress and title before showing it.
     */
    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;
    private Mp4Composer mMp4Composer;
    // 提取视频信息工具类
    private ExtractVideoInfoUtil mExtractVideoInfoUtil;
    private boolean isSeeking;

    /**
     * Created on the activity's construction thread, which is the main thread, so the tick runs on
     * the UI looper.
     */
    private Handler handler = new Handler();
    /**
     * Re-posts itself every 1000 ms until removed: videoStart starts the loop, while videoPause
     * and onDestroy remove it.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(run, 1000);
        }
    };
    /**
     * Copied from the "key" extra that startActivity puts into the intent.
     */
    private String mKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_filter);
        // On API 21 and above the layout draws behind a transparent status bar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void initView() {

        binding.include2.setTitleStr("滤镜");
        binding.include2.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include2.ivTitleRight.setImageResource(R.mipmap.aa_lj_ic1);
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        mSurfaceView = binding.glsurfaceview;
        mRlVideo = binding.layoutSurfaceView;
        mHsvEffect = binding.hsvEffect;
        mLlEffectContainer = binding.llEffectContainer;
        // These extra keys must match the ones written in startActivity.
        mVideoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");
        mExtractVideoInfoUtil = new ExtractVideoInfoUtil(mVideoPath);

        // The player needs a Surface, so it is only created inside this callback, once the GL view
        // supplies its texture.
        mSurfaceView.init(surfaceTexture -> {
            mSurfaceTexture = surfaceTexture;
            initMediaPlayer(mSurfaceTexture);
        });

        mMagicFilterTypes = new MagicFilterType[]{MagicFilterType.NONE, MagicFilterType.INVERT,
                MagicFilterType.SEPIA, MagicFilterType.BLACKANDWHITE, MagicFilterType.TEMPERATURE,
                MagicFilterType.OVERLAY, MagicFilterType.BARRELBLUR, MagicFilterType.POSTERIZE,
                MagicFilterType.CONTRAST, MagicFilterType.GAMMA, MagicFilterType.HUE,
                MagicFilterType.CROSSPROCESS, MagicFilterType.GRAYSCALE,
                MagicFilterType.CGACOLORSPACE};
        // One FilterModel per filter type, labelled from the string resource that filterType2Name
        // returns; index 0 is NONE, so the first item shows the unfiltered video.
        for (int i = 0; i < mMagicFilterTypes.length; i++) {
            FilterModel model = new FilterModel();
            model.setName(UIUtils.getString(mContext, MagicFilterFactory.filterType2Name(mMagicFilterTypes[i])));
            mVideoEffects.add(model);
        }

        addEffectView();
        com.viterbi.basecore.CoreManager.getInstance().register(this);
    }

    private void addEffectView() {
        // Clears old items so a rebuild does not duplicate them and child positions stay aligned
        // with mVideoEffects.
        mLlEffectContainer.removeAllViews();
        for (int i = 0; i < mVideoEffects.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.vbv_item_video_effect, mLlEffectContainer, false);
            TextView tv = view.findViewById(R.id.tv);
            ImageView iv = view.findViewById(R.id.iv);
            FilterModel model = mVideoEffects.get(i);
            // The thumbnail is looked up with the same index i as the model, relying on the two
            // lists being aligned.
            int thumbRes = MagicFilterFactory.filterType2Thumb(mMagicFilterTypes[i]);
            com.bumptech.glide.Glide.with(mContext).load(thumbRes).into(iv);
            tv.setText(model.getName());

            // Copied into an effectively final local so the click lambda can capture it.
            final int finalI = i;
            view.setOnClickListener(v -> {
                // Walks every item. The tapped one expands its label if not already checked and
                // applies its filter, and every other checked one collapses, so at most one model
                // stays checked. Tapping the selected item again re-applies its filter without
                // animating.
                for (int i1 = 0; i1 < mLlEffectContainer.getChildCount(); i1++) {
                    View effectItemView = mLlEffectContainer.getChildAt(i1);
                    TextView effectCurTv = effectItemView.findViewById(R.id.tv);
                    FilterModel effectModel = mVideoEffects.get(i1);
                    if (i1 == finalI) {
                        if (!effectModel.isChecked()) {
                            openEffectAnimation(effectCurTv, effectModel, true);
                        }

                        //用户改变视频滤镜时调用
                        ConfigUtils.getInstance().setMagicFilterType(mMagicFilterTypes[finalI]);
                        // getFilter builds from the type stored just above, so the set must come
                        // first.
                        mSurfaceView.setFilter(MagicFilterFactory.getFilter());
                    } else {
                        if (effectModel.isChecked()) {
                            openEffectAnimation(effectCurTv, effectModel, false);
                        }
                    }
                }
            });
            mLlEffectContainer.addView(view);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Back closes the screen; the right title icon or text starts the save flow.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }else if (view.getId() == R.id.iv_title_right||view.getId() == R.id.tv_title_right) {
            DialogUtil.showConfirmDialog(mContext,"",
                    "点击确定开始保存",
                    new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // Chain: confirm, then storage permission, then
                            // CoreManager.checkEvent, whose eventFinish starts the export. A
                            // denied permission ends the flow with no further action here.
                            PermissionUtil.requestPermissions(mContext,
                                    true,true,
                                    "",
                                    "当前功能需要使用存储权限,点击确定获取",
                                    true,
                                    VTBStringUtils.getPermissionsPrompt(mContext),
                                    new PermissionUtil.OnPermissionListener() {
                                        @Override
                                        public void requestResult(boolean isSuccess) {
                                            if (isSuccess) {
                                                com.viterbi.basecore.CoreManager.getInstance().checkEvent(FilterActivity.this, new com.viterbi.basecore.CoreManager.EventCallback() {
                                                    @Override
                                                    public void eventFinish() {
                                                        startMediaCodec();
                                                    }
                                                });
                                            }
                                        }
                                    },
                                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        }
    }

    /**
     * Animates a label's height between 30dp and 100dp over 300 ms, swapping the ends to shrink
     * when closing. On a density of 3.0 that is 90px to 300px when opening and 300px to 90px when
     * closing. The checked flag changes at once, before the animation ends, so a quick second tap
     * already sees the new state.
     */
    private void openEffectAnimation(TextView textView, FilterModel model, boolean isOpen) {
        model.setChecked(isOpen);
        int start = UIUtils.dp2Px(mContext, 30);
        int end = UIUtils.dp2Px(mContext, 100);
        if (!isOpen) {
            int tmp = start;
            start = end;
            end = tmp;
        }
        mEffectAnimator = ValueAnimator.ofInt(start, end);
        mEffectAnimator.setDuration(300);
        mEffectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // Fresh FrameLayout params on every frame: full width, the animated height, pinned
                // to the bottom of the item.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, value, Gravity.BOTTOM);
                textView.setLayoutParams(layoutParams);
                textView.requestLayout();
            }
        });
        mEffectAnimator.start();
    }

    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            Surface surface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(surface);
            surface.release();
            // The resize runs when the progress widget reports the player prepared; the widget
            // receives the player a few lines below.
            binding.videoProgress.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Fits the video inside the container without cropping. A 1920x1080 video
                    // (ratio 1.78) in a 1080x1500 container (0.72) is wider, so it becomes 1080
                    // wide and 1080/1.78 ≈ 607 high. A 720x1280 video (0.5625) in the same
                    // container becomes 0.5625*1500 ≈ 843 wide and 1500 high.
                    ViewGroup.LayoutParams layoutParams = mSurfaceView.getLayoutParams();
                    int videoWidth = mp.getVideoWidth();
                    int videoHeight = mp.getVideoHeight();
                    float videoProportion = (float) videoWidth / (float) videoHeight;
                    int screenWidth = mRlVideo.getWidth();
                    int screenHeight = mRlVideo.getHeight();
                    float screenProportion = (float) screenWidth / (float) screenHeight;
                    if (videoProportion > screenProportion) {
                        layoutParams.width = screenWidth;
                        layoutParams.height = (int) ((float) screenWidth / videoProportion);
                    } else {
                        layoutParams.width = (int) (videoProportion * (float) screenHeight);
                        layoutParams.height = screenHeight;
                    }
                    mSurfaceView.setLayoutParams(layoutParams);
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);
                    mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {

                        }
                    });
                }
            });
            binding.videoProgress.setMediaPlayer(mMediaPlayer);
            // Playback and the one-second tick start right after the player is handed to the
            // progress widget.
            videoStart();
        } catch (Exception e) {
            // Any setup exception is only printed, and the preview stays without video.
            e.printStackTrace();
        }
    }

    private void startMediaCodec() {
        // Output path: the app folder named by file_name, a save-file name built from the filter
        // title, the current date, then ".mp4".
        String filePath = FileUtil.getFolderPath(mContext, getString(R.string.file_name)) + "/" +
                VTBStringUtils.getSaveFileName( getString(R.string.vbv_title_filter)) +
                VTBTimeUtils.getNowDate() +
                ".mp4";
        // Resets the shared builder to zero progress with the export title; its click listener
        // does nothing.
        builder.setProgress(0).setTitle(getString(R.string.vbv_hint_10)).
                setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Shown only if not already visible, so a second save does not show it twice.
        if (!dialog.isShowing()) {
            dialog.show();
        }

        // The export reads the same global filter as the preview, so it uses the last filter
        // stored through ConfigUtils. It keeps the aspect ratio by fitting, keeps audio and
        // applies no flips.
        mMp4Composer = new Mp4Composer(mVideoPath, filePath)
                .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .filter(MagicFilterFactory.getFilter())
                .mute(false)
                .flipHorizontal(false)
                .flipVertical(false)
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        //进度
                        runOnUiThread(() -> updateProgress(progress));
                    }

                    @Override
                    public void onCompleted() {
                        // The dialog is dismissed directly in the callback, while saving and
                        // finishing are posted to the UI thread.
                        dialog.dismiss();
                        runOnUiThread(() -> finishWithResult(filePath));
                    }

                    @Override
                    public void onCanceled() {
                        // Cancel and failure close the dialog and the screen stays open; a failure is
                        // also told to the user.
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailed(Exception e) {
                        dialog.dismiss();
                        runOnUiThread(() -> ToastUtil.show("视频滤镜处理失败,请重试"));
                    }

                    private void updateProgress(double progress) {
                        // Progress is truncated to an int, so 42.9 becomes 42.
                        builder.setProgress((int) progress);
                    }

                    private void finishWithResult(String result) {
                        //加入相册
                        FileUtil.saveToAlbum(mContext,result);
                        //加入历史记录
                        HistoryEntity historyEntity=new HistoryEntity();
                        historyEntity.setName(result);
                        historyEntity.setPath(result);
                        // The history row stores the full output path as both name and path.
                        HisDataBaseManager.getDatabase(mContext).getHisDao().insert(historyEntity);

                        ToastUtil.show(getString(R.string.vbv_toast_08)+result);
                        // The screen closes only on this success path.
                        finish();
                    }
                })
                .start();
    }

    /**
     * isSeeking is reset on every call, but pausing and stopping the tick happen only while
     * playing.
     */
    private void videoPause() {
        isSeeking = false;
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            handler.removeCallbacks(run);
        }
    }

    /**
     * Removing before posting leaves a single pending tick even if this is called twice.
     */
    private void videoStart() {
        mMediaPlayer.start();
        handler.removeCallbacks(run);
        handler.post(run);
    }

    /**
     * Launch helper; the extra keys here are the ones initView reads back.
     */
    public static void startActivity(Context context, String path, String key) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra("videoPath", path);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses when the screen leaves the foreground; onResume does not restart it.
        videoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Resets the shared filter type to NONE so this screen's choice does not stay in the
        // ConfigUtils singleton.
        ConfigUtils.getInstance().setMagicFilterType(MagicFilterType.NONE);

        binding.videoProgress.release();
        if (mEffectAnimator != null) {
            mEffectAnimator.cancel();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        // Cancels an export still running when the screen is destroyed.
        if (mMp4Composer != null) {
            mMp4Composer.cancel();
        }
        if (mExtractVideoInfoUtil != null) {
            mExtractVideoInfoUtil.release();
        }
        // A null token removes every pending callback, including the tick.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
