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

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static Backend shared;
    private final HttpServer server;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(url());
        // "METHOD path" (as in the @GET/@POST of net/api/*.kt) -> the data it answers with
        routes.put("GET api/front/platform/openscreen/detail", ex -> store.openScreen);
        routes.put("GET api/front/agreement/userprivacyinfo", ex -> store.agreements.get("userprivacyinfo"));
        routes.put("POST api/front/channelStatistics/uploadChannelAction",
                ex -> store.addChannelAction(body(ex, Store.ChannelAction.class)));
        routes.put("GET api/front/upgrate/getCurrentVersion", ex -> store.currentVersion);
        routes.put("POST api/front/car/mycar/carIndex", ex -> store.demoCar);
        server.createContext("/", this::serve);
        server.createContext("/files/", this::file);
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
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Serves the file stubs/backend/files/NAME at /files/NAME (pictures, update packages). */
    private void file(HttpExchange ex) throws IOException {
        Path path = Path.of(Store.FILES, Path.of(ex.getRequestURI().getPath()).getFileName().toString());
        byte[] out = Files.exists(path) ? Files.readAllBytes(path) : new byte[0];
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
