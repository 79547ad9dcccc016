/*
 * Static entry point: call runs a callable on the shared background pool and returns a Task
 * holding its outcome.
 */
package lib.async.core.tasks;

import lib.async.core.tasks.internal.TaskRunner;

import java.util.concurrent.Callable;

public class Tasks {

	private static TaskRunner runner = new TaskRunner();

	public static <TResult> Task<TResult> call(Callable<TResult> callable) {
		return runner.submit(TaskExecutors.getBackgroundExecutor(), callable);
	}
}
