/*
 * Abstract asynchronous result: callers query success, cancellation, result or exception, and
 * chain success or failure listeners that return the task.
 */
package lib.async.core.tasks;

public abstract class Task<TResult> {

	public abstract boolean isCancelled();

	public abstract Exception getException();

	public abstract boolean isSuccessful();

	public abstract TResult getResult();

	public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

	public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);
}
