/*
 * Base activity, generic over a ViewBinding type, that runs a fixed setup order in onCreate. It
 * first picks the content view: a custom view, then a layout resource, then a binding inflated by
 * reflection. It then hands intent extras to getBundleExtras, applies the immersion bar, wires the
 * title bar, calls the initViewsAndEvents and addListener hooks and optionally registers with
 * EventBus. onDestroy undoes that by clearing RxJava subscriptions, dropping the binding and
 * unregistering. Clicks pass a 500 ms debounce before reaching onWidgetClick, and every
 * Activity-class navigation helper funnels into _goActivity.
 */
package com.model.common.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.model.common.R;
import com.model.common.utils.common.KeyboardsUtils;
import com.model.network.utils.ToastUtils;
import com.model.network.utils.loading.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description Activity 基类，支持 ViewBinding 与 EventBus 通信
 */
public abstract class BaseAppCompatActivity<VB extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    /**
     * Sentinel meaning no result is wanted; _goActivity starts for result only when requestCode is
     * greater than this, so 0 and up qualify and any negative code starts normally.
     */
    public static final int NON_CODE = -1;
    /**
     * Static, so it is shared by every subclass instance; it maps a binding class to its static
     * inflate(LayoutInflater) method so the reflective lookup happens once per binding class.
     */
    private static final Map<Class<?>, Method> sBindingInflateCache = new HashMap<>();
    protected VB binding;
    protected ImmersionBar mImmersionBar;
    protected final String TAG = "ActivityName:" + this.getClass().getSimpleName();
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();  // 用于统一管理 RxJava 的订阅
    /**
     * Starts at 0, so the first click is always accepted, because the current time is far more
     * than 500 ms past it.
     */
    private long lastClickTime = 0L;  // 上一次点击的时间戳，用于防抖
    /**
     * Assigned only after the title bar step in onCreate, so it is still null inside
     * getBundleExtras, initImmersionBar and the title bar methods during first setup.
     */
    protected Context mContext = null;  // 当前 Activity 的 Context

    //region === Activity 生命周期 ===

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定
        bindLayout();

        // 优先获取传参
        Bundle bundle = getIntent().getExtras();
        // Extras arrive before initViewsAndEvents, so fields filled from the intent are ready when
        // views are initialised; a launch with no extras skips the hook entirely.
        if (bundle != null) {
            getBundleExtras(bundle);
        }

        // 初始化沉浸式状态栏（可通过 isImmersionBarEnabled 方法控制是否启用）
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }

        // 设置标题栏（若存在）
        if (hasTitleBar()) {
            // Must run after bindLayout, because hasTitleBar looks up title_name in the view just
            // set; the text is the activity's own title.
            setCustomTitle(getTitle());
            onTitleBarBackClick();
        }

        //获取context
        mContext = this;

        // 初始化页面数据、事件监听等
        initViewsAndEvents();
        addListener();

        // 注册 EventBus（可通过 isBindEventBusHere 方法控制）
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check avoids registering twice, which EventBus rejects with an
            // exception; a subclass returning true must also declare a subscriber method or
            // register throws.
            EventBus.getDefault().register(this);
            Log.d(TAG, "EventBus register");
        }

    }

    /**
     * Teardown mirrors setup; clear() disposes the current subscriptions, and after this the
     * binding is null, so late callbacks must not touch it.
     */
    @Override
    protected void onDestroy() {
        // 清除 RxJava 的订阅
        this.compositeDisposable.clear();
        //解除绑定
        binding = null;
        // 取消注册 EventBus
        if (isBindEventBusHere() && EventBus.getDefault().isRegistered(this)) {
            // Same condition as registration, so an activity that never registered skips this.
            EventBus.getDefault().unregister(this);
            Log.d(TAG, "EventBus unregister");
        }
        super.onDestroy();
    }

    //endregion

    //region === Binding 初始化 ===

    /**
     * 设置布局视图（支持 ViewBinding 与直接设置布局资源）
     */
    private void bindLayout() {
        // Precedence is createContentView, then getLayoutResId, then the reflective binding; in
        // the first two paths binding stays null, so subclasses using them must not rely on it.
        View externalContent = createContentView();
        if (externalContent != null) {
            setContentView(externalContent);
            return;
        }

        int layoutResId = this.getLayoutResId();
        if (layoutResId != -1) {
            this.setContentView(layoutResId);
            return;
        }

        binding = inflateBindingSafely();
        if (binding != null) {
            setContentView(binding.getRoot());
        } else {
            // No content is set, so hasTitleBar will report false, but onCreate still continues
            // into the subclass hooks.
            Log.w(TAG, "No layout was set");
        }
    }

    /**
     * 自动通过反射调用 inflate 方法初始化 binding（带缓存）
     */
    private VB inflateBindingSafely() {
        // Any reflection failure, such as a binding class without a static
        // inflate(LayoutInflater), is logged and yields null instead of crashing onCreate.
        try {
            Class<?> clazz = getClass();
            // 遍历当前类及其父类，查找 VB 类型
            while (clazz != null) {
                // Walks up from the runtime class and uses the first type argument of the nearest
                // parameterized superclass; for Foo extends BaseAppCompatActivity<FooBinding>,
                // that is FooBinding, found on the first pass.
                java.lang.reflect.Type genericSuperclass = clazz.getGenericSuperclass();
                if (genericSuperclass instanceof ParameterizedType) {
                    ParameterizedType type = (ParameterizedType) genericSuperclass;
                    java.lang.reflect.Type[] actualTypeArguments = type.getActualTypeArguments();
                    // 拿到 VB 的实际类型（Activity 中的 VB）
                    java.lang.reflect.Type vbType = actualTypeArguments[0];
                    // A type variable here, as in an intermediate generic base class, is not a
                    // Class, so the loop moves on to a superclass that may supply the concrete
                    // binding type.
                    if (vbType instanceof Class<?>) {
                        return inflateByClass((Class<?>) vbType);
                    }
                }
                // 向上查找父类
                clazz = clazz.getSuperclass();
            }
        } catch (Exception e) {
            Log.e(TAG, "ViewBinding inflate failed", e);
        }
        return null;
    }

    /**
     * 使用反射调用 inflate 方法，带缓存提高性能
     */
    @SuppressWarnings("unchecked")
    private VB inflateByClass(Class<?> vbClass) throws Exception {
        // 使用缓存：避免重复调用 getMethod
        Method method = sBindingInflateCache.get(vbClass);
        // On a cache miss the method is looked up once and stored; invoke then gets a null
        // receiver because inflate is static.
        if (method == null) {
            // 获取静态 inflate(LayoutInflater) 方法
            method = vbClass.getMethod("inflate", LayoutInflater.class);
            sBindingInflateCache.put(vbClass, method);
        }
        // 真正执行 inflate 方法
        return (VB) method.invoke(null, getLayoutInflater());
    }

    //endregion

    //region === TitleBar 设置 ===

    /**
     * 是否存在标题栏（是否加载了包含 title_name 的布局）
     */
    protected boolean hasTitleBar() {
        return this.findViewById(R.id.title_name) != null;
    }

    /**
     * 设置标题栏文字
     */
    protected void setCustomTitle(CharSequence title) {
        TextView titleName = this.findViewById(R.id.title_name);
        if (titleName != null) {
            titleName.setText(title);
        }
    }

    /**
     * 配置标题栏返回按钮点击事件（可重写扩展）
     */
    protected void onTitleBarBackClick() {
        ImageButton backButton = this.findViewById(R.id.actionbar_back);
        if (backButton != null) {
            // The back button just routes to onBackPressed, so any back handling the subclass adds
            // applies to it too.
            backButton.setOnClickListener(v -> onBackPressed());
        }
    }

    //endregion

    //region === ImmersionBar 沉浸式状态栏 ===

    /**
     * 初始化 ImmersionBar，设置状态栏字体颜色等
     */
    protected void initImmersionBar() {
        // Built once and reused, while init is applied on every call, so a subclass can call this
        // again after changing mImmersionBar.
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this)
                    .statusBarDarkFont(ImmersionBar.isSupportStatusBarDarkFont());
        }
        mImmersionBar.init();
    }

    /**
     * 设置沉浸式状态栏文字颜色（深色或白色）
     *
     * @param isDark true:深色字体（黑色）；false:浅色（白色）
     */
    protected void setStatusBarTextColorBlack(boolean isDark) {
        // Replaces all system UI visibility flags with a single one: true sets the light status
        // bar flag for dark icons, while false sets only LAYOUT_STABLE, clearing the light flag
        // and any flag set earlier.
        getWindow().getDecorView().setSystemUiVisibility(
                isDark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    //endregion

    //region === 点击事件与软键盘处理 ===

    /**
     * 点击事件防抖封装，实际处理交给 onWidgetClick
     */
    @Override
    public void onClick(View v) {
        // Only views given this activity as their listener reach here.
        if (isFastClick()) return;  // 防快速重复点击
        onWidgetClick(v);  // 点击逻辑转发
    }

    /**
     * 快速点击处理（间隔阈值 500ms 内点击将被忽略）
     */
    protected boolean isFastClick() {
        long time = System.currentTimeMillis();
        // One timestamp covers every view; with lastClickTime 1000, a click at 1300 gives 300 and
        // is dropped without moving the timestamp, and a click at 1600 gives 600 and is accepted,
        // storing 1600.
        if (time - lastClickTime < 500L) {
            return true;  // 在阈值时间内重复点击，认为是非法点击
        }
        this.lastClickTime = time;
        return false;
    }

    /**
     * 重写触摸事件，方便点击其他区域时收起键盘（主要针对 EditText）
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, and the event always goes on to super afterwards, so normal
        // touch handling is not blocked.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();  // 获取当前焦点控件
            if (KeyboardsUtils.isShouldHideKeyboard(v, ev)) {
                KeyboardsUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        // 退出页面时自动隐藏软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Uses the decor view's window token, which still exists right after super.finish, so
            // the keyboard is hidden on every exit path that calls finish.
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    //endregion

    //region === Loading 与 Toast 辅助方法 ===

    protected void showLoading(String message) {
        LoadingDialog.showLoading(message);
    }

    protected void hideLoading() {
        LoadingDialog.dismiss();
    }

    protected void showToast(String message) {
        ToastUtils.showMessage(this, message);
    }

    //endregion

    //region === ARouter 跳转 ===

    public void go(String router) {
        go(router, null);
    }

    public void go(String router, Bundle bundle) {
        // Builds an ARouter postcard from the route path and attaches the bundle; the one-argument
        // overload passes null for it.
        ARouter.getInstance().build(router).with(bundle).navigation();
    }

    //endregion

    //region === Activity 跳转 ===

    protected void go(Class<? extends Activity> clazz) {
        _goActivity(clazz, null, NON_CODE, false);
    }

    protected void go(Class<? extends Activity> clazz, Bundle bundle) {
        _goActivity(clazz, bundle, NON_CODE, false);
    }

    protected void goAndFinish(Class<? extends Activity> clazz) {
        _goActivity(clazz, null, NON_CODE, true);
    }

    protected void goAndFinish(Class<? extends Activity> clazz, Bundle bundle) {
        _goActivity(clazz, bundle, NON_CODE, true);
    }

    protected void goForResult(Class<? extends Activity> clazz, int requestCode) {
        _goActivity(clazz, null, requestCode, false);
    }

    protected void goForResult(Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        _goActivity(clazz, bundle, requestCode, false);
    }

    /**
     * Shared by every Activity-class navigation overload, in the order: validate, build the
     * intent, start, then optionally finish.
     */
    private void _goActivity(Class<? extends Activity> targetClazz, Bundle bundle, int requestCode, boolean isFinish) {
        if (targetClazz == null) {
            throw new IllegalArgumentException("Target Activity is null");
        }

        // 创建跳转意图
        Intent intent = new Intent(this, targetClazz);
        // setFlags replaces any flags, leaving only SINGLE_TOP, so the target is reused when it is
        // already at the top of the stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);  // 目标已在栈顶时不重复创建

        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // 执行跳转逻辑（是否需要回调结果）
        if (requestCode > NON_CODE) {
            // For example, goForResult(X, 7) lands here, while the go overloads pass NON_CODE and
            // a caller passing -5 also starts without a result.
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }

        // 如果需要关闭当前页面
        if (isFinish) {
            // Runs after the start call, so the target is already launched; this goes through the
            // overridden finish, which also hides the soft keyboard.
            finish();
        }
    }

    //endregion

    //region === 事件与生命周期方法（供子类重写） ===

    /**
     * 获取 Bundle 参数进行数据获取
     */
    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * 初始化数据与事件的回调
     */
    protected abstract void initViewsAndEvents();

    /**
     * 添加监听器
     */
    protected void addListener() {
    }

    //endregion

    //region === 功能开关方法 ===

    /**
     * 是否启用沉浸式状态栏
     */
    protected boolean isImmersionBarEnabled() {
        // Enabled by default; return false to skip initImmersionBar in onCreate.
        return true;
    }

    /**
     * 是否使用 EventBus 通信
     */
    protected boolean isBindEventBusHere() {
        // Off by default; the same value is read in onCreate and onDestroy, so it should not
        // change during the activity's life.
        return false;
    }

    //endregion

    //region === View 获取与控件点击处理 ===

    /**
     * 返回外部自定义布局（若返回非 null 将优先使用）
     */
    protected View createContentView() {
        // A non-null return takes priority over both the layout id and the binding.
        return null;
    }

    /**
     * 返回 layout 资源 ID，若为 -1 则尝试使用 ViewBinding
     */
    protected int getLayoutResId() {
        // Any value other than -1 makes bindLayout set that layout and skip the binding.
        return -1;
    }

    /**
     * 控件点击处理方法（由 onClick 调用）
     */
    protected void onWidgetClick(View v) {
    }

    //endregion

}
