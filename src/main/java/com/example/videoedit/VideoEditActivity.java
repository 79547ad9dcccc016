/*
 * Reads the video path and duration from the launching intent, plays the video in a VideoView, and
 * lets two seek bars mark the cut's start and end in milliseconds. Moving either bar refreshes the
 * range label and, when the user drags, seeks the player there. Saving runs a blocking ffmpeg
 * re-encode on an RxJava io thread while a progress dialog shows updates posted to the main
 * thread. On success the main thread records a history row and finishes with the output path. The
 * subscription is kept so onDestroy can dispose it.
 */
package com.example.videoedit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.videoedit.dao.HisDataBaseManager;
import com.example.videoedit.entitys.HistoryEntity;
import com.example.videoedit.utils.FileSuffixUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.ToastUtil;
import com.yjijji.mv.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Locale;

/**
 * Trims the picked video ("videoPath", "duration" in ms): two seek bars choose the start and the
 * end, save cuts that part with ffmpeg into the output folder, records it in the history and
 * returns RESULT_OK with the new file as "videoPath".
 */
public class VideoEditActivity extends AppCompatActivity {

    private VideoView videoView;
    private SeekBar sbStart;
    private SeekBar sbEnd;
    private TextView tvRange;
    private Button btnSave;
    private String videoPath;
    /**
     * Kept beside the dialog it created because the title and progress are set through the
     * builder, including from the ffmpeg progress callback.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    /**
     * The running save, disposed in onDestroy so neither handler runs on a destroyed activity.
     */
    private Disposable saving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_edit);
        setTitle(R.string.video_edit_title);
        videoView = findViewById(R.id.video_view);
        sbStart = findViewById(R.id.sb_start);
        sbEnd = findViewById(R.id.sb_end);
        tvRange = findViewById(R.id.tv_range);
        btnSave = findViewById(R.id.btn_save);
        builder = new FFmepgProgressDialog.Builder(this);
        // Created once and reused by every save.
        dialog = builder.create();

        videoPath = getIntent().getStringExtra("videoPath");
        // The long extra is cast to int, which holds up to about 24.8 days in ms; a missing extra
        // gives 0, which the prepared listener then replaces.
        setDuration((int) getIntent().getLongExtra("duration", 0));
        SeekBar.OnSeekBarChangeListener rangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for both bars and for programmatic changes, so setDuration's setProgress
                // calls also refresh the label.
                showRange();
                // Only drags seek, so resetting the bars in code does not move playback.
                if (fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        sbStart.setOnSeekBarChangeListener(rangeListener);
        sbEnd.setOnSeekBarChangeListener(rangeListener);
        videoView.setOnPreparedListener(mp -> {
            // A picker that gave no duration: take the player's.
            if (sbEnd.getMax() <= 0) {
                setDuration(mp.getDuration());
            }
            // Right after setDuration this is 0; otherwise playback resumes at the chosen start.
            videoView.seekTo(sbStart.getProgress());
            videoView.start();
        });
        // Starts loading; the prepared listener above then fills in a missing duration and starts
        // playback.
        videoView.setVideoPath(videoPath);
        btnSave.setOnClickListener(v -> save());
    }

    /**
     * Resets the selection to the whole clip: both bars range over 0..durationMs, with start at 0
     * and end at the maximum. For example, a 90,500 ms clip gives an end progress of 90500.
     */
    private void setDuration(int durationMs) {
        // setMax comes before setProgress because SeekBar clamps progress to its max; setting
        // 90500 first would be clipped to the old max.
        sbStart.setMax(durationMs);
        sbEnd.setMax(durationMs);
        sbStart.setProgress(0);
        sbEnd.setProgress(durationMs);
        showRange();
    }

    private void showRange() {
        // Both ends are shown as mm:ss, so 0 and 90500 ms show 00:00 and 01:30.
        tvRange.setText(getString(R.string.video_edit_range, time(sbStart.getProgress()), time(sbEnd.getProgress())));
    }

    private void save() {
        int start = sbStart.getProgress();
        int end = sbEnd.getProgress();
        // Equal positions would give a zero-length -t, so the end must be strictly later.
        if (end <= start) {
            ToastUtil.show("结束时间需晚于开始时间");
            return;
        }
        // Pausing and disabling the button keep a second tap from starting a parallel export.
        videoView.pause();
        btnSave.setEnabled(false);
        // Progress is reset to 0 before showing because the builder is shared across saves.
        builder.setTitle(getString(R.string.video_edit_title)).setProgress(0);
        dialog.show();
        // A millisecond timestamp suffix keeps saves in different milliseconds from overwriting
        // each other.
        String out = FileUtil.getFolderPath(this, getString(R.string.file_name)) + File.separator
                + getString(R.string.video_edit_title) + "_" + FileSuffixUtils.getFileSuffix() + ".mp4";
        // Because -ss comes before -i, ffmpeg seeks the input to the start, and -t then limits the
        // output to end minus start. For example, start 2500 and end 10000 give -ss 2.500 -t
        // 7.500. -y overwrites an existing file, and the video is re-encoded as libx264 yuv420p
        // with AAC audio.
        String[] cmd = {"ffmpeg", "-y", "-ss", seconds(start), "-i", videoPath, "-t", seconds(end - start),
                "-c:v", "libx264", "-preset", "superfast", "-pix_fmt", "yuv420p", "-c:a", "aac", out};
        // fromCallable runs the blocking executeSync on an io thread and emits the output path
        // when it returns; the error branch is reached when the callable throws.
        saving = Observable.fromCallable(() -> {
                    new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
                        @Override
                        public void onBegin() {
                        }

                        @Override
                        public void onMsg(@NonNull String msg) {
                        }

                        @Override
                        public void onProgress(int progress, int total) {
                            // Progress arrives on the worker thread, so it is posted to the main
                            // thread before the builder is touched.
                            runOnUiThread(() -> builder.setProgress(progress));
                        }

                        @Override
                        public void onEnd(int result, @NonNull String msg) {
                        }
                    });
                    return out;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    // This runs on the main thread because of observeOn, so the insert below
                    // relies on the history database allowing main-thread queries.
                    dialog.dismiss();
                    FileUtil.scanFile(this, path);
                    HistoryEntity entity = new HistoryEntity();
                    // The full path serves as both the name and the path of the history row.
                    entity.setName(path);
                    entity.setPath(path);
                    HisDataBaseManager.getDatabase(this).getHisDao().insert(entity);
                    ToastUtil.show("保存成功");
                    // The caller gets the trimmed file under the same videoPath key it passed in.
                    setResult(RESULT_OK, new Intent().putExtra("videoPath", path));
                    finish();
                }, e -> {
                    dialog.dismiss();
                    // Re-enables saving so the user can retry with the range unchanged.
                    btnSave.setEnabled(true);
                    ToastUtil.show("视频剪辑失败，请重试");
                });
    }

    @Override
    protected void onDestroy() {
        // Null when no save was started.
        if (saving != null) {
            saving.dispose();
        }
        super.onDestroy();
    }

    private static String time(int ms) {
        // Integer division truncates and minutes do not wrap: 90,999 ms shows as 01:30 and
        // 3,725,000 ms as 62:05.
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static String seconds(int ms) {
        // Seconds with millisecond precision for ffmpeg, e.g. 7500 gives 7.500; Locale.US keeps a
        // period as the decimal mark.
        return String.format(Locale.US, "%.3f", ms / 1000f);
    }
}
