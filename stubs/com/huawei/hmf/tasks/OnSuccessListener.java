/** Stand-in for the Huawei HMF task API (not served by any registry): success callback of a Task. */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
