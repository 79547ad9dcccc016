/*
 * Builds one shared set of executors when the class loads: a background thread pool, an inline
 * executor and a main-thread executor. Package code reaches the pool through the static getter,
 * while the main-thread executor is public.
 */
package lib.async.core.tasks;

import lib.async.core.tasks.internal.ExecutorPools;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Holds the executors used by tasks.
 */
public final class TaskExecutors {

	private static final TaskExecutors INSTANCE = new TaskExecutors();

	private final ExecutorService backgroundExecutor;
	private final Executor directExecutor;
	private final Executor mainThreadExecutor;

	private TaskExecutors() {
		backgroundExecutor = ExecutorPools.newBackgroundExecutor();
		directExecutor = new DirectExecutor();
		mainThreadExecutor = ExecutorPools.getMainExecutor();
	}

	static ExecutorService getBackgroundExecutor() {
		return INSTANCE.backgroundExecutor;
	}

	/**
	 * Returns an {@link Executor} that will run tasks on the main thread.
	 */
	public static Executor getMainThreadExecutor() {
		return INSTANCE.mainThreadExecutor;
	}

	/**
	 * Runs each command synchronously on the calling thread, before execute returns.
	 */
	final static class DirectExecutor implements Executor {
		@Override
		public final void execute(Runnable command) {
			command.run();
		}
	}
}
