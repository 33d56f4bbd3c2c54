/*
 * Base fragment, generic over a ViewBinding type. onCreateView inflates the binding by reflection
 * and returns its root, and onViewCreated then runs the initViewsAndEvents and addListener hooks
 * and optionally registers with EventBus. onDestroyView reverses that by unregistering, clearing
 * RxJava subscriptions and dropping the binding. Setup and teardown therefore follow the view's
 * lifecycle rather than the fragment's, repeating each time the view is recreated. Clicks pass a
 * 500 ms debounce before onWidgetClick, and the navigation helpers launch activities from the host
 * activity.
 */
package com.model.common.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.model.network.utils.ToastUtils;
import com.model.network.utils.loading.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc   : Fragment 基类
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements View.OnClickListener {

    private static final int NON_CODE = -1;

    /**
     * Kept apart from the activity base class cache because it stores the three-argument
     * inflate(LayoutInflater, ViewGroup, boolean); keyed by binding class and shared by all
     * instances.
     */
    private static final Map<Class<?>, Method> sBindingInflateCache = new HashMap<>(); // Binding 缓存
    protected final String TAG = "ActivityName:" + this.getClass().getSimpleName();     // 当前 Fragment 的标签
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();// 管理 RxJava 订阅
    private long lastClickTime = 0L;                                                    // 上一次点击时间，用于防抖
    protected VB binding;                                                               // ViewBinding 实例
    protected Context mContext;                                                         // 当前附着的 Context

    //region 生命周期

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set on each attach and never reset in this class.
        mContext = context; // 保存上下文引用
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBindingSafely(inflater, container); // 初始化 ViewBinding
        // A null binding returns no view, and the framework then skips onViewCreated, so
        // initViewsAndEvents, addListener and EventBus registration do not run.
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once per view creation, so the hooks are called again when the fragment's view is
        // recreated, for example on return from the back stack.
        initViewsAndEvents(); // 初始化视图与事件
        addListener();        // 添加监听器
        // EventBus 注册
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a repeat registration from throwing.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        // EventBus 注销
        if (isBindEventBusHere() && EventBus.getDefault().isRegistered(this)) {
            // Paired with onViewCreated, so a fragment whose view has been destroyed, such as one
            // on the back stack, receives no events.
            EventBus.getDefault().unregister(this);
        }

        // clear() disposes the current subscriptions but leaves the container usable for the next
        // view.
        compositeDisposable.clear(); // 清除 RxJava 订阅
        // binding is null between onDestroyView and the next onCreateView; callbacks in that
        // window must not touch it.
        binding = null;              // 释放 Binding，避免内存泄漏
        super.onDestroyView();
    }

    //endregion

    //region ViewBinding 初始化（带缓存）

    /**
     * 安全初始化 Binding，利用反射自动推断 VB 类型
     */
    @SuppressWarnings("unchecked")
    private VB inflateBindingSafely(LayoutInflater inflater, ViewGroup container) {
        try {
            Class<?> clazz = getClass();
            // Same search as the activity base class: walk up from the runtime class and use the
            // first concrete type argument of the nearest parameterized superclass; failures print
            // a stack trace and give a null view.
            while (clazz != null) {
                java.lang.reflect.Type genericSuperclass = clazz.getGenericSuperclass();
                if (genericSuperclass instanceof ParameterizedType) {
                    ParameterizedType type = (ParameterizedType) genericSuperclass;
                    java.lang.reflect.Type vbType = type.getActualTypeArguments()[0];
                    if (vbType instanceof Class) {
                        return inflateByClass((Class<?>) vbType, inflater, container);
                    }
                }
                clazz = clazz.getSuperclass(); // 向上查找父类泛型
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 通过 VB 类型调用 inflate 方法（带缓存）
     */
    @SuppressWarnings("unchecked")
    private VB inflateByClass(Class<?> vbClass, LayoutInflater inflater, ViewGroup container) throws Exception {
        Method method = sBindingInflateCache.get(vbClass);
        if (method == null) {
            // container is passed so the root gets layout params from its parent, with
            // attachToParent false because the fragment manager adds the view itself.
            method = vbClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            sBindingInflateCache.put(vbClass, method);
        }
        return (VB) method.invoke(null, inflater, container, false);
    }

    //endregion

    //region 点击事件防抖

    @Override
    public void onClick(View v) {
        if (isFastClick()) return; // 快速点击拦截
        onWidgetClick(v);          // 点击逻辑交由子类实现
    }

    /**
     * 防抖逻辑，限制 500ms 内不可重复点击
     */
    protected boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Same 500 ms rule as the activity: a dropped click does not move lastClickTime, and one
        // timestamp covers every view of the fragment.
        if (time - lastClickTime < 500L) return true;
        lastClickTime = time;
        return false;
    }


    //endregion

    //region Loading 与 Toast

    protected void showLoading(String message) {
        LoadingDialog.showLoading(message);
    }

    protected void hideLoading() {
        LoadingDialog.dismiss();
    }

    protected void showToast(String message) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        ToastUtils.showMessage(requireContext(), message);
    }

    //endregion

    //region Activity 跳转

    protected void go(Class<? extends Activity> clazz) {
        _goActivity(clazz, null, NON_CODE, false);
    }

    protected void go(Class<? extends Activity> clazz, Bundle bundle) {
        _goActivity(clazz, bundle, NON_CODE, false);
    }

    protected void goForResult(Class<? extends Activity> clazz, int requestCode) {
        _goActivity(clazz, null, requestCode, false);
    }

    protected void goForResult(Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        _goActivity(clazz, bundle, requestCode, false);
    }

    private void _goActivity(Class<? extends Activity> targetClazz, Bundle bundle, int requestCode, boolean isFinish) {
        if (targetClazz == null) throw new IllegalArgumentException("Target Activity is null");
        // When detached, getActivity is null and the call quietly does nothing after the
        // null-target check.
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, targetClazz);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) intent.putExtras(bundle);
            if (requestCode > NON_CODE) {
                // Started through the fragment, so the result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(intent, requestCode);
            } else {
                startActivity(intent);
            }
            if (isFinish) activity.finish();
        }
    }

    //endregion

    //region 子类需实现或可选覆盖

    /**
     * 控件点击逻辑实现
     */
    protected void onWidgetClick(View v) {
    }

    /**
     * 初始化视图与事件
     */
    protected abstract void initViewsAndEvents();

    /**
     * 添加监听器
     */
    protected void addListener() {
    }

    /**
     * 是否绑定 EventBus
     */
    protected boolean isBindEventBusHere() {
        // The same value gates both registration and unregistration.
        return false;
    }

    //endregion
}
