package com.model.network.call.internal;

import retrofit2.Call;

/**
 * 所有的 Callback 统一使用这个类，方便对{@link LifecycleCallback}进行统一处理
 *
 * @param <T> 响应数据类型
 */
interface Callback<T> extends retrofit2.Callback<T> {

    /**
     * Called before the request is dispatched, paired with onCompleted.
     */
    void onStart(Call<T> call);

    void onCompleted(Call<T> call);
}
