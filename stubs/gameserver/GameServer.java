/*
 * Stand-in for the app's game server: the REST service under /api/v3/ that
 * com.brilaro.data.remote.retrofit.RequestsApi calls. It is for tests and the local start; the
 * real server cannot be had here. Everything is kept in memory and every answer comes from what
 * earlier requests stored. Alongside it keeps, per player, the FCM data messages the real server
 * would push (takePushes, takePushesForDevice) so a host can hand them to the Firebase stand-in.
 *
 * Scoring rule (the only one used): the declaring side's combined high-card points (A=4, K=3,
 * Q=2, J=1) support the level L = (points - 16) / 3, rounded down and kept within 0..7. A final
 * contract at level C earns 3 - |C - L| stars, never below 0; strain and doubles do not count.
 * A passed-out board counts as level 0 with West-East's points. contract.score and every
 * results[].score carry these stars (0..3, the app's ResultScore); results list the levels 1..7
 * in the contract's strain and declarer that earn at least one star.
 *
 * Licence: a new player has no package ("package": "", PackageType NONE) and a trial of
 * TRIAL_DAYS from sign-up. Past it every game call answers 403 with a body containing "expired".
 * Nothing raises a package or extends the trial: payment/ and grant/ refuse, payment/restore/
 * returns the player unchanged. passTime moves the server's clock forward for tests.
 *
 * Seats: the player who starts a hand sits West, the partner East; the server passes for North
 * and South (and for a coach partner, who has no one behind it).
 */
package gameserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GameServer {

    /** Length of the trial that starts at sign-up. */
    public static final long TRIAL_DAYS = 14;

    private static final long TRIAL_MILLIS = TRIAL_DAYS * 24L * 60 * 60 * 1000;
    private static final String API = "/api/v3/";
    private static final String SERVER_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ";
    private static final Set<String> REMOVED = new HashSet<>(Arrays.asList("expired", "archived", "deleted", "hided"));

    private final HttpServer http;
    private final ExecutorService executor;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Random random = new SecureRandom();
    private final JsonObject initial;

    private final Map<String, Model.Player> players = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();           // token -> player id
    private final Map<String, Model.Partnership> partnerships = new LinkedHashMap<>();
    private final Map<String, Model.Game> games = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();            // served under /media/
    private long clockOffset;
    private int lastId;
    private int lastBoard;
    private long lastCallId = 10000000;   // fixed width, so the app's sort of call ids as text holds
    private long lastMessageId = 10000000;   // fixed width too: the app reads a hand's messages in the order of their ids as text

    private GameServer(int port) throws IOException {
        try (InputStream in = GameServer.class.getResourceAsStream("/gameserver/initial.json")) {
            if (in == null) throw new IOException("class-path resource /gameserver/initial.json is missing");
            initial = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        for (JsonElement drill : initial.getAsJsonArray("drills")) addCoach(drill.getAsJsonObject().getAsJsonObject("coach"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "game-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    // ---------------------------------------------------------------- public API

    /** Starts on the loopback address; port 0 takes any free port. */
    public static GameServer start(int port) throws IOException {
        GameServer server = new GameServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://" + loopback address + ":" + port; the app's base URL is root() + "/api/v3/". */
    public String root() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Moves the server's clock forward; the trial keeps its length. */
    public synchronized void passTime(long millis) {
        if (millis < 0) throw new IllegalArgumentException("time only passes forward");
        clockOffset += millis;
    }

    /** Takes the pushes queued for the player signed in with this auth token (empty if unknown). */
    public synchronized List<Map<String, String>> takePushes(String authToken) {
        // Firebase Cloud Messaging delivers a data message to the device by itself. Here nothing
        // is sent: each message waits in the player's in-memory list until a host takes it with
        // this method or takePushesForDevice and hands it on. Taking a list empties it, so a
        // second call with no new pushes in between gives an empty list.
        return take(players.get(tokens.get(authToken)));
    }

    /** Takes the pushes queued for the player whose device sent this FCM token as device-token. */
    public synchronized List<Map<String, String>> takePushesForDevice(String deviceToken) {
        for (Model.Player p : players.values()) {
            for (Model.Device d : p.devices) if (d.registrationId.equals(deviceToken)) return take(p);
        }
        return new ArrayList<>();
    }

    public static void main(String[] args) throws Exception {
        GameServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Game server stand-in at " + server.root() + API);
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex);
            synchronized (this) {
                reply = route(req);
            }
        } catch (HttpError e) {
            reply = new Reply(e.code, e.body);
        } catch (RuntimeException e) {
            reply = new Reply(500, obj("detail", "Server error: " + e));
        }
        byte[] bytes = reply.raw != null ? reply.raw : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(Req r) {
        String m = r.method;
        if (m.equals("GET") && r.path.startsWith("/media/")) return media(r.path.substring(7));
        if (m.equals("GET") && r.path.startsWith("/pages/")) return page(r.path);
        if (!r.path.startsWith(API)) throw new HttpError(404, obj("detail", "Not found."));
        String p = r.path.substring(API.length());
        String[] g;

        if (m.equals("GET") && p.equals("auth/initial/new/")) return ok(initialData(r));
        if (m.equals("POST") && p.equals("signup/")) return signUp(r);
        if (m.equals("POST") && p.equals("auth/token/")) return token(r);
        if (m.equals("POST") && p.equals("auth/validation/")) return validation(r);
        if (m.equals("POST") && p.equals("auth/reset/password/")) return resetPassword(r);

        Model.Player me = auth(r);
        if (m.equals("GET") && p.equals("player/")) return ok(obj("objects", list(playerJson(r, me, true))));
        if (m.equals("POST") && p.equals("player/sidekick/")) {
            me.sideKickOn = bool(r.json(), "is_on", false);
            return ok(obj());
        }
        if (m.equals("PUT") && (g = match("player/([^/]+)/", p)) != null) return updatePlayer(r, me, g[0]);
        if (m.equals("DELETE") && (g = match("device/([^/]*)/", p)) != null) {
            String token = decode(g[0]);
            me.devices.removeIf(d -> d.registrationId.equals(token));
            return ok(obj());
        }
        if (m.equals("POST") && p.equals("payment/")) {
            throw bad("detail", "The purchase could not be verified: this server has no store to check it with.");
        }
        if (m.equals("POST") && p.equals("payment/restore/")) return ok(playerJson(r, me, true));
        if (m.equals("POST") && p.equals("grant/")) throw bad("detail", "Granting playing time is not available.");

        requireComplete(me);
        if (m.equals("GET") && p.equals("new/partnership/")) return ok(partnershipList(me));
        if (m.equals("POST") && p.equals("new/partnership/")) return addPartnership(me, r.json());
        if (m.equals("PUT") && (g = match("new/partnership/([^/]+)/", p)) != null) return updateThemes(me, g[0], r.json());
        if (m.equals("DELETE") && (g = match("new/partnership/([^/]+)/hands_only/", p)) != null) {
            return deletePartnership(me, g[0], true);
        }
        if (m.equals("DELETE") && (g = match("new/partnership/([^/]+)/", p)) != null) return deletePartnership(me, g[0], false);

        requireTrial(me);
        if (m.equals("POST") && p.equals("game/")) return newGame(r, me);
        if (m.equals("GET") && p.equals("new/game/")) return ok(gameList(r, me));
        if (m.equals("GET") && (g = match("new/game/([^/]+)/", p)) != null) return ok(gameJson(r, me, myGame(me, g[0])));
        if (m.equals("PUT") && (g = match("new/game/([^/]+)/", p)) != null) return setHints(r, me, g[0]);
        if (m.equals("DELETE") && (g = match("game/([^/]+)/", p)) != null) {
            Model.Game game = myGame(me, g[0]);
            game.status = "deleted";
            game.modified = now();
            return ok(obj());
        }
        if (m.equals("POST") && (g = match("game/([^/]+)/to_preferred/", p)) != null) return setPreferred(me, g[0]);
        if (m.equals("POST") && (g = match("game/([^/]+)/preferred_revert/", p)) != null) {
            Model.Game game = myGame(me, g[0]);
            game.preferred.clear();
            game.modified = now();
            return ok(obj());
        }
        if (m.equals("POST") && p.equals("call/")) return call(me, r.json());
        if (m.equals("GET") && (g = match("game/([^/]+)/chats/(.*)", p)) != null) return chat(me, g[0], decode(g[1]), r.query);
        if (m.equals("POST") && p.equals("chat/")) return sendMessage(me, r.json());
        if (m.equals("POST") && p.equals("pdf/")) return pdf(r, me);
        if (m.equals("GET") && p.equals("drills/")) return ok(drills(me));
        if (m.equals("POST") && p.equals("suggested/")) return changeHint(me, null, r.json());
        if (m.equals("POST") && (g = match("preferred/([^/]+)/", p)) != null) return changeHint(me, g[0], r.json());
        throw new HttpError(404, obj("detail", "Not found."));
    }

    // ---------------------------------------------------------------- sign-up, sign-in, player

    private Reply signUp(Req r) {
        JsonObject b = r.json();
        String password = str(b, "password");
        if (password == null || password.isEmpty()) throw bad("error", "Enter a password.");
        Model.Player p = newPlayer();
        if (str(b, "email") == null) throw bad("error", "Enter a valid e-mail address.");
        applyProfile(p, b);
        p.password = password;
        players.put(p.id, p);
        return new Reply(201, signUpData(r, p, newToken(p)));
    }

    /** auth/token/ takes either LoginRequest {username, password} or the social request. */
    private Reply token(Req r) {
        JsonObject b = r.json();
        String networkToken = str(b, "access_token") != null ? str(b, "access_token") : str(b, "networkToken");
        if (networkToken == null) {
            Model.Player p = byEmail(str(b, "username"));
            if (p == null || p.password == null || !p.password.equals(str(b, "password"))) {
                throw bad("error", "Wrong e-mail or password.");
            }
            return ok(signUpData(r, p, newToken(p)));
        }
        String provider = str(b, "provider") != null ? str(b, "provider") : orEmpty(str(b, "networkName"));
        if (networkToken.isEmpty()) throw bad("error", "The network gave no token.");
        for (Model.Player p : players.values()) {
            if (networkToken.equals(p.social.get(provider))) return ok(signUpData(r, p, newToken(p)));
        }
        String email = orEmpty(str(b, "email")).trim();
        if (email.isEmpty()) throw bad("error", "The network gave no e-mail address.");
        if (byEmail(email) != null) throw bad("error", "This e-mail is registered. Sign in with your e-mail and password.");
        Model.Player p = newPlayer();
        p.email = email;
        p.social.put(provider, networkToken);
        players.put(p.id, p);
        return new Reply(201, signUpData(r, p, newToken(p)));
    }

    private Reply validation(Req r) {
        JsonObject b = r.json();
        String value = orEmpty(str(b, "value")).trim();
        String field = orEmpty(str(b, "field"));
        boolean taken;
        if (field.equals("email")) taken = byEmail(value) != null || !value.contains("@");
        else if (field.equals("nickname")) taken = byNickname(value) != null;
        else throw bad("error", "Unknown field: " + field);
        return ok(obj("is_valid", !value.isEmpty() && !taken));
    }

    private Reply resetPassword(Req r) {
        if (byEmail(str(r.json(), "email")) == null) throw bad("error", "No player is registered with this e-mail.");
        return ok(obj());
    }

    private Reply updatePlayer(Req r, Model.Player me, String id) {
        if (!id.equals(me.id)) throw bad("error", "You can only change your own profile.");
        applyProfile(me, r.json());
        return ok(obj());
    }

    /** Checks, then applies, the fields of SignUpRequest / UpdateProfileRequest that are present. */
    private void applyProfile(Model.Player p, JsonObject b) {
        String email = str(b, "email") == null ? null : str(b, "email").trim();
        if (email != null && !email.contains("@")) throw bad("error", "Enter a valid e-mail address.");
        if (email != null && byEmail(email) != null && byEmail(email) != p) throw bad("error", "This e-mail is already registered.");
        String nickname = str(b, "nickname") == null ? null : str(b, "nickname").trim();
        if (nickname != null && byNickname(nickname) != null && byNickname(nickname) != p) {
            throw bad("error", "This nickname is already taken.");
        }
        String country = str(b, "country_id");
        if (country != null && (country.isEmpty() || country.equals("-1"))) country = null;
        if (country != null && country(country) == null) throw bad("error", "Unknown country: " + country);
        Integer level = integer(b, "level_id");
        if (level != null && level <= 0) level = null;
        if (level != null && initialEntry("levels", String.valueOf(level)) == null) throw bad("error", "Unknown level: " + level);
        String avatar = str(b, "avatar");
        byte[] image = null;
        if (avatar != null && !avatar.isEmpty()) {
            try {
                image = Base64.getMimeDecoder().decode(avatar);
            } catch (IllegalArgumentException e) {
                throw bad("error", "The avatar is not valid base64.");
            }
        }
        Integer maxHands = integer(b, "max_hands_count");

        if (email != null) p.email = email;
        if (nickname != null) p.nickname = nickname;
        if (country != null) p.countryId = country;
        if (level != null) p.levelId = String.valueOf(level);
        if (avatar != null) {
            if (p.avatar != null) files.remove(p.avatar);
            p.avatar = null;
            if (image != null) {
                p.avatar = "avatar-" + p.id + "-" + nextId() + (image.length > 1 && (image[0] & 0xff) == 0x89 ? ".png" : ".jpg");
                files.put(p.avatar, image);
            }
        }
        if (maxHands != null) p.maxHands = maxHands;
        String password = str(b, "password");
        if (password != null && !password.isEmpty()) p.password = password;
        if (str(b, "first_name") != null) p.firstName = str(b, "first_name");
        if (str(b, "last_name") != null) p.lastName = str(b, "last_name");
        if (str(b, "prefix") != null) p.prefix = str(b, "prefix");
        if (str(b, "age") != null) p.age = str(b, "age");
        if (str(b, "bidding_preferences") != null) p.biddingPreferences = str(b, "bidding_preferences");
        if (str(b, "bidding_pref_url") != null) p.biddingPrefUrl = str(b, "bidding_pref_url");
        p.newsLetter = bool(b, "news_letter_subscribe", p.newsLetter);
        p.federation = bool(b, "is_federation_member", p.federation);
        p.teacher = bool(b, "is_bridge_teacher", p.teacher);
        p.canPublish = bool(b, "is_can_publish_result", p.canPublish);
        p.agreeTerms = bool(b, "agree_on_terms", p.agreeTerms);
    }

    /** 403 with the fields ServerHandler turns into the incomplete-registration screens. */
    private void requireComplete(Model.Player p) {
        List<String> missing = new ArrayList<>();
        if (p.nickname.isEmpty()) missing.add("nickname");
        if (p.firstName.isEmpty()) missing.add("first_name");
        if (p.lastName.isEmpty()) missing.add("last_name");
        if (p.email.isEmpty()) missing.add("email");
        if (p.age.isEmpty()) missing.add("age");
        if (p.countryId == null) missing.add("country");
        if (p.levelId == null) missing.add("level");
        if (!p.agreeTerms) missing.add("agree_on_terms");
        if (!missing.isEmpty()) {
            throw new HttpError(403, obj("is_registration_incomplete", true, "not_filled_fields", missing,
                    "detail", "Your registration is incomplete."));
        }
    }

    private void requireTrial(Model.Player p) {
        if (p.packageName.isEmpty() && now() > p.signUp + TRIAL_MILLIS) {
            throw new HttpError(403, obj("detail", "Your trial period has expired."));
        }
    }

    private Model.Player auth(Req r) {
        Model.Player me = null;
        List<String> values = r.headers.get("Authorization");
        for (String v : values == null ? Collections.<String>emptyList() : values) {
            if (v.startsWith("Token ") && tokens.containsKey(v.substring(6).trim())) me = players.get(tokens.get(v.substring(6).trim()));
        }
        if (me == null) throw new HttpError(401, obj("detail", "Invalid token."));
        String language = r.headers.getFirst("Accept-Language");
        if (language != null) me.language = language;
        String deviceToken = r.headers.getFirst("device-token");
        if (deviceToken != null && !deviceToken.isEmpty() && me.devices.stream().noneMatch(d -> d.registrationId.equals(deviceToken))) {
            for (Model.Player p : players.values()) p.devices.removeIf(d -> d.registrationId.equals(deviceToken));
            Model.Device d = new Model.Device();
            d.id = nextId();
            d.registrationId = deviceToken;
            d.platform = orEmpty(r.headers.getFirst("device-platform"));
            d.description = orEmpty(r.headers.getFirst("device-description"));
            d.registered = now();
            me.devices.add(d);
        }
        return me;
    }

    // ---------------------------------------------------------------- partnerships and drills

    private Map<String, Object> partnershipList(Model.Player me) {
        List<Object> list = new ArrayList<>();
        for (Model.Partnership ps : partnerships.values()) {
            if (!ps.deleted && ps.has(me.id)) list.add(partnershipJson(me, ps));
        }
        return obj("objects", list);
    }

    private Reply addPartnership(Model.Player me, JsonObject b) {
        Model.Player partner = byEmail(str(b, "new_partner_email"));
        if (partner == null) throw bad("error", "No player is registered with this e-mail.");
        if (partner == me) throw bad("error", "You cannot be your own partner.");
        if (activePartnership(me, partner) != null) throw bad("error", "You are already partners with " + partner.nickname + ".");
        Model.Partnership ps = new Model.Partnership();
        ps.id = nextId();
        ps.playerId = me.id;
        ps.partnerId = partner.id;
        setThemes(me, partner, ps, b);
        partnerships.put(ps.id, ps);
        return new Reply(201, partnershipJson(me, ps));
    }

    private Reply updateThemes(Model.Player me, String id, JsonObject b) {
        Model.Partnership ps = myPartnership(me, id);
        setThemes(me, players.get(ps.other(me.id)), ps, b);
        return ok(partnershipJson(me, ps));
    }

    /** Themes must exist, be in the player's package, and for a coach be ones the coach teaches. */
    private void setThemes(Model.Player me, Model.Player partner, Model.Partnership ps, JsonObject b) {
        List<String> themes = strings(b, "themas");
        Set<String> permissions = permissions(me);
        List<String> coachThemes = partner.coach ? coachThemes(partner) : null;
        for (String id : themes) {
            JsonObject theme = initialEntry("themas", id);
            if (theme == null) throw bad("error", "Unknown theme: " + id);
            if (!permissions.contains("theme_scope_" + theme.get("bid_system").getAsString())) {
                throw bad("error", "Your package does not include the theme " + theme.get("name").getAsString() + ".");
            }
            if (coachThemes != null && !coachThemes.contains(id)) {
                throw bad("error", partner.nickname + " does not coach the theme " + theme.get("name").getAsString() + ".");
            }
        }
        boolean drill = bool(b, "is_drill", false);
        String drillId = str(b, "drill_id");
        if (drill) {
            JsonObject d = initialEntry("drills", drillId);
            if (d == null) throw bad("error", "Unknown drill: " + drillId);
            if (!d.getAsJsonObject("coach").get("email").getAsString().equalsIgnoreCase(partner.email)) {
                throw bad("error", "This drill is played with another coach.");
            }
        }
        ps.themes = themes;
        ps.drill = drill;
        ps.drillId = drill ? drillId : null;
    }

    private Reply deletePartnership(Model.Player me, String id, boolean handsOnly) {
        Model.Partnership ps = myPartnership(me, id);
        for (Model.Game g : games.values()) {
            if (g.partnershipId.equals(ps.id) && !g.status.equals("deleted")) {
                g.status = "deleted";
                g.modified = now();
            }
        }
        if (handsOnly) {
            push(ps.other(me.id), "REMOVEDHANDS", "Hands removed",
                    me.nickname + " removed the hands you played together.", null, ps, "hands_list");
        } else {
            ps.deleted = true;
            push(ps.other(me.id), "REMOVEDPARTNER", "Partnership removed",
                    me.nickname + " removed your partnership.", null, ps, "my_partners");
        }
        return ok(obj());
    }

    private Map<String, Object> partnershipJson(Model.Player me, Model.Partnership ps) {
        Model.Player other = players.get(ps.other(me.id));
        List<String> allowed = new ArrayList<>();
        if (other.coach) {
            allowed.addAll(coachThemes(other));
        } else {
            Set<String> permissions = permissions(me);
            for (JsonElement t : initial.getAsJsonArray("themas")) {
                JsonObject theme = t.getAsJsonObject();
                if (permissions.contains("theme_scope_" + theme.get("bid_system").getAsString())) allowed.add(theme.get("id").getAsString());
            }
        }
        return obj("partner_nickname", other.nickname, "partner_email", other.email, "id", ps.id,
                "themas", allowed, "selected_themas", ps.themes, "is_cyborg", other.cyborg, "is_coach", other.coach,
                "bidding_preferences_partner", other.biddingPreferences, "bidding_pref_url_partner", other.biddingPrefUrl,
                "bidding_preferences", me.biddingPreferences, "bidding_pref_url", me.biddingPrefUrl);
    }

    private Map<String, Object> drills(Model.Player me) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : initial.getAsJsonArray("drills")) {
            JsonObject d = e.getAsJsonObject();
            Model.Player coach = byEmail(d.getAsJsonObject("coach").get("email").getAsString());
            Model.Partnership ps = activePartnership(me, coach);
            List<Object> drillThemes = new ArrayList<>();
            for (JsonElement id : d.getAsJsonArray("themes")) drillThemes.add(initialEntry("themas", id.getAsString()));
            List<Object> partnershipThemes = null;
            if (ps != null) {
                partnershipThemes = new ArrayList<>();
                for (String id : ps.themes) partnershipThemes.add(initialEntry("themas", id));
            }
            list.add(obj("id", d.get("id").getAsString(), "name", d.get("name").getAsString(),
                    "description", d.get("description").getAsString(), "partner_email", coach.email,
                    "partner_nickname", coach.nickname, "partner_coach_bidding_pref", coach.biddingPreferences,
                    "partner_coach_bidding_pref_url", coach.biddingPrefUrl, "avatar", "",
                    "partnership_id", ps == null ? null : ps.id, "hands_number", d.get("hands_number").getAsInt(),
                    "drills_themes", drillThemes, "partnership_themes", partnershipThemes));
        }
        return obj("objects", list);
    }

    // ---------------------------------------------------------------- games and calls

    /** POST game/: NewGamePartnershipRequest {partnership} or GameRequest {last_recent, replay_game}. */
    private Reply newGame(Req r, Model.Player me) {
        JsonObject b = r.json();
        Model.Game game;
        if (str(b, "partnership") != null) {
            game = deal(me, myPartnership(me, str(b, "partnership")), Auction.deal(random), ++lastBoard);
        } else if (str(b, "replay_game") != null) {
            Model.Game old = myGame(me, str(b, "replay_game"));
            if (!permissions(me).contains("replay")) throw bad("error", "Your package does not include replaying hands.");
            Model.Partnership ps = partnerships.get(old.partnershipId);
            if (ps.deleted) throw bad("error", "This partnership no longer exists.");
            String[][] hands = new String[4][];
            for (int i = 0; i < 4; i++) hands[i] = old.hands[i].clone();
            game = deal(me, ps, hands, old.board);
            game.replayOf = old.id;
            old.wasReplayed = true;
            old.modified = now();
        } else {
            Model.Partnership latest = null;
            for (Model.Partnership ps : partnerships.values()) {
                if (!ps.deleted && ps.has(me.id) && (latest == null || ps.lastUsed >= latest.lastUsed)) latest = ps;
            }
            if (latest == null) throw bad("error", "Add a partner before you start a hand.");
            game = deal(me, latest, Auction.deal(random), ++lastBoard);
        }
        return new Reply(201, gameJson(r, me, game));
    }

    private Model.Game deal(Model.Player me, Model.Partnership ps, String[][] hands, int board) {
        Model.Game g = new Model.Game();
        g.id = nextId();
        g.board = board;
        g.partnershipId = ps.id;
        g.westId = me.id;
        g.eastId = ps.other(me.id);
        g.hands = hands;
        g.dealer = Auction.dealer(board);
        g.vulnerability = Auction.vulnerability(board);
        g.sideKick = me.sideKickOn;
        g.created = now();
        g.modified = g.created;
        List<JsonObject> themes = new ArrayList<>();
        Set<String> permissions = permissions(me);
        for (String id : ps.themes) {
            JsonObject theme = initialEntry("themas", id);
            if (permissions.contains("theme_scope_" + theme.get("bid_system").getAsString())) themes.add(theme);
        }
        if (!themes.isEmpty()) {
            JsonObject theme = themes.get(random.nextInt(themes.size()));
            g.theme = theme.get("name").getAsString();
            g.bidSystem = theme.get("bid_system").getAsString();
        }
        games.put(g.id, g);
        ps.lastUsed = now();
        robotCalls(g);
        push(g.eastId, "INVITE", "New hand", me.nickname + " started hand " + g.id + " with you.", g, ps, "hand_details");
        return g;
    }

    /** POST call/: BidRequest {game, side, level?, strain?, dbl?, is_side_kick?}. */
    private Reply call(Model.Player me, JsonObject b) {
        Model.Game g = myGame(me, str(b, "game"));
        if (!g.status.equals("new") && !g.status.equals("playing")) throw bad("error", "The auction of this hand is over.");
        String seat = g.seatOf(me.id);
        if (!seat.equals(str(b, "side"))) throw bad("error", "You sit " + seat + " in this hand.");
        if (!seat.equals(Auction.turn(g.dealer, g.calls))) throw bad("error", "It is not your turn.");
        Integer level = integer(b, "level");
        String strain = orEmpty(str(b, "strain")).isEmpty() ? null : str(b, "strain");
        String dbl = orEmpty(str(b, "dbl")).isEmpty() ? null : str(b, "dbl");
        String error = Auction.check(g.calls, level, strain, dbl);
        if (error != null) throw bad("error", error);
        addCall(g, seat, level, strain, dbl);
        if (!bool(b, "is_side_kick", true)) g.sideKick = false;
        if (g.status.equals("new")) {
            g.status = "playing";
            g.started = now();
        }
        robotCalls(g);
        if (g.status.equals("finished")) {
            push(g.other(me.id), "GAME_FINISHED", "Hand finished", "The auction of hand " + g.id + " is over.", g,
                    partnerships.get(g.partnershipId), "hand_details");
        } else {
            push(g.other(me.id), "BID", "New call", me.nickname + " made a call in hand " + g.id + ".", g,
                    partnerships.get(g.partnershipId), "hand_details");
        }
        return ok(obj());
    }

    private void addCall(Model.Game g, String seat, Integer level, String strain, String dbl) {
        Model.Call c = new Model.Call();
        c.id = String.valueOf(++lastCallId);
        c.side = seat;
        c.level = level;
        c.strain = level == null ? null : strain;
        c.dbl = dbl;
        c.date = now();
        g.calls.add(c);
        g.modified = c.date;
    }

    /** The server passes for North, South and a coach partner; then ends the auction when it is over. */
    private void robotCalls(Model.Game g) {
        while (!Auction.isOver(g.calls)) {
            String seat = Auction.turn(g.dealer, g.calls);
            String playerId = g.playerAt(seat);
            if (playerId != null && !players.get(playerId).cyborg) break;
            addCall(g, seat, null, null, null);
        }
        if (Auction.isOver(g.calls)) {
            Auction.score(g);
            g.status = "finished";
            g.ended = now();
            g.modified = g.ended;
        }
    }

    private Map<String, Object> gameList(Req r, Model.Player me) {
        long since = parseSince(r.headers.getFirst("If-Modified-Since"));
        List<Object> list = new ArrayList<>();
        for (Model.Game g : games.values()) {
            if (g.seatOf(me.id) == null) continue;
            // With an If-Modified-Since time, the header works only as a filter. The server
            // answers 200 with every game of the player modified at or after that time, removed
            // ones included, and never 304 Not Modified, which HTTP allows for a resource
            // unchanged since that date. Without the header, the list leaves out the statuses in
            // REMOVED.
            if (since < 0 ? !REMOVED.contains(g.status) : g.modified >= since) list.add(gameJson(r, me, g));
        }
        return obj("objects", list, "meta", obj("count", list.size(), "next", "", "previous", ""));
    }

    private Reply setHints(Req r, Model.Player me, String id) {
        Model.Game g = myGame(me, id);
        g.sideKick = bool(r.json(), "is_side_kick", false);
        g.modified = now();
        push(g.other(me.id), "HINTS_ON_OFF", "Hints", "Hints are set " + (g.sideKick ? "ON" : "OFF") + " by "
                + me.nickname + " in hand " + g.id + ".", g, partnerships.get(g.partnershipId), "hand_details");
        return ok(gameJson(r, me, g));
    }

    private Reply setPreferred(Model.Player me, String id) {
        Model.Game g = myGame(me, id);
        if (!permissions(me).contains("set_auction_as_preferred")) {
            throw bad("error", "Your package does not include setting an auction as preferred.");
        }
        if (!g.status.equals("finished")) throw bad("error", "Only a finished auction can be set as preferred.");
        g.preferred.clear();
        for (Model.Call c : g.calls) {
            Model.Call copy = new Model.Call();
            copy.id = String.valueOf(++lastCallId);
            copy.side = c.side;
            copy.level = c.level;
            copy.strain = c.strain;
            copy.dbl = c.dbl;
            g.preferred.add(copy);
        }
        g.modified = now();
        push(g.other(me.id), "PREFERRED", "Preferred auction", me.nickname + " set the auction of hand " + g.id
                + " as preferred.", g, partnerships.get(g.partnershipId), "hand_details");
        return ok(obj());
    }

    /** suggested/ {call_id, hint, text} and preferred/{bidId}/ {call_id, hint, text}. */
    private Reply changeHint(Model.Player me, String preferredId, JsonObject b) {
        String callId = preferredId != null ? preferredId : str(b, "call_id") != null ? str(b, "call_id") : str(b, "call");
        String hint = orEmpty(str(b, "hint"));
        String text = str(b, "text") != null ? str(b, "text") : orEmpty(str(b, "description"));
        for (Model.Game g : games.values()) {
            if (g.seatOf(me.id) == null) continue;
            Model.Call target = null;
            for (Model.Call c : preferredId != null ? g.preferred : g.suggested) if (c.id.equals(callId)) target = c;
            if (target == null && preferredId == null) {
                for (Model.Call c : g.calls) {
                    if (!c.id.equals(callId)) continue;
                    target = new Model.Call();
                    target.id = c.id;
                    target.side = c.side;
                    target.level = c.level;
                    target.strain = c.strain;
                    target.dbl = c.dbl;
                    g.suggested.add(target);
                }
            }
            if (target != null) {
                target.hint = hint;
                target.description = text;
                g.modified = now();
                return ok(obj());
            }
        }
        throw new HttpError(404, obj("error", "Unknown call: " + callId));
    }

    private Map<String, Object> gameJson(Req r, Model.Player viewer, Model.Game g) {
        String seat = g.seatOf(viewer.id);
        Model.Player other = players.get(g.other(viewer.id));
        boolean finished = g.status.equals("finished");
        String[] own = g.hands[Auction.seatIndex(seat)];
        String[] opposite = finished ? g.hands[Auction.seatIndex(Auction.partnerOf(seat))] : new String[]{"", "", "", ""};
        Model.Message last = g.chat.isEmpty() ? null : g.chat.get(g.chat.size() - 1);
        Model.Partnership ps = partnerships.get(g.partnershipId);
        List<Object> calls = new ArrayList<>();
        for (Model.Call c : g.calls) {
            calls.add(obj("id", c.id, "game", g.id, "side", c.side, "level", c.level, "strain", c.strain,
                    "dbl", c.dbl, "date", date(c.date), "score", null));
        }
        List<Object> results = new ArrayList<>();
        for (Model.Result res : g.results) results.add(resultJson(res));
        Map<String, Object> json = obj("bid_board", g.board, "dealset", String.valueOf(g.board), "dealset_type", "", "dealset_deal", "",
                "dealer", g.dealer, "vulnerability", g.vulnerability, "scoring", "IMPs", "side", seat,
                "spades", own[0], "hearts", own[1], "diamonds", own[2], "clubs", own[3],
                "opposite_spades", opposite[0], "opposite_hearts", opposite[1],
                "opposite_diamonds", opposite[2], "opposite_clubs", opposite[3],
                "is_show_result", true, "is_commented_board", false, "is_followed_board", false,
                "id", g.id, "status", g.status, "invitation_date", date(g.created), "modification_date", date(g.modified),
                "start_date", g.started == 0 ? "" : date(g.started), "end_date", g.ended == 0 ? "" : date(g.ended),
                "chats_count", g.chat.size(), "unread_messages_count", g.unread.containsKey(viewer.id) ? g.unread.get(viewer.id) : 0,
                "last_message_player_id", last == null ? "" : last.player, "is_side_kick", g.sideKick,
                "deferred_by", "", "deferred_bid", "", "theme", g.theme, "is_replayed", g.replayOf,
                "was_replayed", g.wasReplayed, "zendesk_topic_url", "", "bid_system", g.bidSystem,
                "player", playerJson(r, viewer, false), "partner", playerJson(r, other, false),
                "calls", calls, "suggested_calls", hintsJson(g.suggested), "preferred_bid", hintsJson(g.preferred),
                "partnership", obj("id", ps.id, "player", ps.playerId, "partner", ps.partnerId),
                "results", results);
        if (g.contract != null) json.put("contract", resultJson(g.contract));
        return json;
    }

    private static List<Object> hintsJson(List<Model.Call> calls) {
        List<Object> list = new ArrayList<>();
        for (Model.Call c : calls) {
            list.add(obj("id", c.id, "hint", c.hint, "description", c.description, "side", c.side,
                    "level", c.level, "strain", c.strain, "dbl", c.dbl));
        }
        return list;
    }

    private static Map<String, Object> resultJson(Model.Result r) {
        return obj("id", r.id, "score", r.score, "dbl", r.dbl, "strain", r.strain, "level", r.level, "side", r.side);
    }

    // ---------------------------------------------------------------- chat and PDF

    /** GET game/{id}/chats/{x}: all messages; they stay unread when x is "true", "1" or asks no-unread. */
    private Reply chat(Model.Player me, String gameId, String rest, String query) {
        Model.Game g = myGame(me, gameId);
        String flags = rest + "&" + orEmpty(query);
        boolean keepUnread = flags.contains("no-unread") || rest.equals("true") || rest.equals("1");
        if (!keepUnread) g.unread.put(me.id, 0);
        List<Object> list = new ArrayList<>();
        for (Model.Message msg : g.chat) list.add(messageJson(msg));
        return ok(obj("objects", list));
    }

    private Reply sendMessage(Model.Player me, JsonObject b) {
        Model.Game g = myGame(me, str(b, "game"));
        String text = orEmpty(str(b, "text"));
        if (text.trim().isEmpty()) throw bad("error", "Please, type a message.");
        Model.Message msg = new Model.Message();
        msg.id = String.valueOf(++lastMessageId);
        msg.game = g.id;
        msg.player = me.id;
        msg.text = text;
        msg.date = now();
        g.chat.add(msg);
        String other = g.other(me.id);
        g.unread.put(other, (g.unread.containsKey(other) ? g.unread.get(other) : 0) + 1);
        g.modified = msg.date;
        push(other, "CHAT", me.nickname, text, g, partnerships.get(g.partnershipId), "hand_details");
        return new Reply(201, messageJson(msg));
    }

    private static Map<String, Object> messageJson(Model.Message m) {
        return obj("id", m.id, "game", m.game, "player", m.player, "text", m.text, "date", date(m.date));
    }

    /** POST pdf/ {games}: writes a PDF of the hands and answers its link. */
    private Reply pdf(Req r, Model.Player me) {
        List<String> lines = new ArrayList<>();
        lines.add("Hands shared by " + me.nickname);
        for (String id : strings(r.json(), "games")) {
            Model.Game g = myGame(me, id);
            boolean finished = g.status.equals("finished");
            lines.add("");
            lines.add("Hand " + g.id + "   board " + g.board + "   dealer " + g.dealer + "   vulnerable " + g.vulnerability
                    + "   " + g.status + (g.theme.isEmpty() ? "" : "   " + g.theme));
            for (String seat : new String[]{"W", "E"}) {
                if (!finished && !seat.equals(g.seatOf(me.id))) continue;
                String[] h = g.hands[Auction.seatIndex(seat)];
                lines.add(seat + ":  S " + h[0] + "   H " + h[1] + "   D " + h[2] + "   C " + h[3]);
            }
            StringBuilder auction = new StringBuilder("Auction:");
            for (Model.Call c : g.calls) {
                auction.append(' ').append(c.level != null ? c.level + c.strain : c.dbl != null ? (c.dbl.equals("Dbl") ? "X" : "XX") : "P");
            }
            lines.add(auction.toString());
            if (g.contract != null) {
                lines.add("Contract: " + (g.contract.level == 0 ? "passed out" : g.contract.level + g.contract.strain
                        + (g.contract.dbl.equals("Dbl") ? "X" : g.contract.dbl.equals("Rdbl") ? "XX" : "") + " by " + g.contract.side)
                        + "   stars " + g.contract.score);
            }
        }
        String name = "hands-" + nextId() + "-" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + ".pdf";
        files.put(name, Pdf.of(lines));
        return ok(obj("url", r.base + "/media/" + name));
    }

    private Reply media(String name) {
        byte[] data = files.get(name);
        if (data == null) throw new HttpError(404, obj("detail", "Not found."));
        Reply reply = new Reply(200, null);
        reply.raw = data;
        reply.type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png" : "image/jpeg";
        return reply;
    }

    /** The links of the initial data point at these pages; a link ending in .pdf is a PDF document. */
    private Reply page(String path) {
        for (JsonElement e : initial.getAsJsonArray("links")) {
            JsonObject link = e.getAsJsonObject();
            if (!link.get("url").getAsString().equals(path)) continue;
            Reply reply = new Reply(200, null);
            if (path.endsWith(".pdf")) {
                reply.raw = Pdf.of(Arrays.asList(link.get("title").getAsString(), "This document is served by the game server stand-in."));
                reply.type = "application/pdf";
                return reply;
            }
            String title = link.get("title").getAsString().replace("&", "&amp;").replace("<", "&lt;");
            reply.raw = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>This page is served by the game server stand-in.</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            reply.type = "text/html; charset=utf-8";
            return reply;
        }
        throw new HttpError(404, obj("detail", "Not found."));
    }

    // ---------------------------------------------------------------- initial data, players as JSON

    private Map<String, Object> initialData(Req r) {
        JsonArray links = new JsonArray();
        for (JsonElement e : initial.getAsJsonArray("links")) {
            JsonObject link = e.getAsJsonObject().deepCopy();
            link.addProperty("url", r.base + link.get("url").getAsString());
            links.add(link);
        }
        return obj("levels", initial.get("levels"), "geo", initial.get("geo"), "links", links,
                "themas", initial.get("themas"), "packages", initial.get("packages"));
    }

    private Map<String, Object> playerJson(Req r, Model.Player p, boolean withDevices) {
        List<Object> devices = new ArrayList<>();
        if (withDevices) {
            for (Model.Device d : p.devices) {
                devices.add(obj("id", d.id, "player", p.id, "registration_date", date(d.registered), "platform", d.platform,
                        "description", d.description, "registration_id", d.registrationId));
            }
        }
        JsonObject country = p.countryId == null ? null : country(p.countryId);
        JsonObject level = p.levelId == null ? null : initialEntry("levels", p.levelId);
        return obj("email", p.email, "id", p.id, "bidding_system", "",
                "expiration_date", p.coach ? "" : date(p.signUp + TRIAL_MILLIS), "language", p.language,
                "nickname", p.nickname, "avatar", p.avatar == null ? "" : r.base + "/media/" + p.avatar,
                "country", p.countryId, "level", p.levelId, "first_name", p.firstName, "last_name", p.lastName,
                "news_letter_subscribe", p.newsLetter, "prefix", p.prefix, "age", p.age,
                "is_federation_member", p.federation, "is_bridge_teacher", p.teacher, "agree_on_terms", p.agreeTerms,
                "is_can_publish_result", p.canPublish,
                "country_name", country == null ? "" : country.get("name").getAsString(),
                "level_name", level == null ? "" : level.get("name").getAsString(),
                "package", p.packageName, "is_side_kick_on", p.sideKickOn, "bought_package", "",
                "promotion_expiration_date", "", "max_hands_count", p.maxHands, "devices", devices,
                "is_cyborg", p.cyborg, "is_coach", p.coach, "bidding_preferences", p.biddingPreferences,
                "bidding_pref_url", p.biddingPrefUrl);
    }

    private Map<String, Object> signUpData(Req r, Model.Player p, String token) {
        return obj("id", p.id, "player", playerJson(r, p, true), "first_name", p.firstName, "last_name", p.lastName,
                "token", token);
    }

    // ---------------------------------------------------------------- look-ups and helpers

    private Model.Player newPlayer() {
        Model.Player p = new Model.Player();
        p.id = nextId();
        p.signUp = now();
        return p;
    }

    private void addCoach(JsonObject c) {
        Model.Player p = newPlayer();
        p.email = c.get("email").getAsString();
        p.nickname = c.get("nickname").getAsString();
        p.firstName = c.get("first_name").getAsString();
        p.lastName = c.get("last_name").getAsString();
        p.biddingPreferences = c.get("bidding_preferences").getAsString();
        p.biddingPrefUrl = c.get("bidding_pref_url").getAsString();
        p.agreeTerms = true;
        p.cyborg = true;
        p.coach = true;
        players.put(p.id, p);
    }

    private String newToken(Model.Player p) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b & 0xff));
        tokens.put(token.toString(), p.id);
        return token.toString();
    }

    private Model.Player byEmail(String email) {
        if (email == null || email.trim().isEmpty()) return null;
        for (Model.Player p : players.values()) if (p.email.equalsIgnoreCase(email.trim())) return p;
        return null;
    }

    private Model.Player byNickname(String nickname) {
        if (nickname == null || nickname.trim().isEmpty()) return null;
        for (Model.Player p : players.values()) if (p.nickname.equalsIgnoreCase(nickname.trim())) return p;
        return null;
    }

    private Model.Partnership activePartnership(Model.Player a, Model.Player b) {
        for (Model.Partnership ps : partnerships.values()) {
            if (!ps.deleted && ps.has(a.id) && ps.has(b.id)) return ps;
        }
        return null;
    }

    private Model.Partnership myPartnership(Model.Player me, String id) {
        Model.Partnership ps = id == null ? null : partnerships.get(id);
        if (ps == null || ps.deleted || !ps.has(me.id)) throw new HttpError(404, obj("error", "Unknown partnership: " + id));
        return ps;
    }

    private Model.Game myGame(Model.Player me, String id) {
        Model.Game g = id == null ? null : games.get(id);
        if (g == null || g.seatOf(me.id) == null) throw new HttpError(404, obj("error", "Unknown hand: " + id));
        return g;
    }

    /** Permissions of the player's package in the initial data; none without a package. */
    private Set<String> permissions(Model.Player p) {
        Set<String> set = new HashSet<>();
        for (JsonElement e : initial.getAsJsonArray("packages")) {
            JsonObject pack = e.getAsJsonObject();
            if (!pack.get("name").getAsString().equals(p.packageName)) continue;
            for (JsonElement perm : pack.getAsJsonArray("feature_permissions")) set.add(perm.getAsString());
            for (JsonElement perm : pack.getAsJsonArray("content_permissions")) set.add(perm.getAsString());
        }
        return set;
    }

    private List<String> coachThemes(Model.Player coach) {
        List<String> themes = new ArrayList<>();
        for (JsonElement e : initial.getAsJsonArray("drills")) {
            JsonObject d = e.getAsJsonObject();
            if (!d.getAsJsonObject("coach").get("email").getAsString().equalsIgnoreCase(coach.email)) continue;
            for (JsonElement id : d.getAsJsonArray("themes")) themes.add(id.getAsString());
        }
        return themes;
    }

    private JsonObject initialEntry(String array, String id) {
        for (JsonElement e : initial.getAsJsonArray(array)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject country(String id) {
        for (JsonElement continent : initial.getAsJsonArray("geo")) {
            for (JsonElement c : continent.getAsJsonObject().getAsJsonArray("countries")) {
                if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** Queues an FCM data message (keys of MyFirebaseMessagingService) for a player; coaches get none. */
    private void push(String playerId, String type, String title, String message, Model.Game g,
                      Model.Partnership ps, String screen) {
        Model.Player to = players.get(playerId);
        if (to == null || to.cyborg) return;
        Map<String, String> data = new LinkedHashMap<>();
        data.put("type", type);
        data.put("title", title);
        data.put("message", message);
        data.put("show", "0");
        data.put("game", g == null ? "" : g.id);
        if (ps != null) data.put("partnership_id", ps.id);
        data.put("screen", screen);
        to.pushes.add(data);
    }

    private static List<Map<String, String>> take(Model.Player p) {
        List<Map<String, String>> list = new ArrayList<>();
        if (p != null) {
            list.addAll(p.pushes);
            p.pushes.clear();
        }
        return list;
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private String nextId() {
        return String.valueOf(++lastId);
    }

    private static String date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
    }

    /** If-Modified-Since as the app formats it (EEE, dd MMM yyyy HH:mm:ss z, GMT) or in milliseconds; -1 when absent. */
    private static long parseSince(String value) {
        if (value == null || value.trim().isEmpty()) return -1;
        String v = value.trim();
        if (v.matches("\\d+")) return Long.parseLong(v);
        for (Locale locale : new Locale[]{Locale.US, Locale.getDefault()}) {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", locale);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                return format.parse(v).getTime();
            } catch (ParseException ignored) {
                // try the next locale
            }
        }
        return -1;
    }

    private static String[] match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        if (!m.matches()) return null;
        String[] groups = new String[m.groupCount()];
        for (int i = 0; i < groups.length; i++) groups[i] = m.group(i + 1);
        return groups;
    }

    private static String decode(String s) {
        try {
            // URLDecoder follows form encoding, where "+" means a space. Escaping it to %2B first
            // keeps a plus as a plus, as in a URL path, so "a+b" decodes to "a+b" rather than "a
            // b". A malformed escape such as "%zz" makes the decoder throw, and then the raw text
            // is returned unchanged.
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Integer integer(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) return null;
        try {
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            throw bad("error", key + " must be a number.");
        }
    }

    private static boolean bool(JsonObject o, String key, boolean fallback) {
        String s = str(o, key);
        return s == null ? fallback : Boolean.parseBoolean(s);
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) list.add(item.getAsString());
        return list;
    }

    private static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    /** A 400 whose body ServerHandler shows as a message (first of error, error_description, detail). */
    private static HttpError bad(String key, String message) {
        return new HttpError(400, obj(key, message));
    }

    private static final class Req {
        final String method;
        final String path;
        final String query;
        final Headers headers;
        final String base;
        private final String body;
        private JsonObject json;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            query = ex.getRequestURI().getRawQuery();
            headers = ex.getRequestHeaders();
            String host = headers.getFirst("Host");
            base = "http://" + (host != null ? host : InetAddress.getLoopbackAddress().getHostAddress() + ":"
                    + ex.getLocalAddress().getPort());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            }
            body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }

        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = body.trim().isEmpty() ? new JsonObject() : GSON.fromJson(body, JsonElement.class);
                    if (!e.isJsonObject()) throw bad("error", "The request body must be a JSON object.");
                    json = e.getAsJsonObject();
                } catch (com.google.gson.JsonParseException e) {
                    throw bad("error", "The request body is not valid JSON.");
                }
            }
            return json;
        }
    }

    private static final class Reply {
        final int code;
        final Object body;
        byte[] raw;
        String type = "application/json; charset=utf-8";

        Reply(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final Object body;

        HttpError(int code, Object body) {
            super(String.valueOf(body), null, false, false);
            this.code = code;
            this.body = body;
        }
    }
}
