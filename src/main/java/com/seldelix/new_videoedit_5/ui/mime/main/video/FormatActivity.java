/*
 * Converts one local video to a chosen container, resolution, bitrate and frame rate with FFmpeg.
 * initView reads the path from the intent, or the user later picks one from the gallery.
 * readVideoInfo probes that file to fill the display fields and seed the four selection entities.
 * Each option row opens a SelectPopup that replaces one entity. The save row asks for
 * confirmation, passes CoreManager.checkEvent, then runs startFfmpeg, which builds the command
 * from the entities on an IO thread and hands the output path back to the main thread.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.video;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jzvd.JZVideoPlayer;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.seldelix.new_videoedit_5.common.VideoFormats;
import com.seldelix.new_videoedit_5.databinding.ActivityFormatBinding;
import com.seldelix.new_videoedit_5.utils.GlideEngine2;
import com.seldelix.new_videoedit_5.utils.VTBStringUtils;
import com.seldelix.new_videoedit_5.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.OnItemClickListener;
import com.viterbi.common.entity.OptionEntity;
import com.viterbi.common.popup.list.SelectPopup;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.yjijji.mv.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：格式播放
 */
public class FormatActivity extends BaseActivity<ActivityFormatBinding, BasePresenter> {

    /**
     * path starts as the intent extra and is replaced when a file is picked from the gallery;
     * startFfmpeg reads it at save time.
     */
    private String name, path;
    /**
     * Options shown by the popups; each entry uses the same string as key and value, and the key
     * is what gets displayed and put into the command.
     */
    private List<OptionEntity> resolutionL = new ArrayList<>();
    private List<OptionEntity> bitL = new ArrayList<>();
    private List<OptionEntity> frameRateL = new ArrayList<>();
    private List<OptionEntity> formatL;

    /**
     * Current choice for each setting. readVideoInfo seeds them from the source file, with
     * defaults when probing yields nothing; popup picks overwrite them; startFfmpeg reads only
     * their keys.
     */
    private OptionEntity resolutionEn, bitEn, frameRateEn, formatEn;
    private SelectPopup pop;
    private FFmpegHandler ffmpegHandler = null;
    /**
     * The builder is kept beside the dialog because the title and the running progress are set
     * through builder, not through the dialog.
     */
    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;
    // The running save; disposed at destroy so its result does not reach a destroyed screen.
    private Disposable saving;
    private String mKey;

    @Override
    public void initView() {
        binding.include6.setTitleStr("格式播放");
        ffmpegHandler = new FFmpegHandler(null);
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        pop = new SelectPopup(this);
        // These extra names match the ones written by startActivity at the bottom of the class.
        path =getIntent().getStringExtra("videoPath");
        name =  getIntent().getStringExtra("videoName");
        mKey =  getIntent().getStringExtra("key");

        // Probing and preview run only when a path was passed in; otherwise the fields stay empty
        // until a gallery pick calls readVideoInfo.
        if (!StringUtils.isEmpty(path)) {
            binding.tv01.setText(path);
            readVideoInfo(path);
            binding.etName.setHint(path);
            setUpPreview();
        }
        frameRateL.add(new OptionEntity("30", "30"));
        frameRateL.add(new OptionEntity("60", "60"));
        frameRateL.add(new OptionEntity("90", "90"));

        resolutionL.add(new OptionEntity("640x480", "640x480"));
        resolutionL.add(new OptionEntity("720x480", "720x480"));
        resolutionL.add(new OptionEntity("852x480", "852x480"));
        resolutionL.add(new OptionEntity("960x540", "960x540"));
        resolutionL.add(new OptionEntity("1280x720", "1280x720"));
        resolutionL.add(new OptionEntity("1366x768", "1366x768"));
        // Bitrate keys carry a "kbs" suffix, which startFfmpeg strips and replaces with "k", so
        // "1000kbs" reaches ffmpeg as "1000k".
        bitL.add(new OptionEntity("500kbs", "500kbs"));
        bitL.add(new OptionEntity("1000kbs", "1000kbs"));
        bitL.add(new OptionEntity("1500kbs", "1500kbs"));
        formatL = new ArrayList<>();
        // The format keys become the output file suffix, so each one must be an extension ffmpeg
        // can pick a muxer from.
        formatL.addAll(VideoFormats.getFormats());
        // Registration with CoreManager precedes the checkEvent call that gates every save from
        // this screen.
        CoreManager.getInstance().register(this);
    }

    private void setUpPreview() {
        binding.mJC.setUp(path, 0, "本地视频");
        // frame(0L) makes Glide decode the video frame at time zero as the player's thumbnail,
        // center-cropped to the view.
        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                .frame(0L).centerCrop()
        ).load(path).into(binding.mJC.thumbImageView);
    }

    @Override
    public void bindEvent() {
        // Every click in the layout goes to onClickCallback, which dispatches on the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * 设置分辨率
     */
    private void readVideoInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        // Width and height come back as strings, so the label and the resolution key are built by
        // plain concatenation, e.g. "1920" and "1080" give "1920x1080".
        binding.tv02.setText(w + "x" + h);

        resolutionEn = new OptionEntity(w + "x" + h, w + "x" + h);
        // The format is whatever follows the last dot, e.g. "/sdcard/a/clip.mov" gives "mov"; with
        // no dot, lastIndexOf returns -1 and the whole path is used.
        binding.tv05.setText(path.substring(path.lastIndexOf(".")+1));

        formatEn = new OptionEntity(binding.tv05.getText().toString(), binding.tv05.getText().toString());

        String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        // A file without a bitrate keeps bitEn for the fallbacks below.
        if (bitrate != null) {
            // Metadata bitrate is in bits per second; e.g. "2500000" gives 2500, stored without
            // "kbs", so the later replace leaves it as is and ffmpeg gets "2500k".
            int bitsPerSecond = Integer.valueOf(bitrate);
            int kbps = bitsPerSecond / 1000;
            binding.tv04.setText(kbps + "kbs");
            bitEn = new OptionEntity(String.valueOf(kbps), String.valueOf(kbps));
        }


        MediaExtractor mMediaExtractor = new MediaExtractor();
        try {
            mMediaExtractor.setDataSource(path);

            int trackCount = mMediaExtractor.getTrackCount();

            // 24 is used when no video track reports a frame rate; when several video tracks do,
            // the last one in track order wins.
            int frameRate = 24;
            MediaFormat mediaFormat;
            for (int i2 = 0; i2 < trackCount; i2++) {
                mediaFormat= mMediaExtractor.getTrackFormat(i2);
                if (mediaFormat.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                    if(mediaFormat.containsKey(MediaFormat.KEY_FRAME_RATE)){
                        frameRate=mediaFormat.getInteger(MediaFormat.KEY_FRAME_RATE) ;

                    }
                }

            }
            binding.tv03.setText(""+frameRate);

            frameRateEn = new OptionEntity(""+frameRate, ""+frameRate);
        } catch (IOException e) {
            // When the extractor cannot open the file, frameRateEn keeps any earlier value, or
            // gets 25 from the checks below if it was never set.
            e.printStackTrace();
        }finally {
            // The extractor and the retriever are released in finally, so they are freed even when
            // setDataSource throws.
            mMediaExtractor.release();
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }







        // Each default applies only when the entity is still null or has an empty key, so values
        // probed above are left alone.
        if (frameRateEn == null || StringUtils.isEmpty(frameRateEn.getKey()))
            frameRateEn = new OptionEntity("25", "25");
        if (resolutionEn == null || StringUtils.isEmpty(resolutionEn.getKey()))
            resolutionEn = new OptionEntity("1280", "720");
        if (bitEn == null || StringUtils.isEmpty(bitEn.getKey()))
            bitEn = new OptionEntity("500kbs", "500kbs");
        if (formatEn == null || StringUtils.isEmpty(formatEn.getKey()))
            formatEn = new OptionEntity("mp4", "mp4");
    }


    @Override
    public void onClickCallback(View view) {
        // Save row: the confirm dialog, then CoreManager's check, must both pass before the
        // conversion starts.
        if (view.getId() == R.id.con_07) {
            DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    CoreManager.getInstance().checkEvent(FormatActivity.this, new CoreManager.EventCallback() {
                        @Override
                        public void eventFinish() {
                            // path is read when eventFinish fires, so a file picked after the
                            // dialog opened but before the check finished would still be used.
                            startFfmpeg(path);
                        }
                    });
                }

                @Override
                public void cancel() {

                }
            });
        } else if (view.getId() == R.id.con_01) {
            //文件
            PermissionUtil.requestPermissions(FormatActivity.this, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPermissionsPrompt(mContext),
                    new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void requestResult(boolean isOk) {
                            if (isOk) {
                                // Opens the gallery for videos only with a single selection, so
                                // the result list holds the one chosen item.
                                PictureSelector.create(mContext)
                                        .openGallery(SelectMimeType.ofVideo())
                                        .setImageEngine(GlideEngine2.createGlideEngine())
                                        .setMaxSelectNum(1)
                                        .isPreviewVideo(false)
                                        .setRecordVideoMaxSecond(3600)
                                        .setImageSpanCount(3)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                                LogUtil.log("---------------", path);
                                                FormatActivity.this.path = path;
                                                binding.tv01.setText(FormatActivity.this.path);
                                                // Re-probing replaces resolution, format and frame
                                                // rate with the new file's values, discarding
                                                // earlier popup choices; bitrate is replaced only
                                                // when the file reports one.
                                                readVideoInfo(FormatActivity.this.path);

                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

        } else if (view.getId() == R.id.con_02) {
            // The current entity is passed so the popup can mark it; a pick replaces the entity
            // and its label together, keeping display and command in step.
            pop.show(view, resolutionL, resolutionEn, new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object bean) {
                    resolutionEn = (OptionEntity) bean;
                    binding.tv02.setText(resolutionEn.getKey());
                }
            });
        } else if (view.getId() == R.id.con_03) {
            pop.show(view, frameRateL, frameRateEn, new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object bean) {
                    frameRateEn = (OptionEntity) bean;
                    binding.tv03.setText(frameRateEn.getKey());
                }
            });
        } else if (view.getId() == R.id.con_04) {
            pop.show(view, bitL, bitEn, new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object bean) {
                    bitEn = (OptionEntity) bean;
                    binding.tv04.setText(bitEn.getKey());
                }
            });
        } else if (view.getId() == R.id.con_05) {
            pop.show(view, formatL, formatEn, new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object bean) {
                    formatEn = (OptionEntity) bean;
                    binding.tv05.setText(formatEn.getKey());
                }
            });
        } else if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    /**
     * Runs the conversion off the main thread and reports one string back. An empty string means
     * failure; otherwise it is the saved file's path.
     */
    private void startFfmpeg(String path) {
        builder.setTitle("格式播放");
        // The dialog opens before subscribing, and accept dismisses it on both success and
        // failure.
        dialog.show();

        saving = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String suffix = "." + formatEn.getKey();//文件后缀
                    String folder = FileUtil.getFolderPath(mContext, "dearxy");//存放目录
                    String name = binding.etName.getText().toString();
                    // An empty name becomes a timestamp; a name whose file already exists gets the
                    // timestamp appended, e.g. "clip" becomes "clip" followed by the current time
                    // value.
                    if (StringUtils.isEmpty(name)) {
                        name = "" + VTBTimeUtils.currentDateParserLong();
                    } else {
                        //判断文件重复
                        if (VTBStringUtils.isPathExist(folder + File.separator + name + suffix)) {
                            name = name + VTBTimeUtils.currentDateParserLong();
                        }
                    }

                    String outputPath = folder + File.separator + name + suffix;//路径

                    // The command re-encodes video with libx264 and audio as mono AAC. The
                    // resolution key's "x" becomes "*", e.g. "1280x720" becomes "1280*720"; the
                    // frame rate key goes in as -r, and -y lets ffmpeg overwrite an existing
                    // output file.
                    LogUtil.log("------------------", "");
                    // list entries carry a "kbs" suffix, ffmpeg expects only the number before "k"
                    String[] cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -y " +
                                    "-qscale 0 -vcodec libx264 -acodec aac -ac 1 -b:v %s -s %s -r %s %s",
                            path, bitEn.getKey().replace("kbs", "") + "k", resolutionEn.getKey().replace("x", "*"),
                            frameRateEn.getKey(), outputPath);

                    // executeSync blocks this IO thread until ffmpeg finishes, so onNext below
                    // fires only after the run. Progress callbacks arrive off the main thread,
                    // hence the runOnUiThread hop before touching the builder.
                    ffmpegHandler.executeSync(cmd, new OnHandleListener() {

                        @Override
                        public void onBegin() {
                        }


                        @Override
                        public void onMsg(@NonNull String content) {
                        }

                        @Override
                        public void onEnd(int result, @NonNull String msg) {
                            LogUtil.log("--------------------", "onEnd");
                        }

                        @Override
                        public void onProgress(final int progress, int time) {
                            LogUtil.log("--------------------", progress + "onProgress" + time);
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);

                                }
                            });
                        }


                    });

                    // The path is emitted after executeSync returns; the result code passed to
                    // onEnd is only logged.
                    emitter.onNext(outputPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while building names or running the command is turned into an
                    // empty string, which the subscriber treats as failure.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String outputPath) throws Exception {
                        dialog.dismiss();
                        if (!StringUtils.isEmpty(outputPath)) {
                            ToastUtil.show("已保存至相册");
                            LogUtil.log("------------------",outputPath);
                            // The file is handed to the album helper, then scanned so the media
                            // store lists it; the scan callbacks do nothing.
                            FileUtil.saveToAlbum(mContext,outputPath);
                            //刷新相册
                            MediaScannerConnection.scanFile(mContext,
                                    new String[]{outputPath},
                                    null,
                                    new MediaScannerConnection.MediaScannerConnectionClient() {
                                        @Override
                                        public void onMediaScannerConnected() {

                                        }

                                        @Override
                                        public void onScanCompleted(String s, Uri uri) {

                                        }
                                    });

                            // The screen closes only on success, so on failure the user can change
                            // the options and save again.
                            finish();
                        } else {
                            ToastUtil.show("格式播放处理失败，请重试");
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press, the activity is not finished.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_format);
        // The content is laid out behind the status bar, and the bar is made transparent.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){//透明状态栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the screen releases every player, so playback does not continue in the
        // background.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // saving is null until the first save starts; disposing cuts off the callback, so accept
        // never touches the dialog or calls finish after destroy.
        if (saving != null) {
            saving.dispose();
        }
    }

    /**
     * The extra names must match those read in initView; a null filePath leaves the screen waiting
     * for a gallery pick.
     */
    public static void startActivity(Context context, String VideoName, String filePath,String key) {
        Intent intent = new Intent(context, FormatActivity.class);
        intent.putExtra("videoPath", filePath);
        intent.putExtra("videoName", VideoName);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }
}
