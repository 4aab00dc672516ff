// Stand-in for the app's backend REST API (a stub: see stubs/): its in-memory state, seeded from seed.json.
package carlife.backend;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The server's state in plain fields; tests read and change them (handlers run synchronized on it). */
public class Store {
    /** Open-screen settings (OpenScreenEntity): isOpen 1 = shown; exposureSettings 0 = once, 1 = every launch. */
    public static class OpenScreen {
        public Integer id, isOpen, exposureSettings, waittingTime;
        public String url, jumpUrl;
    }

    /** An uploaded channel action (UpUaInfoBean). */
    public static class ChannelAction {
        public String userAgent, channelCode;
        public Integer id;
    }

    /** The app version on offer (AppUpdateEntity); appOpenUpgrade "1" = forced. */
    public static class Version {
        public Integer androidVersionCode;
        public String androidVersionName, appOpenUpgrade, androidDescription, androidAddress;
    }

    /** A car's detail (CarDetailEntity); carMsg holds LoveCarEntity's fields. */
    public static class CarDetail {
        public Integer identity, isReal;
        public Map<String, Object> carMsg;
    }

    private static class Seed {
        OpenScreen openScreen;
        Map<String, String> agreements;
        Version currentVersion;
        CarDetail demoCar;
    }

    /** The directory of the files served at /files/. */
    static final String FILES = System.getProperty("carlife.backend.files", "stubs/backend/files");

    /** What openscreen/detail answers; null answers no data. */
    public OpenScreen openScreen;
    /** Agreement texts (HTML) by the last segment of their path, e.g. "userprivacyinfo". */
    public Map<String, String> agreements;
    public final List<ChannelAction> channelActions = new ArrayList<>();
    /** What getCurrentVersion answers. */
    public Version currentVersion;
    /** The car a visitor (not logged in) is shown on the Love car tab (carIndex). */
    public CarDetail demoCar;
    /** While set, every call answers an error with this message, as a backend that is down. */
    public String outage;
    /** The Authori-zation header of the last request served. */
    public String lastToken;
    private int seq;

    private final String url;

    Store(String url) throws IOException {
        this.url = url;
        reset();
    }

    /** Loads the seed from system property carlife.backend.seed, else stubs/backend/seed.json; "{server}" there is url. */
    public synchronized void reset() throws IOException {
        String path = System.getProperty("carlife.backend.seed", "stubs/backend/seed.json");
        Seed seed = Backend.GSON.fromJson(Files.readString(Path.of(path)).replace("{server}", url), Seed.class);
        openScreen = seed.openScreen;
        agreements = seed.agreements;
        currentVersion = seed.currentVersion;
        demoCar = seed.demoCar;
        channelActions.clear();
        users.clear();
        cars.clear();
        outage = null;
    }

    /** The next id of the store's sequence (1, 2, ...). */
    public synchronized int nextId() { return ++seq; }

    ChannelAction addChannelAction(ChannelAction action) {
        action.id = nextId();
        channelActions.add(action);
        return action;
    }

    /** An account (UserInfoEntity / LoginEntity fields); password is the MD5 the app sends. */
    public static class User {
        public int id;
        public String phone, password, nickname, avatar, email, channelCode, token;
        public Integer sex, ocrFlag = 0;
    }

    /** A car of a user (LoveCarEntity / LoveCarAddOrEditBean fields in {@code fields}). */
    public static class Car {
        public int id;
        public Integer userId;
        public Map<String, Object> fields = new java.util.LinkedHashMap<>();
    }

    public final List<User> users = new ArrayList<>();
    public final List<Car> cars = new ArrayList<>();

    /** A new account for phone with the given password MD5 (may be null). */
    public synchronized User addUser(String phone, String passwordMd5) {
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        u.password = passwordMd5;
        u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        users.add(u);
        return u;
    }

    /** Issues a fresh token for the user, as a login does. */
    public synchronized String login(User u) {
        u.token = java.util.UUID.randomUUID().toString();
        return u.token;
    }

    public synchronized User userByPhone(String phone) {
        return users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    /** The user a token belongs to, or null. */
    public synchronized User userOf(String token) {
        if (token == null || token.isEmpty()) return null;
        return users.stream().filter(u -> token.equals(u.token)).findFirst().orElse(null);
    }

    /** The cars of a user. */
    public synchronized List<Car> carsOf(User u) {
        return cars.stream().filter(c -> c.userId != null && c.userId == u.id).collect(java.util.stream.Collectors.toList());
    }
}
