package lib.async.core.tasks.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Pools for making executor facades.
 */
public final class ExecutorPools {
	private static final ExecutorPools instance = new ExecutorPools();

	private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
	/**
	 * Example: with 4 processors, the pool has 5 core threads and at most 9 threads.
	 */
	static final int CORE_POOL_SIZE = CPU_COUNT + 1;
	static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

	private final Executor mainExecutor;

	/**
	 * Returns a new ThreadPoolExecutor whose core threads time out after one idle second.
	 */
	public static ExecutorService newBackgroundExecutor() {
		// With an unbounded queue, extra tasks wait in the queue, so the pool stays at
		// CORE_POOL_SIZE threads and never reaches MAX_POOL_SIZE.
		ThreadPoolExecutor executor =
				new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS,
						new LinkedBlockingQueue<Runnable>());
		// Idle core threads exit after one second, so an unused pool holds no threads.
		executor.allowCoreThreadTimeOut(true);
		return executor;
	}

	/**
	 * Returns an Executor that will run tasks on the main thread.
	 */
	public static Executor getMainExecutor() {
		return instance.mainExecutor;
	}

	private ExecutorPools() {
		mainExecutor = new MainThreadExecutor();
	}

	final static class MainThreadExecutor implements Executor {
		@Override
		public final void execute(Runnable command) {
			// Each command goes onto the main looper's queue and runs later, never inline.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(command);
		}
	}
}
