// Stand-in for the app's backend REST API (a stub: see stubs/): the HTTP server and its route table.
package carlife.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Serves the app's REST API (net/api/*.kt) on 127.0.0.1 from its own in-memory {@link Store}. */
public class Backend {
    /** Answers one request with the envelope's data; throws {@link ApiError} for an error envelope. */
    interface Route { Object handle(HttpExchange ex) throws Exception; }

    /** An error the app shows: an envelope code other than 200, with its message. */
    public static class ApiError extends RuntimeException {
        final int code;
        public ApiError(int code, String message) { super(message); this.code = code; }
    }

    /** The envelope of every answer (net/BaseRspData). */
    record Rsp(int code, String message, Object data) {}

    /**
     * A network's delay before each answer. On a phone no answer arrives while the request is still being
     * sent; with none, a request could come back before the app's call has even suspended.
     */
    private static final long LATENCY_MS = 20;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static Backend shared;
    private final HttpServer server;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(url());
        // "METHOD path" (as in the @GET/@POST of net/api/*.kt, a last {param} written {}) -> the data it answers with
        routes.put("GET api/front/platform/openscreen/detail", ex -> store.openScreen);
        routes.put("GET api/front/agreement/userprivacyinfo", ex -> store.agreements.get("userprivacyinfo"));
        routes.put("POST api/front/channelStatistics/uploadChannelAction",
                ex -> store.addChannelAction(body(ex, Store.ChannelAction.class)));
        routes.put("GET api/front/upgrate/getCurrentVersion", ex -> store.currentVersion);
        // Car videos: a terminal's online state, the video server, the clips a terminal recorded
        routes.put("GET api/front/car/mycar/findTerminalOnline/{}", ex -> {
            requireUser(ex);
            return store.terminalsOnline.getOrDefault(pathParam(ex), false);
        });
        routes.put("GET api/front/car/mycar/getVideoConfig", ex -> { requireUser(ex); return store.videoConfig; });
        routes.put("POST api/front/car/mycar/historyVideoList",
                ex -> { requireUser(ex); return store.historyVideos(body(ex, Store.VideoQuery.class)); });
        // Adding, editing and signing cars; nearby merchants: catalogue, cars, signing, licence OCR, merchants
        routes.put("GET api/front/car/vehicleBrandList", ex -> store.brandGroups());
        routes.put("GET api/front/car/mycar/carSeriesList/{}", ex -> store.seriesOf(Integer.parseInt(pathParam(ex))));
        routes.put("GET api/front/car/mycar/carSelectColor/{}", ex -> store.coloursOf(Integer.parseInt(pathParam(ex))));
        routes.put("POST api/front/car/mycar/carTypeList", ex -> store.models(body(ex, Store.ModelQuery.class)));
        routes.put("POST api/front/car/mycar/carConfirmAdd",
                ex -> String.valueOf(store.addCar(requireUser(ex), Store.form(body(ex, Map.class))).id));
        routes.put("POST api/front/car/mycar/myCarModify",
                ex -> String.valueOf(store.modifyCar(requireUser(ex), Store.form(body(ex, Map.class))).id));
        routes.put("GET api/front/car/mycar/myCarModifyShow/{}",
                ex -> store.carForm(store.carOf(requireUser(ex), Integer.parseInt(pathParam(ex)))));
        routes.put("POST api/front/car/mycar/myCarList", ex -> store.carsOf(requireUser(ex)).stream().map(store::carEntity).toList());
        routes.put("POST api/front/car/carSign/signAgreementAdd",
                ex -> store.sign(requireUser(ex), ((Number) body(ex, Map.class).get("carMsgId")).intValue()));
        routes.put("GET api/front/agreement/terminal/agreement/info", ex -> store.agreements.get("terminal"));
        routes.put("POST api/front/user/ocr/vehicleLicenseFrontImage",
                ex -> { requireUser(ex); return store.ocr((String) body(ex, Map.class).get("base64Url")); });
        routes.put("GET api/front/index/merchant/listbytype/{}", ex -> store.merchantsNear(Integer.parseInt(pathParam(ex)), null,
                Double.parseDouble(query(ex, "deviceLat")), Double.parseDouble(query(ex, "deviceLon"))));
        routes.put("POST api/front/index/merchant/listbycategoryrule", ex -> {
            Store.ShopQuery q = body(ex, Store.ShopQuery.class);
            return store.merchantsNear(q.type, q.channelCode == null ? "" : q.channelCode, q.deviceLat, q.deviceLon);
        });
        // Love car tab: the demo car for a visitor (no carMsgId), else a car's detail; unbinding a car
        routes.put("POST api/front/car/mycar/carIndex", ex -> {
            Object id = body(ex, Map.class).get("carMsgId");
            return id == null ? store.demoCar : store.carDetail(requireUser(ex), ((Number) id).intValue());
        });
        routes.put("POST api/front/car/mycar/getCarIndexById/{}", ex -> store.carDetail(requireUser(ex), Integer.parseInt(pathParam(ex))));
        // The app reads a success's data as non-null (BaseRspData<Any>): the unbound car's id.
        routes.put("GET api/front/car/mycar/unbindCar/{}", ex -> {
            Store.Car c = store.carOf(requireUser(ex), Integer.parseInt(pathParam(ex)));
            c.userId = null;
            return c.id;
        });
        // Login, password reset, agreements, real name: codes, logins, ID card OCR, the face check, uploads
        routes.put("POST api/front/login/send/code", ex -> { store.sendCode((String) body(ex, Map.class).get("phone")); return "验证码已发送"; });
        routes.put("POST api/front/login/mobile/password", ex -> {
            Map<?, ?> b = body(ex, Map.class);
            return store.loginByPassword((String) b.get("phone"), (String) b.get("password"));
        });
        routes.put("POST api/front/login/mobile/captcha", ex -> {
            Map<?, ?> b = body(ex, Map.class);
            return store.loginByCode((String) b.get("phone"), (String) b.get("captcha"), (String) b.get("channelCode"));
        });
        routes.put("GET api/front/login/checkUserExist", ex -> store.userByPhone(query(ex, "phone")) == null);
        routes.put("POST api/front/login/forget/password", ex -> {
            Map<?, ?> b = body(ex, Map.class);
            store.resetPassword((String) b.get("phone"), (String) b.get("captcha"), (String) b.get("password"));
            return "密码修改成功"; // not null: the app's callbacks for BaseRspData<Any> take a non-null value
        });
        routes.put("GET api/front/agreement/userinfo", ex -> store.agreements.get("userinfo"));
        routes.put("GET api/front/agreement/useraccountcancelnoticeinfo", ex -> store.agreements.get("useraccountcancelnoticeinfo"));
        routes.put("GET api/front/agreement/realname/agreement/info", ex -> store.agreements.get("realname"));
        routes.put("POST api/front/user/ocr/base64idCardFrontImage",
                ex -> store.readIdCard(requireUser(ex), (String) body(ex, Map.class).get("base64Url"), true));
        routes.put("POST api/front/user/ocr/base64idCardBackImage",
                ex -> store.readIdCard(requireUser(ex), (String) body(ex, Map.class).get("base64Url"), false));
        routes.put("POST api/front/user/ocr/getBaiduTocken", ex -> {
            requireUser(ex);
            Map<String, Object> b = body(ex, Map.class);
            b.put("access_token", java.util.UUID.randomUUID().toString());
            return b;
        });
        routes.put("POST api/front/user/ocr/uploadFaceOcrStatus", ex -> {
            Map<String, Object> b = Store.form(body(ex, Map.class));
            store.faceChecked(requireUser(ex), (Integer) b.get("status"), (String) b.get("base64Url"));
            return b.get("status");
        });
        routes.put("GET api/front/user/ocr/getUserOcrInfo", ex -> store.realNames.get(requireUser(ex).id));
        routes.put("POST api/front/upload/base64", ex -> store.uploadFile((String) body(ex, Map.class).get("base64Url")));
        // Mine tab, profile, account safety, account removal, travel setting: on the token's account;
        // data is never null: the app's lambdas take it as non-null (BaseRspData<String>/<Any>)
        routes.put("GET api/front/user/info", ex -> store.profile(requireUser(ex)));
        routes.put("POST api/front/user/user/edit", ex -> { store.editProfile(requireUser(ex), body(ex, Store.User.class)); return "修改成功"; });
        routes.put("POST api/front/user/phone/code", ex -> { store.sendCode(requireUser(ex).phone); return "验证码已发送"; });
        routes.put("POST api/front/user/register/reset", ex -> {
            Store.User u = requireUser(ex);
            Map<?, ?> b = body(ex, Map.class);
            store.resetPassword(u.phone, (String) b.get("captcha"), (String) b.get("password"));
            return "修改成功";
        });
        routes.put("GET api/front/user/logoff/before", ex -> store.logoffCheck(requireUser(ex)));
        routes.put("POST api/front/user/logoff", ex -> { store.logoff(requireUser(ex), (String) body(ex, Map.class).get("captcha")); return "注销成功"; });
        routes.put("GET api/front/agreement/useraccountcancelinfo", ex -> store.agreements.get("useraccountcancelinfo"));
        routes.put("GET api/front/car/journey/getOpenStatus", ex -> store.travelSetting(requireUser(ex)));
        routes.put("POST api/front/car/journey/updateOpenStatus",
                ex -> { store.travelStatus.put(requireUser(ex).id, ((Number) body(ex, Map.class).get("status")).intValue()); return "设置成功"; });
        // Web screens: the user's bank id for the wallet page, the pay result of an order
        routes.put("GET api/front/user/everbrightBankId",
                ex -> java.util.Collections.singletonMap("everbrightBankid", store.bankIds.get(requireUser(ex).id)));
        routes.put("GET api/front/pay/query/wechat/pay/result/{}", ex -> { requireUser(ex); return store.payResult(pathParam(ex)); });
        // Benefits, likes, collections, authorisations, terminals: on the token's user
        java.util.function.BiFunction<HttpExchange, List<?>, Object> paged =
                (ex, all) -> Store.page(all, Integer.parseInt(query(ex, "page")), Integer.parseInt(query(ex, "limit")));
        routes.put("GET api/front/benefit/records", ex -> store.benefitsOf(requireUser(ex)));
        routes.put("GET api/front/benefit/records/detail/{}", ex -> store.benefitOf(requireUser(ex), pathParam(ex)));
        routes.put("POST api/front/external/coupon/receive", ex -> {
            Map<?, ?> b = body(ex, Map.class);
            return store.receiveCoupon(requireUser(ex), (String) b.get("benefitUniqueId"), (String) b.get("pkid"), (String) b.get("couponBatchCode"));
        });
        routes.put("GET api/front/like/article/list", ex -> paged.apply(ex, store.likes(requireUser(ex))));
        routes.put("GET api/front/collect/article/list", ex -> paged.apply(ex, store.articleCollects(requireUser(ex))));
        routes.put("GET api/front/collect/product/list", ex -> paged.apply(ex, store.goodsCollects(requireUser(ex))));
        routes.put("POST api/front/car/mycar/myEmpowerList", ex -> {
            Map<?, ?> b = body(ex, Map.class);
            return store.empowersOf(requireUser(ex), ((Number) b.get("page")).intValue(), ((Number) b.get("limit")).intValue());
        });
        routes.put("GET api/front/car/mycar/cancelEmpowerCar/{}", ex -> store.cancelEmpower(requireUser(ex), Integer.parseInt(pathParam(ex))));
        routes.put("POST api/front/car/mycar/selectEmpowerList", ex -> store.carsOf(requireUser(ex)).stream().map(store::carEntity).toList());
        routes.put("POST api/front/car/mycar/empowerCar", ex -> store.empower(requireUser(ex), body(ex, Store.Empower.class)));
        routes.put("POST api/front/car/carSign/signAgreementList", ex -> store.signingsOf(requireUser(ex)));
        routes.put("GET api/front/car/carSign/signAgreementStop/{}", ex -> store.stopSigning(requireUser(ex), Integer.parseInt(pathParam(ex))));
        server.createContext("/", ex -> { latency(); serve(ex); });
        server.createContext("/files/", ex -> { latency(); file(ex); });
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
    }

    /** One instance on a free port, started once per JVM. */
    public static synchronized Backend shared() {
        if (shared == null) shared = start(0);
        return shared;
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public Store store() { return store; }

    public void stop() { server.stop(0); }

    /** The request's JSON body as a cls. */
    static <T> T body(HttpExchange ex, Class<T> cls) {
        return GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), cls);
    }

    /** The last segment of the request's path: the parameter of a route ending in "/{}". */
    static String pathParam(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The value of the request's query parameter name, or null. */
    static String query(HttpExchange ex, String name) {
        String q = ex.getRequestURI().getQuery();
        if (q != null) for (String kv : q.split("&")) if (kv.startsWith(name + "=")) return kv.substring(name.length() + 1);
        return null;
    }

    /** The store's user for the request's token (header Authori-zation), or null. */
    Store.User userOf(HttpExchange ex) {
        return store.userOf(ex.getRequestHeaders().getFirst("Authori-zation"));
    }

    /** The request's user; without a valid token, the 401 the app answers by logging out. */
    Store.User requireUser(HttpExchange ex) {
        Store.User u = userOf(ex);
        if (u == null) throw new ApiError(401, "请先登录");
        return u;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Route route = routes.get(ex.getRequestMethod() + " " + path);
        // A route ending in "/{}" takes any last segment, its parameter (pathParam).
        if (route == null) route = routes.get(ex.getRequestMethod() + " " + path.replaceFirst("/[^/]*$", "/{}"));
        int status = 200;
        Rsp rsp;
        try {
            if (route == null) {
                status = 404;
                rsp = new Rsp(404, "not found: " + path, null);
            } else synchronized (store) {
                if (store.outage != null) throw new ApiError(500, store.outage);
                store.lastToken = ex.getRequestHeaders().getFirst("Authori-zation");
                rsp = new Rsp(200, "success", route.handle(ex));
            }
        } catch (ApiError e) {
            rsp = new Rsp(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            rsp = new Rsp(500, String.valueOf(e), null);
        }
        System.err.println("backend " + ex.getRequestMethod() + " /" + path + " " + rsp.code());
        byte[] out = GSON.toJson(rsp).getBytes(StandardCharsets.UTF_8);
        ex.getRequestBody().transferTo(OutputStream.nullOutputStream()); // a body left unread stalls the kept-alive connection
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void latency() {
        try {
            Thread.sleep(LATENCY_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Serves the file stubs/backend/files/NAME at /files/NAME (pictures, update packages). */
    private void file(HttpExchange ex) throws IOException {
        Path path = Path.of(Store.FILES, Path.of(ex.getRequestURI().getPath()).getFileName().toString());
        byte[] upload;
        synchronized (store) { upload = store.uploads.get(path.getFileName().toString()); } // images uploaded to the store
        byte[] out = upload != null ? upload : Files.exists(path) ? Files.readAllBytes(path) : new byte[0];
        System.err.println("backend GET " + ex.getRequestURI().getPath() + " " + (out.length > 0 ? 200 : 404));
        ex.sendResponseHeaders(out.length > 0 ? 200 : 404, out.length > 0 ? out.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Serves on port args[0] (default 8080) until killed. */
    public static void main(String[] args) {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.url());
    }
}
