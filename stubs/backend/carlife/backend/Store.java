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
        outage = null;
    }

    /** The next id of the store's sequence (1, 2, ...). */
    public synchronized int nextId() { return ++seq; }

    ChannelAction addChannelAction(ChannelAction action) {
        action.id = nextId();
        channelActions.add(action);
        return action;
    }

    /** The user a token belongs to; null until accounts exist. */
    public Object userOf(String token) { return null; }
}
