/** Stand-in for the Huawei HMF task API (not served by any registry): a task that is already complete,
 *  so its success listeners run at once on the caller's thread with the result it holds; no task fails. */
package com.huawei.hmf.tasks;

public final class Task<TResult> {
    private final TResult result;

    private Task(TResult result) {
        this.result = result;
    }

    public static <T> Task<T> ofResult(T result) {
        return new Task<>(result);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        listener.onSuccess(result);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
