package lib.async.core.tasks.internal;

import lib.async.core.tasks.OnCompleteListener;
import lib.async.core.tasks.OnFailureListener;
import lib.async.core.tasks.OnSuccessListener;
import lib.async.core.tasks.Task;
import lib.async.core.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The implementation for the actual {@link Task}.
 *
 * @param <TResult> the type of the result associated with this task
 */
public final class TaskImpl<TResult> extends Task<TResult> {

	private final Object lock = new Object();
	private boolean completed;
	private TResult result;
	private Exception exception;
	private volatile boolean cancelled;
	/**
	 * Non-null until completion, then set to null; addListener adds to it only while the task is
	 * incomplete.
	 */
	private List<OnCompleteListener<TResult>> listeners;

	public TaskImpl() {
		listeners = new ArrayList<>();
	}

	/**
	 * Run all the listeners.
	 */
	private void notifyListeners() {
		synchronized (lock) {
			for (OnCompleteListener<TResult> listener : listeners) {
				try {
					// Listeners run while the lock is held; an exception from one propagates out
					// of the completing call and skips the rest.
					listener.onComplete(this);
				} catch (RuntimeException ex) {
					throw ex;
				} catch (Exception ex) {
					throw new RuntimeException(ex);
				}
			}
			// Releases the listeners; any listener added later is invoked directly by addListener.
			listeners = null;
		}
	}

	/**
	 * Add a listener to this {@link Task}, where it will be called when
	 * the task completes.
	 *
	 * @param listener the listener that will be called when the {@link Task} completes
	 */
	private Task<TResult> addListener(
			OnCompleteListener<TResult> listener) {
		boolean done;
		synchronized (lock) {
			// Checking and adding in one lock hold keeps a concurrent completion from missing the
			// listener.
			done = isComplete();
			if (!done) {
				listeners.add(listener);
			}
		}
		// Already complete: the listener is invoked on the calling thread, outside the lock.
		if (done) {
			listener.onComplete(this);
		}
		return this;
	}

	@Override
	public final Exception getException() {
		synchronized (lock) {
			return exception;
		}
	}

	@Override
	public final Task<TResult> addOnFailureListener(
			OnFailureListener listener) {
		// Failures are delivered on the main thread by default.
		return addOnFailureListenerOn(TaskExecutors.getMainThreadExecutor(), listener);
	}

	@Override
	public final Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
		return addOnSuccessListenerOn(TaskExecutors.getMainThreadExecutor(), listener);
	}

	@Override
	public final boolean isCancelled() {
		return cancelled;
	}

	@Override
	public final TResult getResult() {
		synchronized (lock) {
			// A failed task rethrows its exception wrapped; before completion this returns null.
			if (exception != null) {
				throw new RuntimeException(exception);
			}
			return result;
		}
	}

	/**
	 * Mark the {@link Task} as failed and notify any listeners. Does nothing if the
	 * {@link Task} has already been completed.
	 */
	public final void setException(Exception exception) {
		synchronized (lock) {
			// The first completion wins; later setResult or setException calls are ignored.
			if (completed) {
				return;
			}
			this.completed = true;
			this.exception = exception;
			// Wakes any threads waiting on the lock before the listeners run.
			lock.notifyAll();
			notifyListeners();
		}
	}

	/**
	 * Mark the {@link Task} as successful. After this call, the {@link Task} becomes immutable.
	 * This will notify all registered listeners.
	 */
	@SuppressWarnings({"WeakerAccess", "unused"})
	public final void setResult(TResult result) {
		synchronized (lock) {
			if (completed) {
				return;
			}
			this.completed = true;
			this.result = result;
			lock.notifyAll();
			notifyListeners();
		}
	}

	public final boolean isComplete() {
		synchronized (lock) {
			return completed;
		}
	}

	@Override
	public final boolean isSuccessful() {
		synchronized (lock) {
			// Completion with no exception counts as success, even if the result is null.
			return completed && !isCancelled() && exception == null;
		}
	}

	public final Task<TResult> addOnSuccessListenerOn(Executor executor,
	                                                  OnSuccessListener<TResult> listener) {
		return addListener(new SuccessCompletionListener<>(executor, listener));
	}

	public final Task<TResult> addOnFailureListenerOn(Executor executor,
	                                                  OnFailureListener listener) {
		return addListener(new FailureCompletionListener<>(executor, listener));
	}
}
