/*
 * Runs each home-tab tool the way a user does: tap the tool's button, answer the picker with a
 * file and a claimed size, build the started screen from the captured intent, act on it, then save
 * through the title bar and the confirm dialog. setUp clears picker state, grants storage
 * permissions and makes a two-second 160x120 clip. It also gives ShadowMediaPlayer the clip's
 * length and picture size before starting the app, so every test begins on the main screen.
 * Results are read back from the history database, newest row first. They are then checked with
 * ffmpeg and ffprobe, comparing sampled frames, durations, audio loudness and sizes. The
 * controller and started fields keep the last opened screen and its intent for tests that drive
 * its lifecycle or return its result.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.video;

import static com.seldelix.new_videoedit_5.TestSupport.idleUntil;
import static com.seldelix.new_videoedit_5.TestSupport.probe;
import static com.seldelix.new_videoedit_5.TestSupport.run;
import static com.seldelix.new_videoedit_5.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.example.videoedit.VideoEditActivity;
import com.example.videoedit.dao.HisDataBaseManager;
import com.example.videoedit.entitys.HistoryEntity;
import com.luck.picture.lib.config.SelectorProviders;
import com.marvhong.videoeffect.helper.MagicFilterType;
import com.marvhong.videoeffect.utils.ConfigUtils;
import com.seldelix.new_videoedit_5.TestSupport;
import com.seldelix.new_videoedit_5.databinding.ActivityVideoSpeedBinding;
import com.seldelix.new_videoedit_5.ui.mime.StartAppTest;
import com.seldelix.new_videoedit_5.ui.mime.main.MainActivity;
import com.seldelix.new_videoedit_5.widget.view.CropVideoView;
import com.yjijji.mv.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** The home tab's tools run as the user runs them: button, picker, screen, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeToolsTest {
    /**
     * Bytes in a megabyte, used to build claimed sizes exactly at a limit and one byte over it.
     */
    private static final int MB = 1024 * 1024;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File video;
    private MainActivity main;
    private ActivityController<?> controller;
    private Intent started;

    @Before
    public void setUp() throws Exception {
        // The picker state and the selector providers are cleared so each test starts without
        // earlier picks or providers.
        TestSupport.resetPicker();
        SelectorProviders.getInstance().destroy();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        video = TestSupport.makeVideo(tmp.getRoot(), "in.mp4", 2, "160x120");
        // The device's player knows the clip: its length and its picture size.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            ReflectionHelpers.setField(shadow, "videoWidth", 160);
            ReflectionHelpers.setField(shadow, "videoHeight", 120);
        });
        main = StartAppTest.startApp();
    }

    /** The tool's button on the home tab, the picker's answer (a file of that size), nothing or the next screen. */
    private <T extends Activity> T open(int button, File file, long size, Class<T> type) throws Exception {
        main.findViewById(button).performClick();
        settle();
        // Intents started by the button tap itself are cleared, so the intent read below is the
        // one caused by the picker's answer.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The picked file is reported with the given size and a 2000 ms duration, so a test can
        // claim a size larger than the real file to probe the size limits.
        TestSupport.pick(file, "video/mp4", size, 2000);
        settle();
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A null type means the pick must start nothing at all.
        if (type == null) {
            assertNull(started);
            return null;
        }
        assertEquals(type.getName(), started.getComponent().getClassName());
        // The screen is built from the captured intent, keeping its extras, and the controller is
        // kept so a test can pause, stop or destroy it later.
        controller = Robolectric.buildActivity(type, started).setup();
        settle();
        return type.cast(controller.get());
    }

    private <T extends Activity> T open(int button, Class<T> type) throws Exception {
        return open(button, video, video.length(), type);
    }

    /** Title bar's save, the confirm dialog's OK, then waits until the screen closes or a toast shows. */
    private static void save(Activity screen) throws Exception {
        // Toasts are reset first, so the wait below can only end on a toast produced by this save.
        ShadowToast.reset();
        screen.findViewById(R.id.iv_title_right).performClick();
        settle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits up to 60000 ms for either the screen finishing, which is success, or any toast,
        // which covers both the success and the failure messages.
        idleUntil(() -> screen.isFinishing() || ShadowToast.getLatestToast() != null, 60000);
    }

    /** The newest of the history's rows (rows in all); its file exists. */
    private static File saved(Activity screen, int rows) {
        // The test treats index 0 as the newest row, and rows is the total count expected so far.
        List<HistoryEntity> all = HisDataBaseManager.getDatabase(screen).getHisDao().getAllHistoryEntity();
        assertEquals(rows, all.size());
        File out = new File(all.get(0).getPath());
        assertTrue(out.isFile());
        return out;
    }

    private static void surface(TextureView view) {
        // A new SurfaceTexture of 320x240 is handed to the listener, as when a texture view
        // becomes available, so the screen can set up drawing on it.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 320, 240);
        settle();
    }

    /** The frame at the given second, decoded. */
    private static Bitmap frame(File file, String at) throws Exception {
        File png = new File(file.getPath() + at + ".png");
        // -ss before -i seeks to the given second, then one frame is written as a PNG next to the
        // file, named after it and the time.
        run("ffmpeg", "-y", "-ss", at, "-i", file.getPath(), "-frames:v", "1", png.getPath());
        return BitmapFactory.decodeFile(png.getPath());
    }

    private static double meanVolume(File file, String... range) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("ffmpeg"));
        cmd.addAll(List.of(range));
        // range goes before -i, so options such as -sseof -0.5 move the start to half a second
        // before the end. With no range, the first 0.5 s is measured.
        cmd.addAll(List.of("-i", file.getPath(), "-t", "0.5", "-af", "volumedetect", "-f", "null", "-"));
        String log = run(cmd.toArray(new String[0]));
        // volumedetect logs a line such as mean_volume: -20.5 dB. The regex keeps only the number,
        // here -20.5, and DOTALL lets it span the whole log.
        return Double.parseDouble(log.replaceAll("(?s).*mean_volume: (\\S+) dB.*", "$1"));
    }

    private static int distance(int a, int b) {
        // Sums the absolute red, green and blue differences, giving 0 to 765, and ignores alpha.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b));
    }

    /** Mean colour distance of two frames of one size over a grid of points. */
    private static int difference(Bitmap a, Bitmap b) {
        // Both frames must be the same size, or the sampled points would not correspond.
        assertEquals(a.getWidth() + "x" + a.getHeight(), b.getWidth() + "x" + b.getHeight());
        int sum = 0;
        // Samples a 7 by 7 grid at eighths of the width and height, skipping the edges, and
        // averages the 49 distances. For 160x120 the points run x = 20 to 140 and y = 15 to 105.
        for (int i = 1; i < 8; i++) {
            for (int j = 1; j < 8; j++) {
                sum += distance(a.getPixel(a.getWidth() * i / 8, a.getHeight() * j / 8), b.getPixel(b.getWidth() * i / 8, b.getHeight() * j / 8));
            }
        }
        return sum / 49;
    }

    @Test
    public void rotateTurnsAndFlipsAndSaves() throws Exception {
        VideoRotateActivity screen = open(R.id.ic_xz, VideoRotateActivity.class);
        TextureView texture = screen.findViewById(R.id.texture_view);
        surface(texture);
        // Leaving and coming back: the texture goes, a new one comes, and a new player draws on it.
        MediaPlayer first = ReflectionHelpers.getField(screen, "mMediaPlayer");
        Surface drawnOn = ReflectionHelpers.getField(screen, "surf");
        texture.getSurfaceTextureListener().onSurfaceTextureDestroyed(new SurfaceTexture(false));
        surface(texture);
        // The old player must have reached END, meaning it was released, and a new Surface must
        // now be in use.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertNotSame(drawnOn, ReflectionHelpers.getField(screen, "surf"));
        // turns takes 0 and then 4. No rotation and a full turn back to the start must both refuse
        // to save, with a toast and no dialog.
        for (int turns = 0; turns <= 4; turns += 4) {
            for (int i = 0; i < turns; i++) {
                screen.findViewById(R.id.iv_rotate_left).performClick();
            }
            screen.findViewById(R.id.iv_title_right).performClick();
            assertEquals("请先旋转在进行保存", ShadowToast.getTextOfLatestToast());
            assertNull(ShadowAlertDialog.getLatestDialog());
        }
        // One left turn plus a horizontal flip leaves a real change, so this save goes ahead.
        screen.findViewById(R.id.iv_rotate_left).performClick();
        screen.findViewById(R.id.iv_hflip).performClick();
        save(screen);
        assertEquals("已保存至相册", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        File out = saved(screen, 1);
        // As the preview shows it (a view scales before it rotates): mirrored, then a quarter turn
        // to the left, which is the picture transposed about its main diagonal.
        File ref = new File(tmp.getRoot(), "ref.mp4");
        run("ffmpeg", "-i", video.getPath(), "-vf", "transpose=0", ref.getPath());
        // A mean distance under 20 allows for encoding loss while still telling apart wrong
        // orientations.
        assertTrue(difference(frame(out, "0"), frame(ref, "0")) < 20);
        ShadowContentResolver album = shadowOf(screen.getContentResolver());
        assertEquals(out.getName(), album.getInsertStatements().get(0).getContentValues().getAsString("_display_name"));
        // Saving adds to the album and must not delete anything from it.
        assertEquals(0, album.getDeleteStatements().size());
    }

    @Test
    public void speedTwiceHalvesTheDurationKeepingAudio() throws Exception {
        VideoSpeedActivity screen = open(R.id.ic_bs, VideoSpeedActivity.class);
        ((ActivityVideoSpeedBinding) ReflectionHelpers.getField(screen, "binding")).seekBar.setProgress(55);
        save(screen);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File out = saved(screen, 1);
        // The video duration gets a wider tolerance, 0.25 s, than the audio, 0.1 s.
        assertEquals(1.0, Double.parseDouble(probe(out, "v:0", "stream=duration")), 0.25);
        assertEquals(1.0, Double.parseDouble(probe(out, "a:0", "stream=duration")), 0.1);
    }

    @Test
    public void speedBarsEndIsThreefold() throws Exception {
        VideoSpeedActivity screen = open(R.id.ic_bs, VideoSpeedActivity.class);
        ((ActivityVideoSpeedBinding) ReflectionHelpers.getField(screen, "binding")).seekBar.setProgress(100);
        save(screen);
        // At the bar's end the speed is threefold, so 2 s of audio becomes about 2 / 3 = 0.67 s.
        assertEquals(0.67, Double.parseDouble(probe(saved(screen, 1), "a:0", "stream=duration")), 0.1);
    }

    @Test
    public void reverseBothModes() throws Exception {
        File clip = new File(tmp.getRoot(), "fade.mp4");
        // The clip fades from black to white over 2 s, and its tone's amplitude rises with t. Once
        // reversed, the first frame should be white and the last near black, and the audio should
        // start loud.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "color=white:s=160x120:r=10:d=2,fade=in:st=0:d=2", "-f", "lavfi",
                "-i", "aevalsrc=0.2*t*sin(880*PI*t):d=2", "-pix_fmt", "yuv420p", "-shortest", clip.getPath());
        // Mode 1 keeps the default option and mode 2 clicks rb1. Each save adds one history row,
        // so the row count equals mode.
        for (int mode = 1; mode <= 2; mode++) {
            UpendActivity screen = open(R.id.ic_df, clip, clip.length(), UpendActivity.class);
            if (mode == 2) {
                screen.findViewById(R.id.rb1).performClick();
            }
            save(screen);
            assertTrue(screen.isFinishing());
            File out = saved(screen, mode);
            assertTrue(Color.red(frame(out, "0").getPixel(80, 60)) > 200);
            assertTrue(Color.red(frame(out, "1.8").getPixel(80, 60)) < 60);
            // Probing the audio streams' codec_type gives an empty string when there are none.
            // Mode 1 output must have no audio, and mode 2 output must have audio.
            assertEquals(mode == 1 ? "" : "audio", probe(out, "a", "stream=codec_type"));
            if (mode == 2) {
                // Reversed audio starts loud, so the first half second's mean volume must beat the
                // last half second's by more than 6 dB.
                assertTrue(meanVolume(out) > meanVolume(out, "-sseof", "-0.5") + 6);
            }
        }
    }

    @Test
    public void filterTilesExportTheChosenFilter() throws Exception {
        File[] outs = new File[2];
        for (int i = 0; i < 2; i++) {
            FilterActivity screen = open(R.id.ic_lj, FilterActivity.class);
            ViewGroup tiles = screen.findViewById(R.id.ll_effect_container);
            // There are 14 filter tiles. Tile 0 is expected to export the picture unchanged and
            // tile 1 to invert its colours.
            assertEquals(14, tiles.getChildCount());
            tiles.getChildAt(i).performClick();
            save(screen);
            assertTrue(screen.isFinishing());
            outs[i] = saved(screen, i + 1);
            // Destroying the screen must put the shared filter type back to NONE, so the next run
            // starts unfiltered.
            controller.pause().stop().destroy();
            assertEquals(MagicFilterType.NONE, ConfigUtils.getInstance().getMagicFilterType());
        }
        int plain = frame(outs[0], "0.5").getPixel(80, 60);
        int inverted = frame(outs[1], "0.5").getPixel(80, 60);
        // The inverted pixel must be within 30 of 255 minus each channel of the plain pixel.
        assertTrue(distance(inverted, Color.rgb(255 - Color.red(plain), 255 - Color.green(plain), 255 - Color.blue(plain))) < 30);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's screen: the preview area is taller than the clip
    public void backgroundColourSurroundsThePicture() throws Exception {
        VideoBgActivity screen = open(R.id.ic_bg, VideoBgActivity.class);
        ViewGroup colours = screen.findViewById(R.id.rv);
        // The sixth colour swatch is expected to give the colour 0xFFF27357 that is checked in the
        // frame's corner below.
        colours.getChildAt(5).performClick();
        settle();
        save(screen);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File out = saved(screen, 1);
        String[] size = probe(out, "v:0", "stream=width,height").split(",");
        assertEquals("160", size[0]);
        // The width stays 160 while the height grows past 130, so the picture is padded with the
        // colour, which shows at pixel (2,2).
        assertTrue(Integer.parseInt(size[1]) > 130);
        assertTrue(distance(frame(out, "0").getPixel(2, 2), 0xFFF27357) < 30);
    }

    @Test
    public void cropFreeAndFixedRatios() throws Exception {
        VideoCroppingActivity screen = open(R.id.ic_cj, VideoCroppingActivity.class);
        CropVideoView crop = screen.findViewById(R.id.mCropVideoView);
        // s scales the 160x120 picture to fit the view, centred, and right and bottom give its
        // lower-right corner in view pixels. For example, a 320x480 view gives s = 2, right = 320
        // and bottom = (480 + 240) / 2 = 360.
        float s = Math.min(crop.getWidth() / 160f, crop.getHeight() / 120f);
        float right = (crop.getWidth() + 160 * s) / 2;
        float bottom = (crop.getHeight() + 120 * s) / 2;
        // Dragging that corner inward by half the picture's size, in view pixels, must leave a
        // crop rectangle of 0,0,80,60 in video pixels.
        touch(crop, MotionEvent.ACTION_DOWN, right, bottom);
        touch(crop, MotionEvent.ACTION_MOVE, right - 80 * s, bottom - 60 * s);
        touch(crop, MotionEvent.ACTION_UP, right - 80 * s, bottom - 60 * s);
        assertEquals(new Rect(0, 0, 80, 60), crop.getCropRect());
        // Each row holds a ratio button id, then the width part and height part of its ratio.
        int[][] ratios = {{R.id.r2, 1, 1}, {R.id.r3, 3, 4}, {R.id.r4, 4, 3}, {R.id.r5, 9, 16}, {R.id.r6, 16, 9}};
        for (int[] r : ratios) {
            screen.findViewById(r[0]).performClick();
            Rect rect = crop.getCropRect();
            // The rectangle starts at the origin, so right / bottom is its aspect ratio, and it
            // must span the full width or the full height.
            assertEquals((double) r[1] / r[2], (double) rect.right / rect.bottom, 0.05);
            assertTrue(rect.right == 160 || rect.bottom == 120);
        }
        save(screen);
        assertEquals("已成功保存至相册", ShadowToast.getTextOfLatestToast());
        // The last ratio chosen is 16:9 filling the full width, so the output is 160x90.
        assertEquals("160,90", probe(saved(screen, 1), "v:0", "stream=width,height"));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void makeSavesThePartAndReturnsItsPath() throws Exception {
        VideoEditActivity edit = open(R.id.ic_startMake, VideoEditActivity.class);
        // The video view's prepared listener is called directly with a new player, so the screen's
        // on-prepared setup runs before the bars are moved.
        shadowOf((VideoView) edit.findViewById(R.id.video_view)).getOnPreparedListener().onPrepared(new MediaPlayer());
        SeekBar start = edit.findViewById(R.id.sb_start);
        SeekBar end = edit.findViewById(R.id.sb_end);
        // Equal start and end at 1500 must be refused with a toast. Moving the start to 500 then
        // gives a part of about 1 s, within 0.15 s.
        start.setProgress(1500);
        end.setProgress(1500);
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("结束时间需晚于开始时间", ShadowToast.getTextOfLatestToast());
        start.setProgress(500);
        edit.findViewById(R.id.btn_save).performClick();
        idleUntil(edit::isFinishing, 60000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File out = saved(edit, 1);
        assertEquals(1.0, Double.parseDouble(probe(out, "v:0", "format=duration")), 0.15);
        Intent result = shadowOf(edit).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals(out.getPath(), result.getStringExtra("videoPath"));
        ShadowLog.clear();
        // The result is delivered to the main screen against the captured start intent. The main
        // screen must then log a message under the dashes tag that ends with the saved path.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, result);
        settle();
        assertTrue(ShadowLog.getLogsForTag("----------------------").get(0).msg.endsWith(out.getPath()));
    }

    @Test
    public void oversizedVideosOpenNothing() throws Exception {
        int[] tools = {R.id.ic_xz, R.id.ic_bs, R.id.ic_df, R.id.ic_lj, R.id.ic_bg, R.id.ic_cj};
        for (int tool : tools) {
            ShadowToast.reset();
            // A claimed size of 10 MB plus one byte is refused by all six tools with the same
            // toast and starts nothing. Exactly 10 MB then opens the rotate screen.
            open(tool, video, 10L * MB + 1, null);
            assertEquals("视频过大", ShadowToast.getTextOfLatestToast());
        }
        open(R.id.ic_xz, video, 10L * MB, VideoRotateActivity.class);
        ShadowToast.reset();
        // The make tool's own limit sits at 50 MB: one byte more is refused with its toast, and
        // exactly 50 MB opens the edit screen.
        open(R.id.ic_startMake, video, 50L * MB + 1, null);
        assertEquals("大小不能超过15MB", ShadowToast.getTextOfLatestToast());
        open(R.id.ic_startMake, video, 50L * MB, VideoEditActivity.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void failedRunShowsItsToastAndKeepsTheScreen() throws Exception {
        // Each row holds the tool's button, the screen it must open and the toast its failed save
        // must show.
        Object[][] tools = {{R.id.ic_xz, VideoRotateActivity.class, "视频旋转失败，请重试"},
                {R.id.ic_bs, VideoSpeedActivity.class, "视频变速处理失败，请重试"},
                {R.id.ic_df, UpendActivity.class, "视频倒放处理失败"},
                {R.id.ic_bg, VideoBgActivity.class, "视频背景处理失败,请重试"},
                {R.id.ic_cj, VideoCroppingActivity.class, "视频裁剪处理失败,请重试"}};
        File copy = new File(tmp.getRoot(), "gone.mp4");
        for (Object[] tool : tools) {
            // A fresh copy is opened and then deleted, so the screen has been given the path but
            // the save finds no file.
            Files.copy(video.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Activity screen = open((Integer) tool[0], copy, copy.length(), ((Class<? extends Activity>) tool[1]));
            assertTrue(copy.delete());
            if (screen instanceof VideoRotateActivity) {
                // Rotate refuses to save without a change, so a vertical flip supplies one.
                screen.findViewById(R.id.iv_vflip).performClick();
            }
            save(screen);
            assertEquals(tool[2], ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
        }
        Files.copy(video.toPath(), copy.toPath());
        VideoEditActivity edit = open(R.id.ic_startMake, copy, copy.length(), VideoEditActivity.class);
        assertTrue(copy.delete());
        ShadowToast.reset();
        edit.findViewById(R.id.btn_save).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null, 60000);
        assertEquals("视频剪辑失败，请重试", ShadowToast.getTextOfLatestToast());
        // After the failure the edit screen stays open, with its save button enabled again.
        assertTrue(!edit.isFinishing() && edit.findViewById(R.id.btn_save).isEnabled());
        // A picked file gone before the crop screen reads it: the screen says so and closes.
        assertTrue(open(R.id.ic_cj, copy, 1, VideoCroppingActivity.class).isFinishing());
        // The crop screen's toast text is matched exactly as written.
        assertEquals("File doesn't exists", ShadowToast.getTextOfLatestToast());
        // None of the failed runs may have added a history row.
        assertEquals(0, HisDataBaseManager.getDatabase(main).getHisDao().getAllHistoryEntity().size());
    }
}
