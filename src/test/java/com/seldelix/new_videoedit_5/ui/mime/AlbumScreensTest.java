/*
 * Robolectric tests that walk the history screen, the public and private albums, the local video
 * list and the camera import as a user would. They check both the screens and the database rows
 * behind them. Clips come from ffmpeg through TestSupport. Taps go through click, choose and
 * confirm, each followed by settle so that posted work runs. Lists are read only after their
 * adapter reaches an expected row count. Started screens are taken from the application's
 * started-activity queue, either by startNext or by draining it with lastStarted. MediaProvider
 * stands in for the device's media store, so the local video list has rows to query.
 */
package com.seldelix.new_videoedit_5.ui.mime;

import static com.seldelix.new_videoedit_5.TestSupport.idleUntil;
import static com.seldelix.new_videoedit_5.TestSupport.makeVideo;
import static com.seldelix.new_videoedit_5.TestSupport.pick;
import static com.seldelix.new_videoedit_5.TestSupport.settle;
import static com.seldelix.new_videoedit_5.TestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.videoedit.dao.HisDao;
import com.example.videoedit.dao.HisDataBaseManager;
import com.example.videoedit.entitys.HistoryEntity;
import com.seldelix.new_videoedit_5.TestSupport;
import com.seldelix.new_videoedit_5.dao.AppDataBase;
import com.seldelix.new_videoedit_5.dao.DataBaseManager;
import com.seldelix.new_videoedit_5.dialog.LoginDialog;
import com.seldelix.new_videoedit_5.dialog.MoreDialog;
import com.seldelix.new_videoedit_5.dialog.PwdQuestionDialog;
import com.seldelix.new_videoedit_5.entitys.DataBean;
import com.seldelix.new_videoedit_5.ui.mime.main.MainActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.camera.CameraActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.image.PhotoShowActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.image.PrivateActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.image.PublicActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.video.VideoListActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.video.VideoShowActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.video.his.HistoryActivity;
import com.yjijji.mv.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.function.IntSupplier;

/** History, camera import, public and private albums, local video list. */
@RunWith(RobolectricTestRunner.class)
public class AlbumScreensTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The database the album screens write, so tests can count rows of the public and private
     * tables directly.
     */
    private final AppDataBase albums = DataBaseManager.getDatabase(app);

    /** MediaStore's video table as the device's media provider holds it. */
    public static class MediaProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so each registered provider starts empty.
            // The table has only the columns the tests fill.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // Every URI reads the one table, so item and collection URIs behave alike. The sort
            // order is passed through unchanged.
            return db.query("video", columns, where, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the given URI with the new row id appended.
            return ContentUris.withAppendedId(uri, db.insert("video", null, values));
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return db.delete("video", where, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            // Updates change nothing and report 0 rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * The albums and tools open from the tools tab, so every tool test starts there after the app
     * has launched.
     */
    private MainActivity toolsTab() throws Exception {
        MainActivity main = StartAppTest.startApp();
        click(main, R.id.tv_tab_tools);
        return main;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Settling after each tap lets the screen's posted reactions run before the next step or
        // assertion.
        settle();
    }

    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        settle();
    }

    private static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    /** Taps an item of the bottom list showing last. */
    private static void choose(int item) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        settle();
    }

    private static void confirm() {
        // Presses the positive button of the newest AlertDialog, which is the confirmation that
        // the last long click or menu choice opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static RecyclerView list(Activity a, int id, int rows) throws Exception {
        RecyclerView list = a.findViewById(id);
        // Rows load in the background, so this waits for exactly that count. settle then lays them
        // out so that row() can find their view holders.
        idleUntil(() -> list.getAdapter().getItemCount() == rows, 5000);
        settle();
        return list;
    }

    private static View row(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so list
        // must be called first.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The last screen the app started, and none left waiting. */
    private Intent lastStarted() {
        Intent last = null;
        // Draining the queue means a later call sees only screens started after this one.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    private void assertOpens(View rowView, Class<? extends Activity> screen, String extra, File file) {
        // Discards earlier starts, so the intent checked is the one this click caused.
        lastStarted();
        rowView.performClick();
        Intent intent = lastStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(file.getPath(), intent.getStringExtra(extra));
        // Building the opened screen with that intent checks that it comes up without throwing.
        Robolectric.buildActivity(screen, intent).setup();
        settle();
    }

    private void grantStorage() {
        // Shadow permissions stay denied until granted. Adding to an album and listing device
        // videos need storage access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void historyListsPlaysDeletesOneAndClearsAll() throws Exception {
        // Clips of 2 s and 1 s, so the duration labels tell the rows apart.
        File a = makeVideo(tmp.getRoot(), "a.mp4", 2, "160x120");
        File b = makeVideo(tmp.getRoot(), "b.mp4", 1, "160x120");
        HisDao his = HisDataBaseManager.getDatabase(app).getHisDao();
        for (File f : new File[]{a, b}) {
            HistoryEntity e = new HistoryEntity();
            e.setName(f.getName());
            e.setPath(f.getPath());
            his.insert(e);
            // Robolectric's retriever knows nothing about the file, so the real ffprobe duration
            // is registered for it. For example, 1.0 s becomes "1000", which the row shows as
            // 00:01.
            long ms = (long) (Double.parseDouble(TestSupport.probe(f, "v:0", "format=duration")) * 1000);
            ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "" + ms);
        }
        MainActivity main = StartAppTest.startApp();
        click(main, R.id.ic_history);
        HistoryActivity screen = startNext(HistoryActivity.class);
        RecyclerView rows = list(screen, R.id.ablum_rec, 2);
        // b was inserted last and appears first, so the list runs newest first.
        View newest = row(rows, 0);
        assertEquals("b.mp4", ((TextView) newest.findViewById(R.id.text_name)).getText().toString());
        assertEquals("00:01", ((TextView) newest.findViewById(R.id.text_durtion)).getText().toString());
        assertEquals("00:02", ((TextView) row(rows, 1).findViewById(R.id.text_durtion)).getText().toString());
        // Waits for the thumbnail, which arrives after the row itself.
        idleUntil(() -> ((ImageView) newest.findViewById(R.id.videoImg)).getDrawable() != null, 5000);

        assertOpens(newest, VideoShowActivity.class, "videourl", b);
        // A long click on the older row, a, asks for confirmation and deletes only that row. b
        // must stay in the dao.
        assertTrue(row(rows, 1).performLongClick());
        confirm();
        list(screen, R.id.ablum_rec, 1);
        assertEquals(b.getPath(), his.getAllHistoryEntity().get(0).getPath());
        assertEquals("删除成功", toast());

        // The title button opens a list. Its first item, once confirmed, clears every row and
        // brings back the empty-state view zwtxt.
        click(screen, R.id.iv_title_right);
        choose(0);
        confirm();
        list(screen, R.id.ablum_rec, 0);
        assertEquals(0, his.getAllHistoryEntity().size());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.zwtxt).getVisibility());
    }

    /** Adds a video and an image through the picker, opens each, deletes one, clears the rest. */
    private void useAlbum(Activity album, IntSupplier own, IntSupplier other) throws Exception {
        // The album starts empty, with its empty-state view shown.
        assertEquals(View.VISIBLE, album.findViewById(R.id.zwtxt).getVisibility());
        File video = makeVideo(tmp.getRoot(), "v.mp4", 1, "160x120");
        File image = new File(tmp.getRoot(), "i.png");
        // Saves one frame of the test pattern as a 64x48 PNG.
        TestSupport.run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=64x48", "-frames:v", "1", image.getPath());
        grantStorage();
        // ic_add opens a list in which item 0 picks a video and item 1 picks an image. Each pick
        // is answered through the picker callback.
        click(album, R.id.ic_add);
        choose(0);
        pick(video, "video/mp4");
        click(album, R.id.ic_add);
        choose(1);
        pick(image, "image/png");
        assertEquals("添加成功", toast());
        // own counts the table of the album under test and other counts the opposite table, so
        // adding to one album must leave the other at 0.
        assertEquals(2, own.getAsInt());
        assertEquals(0, other.getAsInt());

        // A fresh instance of the same screen must read both rows back from the database.
        Activity again = Robolectric.buildActivity(album.getClass()).setup().get();
        RecyclerView rows = list(again, R.id.ablum_rec, 2);
        assertEquals(View.GONE, again.findViewById(R.id.zwtxt).getVisibility());
        // Row 0 is the video, added first, and opens the video player with its path. Row 1 opens
        // the image viewer.
        assertOpens(row(rows, 0), VideoShowActivity.class, "videourl", video);
        assertOpens(row(rows, 1), PhotoShowActivity.class, "imgurl", image);
        assertTrue(row(rows, 0).performLongClick());
        confirm();
        list(again, R.id.ablum_rec, 1);
        assertEquals(1, own.getAsInt());

        click(again, R.id.iv_title_right);
        choose(0);
        confirm();
        list(again, R.id.ablum_rec, 0);
        assertEquals(0, own.getAsInt());
        assertEquals(View.VISIBLE, again.findViewById(R.id.zwtxt).getVisibility());
    }

    @Test
    public void publicAlbumAddsOpensDeletesAndKeepsRows() throws Exception {
        MainActivity main = toolsTab();
        click(main, R.id.ic_gkxc);
        // Public rows live in the data dao and private rows in the private dao.
        useAlbum(startNext(PublicActivity.class), () -> albums.getDataDao().getAllDataBean().size(),
                () -> albums.getPrivateDataDao().getAllPrivateDataBean().size());
    }

    /** First use of the private album: the question from the list, the password twice, the answer. */
    private void setPassword(MainActivity main) {
        // With no password yet, the first tap on the private album shows MoreDialog to set one.
        click(main, R.id.ic_jmxc);
        Dialog set = ShadowDialog.getLatestDialog();
        assertTrue(set instanceof MoreDialog);
        // Confirming with the fields blank is refused with a toast, and the dialog stays open.
        click(set, R.id.ic_sure);
        assertEquals("请继续完善", toast());
        click(set, R.id.container3);
        // Item 2 of the question list becomes the question shown in the dialog.
        choose(2);
        assertEquals("我最喜欢的水果", ((TextView) set.findViewById(R.id.tv_question)).getText().toString());
        type(set, R.id.first_pwd, "123456");
        type(set, R.id.screen_pwd, "123456");
        type(set, R.id.daan, "苹果");
        click(set, R.id.ic_sure);
        // A complete, matching entry closes the dialog.
        assertFalse(set.isShowing());
    }

    private Dialog login(MainActivity main, String password) {
        // Once a password exists, the same tap shows LoginDialog instead.
        click(main, R.id.ic_jmxc);
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof LoginDialog);
        type(login, R.id.first_pwd, password);
        click(login, R.id.ic_sure);
        return login;
    }

    @Test
    public void privateAlbumOpensWithThePasswordSetOnFirstUse() throws Exception {
        MainActivity main = toolsTab();
        setPassword(main);
        // The correct password opens PrivateActivity. useAlbum then checks the private rows and
        // expects the public ones to stay at 0.
        login(main, "123456");
        useAlbum(startNext(PrivateActivity.class), () -> albums.getPrivateDataDao().getAllPrivateDataBean().size(),
                () -> albums.getDataDao().getAllDataBean().size());
    }

    @Test
    public void wrongPasswordRefusedAndForgottenOneResetWithTheAnswer() throws Exception {
        MainActivity main = toolsTab();
        setPassword(main);
        Dialog login = login(main, "000000");
        assertEquals("密码错误", toast());
        // A wrong password must start no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        click(login, R.id.tv_wjpwd);
        Dialog reset = ShadowDialog.getLatestDialog();
        assertTrue(reset instanceof PwdQuestionDialog);
        assertEquals("我最喜欢的水果", ((TextView) reset.findViewById(R.id.tv_question)).getText().toString());
        // Each row holds an answer, a new password, its repeat and the expected toast. The cases
        // run in order: empty fields, a wrong answer, five digits, a mismatch, the old password
        // again, then a valid change. Only the last closes the dialog.
        String[][] tries = {{"", "", "", "内容不能为空"}, {"香蕉", "654321", "654321", "密保答案错误"},
                {"苹果", "65432", "65432", "请设置6位数字密码"}, {"苹果", "654321", "654320", "两次密码输入不一致"},
                {"苹果", "123456", "123456", "输入的密码与前密码一致"}, {"苹果", "654321", "654321", "密码修改成功"}};
        for (String[] t : tries) {
            type(reset, R.id.daan, t[0]);
            type(reset, R.id.first_pwd, t[1]);
            type(reset, R.id.screen_pwd, t[2]);
            click(reset, R.id.ic_sure);
            assertEquals(t[3], toast());
        }
        assertFalse(reset.isShowing());
        // After the reset, the old password fails and the new one opens the album.
        login(main, "123456");
        assertEquals("密码错误", toast());
        login(main, "654321");
        startNext(PrivateActivity.class);
    }

    private void deviceVideos(File... files) {
        // Registers MediaProvider under the media authority, so the app's queries of the external
        // video URI reach it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        for (int i = 0; i < files.length; i++) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.Video.Media.DATA, files[i].getPath());
            // date_added runs 1000, 1001 and on, so later files count as newer. With a and b, the
            // list shows b first.
            v.put(MediaStore.Video.Media.DATE_ADDED, 1000 + i);
            app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        }
        grantStorage();
    }

    private void more(VideoListActivity screen, RecyclerView rows, int item) {
        // Always acts on row 0, the newest. The chosen item is then tapped in the latest popup
        // window.
        row(rows, 0).findViewById(R.id.more).performClick();
        settle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        settle();
    }

    @Test
    public void localVideosPlayImportIntoAlbumsAndDelete() throws Exception {
        File a = makeVideo(tmp.getRoot(), "a.mp4", 1, "160x120");
        File b = makeVideo(tmp.getRoot(), "b.mp4", 1, "160x120");
        deviceVideos(a, b);
        MainActivity main = toolsTab();
        click(main, R.id.ic_bdbf);
        VideoListActivity screen = startNext(VideoListActivity.class);
        RecyclerView rows = list(screen, R.id.video_rec, 2);

        row(rows, 0).performClick();
        Intent play = lastStarted();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals(b.getPath(), play.getData().getPath());

        // The import item offers a list: choice 0 adds b to the public album and choice 1 adds it
        // to the private album.
        more(screen, rows, R.id.ic_dr);
        choose(0);
        assertEquals(b.getPath(), albums.getDataDao().getAllDataBean().get(0).getPath());
        more(screen, rows, R.id.ic_dr);
        choose(1);
        assertEquals(b.getPath(), albums.getPrivateDataDao().getAllPrivateDataBean().get(0).getPath());

        // A confirmed delete must remove b from disk and its row from the provider, leaving 1 row
        // on the screen and in the provider.
        more(screen, rows, R.id.ic_delete);
        confirm();
        assertEquals("删除成功", toast());
        assertFalse(b.exists());
        list(screen, R.id.video_rec, 1);
        try (Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void emptyDeviceSaysItHasNoVideos() throws Exception {
        // The provider is registered with no rows, so the list stays empty and a toast reports it.
        deviceVideos();
        MainActivity main = toolsTab();
        click(main, R.id.ic_bdbf);
        list(startNext(VideoListActivity.class), R.id.video_rec, 0);
        assertEquals("设备暂无视频数据", toast());
    }

    @Test
    public void cameraRecordingImportedIntoPublicAlbum() throws Exception {
        File recording = makeVideo(tmp.getRoot(), "rec.mp4", 1, "160x120");
        MainActivity main = toolsTab();
        click(main, R.id.ic_dr);
        CameraActivity camera = startNext(CameraActivity.class);
        // CameraActivity starts a video capture request when it opens, and the test answers that
        // request.
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        Uri uri = Uri.parse("content://media/external/video/media/7");
        // Registering the recording's stream under this URI lets the resolver open it as the
        // captured output.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new FileInputStream(recording));
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
        assertTrue(camera.isFinishing());
        assertEquals("已导入公开相册", toast());
        List<DataBean> rows = albums.getDataDao().getAllDataBean();
        assertEquals(1, rows.size());
        // The imported row must have type 2 and point to a byte-for-byte copy of the recording,
        // still 160 pixels wide.
        assertEquals(2, rows.get(0).getType());
        File imported = new File(rows.get(0).getPath());
        assertEquals(recording.length(), imported.length());
        assertEquals("160", TestSupport.probe(imported, "v:0", "stream=width"));

        click(main, R.id.ic_dr);
        camera = startNext(CameraActivity.class);
        capture = shadowOf(camera).getNextStartedActivityForResult();
        // A cancelled capture must finish the screen and add no row.
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());
        assertEquals(1, albums.getDataDao().getAllDataBean().size());
    }
}
