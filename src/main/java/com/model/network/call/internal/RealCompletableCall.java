/*
 * Adapts a Retrofit Call to the CompletableCall contract by running each callback step on
 * callbackExecutor. clone copies the Retrofit call but shares the executor. delegate exposes the
 * raw call so it can be cancelled.
 */
package com.model.network.call.internal;

import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Response;

/**
 * {@link CompletableCall} 的实现：包装 Retrofit 的 Call，所有回调都在 callbackExecutor 上执行，
 * 顺序为 onStart → onResponse/onFailure → onCompleted
 */
final class RealCompletableCall<T> implements CompletableCall<T> {

    private final Executor callbackExecutor;
    private final Call<T> delegate;

    RealCompletableCall(Executor callbackExecutor, Call<T> delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        Objects.requireNonNull(callback, "callback==null");
        // onStart is handed to the executor before the request is queued, so with a FIFO executor
        // such as the main-thread Handler it runs before the result.
        callbackExecutor.execute(() -> callback.onStart(delegate));
        delegate.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // The result and onCompleted run in one task, so onCompleted follows onResponse or
                // onFailure directly, on the same executor.
                callbackExecutor.execute(() -> {
                    callback.onResponse(call, response);
                    callback.onCompleted(call);
                });
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callbackExecutor.execute(() -> {
                    callback.onFailure(call, t);
                    callback.onCompleted(call);
                });
            }
        });
    }

    @Override
    public void enqueueInternal(LifecycleOwner lifecycleOwner, Callback<T> callback) {
        // Routes to the lifecycle-aware enqueue overload of the interface.
        enqueue(lifecycleOwner, callback);
    }

    @SuppressWarnings("MethodDoesntCallSuperMethod")
    @Override
    public CompletableCall<T> clone() {
        return new RealCompletableCall<>(callbackExecutor, delegate.clone());
    }

    @Override
    public Call<T> delegate() {
        return delegate;
    }
}
