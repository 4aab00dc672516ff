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
        Map<String, String> videoConfig;
        Map<String, Boolean> terminalsOnline;
        List<Clip> videoClips;
        List<Brand> brands;
        List<Series> series;
        List<Colour> colours;
        List<Model> models;
        List<Map<String, Object>> merchants;
        List<Benefit> benefits;
        List<Map<String, Object>> articles, goods;
        Map<String, Holdings> holdings;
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
        videoConfig = seed.videoConfig;
        terminalsOnline = seed.terminalsOnline;
        videoClips = seed.videoClips;
        brands = seed.brands;
        series = seed.series;
        colours = seed.colours;
        models = seed.models;
        (merchants = seed.merchants).forEach(Store::form);
        benefits = seed.benefits;
        (articles = seed.articles).forEach(Store::form);
        (goods = seed.goods).forEach(Store::form);
        holdings = seed.holdings;
        couponCodes.clear();
        empowers.clear();
        signings.clear();
        ocrDocuments.clear();
        codes.clear();
        travelStatus.clear();
        bankIds.clear();
        payments.clear();
        idCards.clear();
        realNames.clear();
        uploads.clear();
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

    // Car videos: the video server, terminals online, the clips they recorded
    /** The video server parameters (VideoConfigEntity) getVideoConfig answers. */
    public Map<String, String> videoConfig;
    /** Whether a terminal is online, by the id the app sends for it (a car's messageId, its SIM); unknown = offline. */
    public Map<String, Boolean> terminalsOnline;

    /** A clip a terminal recorded (VideoEntity), with the SIM of its terminal; times "yyyy-MM-dd HH:mm:ss". */
    public static class Clip {
        public String sim, alarm, beginTime, endTime;
        public Integer alarmLong, fileSize, logicalNumber, storageType, streamType, visualAudioType;
    }

    public List<Clip> videoClips;

    /** A clip query (VideoHistoryListBean): the SIM and the times, "yyyy-MM-dd HH" or longer, null = open. */
    public static class VideoQuery {
        public String id, startDate, endDate;
    }

    /**
     * The clips of the query's SIM that begin between its times, each time compared to the length it
     * is given in (so an end "2024-05-01 12" takes in 12:59:59), by day (VideoListEntity: date,
     * visualAudioList), in time order.
     */
    public synchronized List<Map<String, Object>> historyVideos(VideoQuery q) {
        Map<String, List<Clip>> days = new java.util.TreeMap<>();
        videoClips.stream().filter(c -> c.sim.equals(q.id)
                        && (q.startDate == null || cut(c.beginTime, q.startDate).compareTo(q.startDate) >= 0)
                        && (q.endDate == null || cut(c.beginTime, q.endDate).compareTo(q.endDate) <= 0))
                .sorted(java.util.Comparator.comparing(c -> c.beginTime))
                .forEach(c -> days.computeIfAbsent(c.beginTime.substring(0, 10), d -> new ArrayList<>()).add(c));
        List<Map<String, Object>> out = new ArrayList<>();
        days.forEach((date, clips) -> out.add(Map.of("date", date, "visualAudioList", clips)));
        return out;
    }

    private static String cut(String time, String like) { return time.substring(0, Math.min(time.length(), like.length())); }

    // Adding, editing and signing cars; nearby merchants: the car catalogue, signings, merchants
    /** A car brand (CarBrandEntity); pinyin is its initial, the letter it is listed under. */
    public static class Brand {
        public Integer id, brandid;
        public String brandname, pinyin, imageUrl;
    }

    /** A series of a brand (CarSeriesEntity). */
    public static class Series {
        public Integer id, seriesid, brandid;
        public String seriesname, subbrandname, price, officialprice;
    }

    /** A body colour a series comes in (CarColorEntity); color is its value ("#RRGGBB"). */
    public static class Colour {
        public Integer id, seriesid;
        public String color, colorname, pics;
    }

    /** A model of a series (CarModelEntity), made in the colours whose values it lists. */
    public static class Model {
        public Integer id, seriesid;
        public String carname, price;
        public List<String> colors;
    }

    /** A model query (CarTypeBean). */
    public static class ModelQuery {
        public String color;
        public Integer seriesid;
    }

    /** A merchant query (ChannelShopListBean): type, the channel, the position. */
    public static class ShopQuery {
        public String channelCode;
        public Double deviceLat, deviceLon;
        public Integer type;
    }

    /** A car's signing with a terminal (TerminalEntity): signStatus 0 signed, 1 installed, 2 ended. */
    public static class Signing {
        public Integer id, carMsgID, userId, plateColorID, signStatus;
        public String name, phone, carno, imei, vehiclePlate, plateColorName, created, updated;
    }

    public List<Brand> brands;
    public List<Series> series;
    public List<Colour> colours;
    public List<Model> models;
    /** Merchants (HomeShopEntity's fields; typeId 1 fuel, 2 wash, 3 upkeep) at lat/lon, serving the channelCodes listed (all when none). */
    public List<Map<String, Object>> merchants;
    public final List<Signing> signings = new ArrayList<>();

    /** The brands by initial (CarBrandTypeEntity: key, val), initials in alphabetical order. */
    public synchronized List<Map<String, Object>> brandGroups() {
        Map<String, List<Brand>> groups = new java.util.TreeMap<>();
        brands.forEach(b -> groups.computeIfAbsent(b.pinyin.toUpperCase(), k -> new ArrayList<>()).add(b));
        List<Map<String, Object>> out = new ArrayList<>();
        groups.forEach((key, val) -> out.add(Map.of("key", key, "val", val)));
        return out;
    }

    public synchronized List<Series> seriesOf(int brandId) { return series.stream().filter(s -> s.brandid == brandId).toList(); }

    public synchronized List<Colour> coloursOf(int seriesId) { return colours.stream().filter(c -> c.seriesid == seriesId).toList(); }

    /** The models of the query's series made in its colour. */
    public synchronized List<Model> models(ModelQuery q) {
        return models.stream().filter(m -> m.seriesid.equals(q.seriesid) && m.colors.contains(q.color)).toList();
    }

    /** The car with this id of user u; an error when u has none. */
    public synchronized Car carOf(User u, int id) {
        return carsOf(u).stream().filter(c -> c.id == id).findFirst().orElseThrow(() -> new Backend.ApiError(500, "车辆不存在"));
    }

    /** A new car of user u with the fields of an add form (LoveCarAddOrEditBean). */
    public synchronized Car addCar(User u, Map<String, Object> form) {
        Car c = new Car();
        c.id = nextId();
        c.userId = u.id;
        c.fields.putAll(form);
        c.fields.put("id", c.id);
        cars.add(c);
        return c;
    }

    /** Changes a car of u to an edit form's fields; a changed plate or plate colour ends its signing. */
    public synchronized Car modifyCar(User u, Map<String, Object> form) {
        Car c = carOf(u, ((Number) form.get("id")).intValue());
        if (!java.util.Objects.equals(c.fields.get("vehiclePlate"), form.get("vehiclePlate"))
                || !java.util.Objects.equals(c.fields.get("plateColorId"), form.get("plateColorId")))
            signings.stream().filter(s -> s.carMsgID == c.id && s.signStatus != 2).forEach(s -> s.signStatus = 2);
        c.fields.putAll(form);
        c.fields.put("id", c.id);
        return c;
    }

    /** Whether a car has a signing in force (signed or installed). */
    public synchronized boolean signed(Car c) { return signings.stream().anyMatch(s -> s.carMsgID == c.id && s.signStatus != 2); }

    /** A car as its edit form reads it (LoveCarAddOrEditBean): signStatus "2" while signed, else "0". */
    public synchronized Map<String, Object> carForm(Car c) {
        Map<String, Object> m = new java.util.LinkedHashMap<>(c.fields);
        m.put("signStatus", signed(c) ? "2" : "0");
        return m;
    }

    /**
     * A car as the app lists and shows it (LoveCarEntity): its form fields, with LoveCarEntity's names
     * for them where the fields hold none; other LoveCarEntity fields kept in the car's fields (role,
     * terminal, position) pass as they are. A car added from a licence is an authenticated one (role 5).
     */
    public synchronized Map<String, Object> carEntity(Car c) {
        Map<String, Object> m = new java.util.LinkedHashMap<>(c.fields);
        Map<String, Object> f = c.fields;
        m.putIfAbsent("role", 5);
        m.putIfAbsent("roleText", "认证车辆");
        m.putIfAbsent("brandName", f.get("vehicleBrandText"));
        m.putIfAbsent("seriesname", f.get("vehicleSeriesText"));
        m.putIfAbsent("carname", f.get("vehicleTypeText"));
        m.putIfAbsent("plateColorName", f.get("plateColorText"));
        brands.stream().filter(b -> b.brandid.equals(f.get("vehicleBrandId"))).findFirst().ifPresent(b -> m.putIfAbsent("brandUrl", b.imageUrl));
        colours.stream().filter(k -> k.id.equals(f.get("vehicleColorId"))).findFirst().ifPresent(k -> m.putIfAbsent("pics", k.pics));
        users.stream().filter(u -> c.userId != null && u.id == c.userId).findFirst().ifPresent(u -> m.putIfAbsent("phone", u.phone));
        m.putIfAbsent("demoFlag", false);
        m.putIfAbsent("issueFlag", true);
        m.put("signFlag", signed(c));
        return m;
    }

    /** Signs car carId of u (CarSignBean.carMsgId) in u's real name; refused without real name or while a signing is in force. */
    public synchronized Signing sign(User u, int carId) {
        Car c = carOf(u, carId);
        if (u.ocrFlag == null || u.ocrFlag != 1) throw new Backend.ApiError(500, "签约终端需实名认证");
        if (signed(c)) throw new Backend.ApiError(500, "该车辆已签约");
        Signing s = new Signing();
        s.id = nextId();
        s.carMsgID = c.id;
        s.userId = u.id;
        Map<String, Object> realName = realNames.getOrDefault(u.id, Map.of());
        s.name = (String) realName.getOrDefault("realName", u.nickname);
        s.carno = (String) realName.get("idNumber");
        s.phone = u.phone;
        s.vehiclePlate = (String) c.fields.get("vehiclePlate");
        s.plateColorID = (Integer) c.fields.get("plateColorId");
        s.plateColorName = (String) c.fields.get("plateColorText");
        s.created = s.updated = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        s.signStatus = 0;
        signings.add(s);
        return s;
    }

    /** The merchants of a type (of a channel when one is given), each with its distance in m from (lat, lon), nearest first. */
    public synchronized List<Map<String, Object>> merchantsNear(int type, String channel, double lat, double lon) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : merchants) {
            List<?> channels = (List<?>) m.get("channelCodes");
            if (((Number) m.get("typeId")).intValue() != type || channel != null && channels != null && !channels.contains(channel)) continue;
            Map<String, Object> near = new java.util.LinkedHashMap<>(m);
            near.put("distance", distance(lat, lon, ((Number) m.get("lat")).doubleValue(), ((Number) m.get("lon")).doubleValue()));
            out.add(near);
        }
        out.sort(java.util.Comparator.comparingDouble(m -> (Double) m.get("distance")));
        return out;
    }

    /** The great-circle distance in m between two positions. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** A form sent as JSON (a map), its whole numbers as Integer. */
    static Map<String, Object> form(Map<String, Object> json) {
        json.replaceAll((k, v) -> v instanceof Double d && d == Math.rint(d) ? (Object) d.intValue() : v);
        return json;
    }

    // OCR (ID cards, vehicle licences): a server function, answering with the document registered for an image
    /** The fields of the document on each image, by the image's Base64; register them with registerOcr. */
    public final Map<String, Map<String, Object>> ocrDocuments = new java.util.HashMap<>();
    /** Images uploaded to the server, by file name; served at /files/NAME. */
    public final Map<String, byte[]> uploads = new java.util.HashMap<>();

    /** Registers the document (its fields, as the OCR answer names them) shown on an image. */
    public synchronized void registerOcr(byte[] image, Map<String, Object> fields) {
        ocrDocuments.put(java.util.Base64.getEncoder().encodeToString(image), fields);
    }

    /** Keeps an uploaded image (Base64) and answers the URL it is served at. */
    public synchronized String upload(String base64) {
        String name = "upload" + nextId() + ".jpg";
        uploads.put(name, java.util.Base64.getMimeDecoder().decode(base64));
        return url + "files/" + name;
    }

    /** OCR of an image (Base64): the fields of the document registered for it, with img the URL of the image kept; an error for an image it does not know. */
    public synchronized Map<String, Object> ocr(String base64) {
        Map<String, Object> doc = base64 == null ? null
                : ocrDocuments.get(java.util.Base64.getEncoder().encodeToString(java.util.Base64.getMimeDecoder().decode(base64)));
        if (doc == null) throw new Backend.ApiError(500, "识别失败，请上传清晰的证件照片");
        Map<String, Object> m = new java.util.LinkedHashMap<>(doc);
        m.put("img", upload(base64));
        return m;
    }

    // Login, password reset, real name: codes sent to phones, logins, the ID card read and the face check
    /** A code sent to a phone: good once, for 5 minutes, while it is the last one sent there. */
    record Code(String value, long sentAt) {}
    /** The last code sent to each phone (the SMS gateway's stand-in, which also writes each code to the log). */
    public final Map<String, Code> codes = new java.util.HashMap<>();
    /** Per user id: what OCR read of the user's ID card, both sides, with the images' URLs (frontOcrURL, backOcrURL). */
    public final Map<Integer, Map<String, Object>> idCards = new java.util.HashMap<>();
    /** Per user id: the real-name details (RealNameDetailEntity) the face check recorded. */
    public final Map<Integer, Map<String, Object>> realNames = new java.util.HashMap<>();
    private final java.util.Random random = new java.util.Random();

    /** Sends phone a fresh random 6-digit code (to the log) and keeps it. */
    public synchronized void sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Backend.ApiError(500, "手机号格式不正确");
        Code c = new Code(String.format("%06d", random.nextInt(1_000_000)), System.currentTimeMillis());
        codes.put(phone, c);
        System.err.println("backend code " + c.value + " sent to " + phone);
    }

    /** The code last sent to phone and not used yet, or null: what a test reads instead of the SMS. */
    public synchronized String lastCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.value;
    }

    /** Uses up the code sent to phone; a wrong, used, superseded or expired one is refused. */
    public synchronized void useCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || !c.value.equals(code) || System.currentTimeMillis() - c.sentAt > 300_000)
            throw new Backend.ApiError(500, "验证码错误或已失效");
        codes.remove(phone);
    }

    /** Logs u in with a fresh token: what the login calls answer (LoginEntity). */
    private Map<String, Object> loginEntity(User u, boolean isNew) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("token", login(u));
        m.put("id", u.id);
        m.put("ocrFlag", u.ocrFlag);
        m.put("nikeName", u.nickname);
        m.put("phone", u.phone);
        m.put("avatar", u.avatar == null ? "" : u.avatar);
        m.put("isNew", isNew);
        return m;
    }

    /** Password login: the MD5 sent must be the account's. */
    public synchronized Map<String, Object> loginByPassword(String phone, String passwordMd5) {
        User u = userByPhone(phone);
        if (u == null || u.password == null || !u.password.equalsIgnoreCase(passwordMd5)) throw new Backend.ApiError(500, "手机号或密码错误");
        return loginEntity(u, false);
    }

    /** Code login: the code sent to phone; a phone without an account gets one, with its channel code. */
    public synchronized Map<String, Object> loginByCode(String phone, String code, String channelCode) {
        useCode(phone, code);
        User u = userByPhone(phone);
        if (u != null) return loginEntity(u, false);
        u = addUser(phone, null);
        u.channelCode = channelCode == null || channelCode.isBlank() ? null : channelCode;
        return loginEntity(u, true);
    }

    /** A forgotten password: the code sent to phone sets a new one (MD5). */
    public synchronized void resetPassword(String phone, String code, String passwordMd5) {
        User u = userByPhone(phone);
        if (u == null) throw new Backend.ApiError(500, "该手机号未注册");
        useCode(phone, code);
        u.password = passwordMd5;
    }

    /** OCR of a side of u's ID card (Base64): the fields read, also kept as u's card for the face check. */
    public synchronized Map<String, Object> readIdCard(User u, String base64, boolean front) {
        Map<String, Object> doc = ocr(base64), card = idCards.computeIfAbsent(u.id, k -> new java.util.LinkedHashMap<>());
        card.putAll(doc);
        card.put(front ? "frontOcrURL" : "backOcrURL", card.remove("img"));
        return doc;
    }

    /** The face check's result for u (status 1 = passed; faceImage its Base64 or URL): u's card read becomes the real-name details. */
    public synchronized void faceChecked(User u, Integer status, String faceImage) {
        Map<String, Object> card = idCards.get(u.id);
        if (card == null) throw new Backend.ApiError(500, "请先上传身份证照片");
        Map<String, Object> d = new java.util.LinkedHashMap<>(card);
        d.put("id", nextId());
        d.put("uid", u.id);
        d.put("realName", card.get("name"));
        d.put("status", status);
        d.put("description", Integer.valueOf(1).equals(status) ? "认证成功" : "认证失败");
        d.put("faceOcrURL", faceImage == null || faceImage.startsWith("http") ? faceImage : upload(faceImage));
        d.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        realNames.put(u.id, d);
        u.ocrFlag = Integer.valueOf(1).equals(status) ? 1 : 0;
    }

    /** Keeps an uploaded image (UserUploadFileBean's base64Url) and describes it (UserUploadFileEntity). */
    public synchronized Map<String, Object> uploadFile(String base64) {
        if (base64 == null || base64.isEmpty()) throw new Backend.ApiError(500, "上传文件为空");
        String url = upload(base64), name = url.substring(url.lastIndexOf('/') + 1);
        return Map.of("url", url, "fileName", name, "extName", "jpg", "fileSize", uploads.get(name).length, "type", "image");
    }

    // Love car tab: a car's detail
    /**
     * The detail of car id of u (CarDetailEntity): carMsg is the car as the app shows it (carEntity),
     * with the position, status and terminal (beiDouMsgResponse: LoveCarTerminalEntity) and address
     * (fullAddress) kept in its fields; identity is its role, isReal the user's real-name flag.
     */
    public synchronized Map<String, Object> carDetail(User u, int id) {
        Map<String, Object> car = carEntity(carOf(u, id)), m = new java.util.LinkedHashMap<>();
        m.put("identity", car.get("role"));
        m.put("isReal", u.ocrFlag);
        m.put("carMsg", car);
        return m;
    }

    // Mine tab, profile, account safety, account removal, travel setting
    /** Per user id: the travel (journey recording) switch, TravelSettingEntity's status (1 on, 0 off). */
    public final Map<Integer, Integer> travelStatus = new java.util.HashMap<>();

    /** u's profile (UserInfoEntity). */
    public synchronized Map<String, Object> profile(User u) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("id", u.id);
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("email", u.email);
        m.put("phone", u.phone);
        m.put("sex", u.sex);
        return m;
    }

    /** A profile edit (UserInfoEntity): the fields sent replace u's. */
    public synchronized void editProfile(User u, User edit) {
        if (edit.nickname != null) u.nickname = edit.nickname;
        if (edit.email != null) u.email = edit.email;
        if (edit.sex != null) u.sex = edit.sex;
        if (edit.avatar != null) u.avatar = edit.avatar;
    }

    /** What stands in the way of removing u (LogoutCheckEntity): its cars (the store keeps no orders, wallets or work orders). */
    public synchronized Map<String, Object> logoffCheck(User u) {
        return Map.of("hasOrder", false, "hasVehicles", !carsOf(u).isEmpty(), "hasWallte", false, "hasWorkSheet", false);
    }

    /** Removes u's account, with the code sent to its phone: its token and its login go with it. */
    public synchronized void logoff(User u, String code) {
        useCode(u.phone, code);
        users.remove(u);
        travelStatus.remove(u.id);
    }

    /** u's travel setting (TravelSettingEntity); off until u sets it. */
    public synchronized Map<String, Object> travelSetting(User u) {
        return Map.of("status", travelStatus.getOrDefault(u.id, 0), "userId", u.id);
    }

    // Web screens: the wallet's bank id, WeChat pay results
    /** Per user id: the user's bank id (UserBankIdEntity.everbrightBankid), once the bank has opened the account. */
    public final Map<Integer, Integer> bankIds = new java.util.HashMap<>();
    /** The orders WeChat reported paid, by order number. */
    public final java.util.Set<String> payments = new java.util.HashSet<>();

    /** WeChat's payment of an order arrived. */
    public synchronized void pay(String orderNo) { payments.add(orderNo); }

    /** The pay result of an order: paid when a payment for it is held, else an error. */
    public synchronized Map<String, Object> payResult(String orderNo) {
        if (!payments.contains(orderNo)) throw new Backend.ApiError(500, "订单未支付");
        return Map.of("orderNo", orderNo, "paid", true);
    }

    // Benefits, likes, collections, authorisations, terminals: per user, on the store
    /** A benefit's coupon (EquityCouponEntity); category "9" is a channel's coupon the user receives, its code then added to useUrl. */
    public static class Coupon {
        public String id, applicableType, channelCode, category, channelName, couponBatchCode, couponCode, couponName,
                couponType, useStartTime, useEndTime, useUrl;
        public Integer isExternalReceive, minPrice, money, status;
        public Double percent;
    }

    /** A benefit (EquityEntity) with its coupons. */
    public static class Benefit {
        public Integer id;
        public String benefitUniqueId, bgPic, instructions;
        public List<Coupon> couponList;
    }

    /** What a user (by phone) holds: benefits (benefitUniqueId), liked and collected articles, collected goods (ids). */
    public static class Holdings {
        public List<String> benefits = new ArrayList<>();
        public List<Integer> likes = new ArrayList<>(), articleCollects = new ArrayList<>(), goodsCollects = new ArrayList<>();
    }

    /** An authorisation (EmpowerEntity): car carId of user userId lent to empowerPhone from startTime to endTime. */
    public static class Empower {
        public Integer id, userId, carId, status;
        public String vehiclePlate, empowerPhone, startTime, endTime, created;
    }

    public List<Benefit> benefits;
    /** Articles (MyCollectArticleEntity's fields, MyLikeEntity's among them) and goods (MyCollectGoodsEntity's; id the product's). */
    public List<Map<String, Object>> articles, goods;
    /** The holdings of each phone's user. */
    public Map<String, Holdings> holdings;
    /** The code (its page's address) of each coupon received, by "userId/couponId". */
    public final Map<String, String> couponCodes = new java.util.HashMap<>();
    public final List<Empower> empowers = new ArrayList<>();
    public static final java.time.format.DateTimeFormatter TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public synchronized Holdings holdingsOf(User u) { return holdings.computeIfAbsent(u.phone, p -> new Holdings()); }

    // Each call answers what it changed: the app's callbacks take non-null data.

    /** Page page (from 1) of limit items of all (PageData): totalPage at least 1, isLastPage from page on. */
    public static Map<String, Object> page(List<?> all, int page, int limit) {
        int total = Math.max(1, (all.size() + limit - 1) / limit), from = Math.min(all.size(), (page - 1) * limit);
        return Map.of("list", all.subList(from, Math.min(all.size(), from + limit)), "totalPage", total, "isLastPage", page >= total);
    }

    private static List<Map<String, Object>> byId(List<Map<String, Object>> all, List<Integer> ids) {
        return ids.stream().flatMap(id -> all.stream().filter(m -> id.equals(m.get("id")))).toList();
    }

    public synchronized List<Map<String, Object>> likes(User u) { return byId(articles, holdingsOf(u).likes); }

    public synchronized List<Map<String, Object>> articleCollects(User u) { return byId(articles, holdingsOf(u).articleCollects); }

    public synchronized List<Map<String, Object>> goodsCollects(User u) { return byId(goods, holdingsOf(u).goodsCollects); }

    /** u's benefits, their channel coupons as u received them (code) or not. */
    public synchronized List<Benefit> benefitsOf(User u) {
        List<Benefit> out = Backend.GSON.fromJson(Backend.GSON.toJson(benefits.stream()
                .filter(b -> holdingsOf(u).benefits.contains(b.benefitUniqueId)).toList()), new com.google.gson.reflect.TypeToken<List<Benefit>>() {}.getType());
        out.forEach(b -> b.couponList.stream().filter(c -> "9".equals(c.category)).forEach(c -> {
            c.couponCode = couponCodes.get(u.id + "/" + c.id);
            c.isExternalReceive = c.couponCode == null ? 0 : 1;
        }));
        return out;
    }

    public synchronized Benefit benefitOf(User u, String benefitUniqueId) {
        return benefitsOf(u).stream().filter(b -> b.benefitUniqueId.equals(benefitUniqueId)).findFirst()
                .orElseThrow(() -> new Backend.ApiError(500, "权益不存在"));
    }

    /** u receives channel coupon pkid (of batch) of a benefit: once, answering its code's page. */
    public synchronized String receiveCoupon(User u, String benefitUniqueId, String pkid, String batch) {
        Coupon c = benefitOf(u, benefitUniqueId).couponList.stream()
                .filter(k -> "9".equals(k.category) && k.id.equals(pkid) && k.couponBatchCode.equals(batch)).findFirst()
                .orElseThrow(() -> new Backend.ApiError(500, "优惠券不存在"));
        if (c.couponCode != null) throw new Backend.ApiError(500, "您已领取过该优惠券");
        String code = c.useUrl + batch + String.format("%06d", nextId());
        couponCodes.put(u.id + "/" + pkid, code);
        return code;
    }

    private static java.time.LocalDateTime time(String s) {
        try {
            return java.time.LocalDateTime.parse(s, TIME);
        } catch (RuntimeException e) {
            throw new Backend.ApiError(500, "请选择授权时间");
        }
    }

    /** u lends its car of plate e.vehiclePlate to e.empowerPhone from e.startTime to a later e.endTime. */
    public synchronized Empower empower(User u, Empower e) {
        Car c = carsOf(u).stream().filter(k -> java.util.Objects.equals(k.fields.get("vehiclePlate"), e.vehiclePlate)).findFirst()
                .orElseThrow(() -> new Backend.ApiError(500, "请选择授权车辆"));
        if (e.empowerPhone == null || !e.empowerPhone.matches("1\\d{10}")) throw new Backend.ApiError(500, "请输入正确的手机号");
        if (!time(e.endTime).isAfter(time(e.startTime))) throw new Backend.ApiError(500, "授权结束时间须晚于开始时间");
        e.id = nextId();
        e.userId = u.id;
        e.carId = c.id;
        e.created = java.time.LocalDateTime.now().format(TIME);
        empowers.add(e);
        return e;
    }

    /** A page of u's authorisations, newest first, each with its status now: 0 not begun, 1 in force, 2 ended. */
    public synchronized Map<String, Object> empowersOf(User u, int page, int limit) {
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        List<Empower> mine = new ArrayList<>(empowers.stream().filter(e -> e.userId == u.id).toList());
        java.util.Collections.reverse(mine);
        mine.forEach(e -> e.status = now.isBefore(time(e.startTime)) ? 0 : now.isAfter(time(e.endTime)) ? 2 : 1);
        return page(mine, page, limit);
    }

    /** Cancels authorisation id of u: it leaves the lists. */
    public synchronized Empower cancelEmpower(User u, int id) {
        Empower e = empowers.stream().filter(k -> k.id == id && k.userId == u.id).findFirst().orElseThrow(() -> new Backend.ApiError(500, "授权不存在"));
        empowers.remove(e);
        return e;
    }

    /** u's signings (the ones carSign records), newest first. */
    public synchronized List<Signing> signingsOf(User u) {
        List<Signing> mine = new ArrayList<>(signings.stream().filter(s -> s.userId == u.id).toList());
        java.util.Collections.reverse(mine);
        return mine;
    }

    /** Stops signing id of u: its status becomes 2 (ended). */
    public synchronized Signing stopSigning(User u, int id) {
        Signing s = signingsOf(u).stream().filter(k -> k.id == id).findFirst().orElseThrow(() -> new Backend.ApiError(500, "签约不存在"));
        if (s.signStatus == 2) throw new Backend.ApiError(500, "该签约已终止");
        s.signStatus = 2;
        s.updated = java.time.LocalDateTime.now().format(TIME);
        return s;
    }
}
