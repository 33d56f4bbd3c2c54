/*
 * Stand-in for the API server behind https://api.service.example/ (the real server can't be had here).
 * It answers every path the app calls, in the envelope the app's converter reads:
 *   {"code":200,"msg":"ok","data":...}        a refused request: {"code":400|404,"msg":"<reason>"}
 * All data is held in memory (users, pets, weight records, coins and their records, feedback, VIP plans,
 * orders that stay unpaid, recommended apps). Built on com.sun.net.httpserver and Gson.
 * Tests: ApiStubServer.get() (starts once per JVM on a free loopback port and points the app at it
 * through the system property api.base.url). By itself: java apistub.ApiStubServer [port] (default 8080).
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApiStubServer {

    private static ApiStubServer instance;

    /** The JVM-wide server; the first call starts it and sets the system property api.base.url. */
    public static synchronized ApiStubServer get() {
        if (instance == null) {
            try {
                instance = new ApiStubServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", instance.baseUrl());
        }
        return instance;
    }

    public static void main(String[] a) throws IOException {
        ApiStubServer server = new ApiStubServer(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    // ---- data (field names are the JSON names the app reads) ----

    static final class User {
        String id, nickName, avatar = "";
        int pocketCounts;
        long totalAssets;
        transient String phone;
    }

    static final class Pet {
        long id;
        String name, avatar, createTime, updateTime, userId, breed, birthday;
        double weight;
    }

    static final class Weight {
        long id, petId, userId;
        String petName, recordTime;
        double weight;
    }

    static final class CoinRecord {
        long id;
        String userId, title, createTime;
        int coins;
    }

    static final class Plan {
        String id, name, planInfo, suggest;
        double fee;

        Plan(String id, double fee, String name, String planInfo, String suggest) {
            this.id = id;
            this.fee = fee;
            this.name = name;
            this.planInfo = planInfo;
            this.suggest = suggest;
        }
    }

    static final class Program {
        String name, programDesc, logoUrl = "", packageName, lineStatus;

        Program(String name, String programDesc, String packageName, String lineStatus) {
            this.name = name;
            this.programDesc = programDesc;
            this.packageName = packageName;
            this.lineStatus = lineStatus;
        }
    }

    /** A request the server refuses: answered with this code and message in the envelope. */
    static final class Refused extends Exception {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Route {
        Object handle(Map<String, String> query, JsonObject body) throws Refused;
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<Long, Pet> pets = new LinkedHashMap<>();
    private final List<Weight> weights = new ArrayList<>();
    private final List<CoinRecord> coinRecords = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();
    private final List<Plan> plans = new ArrayList<>();
    private final List<Program> programs = new ArrayList<>();
    private final Map<String, String> orders = new LinkedHashMap<>(); // orderId -> payType
    private long nextUserId, nextId;
    private String lastOrderId;

    private ApiStubServer(int port) throws IOException {
        reset();
        addRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** Clears all data and seeds the VIP plans and recommended apps again. */
    public synchronized void reset() {
        users.clear();
        pets.clear();
        weights.clear();
        coinRecords.clear();
        feedback.clear();
        orders.clear();
        lastOrderId = null;
        nextUserId = 10001;
        nextId = 1;
        plans.clear();
        plans.add(new Plan("1", 6.0, "60口袋币", "首充推荐，到账60口袋币", "YES"));
        plans.add(new Plan("2", 30.0, "300口袋币", "到账300口袋币", "NO"));
        plans.add(new Plan("3", 68.0, "680口袋币", "到账680口袋币", "NO"));
        programs.clear();
        programs.add(new Program("宠物记", "记录毛孩的成长", "com.renlano.translation", "YES"));
        programs.add(new Program("记账本", "轻松记好每一笔账", "com.keep.accounts", "YES"));
        programs.add(new Program("扫描王", "拍照扫描文档", "com.scan.clever", "NO"));
    }

    // ---- test hooks ----

    public synchronized String createUser(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u.id;
            }
        }
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.phone = phone;
        u.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        users.put(u.id, u);
        return u.id;
    }

    public synchronized long addPet(String userId, String name, String breed, String birthday, double weight) {
        Pet p = new Pet();
        p.id = nextId++;
        p.userId = userId;
        p.name = name;
        p.breed = breed;
        p.birthday = birthday;
        p.weight = weight;
        p.avatar = "";
        p.createTime = p.updateTime = now();
        pets.put(p.id, p);
        return p.id;
    }

    public synchronized void addWeight(String userId, long petId, String recordTime, double weight) {
        Weight w = new Weight();
        w.id = nextId++;
        w.petId = petId;
        w.userId = Long.parseLong(userId);
        Pet pet = pets.get(petId);
        w.petName = pet == null ? null : pet.name;
        w.recordTime = recordTime;
        w.weight = weight;
        weights.add(w);
    }

    public synchronized int petCount(String userId) {
        return (int) pets.values().stream().filter(p -> p.userId.equals(userId)).count();
    }

    public synchronized int coins(String userId) {
        User u = users.get(userId);
        return u == null ? 0 : u.pocketCounts;
    }

    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized String lastOrderId() {
        return lastOrderId;
    }

    public synchronized void markOrderPaid(String orderId) {
        orders.put(orderId, "YES");
    }

    // ---- endpoints ----

    private void addRoutes() {
        routes.put("POST /biz/user/login", (q, b) -> {
            String phone = str(b, "phone");
            if (phone.isEmpty()) {
                throw new Refused(400, "请输入手机号");
            }
            return userModel(users.get(createUser(phone)));
        });
        routes.put("GET /biz/user/info", (q, b) -> userModel(user(q.get("userId"))));
        routes.put("POST /biz/user/coins/add", (q, b) -> {
            User u = user(str(b, "userId"));
            u.pocketCounts += 10;
            CoinRecord r = new CoinRecord();
            r.id = nextId++;
            r.userId = u.id;
            r.coins = 10;
            r.title = "观看视频奖励";
            r.createTime = now();
            coinRecords.add(r);
            return userModel(u);
        });
        routes.put("POST /biz/feedback/add", (q, b) -> {
            String content = str(b, "content");
            if (content.trim().isEmpty()) {
                throw new Refused(400, "请输入反馈内容");
            }
            feedback.add(content);
            return null;
        });
        routes.put("GET /biz/coins/record/page", (q, b) -> {
            List<CoinRecord> list = new ArrayList<>();
            for (CoinRecord r : coinRecords) {
                if (r.userId.equals(q.get("userId"))) {
                    list.add(0, r);
                }
            }
            return page(list, 1, Math.max(list.size(), 10));
        });
        routes.put("POST /biz/coins/record/delete", (q, b) -> {
            if (!coinRecords.removeIf(r -> String.valueOf(r.id).equals(str(b, "id")))) {
                throw new Refused(404, "记录不存在");
            }
            return null;
        });
        routes.put("GET /biz/pet/page", (q, b) -> {
            List<Pet> list = new ArrayList<>();
            for (Pet p : pets.values()) {
                if (p.userId.equals(q.get("userId"))) {
                    list.add(p);
                }
            }
            return page(list, 1, Math.max(list.size(), 10));
        });
        routes.put("POST /biz/pet/add", (q, b) -> {
            User u = user(str(b, "userId"));
            if (str(b, "name").isEmpty()) {
                throw new Refused(400, "请输入名字");
            }
            long id = addPet(u.id, str(b, "name"), str(b, "breed"), str(b, "birthday"), weight(str(b, "weight")));
            pets.get(id).avatar = str(b, "avatar");
            return null;
        });
        routes.put("POST /biz/pet/edit", (q, b) -> {
            Pet p = pet(b.get("id"), str(b, "userId"));
            double weight = weight(str(b, "weight"));
            p.name = str(b, "name");
            p.breed = str(b, "breed");
            p.birthday = str(b, "birthday");
            p.avatar = str(b, "avatar");
            p.weight = weight;
            p.updateTime = now();
            return null;
        });
        routes.put("POST /biz/pet/delete", (q, b) -> {
            Pet p = pet(b.get("id"), str(b, "userId"));
            pets.remove(p.id);
            weights.removeIf(w -> w.petId == p.id);
            return null;
        });
        routes.put("GET /biz/pet/weight/record/page", (q, b) -> {
            List<Weight> list = new ArrayList<>();
            for (Weight w : weights) {
                if (String.valueOf(w.userId).equals(q.get("userId")) && String.valueOf(w.petId).equals(q.get("petId"))) {
                    list.add(w);
                }
            }
            return page(list, 1, Math.max(list.size(), 10));
        });
        routes.put("POST /biz/pet/add/weights", (q, b) -> {
            Pet p = pet(b.get("petId"), str(b, "userId"));
            if (str(b, "recordTime").isEmpty()) {
                throw new Refused(400, "请选择日期");
            }
            addWeight(p.userId, p.id, str(b, "recordTime"), weight(str(b, "weight")));
            return null;
        });
        routes.put("GET /biz/recharge/plan/page", (q, b) -> {
            int current = Integer.parseInt(q.getOrDefault("current", "1"));
            int size = Integer.parseInt(q.getOrDefault("size", "20"));
            return page(plans, current, size);
        });
        routes.put("POST /biz/pay/wx/order", (q, b) -> {
            user(str(b, "userId"));
            if (plans.stream().noneMatch(p -> p.id.equals(str(b, "planId")))) {
                throw new Refused(404, "套餐不存在");
            }
            String orderId = "WX" + System.currentTimeMillis() + (nextId++);
            orders.put(orderId, "NO");
            lastOrderId = orderId;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderId", orderId);
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("sign", "stub-sign");
            m.put("prepayId", "prepay-" + orderId);
            m.put("partnerid", "stub-partner");
            m.put("appId", "stub-app");
            m.put("noncestr", "nonce" + orderId);
            m.put("packageStr", "Sign=WXPay");
            return m;
        });
        routes.put("GET /biz/pay/query", (q, b) -> {
            String payType = orders.get(q.get("orderNo"));
            if (payType == null) {
                throw new Refused(404, "订单不存在");
            }
            return Map.of("payType", payType);
        });
        routes.put("GET /biz/program/list", (q, b) -> Map.of("records", programs));
    }

    private User user(String userId) throws Refused {
        User u = users.get(userId);
        if (u == null) {
            throw new Refused(404, "用户不存在");
        }
        return u;
    }

    private Pet pet(JsonElement id, String userId) throws Refused {
        Pet p = id == null || id.isJsonNull() ? null : pets.get(id.getAsLong());
        if (p == null || !p.userId.equals(userId)) {
            throw new Refused(404, "宠物不存在");
        }
        return p;
    }

    private static double weight(String text) throws Refused {
        try {
            return text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw new Refused(400, "体重格式不正确");
        }
    }

    private static Map<String, Object> userModel(User u) {
        return Map.of("user", u);
    }

    private static Map<String, Object> page(List<?> all, int current, int size) {
        int from = Math.min(all.size(), Math.max(0, (current - 1) * size));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current", current);
        m.put("pages", size <= 0 ? 0 : (all.size() + size - 1) / size);
        m.put("size", size);
        m.put("total", all.size());
        m.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(size, 0)))));
        return m;
    }

    private static String str(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject out = new JsonObject();
        try {
            Route route = routes.get(ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            if (route == null) {
                status = 404;
                throw new Refused(404, "接口不存在");
            }
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) {
                        query.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body;
            try {
                body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Refused(400, "参数错误");
            }
            Object data;
            synchronized (this) {
                data = route.handle(query, body);
            }
            out.addProperty("code", 200);
            out.addProperty("msg", "ok");
            if (data != null) {
                out.add("data", gson.toJsonTree(data));
            }
        } catch (Refused r) {
            out.addProperty("code", r.code);
            out.addProperty("msg", r.getMessage());
        } catch (RuntimeException e) {
            out.addProperty("code", 400);
            out.addProperty("msg", "参数错误");
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
