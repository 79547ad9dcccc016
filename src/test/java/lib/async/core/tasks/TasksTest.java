/*
 * Checks the task API under Robolectric. Tasks.call runs a callable off the main thread and
 * reports its result or exception to listeners on the main thread. A TaskCompletionSource settles
 * only once and still serves listeners added after it settled. Tests that wait on background work
 * poll by sleeping and idling the main looper, because listener calls queued there only run when
 * Robolectric drains it.
 */
package lib.async.core.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), until delivered holds an entry, draining the
     * main looper each round so queued listener calls run. On timeout it just returns, and the
     * caller's get(0) on the empty list then throws IndexOutOfBoundsException.
     */
    private static void idleUntil(Task<?> task, List<?> delivered) throws InterruptedException {
        for (int i = 0; i < 500 && delivered.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void callRunsInBackgroundAndDeliversResultOnMainThread() throws Exception {
        AtomicReference<Thread> worker = new AtomicReference<>();
        List<Thread> listenerThreads = new ArrayList<>();
        List<String> results = new ArrayList<>();
        // The worker thread is captured so the test can show that the callable did not run on the
        // main thread.
        Task<String> task = Tasks.call(() -> {
            worker.set(Thread.currentThread());
            return "done";
        });
        task.addOnSuccessListener(r -> {
            listenerThreads.add(Thread.currentThread());
            results.add(r);
        });
        idleUntil(task, results);
        assertEquals("done", results.get(0));
        assertTrue(task.isSuccessful());
        // The callable's thread must differ from the main looper thread, while the listener's
        // thread must be that thread.
        assertNotSame(Looper.getMainLooper().getThread(), worker.get());
        assertSame(Looper.getMainLooper().getThread(), listenerThreads.get(0));
    }

    @Test
    public void failingCallableReachesOnlyTheFailureListener() throws Exception {
        IllegalStateException boom = new IllegalStateException("boom");
        List<Exception> failures = new ArrayList<>();
        List<Object> successes = new ArrayList<>();
        Task<Object> task = Tasks.call(() -> {
            throw boom;
        });
        // Both listeners are chained on the task that is returned; the wait is on failures, so an
        // empty successes list shows the success listener was skipped.
        task.addOnSuccessListener(successes::add).addOnFailureListener(failures::add);
        idleUntil(task, failures);
        assertSame(boom, failures.get(0));
        assertTrue(successes.isEmpty());
        // getException gives the very instance the callable threw, not a wrapper around it.
        assertSame(boom, task.getException());
    }

    @Test
    public void completionSourceCompletesOnceAndServesLateListeners() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        List<Integer> early = new ArrayList<>();
        source.getTask().addOnSuccessListener(early::add);
        // Only the first setResult counts: the second result and the later exception are both
        // ignored, and neither throws to the caller.
        source.setResult(1);
        source.setResult(2);
        source.setException(new RuntimeException("late"));
        List<Integer> late = new ArrayList<>();
        source.getTask().addOnSuccessListener(late::add);
        // One idle drains the deliveries to both the early and the late listener; no sleep is
        // needed because nothing here runs off the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), early);
        assertEquals(List.of(1), late);
        assertTrue(source.getTask().isSuccessful());
        // The ignored setException leaves getException null.
        assertEquals(null, source.getTask().getException());
    }
}
