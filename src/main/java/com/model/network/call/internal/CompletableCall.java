package com.model.network.call.internal;

import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

import retrofit2.Call;

/**
 * 可绑定生命周期的异步请求
 *
 * @param <T> 响应数据类型
 */
public interface CompletableCall<T> extends Cloneable {

    /**
     * 异步执行请求
     *
     * @param lifecycleOwner 需要绑定的生命周期, 不需要时传null
     * @param callback       回调
     * @see NetWorkCallback
     * @see LifecycleCallback
     */
    default void enqueue(LifecycleOwner lifecycleOwner, NetWorkCallback<T> callback) {
        // Both NetWorkCallback overloads route through enqueueInternal; a null lifecycleOwner
        // means no lifecycle binding.
        enqueueInternal(lifecycleOwner, callback);
    }

    /**
     * 异步执行请求
     *
     * @param callback 回调
     * @see NetWorkCallback
     */
    default void enqueue(NetWorkCallback<T> callback) {
        enqueueInternal(null, callback);
    }

    /**
     * 异步执行请求，如果指定了lifecycleOwner，回调会包装成{@link LifecycleCallback}
     *
     * @param lifecycleOwner 需要绑定的生命周期, 不需要时传null
     * @param callback       回调，不能为null
     * @see NetWorkCallback
     * @see LifecycleCallback
     */
    default void enqueue(LifecycleOwner lifecycleOwner, Callback<T> callback) {

        // A null callback fails here even when no lifecycle owner is given.
        Objects.requireNonNull(callback, "callback==null");
        if (lifecycleOwner != null) {
            // The wrapper receives this call so it can act on the request when the lifecycle
            // changes.
            enqueue(new LifecycleCallback<>(this, callback, lifecycleOwner));
        } else {
            enqueue(callback);
        }
    }

    /**
     * 异步执行请求
     *
     * @param callback 回调
     * @see NetWorkCallback
     */
    void enqueue(Callback<T> callback);

    void enqueueInternal(LifecycleOwner lifecycleOwner, Callback<T> callback);

    /**
     * Narrows Object.clone to CompletableCall so a fresh copy can be enqueued again.
     */
    CompletableCall<T> clone();

    /**
     * @return 原始的 Retrofit Call
     */
    Call<T> delegate();
}
