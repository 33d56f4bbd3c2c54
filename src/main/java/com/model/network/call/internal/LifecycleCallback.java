/*
 * Wraps a Callback and observes a LifecycleOwner. ON_DESTROY sets a flag, cancels the underlying
 * Retrofit call and unregisters the observer, and every callback checks the flag before
 * forwarding. A normal finish unregisters in onCompleted, so the owner keeps no reference once the
 * call ends.
 */
package com.model.network.call.internal;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 绑定生命周期的回调：owner 销毁时取消请求，之后的回调全部丢弃，不再到达页面
 */
final class LifecycleCallback<T> implements Callback<T>, LifecycleEventObserver {

    private final CompletableCall<T> completableCall;
    private final Callback<T> delegate;
    private final LifecycleOwner owner;
    /**
     * volatile so a flag set by the lifecycle event is seen by callbacks running on another
     * thread.
     */
    private volatile boolean destroyed;

    LifecycleCallback(CompletableCall<T> completableCall, Callback<T> delegate, LifecycleOwner owner) {
        this.completableCall = completableCall;
        this.delegate = delegate;
        this.owner = owner;
        // An owner that is already destroyed is never observed: the call is cancelled at once and
        // every callback is dropped.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            destroyed = true;
            completableCall.delegate().cancel();
        } else {
            owner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroyed = true;
            completableCall.delegate().cancel();
            owner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void onStart(Call<T> call) {
        if (!destroyed) {
            delegate.onStart(call);
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!destroyed) {
            delegate.onResponse(call, response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (!destroyed) {
            delegate.onFailure(call, t);
        }
    }

    @Override
    public void onCompleted(Call<T> call) {
        if (!destroyed) {
            // Removing the observer here ends the link to the owner; after a destroy,
            // onStateChanged has already removed it.
            owner.getLifecycle().removeObserver(this);
            delegate.onCompleted(call);
        }
    }
}
