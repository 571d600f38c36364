// Stand-in for the app's gateway server (POST /gateway/token, POST /gateway/api, PUT uploads, and
// POST /gateway/rpc for the RPC SDK's operations), and
// for the game-center list server (GET game/popup/list, GET game/special/list?collection_id=..).
// It runs on loopback and works out every answer from what it receives: it issues random tokens,
// keeps users, phone codes, coins and task states in memory, and keeps uploaded bytes per path.
package gateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GatewayServer {
    /** Length of the phone codes sent by 20002, and the seconds the app should wait before asking again. */
    static final int AUTH_CODE_LEN = 6;
    static final int INTERVAL_TIME = 60;
    /** New-user reward rule: NEW_USER_MONEY currency units, paid in coins at RATE coins per unit. */
    static final int RATE = 10000;
    static final int NEW_USER_MONEY = 1;
    static final String CURRENCY_PRE = "$";
    /** Reward box: coins per watched video, videos per user, and the wait between two videos. */
    static final int BOX_VIDEO_REWARD = 100;
    static final int BOX_VIDEO_TIMES = 10;
    static final long BOX_COOL_DOWN_MS = 300000L;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, User> usersByDevice = new HashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByFacebook = new HashMap<>();
    private final Map<String, User> usersByGoogle = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    /** Codes sent and not used yet, and the last code sent, by "country_tele_code phone_code". */
    private final Map<String, String> codesByPhone = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Game-center lists: the games of the popup card, and the games of each special collection. */
    private final List<Map<String, Object>> popupGames = List.of(
            game("1001", "Fruit Slice"), game("1002", "Bubble Pop"));
    private final Map<String, List<Map<String, Object>>> specialCollections = Map.of("m_game_home", List.of(
            game("2001", "Tile Match"), game("2002", "Block Puzzle"), game("2003", "Solitaire")));
    private int nextUserId = 100001;
    private int nextTaskId = 1;
    private volatile RecordedRequest lastRequest;

    /** One user of the gateway: the accounts bound to it, its coins and its task states. */
    static class User {
        String userId;
        String userType;
        String deviceId;
        String countryTeleCode;
        String phoneCode;
        String facebookId;
        String googleId;
        int coins;
        /** Coins of the new-user reward, fixed by the rule when the user is created. */
        int newUserReward;
        boolean newUserRewardGiven;
        /** Reward-box video tasks, by task type. */
        final Map<Integer, VideoTask> videoTasks = new HashMap<>();
    }

    static class VideoTask {
        int id;
        int type;
        int progress;
        long lastWatchTime;
    }

    /** The path, query and headers of one request, as the server received it. */
    public static class RecordedRequest {
        public final String method;
        public final String path;
        public final String query;
        public final Headers headers;
        public final byte[] body;

        RecordedRequest(String method, String path, String query, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) {
                    return entry.getValue().get(0);
                }
            }
            return null;
        }

        public String queryParameter(String name) {
            if (query == null) {
                return null;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                if (URLDecoder.decode(key, StandardCharsets.UTF_8).equals(name)) {
                    return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
            return null;
        }
    }

    public static GatewayServer start() throws IOException {
        GatewayServer gateway = new GatewayServer();
        gateway.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.server.createContext("/", gateway::handle);
        gateway.server.start();
        return gateway;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last request received, whatever its path. */
    public RecordedRequest lastRequest() {
        return lastRequest;
    }

    /** The code last sent by 20002 to this phone, or null when none was sent. */
    public synchronized String lastCodeFor(String countryTeleCode, String phone) {
        return lastCodes.get(countryTeleCode + " " + phone);
    }

    /** The coins of the user with this user_id, or -1 for an unknown user. */
    public synchronized int coinsOf(String userId) {
        User user = usersById.get(userId);
        return user == null ? -1 : user.coins;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            lastRequest = new RecordedRequest(method, path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), body);
            if ("PUT".equals(method)) {
                synchronized (this) {
                    uploads.put(path, body);
                }
                send(exchange, 200, new byte[0], null);
            } else if ("GET".equals(method)
                    && ("/game/popup/list".equals(path) || "/game/special/list".equals(path))) {
                List<Map<String, Object>> games = "/game/popup/list".equals(path) ? popupGames
                        : specialCollections.get(new RecordedRequest(method, path,
                        exchange.getRequestURI().getRawQuery(), null, body).queryParameter("collection_id"));
                if (games == null) {
                    send(exchange, 404, new byte[0], null);
                } else {
                    send(exchange, 200, gson.toJson(Map.of("items", games)).getBytes(StandardCharsets.UTF_8),
                            "application/json; charset=utf-8");
                }
            } else if ("GET".equals(method)) {
                byte[] stored;
                synchronized (this) {
                    stored = uploads.get(path);
                }
                if (stored == null) {
                    send(exchange, 404, new byte[0], null);
                } else {
                    send(exchange, 200, stored, "application/octet-stream");
                }
            } else if ("POST".equals(method)
                    && ("/gateway/token".equals(path) || "/gateway/api".equals(path) || "/gateway/rpc".equals(path))) {
                JsonObject request;
                try {
                    request = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                } catch (RuntimeException e) {
                    request = null;
                }
                if (request == null) {
                    send(exchange, 404, new byte[0], null);
                    return;
                }
                Map<String, Object> answer;
                synchronized (this) {
                    answer = answer(path, exchange.getRequestHeaders().getFirst("identity_id"), request);
                }
                send(exchange, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8),
                        "application/json; charset=utf-8");
            } else {
                send(exchange, 404, new byte[0], null);
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, Object> game(String id, String name) {
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("id", id);
        game.put("name", name);
        return game;
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String contentType) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            exchange.getResponseBody().write(bytes);
        }
    }

    private Map<String, Object> answer(String path, String token, JsonObject request) {
        boolean tokenPath = "/gateway/token".equals(path);
        User caller = null;
        if (!tokenPath) {
            caller = token == null ? null : usersByToken.get(token);
            if (caller == null) {
                return envelope(401, "invalid token", null);
            }
        }
        if ("/gateway/rpc".equals(path)) {
            String operation = string(request, "method");
            if ("user_token_v2_get".equals(operation)) {
                // A fresh token for the caller's user, with the user's id.
                Map<String, Object> rsp = new LinkedHashMap<>();
                rsp.put("userId", caller.userId);
                rsp.put("token", newToken(caller));
                return envelope(200, "success", rsp);
            }
            return envelope(400, "unknown operation " + operation, null);
        }
        String cmdId = string(request, "cmd_id");
        int bizType;
        JsonObject data;
        try {
            bizType = request.get("biz_type").getAsInt();
            JsonElement dataElement = request.get("data");
            data = dataElement == null || dataElement.isJsonNull()
                    ? new JsonObject() : gson.fromJson(dataElement.getAsString(), JsonObject.class);
        } catch (RuntimeException e) {
            return envelope(400, "bad request", null);
        }
        if (data == null) {
            data = new JsonObject();
        }
        if (tokenPath) {
            if ("user".equals(cmdId) && bizType == 20001) {
                return issueToken(data);
            }
        } else if ("user".equals(cmdId)) {
            switch (bizType) {
                case 20001:
                    return envelope(200, "success", userInfo(caller, token));
                case 20002:
                    return sendPhoneCode(data);
                case 20003:
                    return verifyPhoneCode(caller, data);
                case 20011:
                    return thirdPartySignIn(caller, usersByFacebook, "facebook",
                            first(string(data, "facebook_id"), string(data, "thirdparty_id")));
                case 20012:
                    // The stand-in cannot ask Google who the token belongs to: a google_id sent with
                    // the token names the account, otherwise the access token itself stands for it.
                    return thirdPartySignIn(caller, usersByGoogle, "google",
                            first(string(data, "google_id"), string(data, "access_token")));
                default:
                    break;
            }
        } else if ("user_task".equals(cmdId)) {
            switch (bizType) {
                case 30001:
                    return envelope(200, "success", newUserReward(caller));
                case 30004:
                    return claimDeviceAccount(caller, data);
                case 30008:
                    return rewardBoxTask(caller, data);
                case 30105:
                    return watchedRewardVideo(caller, data);
                default:
                    break;
            }
        }
        return envelope(400, "unknown command " + cmdId + "/" + bizType, null);
    }

    /** 20001 on /gateway/token: finds the user by the accounts in data (phone, third party, device) and issues a token. */
    private Map<String, Object> issueToken(JsonObject data) {
        String ctc = string(data, "country_tele_code");
        String phone = string(data, "phone_code");
        String thirdPartyId = string(data, "thirdparty_id");
        String googleId = string(data, "google_id");
        String deviceId = string(data, "device_id");
        User user = null;
        if (!ctc.isEmpty() && !phone.isEmpty()) {
            user = usersByPhone.get(ctc + " " + phone);
        }
        if (user == null && !thirdPartyId.isEmpty()) {
            user = usersByFacebook.get(thirdPartyId);
            if (user == null) {
                user = usersByGoogle.get(thirdPartyId);
            }
        }
        if (user == null && !googleId.isEmpty()) {
            user = usersByGoogle.get(googleId);
        }
        if (user == null) {
            if (deviceId.isEmpty()) {
                return envelope(400, "no device_id", null);
            }
            user = usersByDevice.get(deviceId);
            if (user == null) {
                user = newUser("device");
                user.deviceId = deviceId;
                usersByDevice.put(deviceId, user);
            }
        }
        return envelope(200, "success", userInfo(user, newToken(user)));
    }

    /** 20002: a fresh random code for the phone, kept until it is used. */
    private Map<String, Object> sendPhoneCode(JsonObject data) {
        String ctc = string(data, "country_tele_code");
        String phone = string(data, "phone_code");
        if (ctc.isEmpty() || phone.isEmpty()) {
            return envelope(400, "no phone number", null);
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < AUTH_CODE_LEN; i++) {
            code.append(random.nextInt(10));
        }
        codesByPhone.put(ctc + " " + phone, code.toString());
        lastCodes.put(ctc + " " + phone, code.toString());
        Map<String, Object> rsp = new LinkedHashMap<>();
        rsp.put("auth_code_len", AUTH_CODE_LEN);
        rsp.put("interval_time", INTERVAL_TIME);
        return envelope(200, "success", rsp);
    }

    /** 20003: the code must be the one last sent to the phone; it is used up, and the phone user signs in. */
    private Map<String, Object> verifyPhoneCode(User caller, JsonObject data) {
        String key = string(data, "country_tele_code") + " " + string(data, "phone_code");
        String code = codesByPhone.get(key);
        if (code == null || !code.equals(string(data, "authorization_code"))) {
            return envelope(403, "wrong code", null);
        }
        codesByPhone.remove(key);
        User user = usersByPhone.get(key);
        if (user == null) {
            user = accountOwner(caller, "phone");
            user.countryTeleCode = string(data, "country_tele_code");
            user.phoneCode = string(data, "phone_code");
            usersByPhone.put(key, user);
        }
        return envelope(200, "success", userInfo(user, newToken(user)));
    }

    /** 20011 / 20012: the user of the account signs in; an account seen for the first time is bound. */
    private Map<String, Object> thirdPartySignIn(User caller, Map<String, User> users, String userType, String accountId) {
        if (accountId.isEmpty()) {
            return envelope(400, "no account id", null);
        }
        User user = users.get(accountId);
        if (user == null) {
            user = accountOwner(caller, userType);
            if ("facebook".equals(userType)) {
                user.facebookId = accountId;
            } else {
                user.googleId = accountId;
            }
            users.put(accountId, user);
        }
        return envelope(200, "success", userInfo(user, newToken(user)));
    }

    /** A new account goes to the caller while it is a plain device user (keeping its coins), else to a new user. */
    private User accountOwner(User caller, String userType) {
        User user = "device".equals(caller.userType) ? caller : newUser(userType);
        user.userType = userType;
        return user;
    }

    /** 30001: the caller's new-user reward, by the reward rule. */
    private Map<String, Object> newUserReward(User user) {
        Map<String, Object> rsp = new LinkedHashMap<>();
        rsp.put("pre_text", "New user reward");
        rsp.put("new_user_reward", user.newUserReward);
        rsp.put("rate", RATE);
        rsp.put("currency_pre", CURRENCY_PRE);
        rsp.put("post_text", "The coins are added to your account");
        rsp.put("auto_coin_text", "");
        return rsp;
    }

    /** 30004: binds the device to the caller and credits the new-user reward, only the first time. */
    private Map<String, Object> claimDeviceAccount(User user, JsonObject data) {
        String deviceId = string(data, "device_id");
        if (deviceId.isEmpty()) {
            return envelope(400, "no device_id", null);
        }
        if (!usersByDevice.containsKey(deviceId)) {
            usersByDevice.put(deviceId, user);
        }
        if (user.deviceId == null) {
            user.deviceId = deviceId;
        }
        if (!user.newUserRewardGiven) {
            user.newUserRewardGiven = true;
            user.coins += user.newUserReward;
        }
        return envelope(200, "success", newUserReward(user));
    }

    /** 30008: the caller's reward-box video task of the asked type, with the box pictures. */
    private Map<String, Object> rewardBoxTask(User user, JsonObject data) {
        int type;
        try {
            type = data.get("type").getAsInt();
        } catch (RuntimeException e) {
            return envelope(400, "no task type", null);
        }
        VideoTask task = user.videoTasks.get(type);
        if (task == null) {
            task = new VideoTask();
            task.id = nextTaskId++;
            task.type = type;
            user.videoTasks.put(type, task);
        }
        Map<String, Object> rsp = new LinkedHashMap<>();
        rsp.put("watch_ads_video_task", videoTask(task));
        rsp.put("status_pic_base", baseUrl() + "static/reward_box_base.png");
        rsp.put("status_pic_extend", baseUrl() + "static/reward_box_extend.png");
        return envelope(200, "success", rsp);
    }

    /**
     * 30105: accepted only for the caller's task at the progress the server holds, while videos
     * remain and the wait since the last one is over; then the coins are credited and progress moves on.
     */
    private Map<String, Object> watchedRewardVideo(User user, JsonObject data) {
        int taskId;
        int progress;
        try {
            taskId = data.get("task_id").getAsInt();
            progress = data.get("progress").getAsInt();
        } catch (RuntimeException e) {
            return envelope(400, "bad task data", null);
        }
        VideoTask task = null;
        for (VideoTask candidate : user.videoTasks.values()) {
            if (candidate.id == taskId) {
                task = candidate;
            }
        }
        if (task == null || progress != task.progress || status(task) != 0 || countDown(task) > 0) {
            return envelope(400, "task not watchable", null);
        }
        task.progress++;
        task.lastWatchTime = System.currentTimeMillis();
        user.coins += BOX_VIDEO_REWARD;
        Map<String, Object> item = videoTask(task);
        item.put("reward", BOX_VIDEO_REWARD);
        Map<String, Object> rsp = new LinkedHashMap<>();
        rsp.put("coin", user.coins);
        rsp.put("rate", RATE);
        rsp.put("account", user.userId);
        rsp.put("task", item);
        rsp.put("currency_pre", CURRENCY_PRE);
        return envelope(200, "success", rsp);
    }

    private Map<String, Object> videoTask(VideoTask task) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", task.id);
        item.put("type", task.type);
        item.put("progress", task.progress);
        item.put("status", status(task));
        item.put("count_down", countDown(task));
        return item;
    }

    /** 0 while videos remain (watchable), 1 when all are watched. */
    private static int status(VideoTask task) {
        return task.progress < BOX_VIDEO_TIMES ? 0 : 1;
    }

    /** Milliseconds left of the wait after the last video, 0 when none is left. */
    private static long countDown(VideoTask task) {
        if (task.lastWatchTime == 0) {
            return 0;
        }
        return Math.max(0, task.lastWatchTime + BOX_COOL_DOWN_MS - System.currentTimeMillis());
    }

    private User newUser(String userType) {
        User user = new User();
        user.userId = String.valueOf(nextUserId++);
        user.userType = userType;
        user.newUserReward = NEW_USER_MONEY * RATE;
        usersById.put(user.userId, user);
        return user;
    }

    private String newToken(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        usersByToken.put(token.toString(), user);
        return token.toString();
    }

    private static Map<String, Object> userInfo(User user, String token) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("identity_id", token);
        info.put("user_id", user.userId);
        info.put("user_type", user.userType);
        info.put("country_tele_code", user.countryTeleCode);
        info.put("phone_code", user.phoneCode);
        info.put("avatar", "");
        info.put("description", "");
        info.put("nick_name", "User" + user.userId);
        info.put("new_user", !user.newUserRewardGiven);
        info.put("thirdparty_id", "facebook".equals(user.userType) ? user.facebookId
                : "google".equals(user.userType) ? user.googleId : null);
        Map<String, Object> bindAccounts = new LinkedHashMap<>();
        bindAccounts.put("device_id", user.deviceId);
        bindAccounts.put("facebook_id", user.facebookId);
        bindAccounts.put("google_id", user.googleId);
        bindAccounts.put("phone_code", user.phoneCode);
        info.put("bind_accounts", bindAccounts);
        return info;
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        return envelope;
    }

    private static String string(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static String first(String a, String b) {
        return a.isEmpty() ? b : a;
    }
}
