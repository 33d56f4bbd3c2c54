package com.renlano.translation.host;

import android.content.Context;
import android.content.pm.PackageInfo;

import apistub.ApiStubServer;

import com.model.network.http.ReplaceUrlCallFactory;
import com.model.network.http.RetrofitHelper;
import com.renlano.translation.basic.MyApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app's Application under Robolectric (its host here): starts the API server stand-in and points
 * the app at it, and supplies ARouter's route list, which on a device ARouter finds by scanning the
 * app's dex files, from the classpath (ARouter reads it from its own cache when the version is unchanged).
 */
public class HostApplication extends MyApplication {
    /**
     * The package that holds ARouter's generated route classes; seedRoutes lists the classes
     * directly in it.
     */
    private static final String ROUTES = "com.alibaba.android.arouter.routes";

    @Override
    public void onCreate() {
        // Started first so api.base.url is set before MyApplication.onCreate runs.
        ApiStubServer.get();
        try {
            settleEarlierCalls();
            seedRoutes(this);
            // Each test gets a new Application: let ARouter initialise again with it.
            setStatic(Class.forName("com.alibaba.android.arouter.launcher.ARouter"), "hasInit", false);
            setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        } catch (Exception e) {
            // A reflection failure stops the startup rather than leaving the app half set up.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /**
     * Requests that an earlier test left in flight finish here, with their callbacks, before this
     * test's Application takes over.
     */
    private static void settleEarlierCalls() throws Exception {
        Field field = RetrofitHelper.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        Retrofit retrofit = (Retrofit) field.get(null);
        // Null until an earlier test has built Retrofit, and then nothing can be in flight.
        if (retrofit == null) {
            return;
        }
        Field delegate = ReplaceUrlCallFactory.class.getDeclaredField("delegate");
        delegate.setAccessible(true);
        // Takes the call factory to be a ReplaceUrlCallFactory wrapping an OkHttpClient; anything
        // else fails the cast.
        Dispatcher dispatcher = ((OkHttpClient) delegate.get(retrofit.callFactory())).dispatcher();
        // Waits at most 5 s of wall time, and reaching that limit is not an error. Each round runs
        // the main looper so that finished calls can deliver their callbacks.
        long end = System.currentTimeMillis() + 5_000;
        do {
            Thread.sleep(20);
            Wait.idle();
        } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end);
        // Runs the callbacks posted by the last calls to finish.
        Wait.idle();
    }

    /**
     * Writes the route class names into ARouter's cache along with this build's version name and
     * code, so ARouter uses the list instead of scanning.
     */
    private static void seedRoutes(Context context) throws Exception {
        Set<String> names = new HashSet<>();
        String dir = ROUTES.replace('.', '/');
        Enumeration<URL> urls = HostApplication.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                // listFiles gives null for a path it cannot list.
                for (File f : files == null ? new File[0] : files) {
                    if (f.getName().endsWith(".class")) {
                        names.add(ROUTES + "." + f.getName().replace(".class", ""));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // Keeps only classes directly in the package: ".../routes/A.class" is kept,
                    // ".../routes/x/B.class" is not.
                    if (name.startsWith(dir + "/") && name.endsWith(".class") && name.indexOf('/', dir.length() + 1) < 0) {
                        names.add(name.replace('/', '.').replace(".class", ""));
                    }
                }
            }
        }
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // commit, not apply, so the values are stored before super.onCreate reads them.
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", names)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
    }

    private static void setStatic(Class<?> type, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
