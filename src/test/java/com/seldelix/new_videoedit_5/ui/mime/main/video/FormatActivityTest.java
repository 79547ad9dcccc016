/*
 * Tests FormatActivity end to end. Real clips are made and probed through TestSupport, and their
 * width, height and bit rate are registered with the shadow media retriever and extractor so the
 * screen reads them as a device would. A test reaches the screen either from the tools tab and the
 * picker or directly with a videoPath extra. It picks values from each row's popup, then saves by
 * typing a name, tapping con_07 and confirming the dialog. Output in the dearxy folder is checked
 * with ffprobe, the media scanner's saved paths and the content resolver's inserts, together with
 * timestamp and suffix naming and the failure toast.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldelix.new_videoedit_5.TestSupport;
import com.seldelix.new_videoedit_5.ui.mime.StartAppTest;
import com.seldelix.new_videoedit_5.ui.mime.main.MainActivity;
import com.viterbi.common.utils.FileUtil;
import com.yjijji.mv.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

/** Format conversion from the tools tab, and its naming and failure rules. */
@RunWith(RobolectricTestRunner.class)
public class FormatActivityTest {
    /**
     * Each test gets a fresh temporary folder for its input clips, and JUnit removes it after the
     * test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The media framework answers for the file as a device would. */
    private static File device(File f) throws Exception {
        // Shadow metadata is keyed by the DataSource built from this path, so the screen has to
        // open the same path string for these entries to match.
        DataSource ds = DataSource.toDataSource(f.getPath());
        // probe returns a comma-joined pair such as 160,120, which is split into width and height.
        String[] wh = TestSupport.probe(f, "v:0", "stream=width,height").split(",");
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, wh[0]);
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, wh[1]);
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_BITRATE,
                TestSupport.probe(f, "v:0", "format=bit_rate"));
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
        // The frame rate is fixed at 10 rather than probed, which is why the first test expects
        // tv_03 to read 10.
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 10);
        // The track is registered with its format and an empty sample array.
        ShadowMediaExtractor.addTrack(ds, format, new byte[0]);
        return f;
    }

    private static String text(FormatActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void choose(FormatActivity a, int row, String item) {
        a.findViewById(row).performClick();
        // The popup's content view holds the option list as its first child, and each option is a
        // TextView.
        ViewGroup list = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView()).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The current choice carries a check-mark prefix, which is stripped before comparing
            // so that an already-selected value still matches.
            if (((TextView) list.getChildAt(i)).getText().toString().replace("✓ ", "").equals(item)) {
                list.getChildAt(i).performClick();
            }
        }
        // The row's second child displays the chosen value, so it must now equal item, proving the
        // click reached the screen.
        assertEquals(item, text(a, ((ViewGroup) a.findViewById(row)).getChildAt(1).getId()));
    }

    private static void save(FormatActivity a, String name) throws Exception {
        ((TextView) a.findViewById(R.id.et_name)).setText(name);
        // The toast count is taken before saving so the wait below can tell a new toast from
        // earlier ones.
        int toasts = ShadowToast.shownToastCount();
        a.findViewById(R.id.con_07).performClick();
        TestSupport.settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits up to 60000 ms until the screen finishes, which is success, or a new toast
        // appears, which is failure, so both outcomes return here.
        TestSupport.idleUntil(() -> a.isFinishing() || ShadowToast.shownToastCount() > toasts, 60000);
    }

    private FormatActivity open(File f) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormatActivity.class).putExtra("videoPath", f.getPath());
        FormatActivity a = Robolectric.buildActivity(FormatActivity.class, intent).setup().get();
        TestSupport.settle();
        return a;
    }

    /**
     * Outputs are looked for in FileUtil's dearxy folder. An empty name yields the folder itself,
     * which is used to list everything saved.
     */
    private static File out(String name) {
        return new File(FileUtil.getFolderPath(RuntimeEnvironment.getApplication(), "dearxy"), name);
    }

    @Test
    public void toolsTabConvertsPickedVideoToChosenFormat() throws Exception {
        File in = device(TestSupport.makeVideo(tmp.getRoot(), "in.mp4", 1, "160x120"));
        MainActivity main = StartAppTest.startApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.tv_tab_tools).performClick();
        TestSupport.settle();
        main.findViewById(R.id.ic_gsbf).performClick();
        TestSupport.pick(in, "video/mp4");
        FormatActivity a = TestSupport.startNext(FormatActivity.class);
        // The bit rate in bits per second is divided by 1000 with integer division, so 123456 is
        // shown as 123kbs.
        int kbs = Integer.parseInt(TestSupport.probe(in, "v:0", "format=bit_rate")) / 1000;
        assertEquals(in.getPath(), text(a, R.id.tv_01));
        assertEquals("160x120", text(a, R.id.tv_02));
        assertEquals("10", text(a, R.id.tv_03));
        assertEquals(kbs + "kbs", text(a, R.id.tv_04));
        assertEquals("mp4", text(a, R.id.tv_05));

        choose(a, R.id.con_02, "640x480");
        choose(a, R.id.con_03, "30");
        choose(a, R.id.con_04, "500kbs");
        choose(a, R.id.con_05, "mov");
        save(a, "clip");

        assertTrue(a.isFinishing());
        assertEquals("已保存至相册", ShadowToast.getTextOfLatestToast());
        File o = out("clip.mov");
        // Choosing 640x480 in the resolution row must produce a stream whose width and height
        // probe as 640,480.
        assertEquals("640,480", TestSupport.probe(o, "v:0", "stream=width,height"));
        String[] counted = TestSupport.run("ffprobe", "-v", "error", "-select_streams", "v:0", "-count_frames",
                "-show_entries", "stream=nb_read_frames:format=duration", "-of", "csv=p=0", o.getPath()).trim().split("\\s+");
        // Frames read divided by duration approximates the frame rate; it must be within 2 of the
        // chosen 30.
        assertEquals(30, Integer.parseInt(counted[0]) / Double.parseDouble(counted[1]), 2);
        // A major_brand of qt shows the output uses the QuickTime container that the mov choice
        // asks for.
        assertEquals("qt", TestSupport.probe(o, "v:0", "format_tags=major_brand"));
        // The saved file must also be passed to the media scanner, and inserted into the content
        // resolver with its file name as display name.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(o.getPath()));
        ShadowContentResolver resolver = shadowOf(a.getContentResolver());
        assertEquals("clip.mov", resolver.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Test
    public void fileRowPicksAnotherVideoAndNamesOutputByTimestampOrSuffix() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File a1 = device(TestSupport.makeVideo(tmp.getRoot(), "a.mp4", 1, "160x120"));
        File b = device(TestSupport.makeVideo(tmp.getRoot(), "b.mp4", 1, "176x144"));
        FormatActivity a = open(a1);
        // The main looper is advanced one simulated second before the file row is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(R.id.con_01).performClick();
        TestSupport.pick(b, "video/mp4");
        assertEquals(b.getPath(), text(a, R.id.tv_01));
        assertEquals("176x144", text(a, R.id.tv_02));
        // With an empty name, the output is named by a 14-digit timestamp plus the source's mp4
        // extension, which the regex below checks.
        save(a, "");
        assertTrue(a.isFinishing());
        File[] made = out("").listFiles();
        assertEquals(1, made.length);
        assertTrue(made[0].getName(), made[0].getName().matches("\\d{14}\\.mp4"));
        assertEquals("176,144", TestSupport.probe(made[0], "v:0", "stream=width,height"));

        // An empty clip.mp4 already exists. Saving under that name must leave it empty and write
        // clip followed by a 14-digit timestamp beside it, so three files match: the first output,
        // the placeholder and the new one.
        assertTrue(out("clip.mp4").createNewFile());
        FormatActivity second = open(a1);
        save(second, "clip");
        assertTrue(second.isFinishing());
        assertEquals(0, out("clip.mp4").length());
        assertEquals(3, out("").list((d, n) -> n.matches("clip\\d{14}\\.mp4") || n.equals("clip.mp4") || n.equals(made[0].getName())).length);
    }

    @Test
    public void videoWithoutBitrateStillConverts() throws Exception {
        // Only width and height are registered, with no bit rate and no extractor track, and the
        // conversion must still write a non-empty plain.mp4.
        File in = TestSupport.makeVideo(tmp.getRoot(), "in.mp4", 1, "160x120");
        DataSource ds = DataSource.toDataSource(in.getPath());
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120");
        FormatActivity a = open(in);
        save(a, "plain");
        assertTrue(a.isFinishing());
        assertTrue(out("plain.mp4").length() > 0);
    }

    @Test
    public void failedConversionToastsAndStays() throws Exception {
        // An empty file is given plausible width, height and bit rate, so the screen can read its
        // details but the conversion itself fails.
        File bad = tmp.newFile("bad.mp4");
        DataSource ds = DataSource.toDataSource(bad.getPath());
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120");
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_BITRATE, "100000");
        FormatActivity a = open(bad);
        save(a, "x");
        assertEquals("格式播放处理失败，请重试", ShadowToast.getTextOfLatestToast());
        // After the failure the screen stays open and no non-empty x.mp4 is left behind.
        assertFalse(a.isFinishing());
        assertFalse(out("x.mp4").length() > 0);
    }
}
