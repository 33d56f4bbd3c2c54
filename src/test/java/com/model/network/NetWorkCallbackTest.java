/*
 * Tests how NetWorkCallback and CompletableCall report outcomes. They use a local HttpServer on a
 * free loopback port and Retrofit built with BaseConverterFactory and
 * CompletableCallAdapterFactory. Recorder turns each callback into a string, so a whole call can
 * be compared as an ordered list such as start, 404 接口不存在, completed. The tests cover how HTTP
 * statuses, read timeouts and refused connections map to codes and messages; how a call is
 * cancelled when its LifecycleOwner is destroyed; and requests made through RetrofitHelper to
 * ApiStubServer.
 */
package com.model.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.model.network.call.internal.CompletableCall;
import com.model.network.call.internal.CompletableCallAdapterFactory;
import com.model.network.call.internal.NetWorkCallback;
import com.model.network.converter.BaseConverterFactory;
import com.model.network.http.RetrofitHelper;
import com.renlano.translation.host.Wait;
import com.renlano.translation.network.entity.DeletePetBody;
import com.renlano.translation.network.entity.PetPageBean;
import com.renlano.translation.network.url.HomeApis;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import apistub.ApiStubServer;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

@RunWith(RobolectricTestRunner.class)
public class NetWorkCallbackTest {

    /**
     * Both methods return CompletableCall, which needs CompletableCallAdapterFactory to be
     * registered on the Retrofit instance.
     */
    interface Api {
        @GET("status/{code}")
        CompletableCall<Object> status(@Path("code") int code);

        @GET("slow")
        CompletableCall<Object> slow();
    }

    /** Records every callback as text, in order. */
    static class Recorder<T> extends NetWorkCallback<T> {
        final List<String> events = new ArrayList<>();
        /**
         * Keeps the body of the last successful call for assertions.
         */
        T data;

        @Override
        public void onStart(Call<T> call) {
            events.add("start");
        }

        @Override
        protected void onSuccess(Call<T> call, T data) {
            this.data = data;
            events.add("success");
        }

        @Override
        protected void onError(int code, String msg) {
            events.add(code + " " + msg);
        }

        @Override
        public void onCompleted(Call<T> call) {
            events.add("completed");
        }
    }

    static class Owner implements LifecycleOwner {
        /**
         * The test moves this registry by hand; it starts at INITIALIZED.
         */
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    private HttpServer server;

    @Before
    public void setUp() throws IOException {
        // Port 0 picks a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/status/", ex -> {
            // Every status reply carries the same JSON body, so only the HTTP status differs from
            // case to case.
            byte[] body = "{\"code\":200,\"msg\":\"ok\",\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            // substring(8) drops /status/, so /status/404 answers with status 404.
            ex.sendResponseHeaders(Integer.parseInt(ex.getRequestURI().getPath().substring(8)), body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.createContext("/slow", ex -> {
            try {
                // The handler sleeps past short read timeouts, then answers 500 with no body,
                // which is what -1 means.
                Thread.sleep(1500);
            } catch (InterruptedException ignored) {
            }
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        // A thread pool lets the slow handler sleep without blocking other requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once.
        server.stop(0);
    }

    private Api api(int port, long readTimeoutMs) {
        // The read timeout is set per api, so one call can use 200 ms against the 1500 ms handler.
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS).build();
        return new Retrofit.Builder().baseUrl("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/").client(client)
                .addConverterFactory(BaseConverterFactory.create())
                .addCallAdapterFactory(CompletableCallAdapterFactory.INSTANCE)
                .build().create(Api.class);
    }

    /**
     * This returns only after onCompleted, so the list holds every event of the call.
     */
    private static <T> List<String> run(CompletableCall<T> call) {
        Recorder<T> r = new Recorder<>();
        call.enqueue(r);
        Wait.until(() -> r.events.contains("completed"));
        return r.events;
    }

    @Test
    public void httpStatusTimeoutAndRefusedConnectionAreMapped() throws IOException {
        int port = server.getAddress().getPort();
        // 404 and 503 keep their codes and get their own messages. A 200 ms read timeout against
        // the 1.5 s handler gives -103, and connecting to a closed port gives -101.
        assertEquals(List.of("start", "404 接口不存在", "completed"), run(api(port, 5000).status(404)));
        assertEquals("503 服务器异常", run(api(port, 5000).status(503)).get(1));
        assertEquals("-103 网络连接超时", run(api(port, 200).slow()).get(1));
        int closed;
        // A free port is bound and closed again, leaving a port with nothing listening, so the
        // connection is refused.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = s.getLocalPort();
        }
        assertEquals("-101 连接失败", run(api(closed, 5000).status(200)).get(1));
    }

    @Test
    public void callOfADestroyedOwnerDeliversNothing() throws InterruptedException {
        Api api = api(server.getAddress().getPort(), 5000);
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        Recorder<Object> live = new Recorder<>();
        // An owner-bound enqueue on a resumed owner delivers its callbacks as usual.
        api.status(200).enqueue(owner, live);
        Wait.until(() -> live.events.contains("completed"));
        assertEquals(List.of("start", "success", "completed"), live.events);

        CompletableCall<Object> call = api.slow();
        Recorder<Object> dropped = new Recorder<>();
        call.enqueue(owner, dropped);
        // Destroying the owner while the slow request is pending must cancel the underlying call,
        // and no callback may reach dropped, not even start or completed.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertTrue(call.delegate().isCanceled());
        // This gives any late response time to arrive before the main looper is drained and the
        // list is checked.
        Thread.sleep(300);
        Wait.idle();
        assertEquals(List.of(), dropped.events);
    }

    @Test
    public void appRequestsReachTheServerStandIn() {
        ApiStubServer stub = ApiStubServer.get();
        stub.reset();
        // One user with one pet on the server.
        String userId = stub.createUser("13800001234");
        stub.addPet(userId, "豆豆", "柯基", "2020-01-01", 8.5);
        Recorder<PetPageBean> page = new Recorder<>();
        RetrofitHelper.create(HomeApis.class).queryPetPage(userId).enqueue(page);
        Wait.until(() -> page.events.contains("completed"));
        assertEquals("豆豆", page.data.records.get(0).name);

        DeletePetBody body = new DeletePetBody();
        // Id 999 matches none of the user's pets, so the call ends in onError with 404 宠物不存在.
        body.id = 999;
        body.userId = userId;
        Recorder<Object> refused = new Recorder<>();
        RetrofitHelper.create(HomeApis.class).deletePet(body).enqueue(refused);
        Wait.until(() -> refused.events.contains("completed"));
        assertEquals("404 宠物不存在", refused.events.get(1));
    }
}
