/*
 * Robolectric tests for three analyzer factories and for the video selection analyzer itself. Each
 * test points the model server at a temporary folder through a system property. serveModels writes
 * one small file per model name there. requestAll asks every factory for its analyzer, passing a
 * Recorder as the callback, and waits for success or an error. await sleeps and then idles the
 * main looper, because the callbacks arrive through it. The tests cover a served download, a
 * fallback once the server is gone, no model at all, and real analysis of a clip made with ffmpeg.
 */
package com.huawei.hms.videoeditor.ai.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.hms.videoeditor.ai.common.AIApplication;
import com.huawei.hms.videoeditor.ai.download.ModelServer;
import com.huawei.hms.videoeditor.ai.sdk.imagetimelapse.AIImageTimeLapseAnalyzer;
import com.huawei.hms.videoeditor.ai.sdk.imagetimelapse.AIImageTimeLapseAnalyzerFactory;
import com.huawei.hms.videoeditor.ai.sdk.imagetimelapse.AIImageTimeLapseAnalyzerSetting;
import com.huawei.hms.videoeditor.ai.sdk.interactiveseg.AIInteractiveSegAnalyzer;
import com.huawei.hms.videoeditor.ai.sdk.interactiveseg.AIInteractiveSegAnalyzerFactory;
import com.huawei.hms.videoeditor.ai.sdk.videoselection.AIVideoSelectionAnalyzer;
import com.huawei.hms.videoeditor.ai.sdk.videoselection.AIVideoSelectionAnalyzerFactory;
import com.huawei.hms.videoeditor.ai.sdk.videoselection.AIVideoSelectionAnalyzerSetting;

import lib.async.core.tasks.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AIAnalyzerFactoryTest {
    /**
     * File names that serveModels writes into the server folder. Each file holds its own name as
     * bytes.
     */
    private static final String[] MODELS = {"videoselection-kit", "interactiveseg-kit", "imagetimelapse-kit"};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File server;

    @Before
    public void setUp() throws Exception {
        AIApplication.initialize(RuntimeEnvironment.getApplication());
        server = tmp.newFolder("server");
        // The factories find served models through this property. tearDown clears it so the next
        // test starts with no server.
        System.setProperty(ModelServer.FOLDER_PROPERTY, server.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty(ModelServer.FOLDER_PROPERTY);
    }

    @Test
    public void servedDownloadHandsOverEachAnalyzer() throws Exception {
        serveModels();
        // With every model served, each factory must hand over an analyzer and report success on
        // the main thread.
        for (Recorder r : requestAll()) {
            assertNotNull(r.name, r.analyzer);
            assertTrue(r.name, r.success && r.onMain);
        }
    }

    @Test
    public void failedDownloadFallsBackToStoredModel() throws Exception {
        serveModels();
        // The first round stores the models. Clearing the property then leaves the second round
        // with no server to reach.
        requestAll();
        System.clearProperty(ModelServer.FOLDER_PROPERTY);
        // A factory given no callback finds the stored model too and has nothing to hand over.
        AIApplication application = AIApplication.getInstance();
        new AIVideoSelectionAnalyzerFactory(application).getVideoSelectionAnalyzer(new AIVideoSelectionAnalyzerSetting(), null);
        new AIInteractiveSegAnalyzerFactory(application).getInteractiveSegAnalyzer(null);
        new AIImageTimeLapseAnalyzerFactory(application).getImageTimeLapseAnalyzer(new AIImageTimeLapseAnalyzerSetting(), null);
        // Even without a server, each recorder must get an analyzer and success.
        for (Recorder r : requestAll()) {
            assertNotNull(r.name, r.analyzer);
            assertTrue(r.name, r.success);
        }
        // Keeps idling for about 500 ms so work started by the callback-less requests above can
        // run before the test ends.
        long settled = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > settled);
    }

    @Test
    public void noModelReportsError() throws Exception {
        // serveModels is not called, so each factory must report error code 0 with that message
        // and hand over nothing.
        for (Recorder r : requestAll()) {
            assertNull(r.name, r.analyzer);
            assertFalse(r.name, r.success);
            assertEquals(r.name, Integer.valueOf(0), r.errorCode);
            assertEquals(r.name, "Model not exist", r.message);
        }
    }

    @Test
    public void videoSelectionAnswersFromTheClip() throws Exception {
        serveModels();
        AIVideoSelectionAnalyzer analyzer = (AIVideoSelectionAnalyzer) requestAll()[0].analyzer;
        String clip = new File(tmp.getRoot(), "out.mp4").getPath();
        // Generates a 2 s, 160x120, 10 fps test pattern with a sine track. The process's output is
        // shown with the test's.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i",
            "testsrc=duration=2:size=160x120:rate=10", "-f", "lavfi", "-i", "sine=duration=2", "-shortest", clip)
            .inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());

        // For a 1000 ms window in the 2000 ms clip, the start must lie between 0 and 1000, so the
        // window fits inside the clip.
        long start = analyzer.analyzeVideoAndTrim(clip, 1000);
        assertTrue(String.valueOf(start), start >= 0 && start <= 1000);
        // A 5000 ms window is longer than the whole clip, and the answer must be 0.
        assertEquals(0, analyzer.analyzeVideoAndTrim(clip, 5000));
        // getTrimIn, the Task form and getHighlight must all give the same start as the blocking
        // call for the same clip and window.
        assertEquals(start, analyzer.getTrimIn(clip, 1000));
        Task<Long> task = analyzer.asyncAnalyzeVideoAndTrim(clip, 1000);
        // Waits for either outcome, so a failure ends the wait instead of running to the timeout.
        await(() -> task.isSuccessful() || task.getException() != null);
        assertEquals(start, (long) task.getResult());

        // -1 marks an answer not yet received, since real answers here are 0 or more.
        long[] highlight = {-1, -1};
        boolean[] onMain = {false};
        analyzer.getHighlight(clip, 1000, res -> {
            highlight[0] = res;
            onMain[0] = Looper.myLooper() == Looper.getMainLooper();
        });
        // A path with no file still gets an answer, which must be 0.
        analyzer.getHighlight(new File(tmp.getRoot(), "none.mp4").getPath(), 1000, res -> highlight[1] = res);
        await(() -> highlight[0] != -1 && highlight[1] != -1);
        assertEquals(start, highlight[0]);
        assertTrue(onMain[0]);
        assertEquals(0, highlight[1]);

        analyzer.extractFeatureFromVideo(clip);
        // 20 equals the 2 s clip's frame count at 10 fps. getFeature for one clip must return
        // getFeatureDim values, 8 × 6 = 48.
        assertEquals(20, analyzer.getFeatureNum());
        assertEquals(8 * 6, analyzer.getFeatureDim());
        assertEquals(8 * 6, analyzer.getFeature(new String[] {clip}).length);

        // After stop, the blocking analysis call must throw IllegalStateException.
        analyzer.stop();
        try {
            analyzer.analyzeVideoAndTrim(clip, 1000);
            fail("analysed after stop");
        } catch (IllegalStateException expected) {
            // the engine needs a new analyzer after stop
        }
    }

    private void serveModels() throws Exception {
        for (String model : MODELS) {
            Files.write(new File(server, model).toPath(), model.getBytes());
        }
    }

    /**
     * Builds a fresh factory and a Recorder for each kind, in MODELS order, so index 0 is video
     * selection. It then waits until each recorder has either success or an error code.
     */
    private static Recorder[] requestAll() throws InterruptedException {
        AIApplication application = AIApplication.getInstance();
        Recorder[] recorders = {new Recorder("videoselection"), new Recorder("interactiveseg"), new Recorder("imagetimelapse")};
        new AIVideoSelectionAnalyzerFactory(application)
            .getVideoSelectionAnalyzer(new AIVideoSelectionAnalyzerSetting(), recorders[0]);
        new AIInteractiveSegAnalyzerFactory(application).getInteractiveSegAnalyzer(recorders[1]);
        new AIImageTimeLapseAnalyzerFactory(application)
            .getImageTimeLapseAnalyzer(new AIImageTimeLapseAnalyzerSetting(), recorders[2]);
        for (Recorder recorder : recorders) {
            await(() -> recorder.success || recorder.errorCode != null);
        }
        return recorders;
    }

    /** Idles the main looper until the background work has delivered. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The test fails after 20 s if the condition never holds.
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // The sleep gives background threads time. idle then runs what they posted, since
            // Robolectric's main looper runs posted work only when idled.
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Collects one factory's callbacks. errorCode is an Integer so that null means no error yet,
     * which is how requestAll tells waiting from done.
     */
    private static class Recorder implements AIVideoSelectionAnalyzerFactory.AIVideoSelectionCallback,
        AIInteractiveSegAnalyzerFactory.AIInteractiveSegCallback, AIImageTimeLapseAnalyzerFactory.AIImageTimeLapseCallback {
        final String name;
        Object analyzer;
        boolean success;
        boolean onMain;
        Integer errorCode;
        String message;

        Recorder(String name) {
            this.name = name;
        }

        @Override
        public void createVideoSelectionAnalyzer(AIVideoSelectionAnalyzer analyzer) {
            this.analyzer = analyzer;
        }

        @Override
        public void createInteractiveSegAnalyzer(AIInteractiveSegAnalyzer analyzer) {
            this.analyzer = analyzer;
        }

        @Override
        public void createImageTimeLapseAnalyzer(AIImageTimeLapseAnalyzer analyzer) {
            this.analyzer = analyzer;
        }

        @Override
        public void onDownloadSuccess() {
            success = true;
            // Records the callback's thread so tests can check that delivery happens on the main
            // thread.
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onError(int errorCode, String message) {
            this.errorCode = errorCode;
            this.message = message;
        }
    }
}
