/*
 * Stands in for the app's outside server: the HTTP endpoints, the image host and the
 * chat state behind the socket, all kept in memory and started from data.json.
 */
package com.pl.happydate.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Api {
    private static final String IMAGE_HOST = "https://static.service-a.example";
    private static final String JSON = "application/json; charset=utf-8";
    // more than the 20 the chat screen shows first: a pull shows older ones kept and asks for the page before
    private static final int HISTORY_PAGE = 30;
    /** String and int fields of mine_app_info (MineInfoBean.DataBean) that mineinfo/set may change. */
    private static final List<String> STRINGS = Arrays.asList("nickname", "impressions", "pets", "state", "country",
            "self_description", "daily_lifes", "travels", "hobbies", "foods", "characters", "want_characters",
            "want_satisfied_parts", "satisfied_parts");
    private static final List<String> INTS = Arrays.asList("gender", "age", "height", "weight", "body_type",
            "relationship", "smoke", "drink", "seeking_gender", "seeking_age_range", "purpose", "want_body_type", "job",
            "education", "kid_opinion", "constellation", "faith");

    private final JsonObject data;
    private final JsonObject config;
    private final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Map<String, Member> fbMembers = new HashMap<>();
    private final Map<String, Member> sessions = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Set<String> purchaseTokens = new HashSet<>();
    private final List<Msg> messages = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextMid = 100001;
    private int nextPhotoId = 1;
    private int nextImage = 1;
    private int nextActiveId = 1;

    /** A date_token that names no session: answered with 403. */
    private static final class Denied extends RuntimeException {
        Denied() {
            super(null, null, false, false);
        }
    }

    static final class Member {
        final int id;
        /** The profile fields of STRINGS and INTS plus image_url. */
        final JsonObject p = new JsonObject();
        String password = "";
        String fcmToken;
        String subscription;
        boolean seed;
        boolean seedOnline;
        int wallet;
        long vipEnd;
        long dailyCoinDay = -1;
        int dayScore;
        int weekScore;
        boolean newVisitor;
        /** Set by the starting data: the account may not log in (error 7). */
        boolean blocked;
        final List<JsonObject> album = new ArrayList<>();
        final List<long[]> gifts = new ArrayList<>();
        final List<long[]> statement = new ArrayList<>();
        final Map<Integer, Integer> itemsUsed = new HashMap<>();
        final Map<Integer, Integer> readMarks = new HashMap<>();
        final Set<Integer> visitors = new HashSet<>();
        final Map<Integer, Integer> visits = new HashMap<>();
        final Set<String> activeIds = new HashSet<>();
        final List<JsonObject> tracking = new ArrayList<>();
        final List<ChatServer.Conn> conns = new ArrayList<>();

        Member(int id) {
            this.id = id;
            for (String k : STRINGS) {
                p.addProperty(k, "");
            }
            for (String k : INTS) {
                p.addProperty(k, 0);
            }
            p.addProperty("image_url", "");
        }

        String s(String k) {
            return p.get(k).getAsString();
        }

        int n(String k) {
            return p.get(k).getAsInt();
        }
    }

    /** One chat message; its id is its place in the message list plus one. */
    private static final class Msg {
        int id;
        int from;
        int to;
        int type;
        int index;
        int answer;
        int askChatId;
        long time;
        String content;
        String hash;
        boolean paid;
        JsonArray answers;
        boolean cancel;
    }

    Api(File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        config = data.getAsJsonObject("config");
        for (JsonElement e : data.getAsJsonArray("members")) {
            JsonObject seed = e.getAsJsonObject();
            Member m = new Member(seed.get("id").getAsInt());
            m.seed = true;
            for (Map.Entry<String, JsonElement> field : seed.entrySet()) {
                if (STRINGS.contains(field.getKey()) || INTS.contains(field.getKey())) {
                    m.p.add(field.getKey(), field.getValue());
                }
            }
            m.seedOnline = bool(seed, "online");
            m.blocked = bool(seed, "blocked");
            if (seed.has("fbid")) {
                fbMembers.put(seed.get("fbid").getAsString(), m);
            }
            m.dayScore = integer(seed, "day_score");
            m.weekScore = integer(seed, "week_score");
            m.vipEnd = integer(seed, "is_vip") == 1 ? Long.MAX_VALUE / 2 : 0;
            int colour = 0x406080 + m.id * 0x1F3D5B;
            m.p.addProperty("image_url", storeImage("m" + m.id + ".png", png(colour)));
            int photos = integer(seed, "photos");
            int hidden = integer(seed, "private_photos");
            for (int i = 0; i < photos + hidden; i++) {
                addPhoto(m, storeImage("m" + m.id + "p" + i + ".png", png(colour + (i + 1) * 0x222222)),
                        i < photos ? 0 : 2);
            }
            members.put(m.id, m);
        }
    }

    // ---------------------------------------------------------------- HTTP

    synchronized Object handle(ReplacementServer.Req r, boolean imageHost) {
        try {
            return imageHost ? imageHost(r) : api(r);
        } catch (Denied d) {
            return new ReplacementServer.Reply(403, JSON, "{\"error\":403}".getBytes(StandardCharsets.UTF_8), null);
        }
    }

    private Object api(ReplacementServer.Req r) {
        Member me;
        JsonObject o;
        switch (r.path) {
            case "/account/create":
                return create(r);
            case "/account/login":
                return login(r);
            case "/facebook/login":
                return facebookLogin(r);
            case "/account/token/verify":
                auth(r, true);
                return ok();
            case "/account/password/reset":
                me = auth(r, true);
                String plain = base64Decode(r.p("password"));
                if (plain == null || plain.isEmpty()) {
                    return old(1, "password not valid");
                }
                me.password = plain;
                return old(0, "");
            case "/account/firebase/client/token/set":
                auth(r, true).fcmToken = r.p("client_token");
                return ok();
            case "/system/version/get":
                auth(r, false);
                return with(data.getAsJsonObject("version").deepCopy(), "error", 0);
            case "/system/imp/conf/get":
                o = ok();
                o.addProperty("ts", data.get("impressions_ts").getAsInt());
                o.addProperty("url", "/assets/impression/" + data.get("impressions_ts").getAsInt() + ".json");
                return o;
            case "/system/impressions/get":
                return with(old(0, ""), "impressions", data.get("impressions").deepCopy());
            case "/system/config/get":
                auth(r, false);
                return with(config.deepCopy(), "error", 0);
            case "/system/android/payment":
                return with(ok(), "ways", data.get("ways").deepCopy());
            case "/system/pay/guide/get":
                auth(r, false);
                return with(old(0, ""), "guides", data.get("guides").deepCopy());
            case "/system/indexpopup/get":
                return with(data.getAsJsonObject("popup").deepCopy(), "error", 0);
            case "/system/indexbanner/get":
                return with(data.getAsJsonObject("index_banners").deepCopy(), "error", 0);
            case "/system/banner/get":
                o = with(data.getAsJsonObject("banners").deepCopy(), "error", 0);
                // the landing page's splash pictures: for each of data.json's "splash_pages" a PNG of its colour
                for (JsonElement e : data.getAsJsonArray("splash_pages")) {
                    JsonObject page = new JsonObject();
                    page.add("id", e.getAsJsonObject().get("id"));
                    page.addProperty("PageUrl", storeImage("splash" + page.get("id") + ".png",
                            png(e.getAsJsonObject().get("colour").getAsInt())));
                    o.getAsJsonArray("pages").add(page);
                }
                return o;
            case "/system/quickchat/line/get":
                return with(ok(), "lines", numbered(data.getAsJsonArray("lines"), "line"));
            case "/system/slider/text/conf/get":
                auth(r, false);
                return with(ok(), "slider_texts", numbered(data.getAsJsonArray("slider_texts"), "text"));
            case "/system/wallet/history":
                me = auth(r, true);
                JsonArray statement = new JsonArray();
                for (int i = me.statement.size() - 1; i >= 0; i--) {
                    JsonObject row = new JsonObject();
                    row.addProperty("time", me.statement.get(i)[0]);
                    row.addProperty("change", me.statement.get(i)[1]);
                    statement.add(row);
                }
                return with(ok(), "statement", statement);
            case "/account/mineinfo/set":
                me = auth(r, true);
                for (Map.Entry<String, String> param : r.params.entrySet()) {
                    if (STRINGS.contains(param.getKey())) {
                        me.p.addProperty(param.getKey(), param.getValue());
                    } else if (INTS.contains(param.getKey())) {
                        try {
                            me.p.addProperty(param.getKey(), Integer.parseInt(param.getValue().trim()));
                        } catch (NumberFormatException ignored) {
                            // an int field that is not a number is left as it was
                        }
                    }
                }
                return with(old(0, ""), "mine_app_info", mine(me));
            case "/account/mineinfo/get":
                me = auth(r, true);
                o = with(old(0, ""), "mine_app_info", mine(me));
                me.newVisitor = false;
                return o;
            case "/account/userinfo/get":
                return userInfo(r);
            case "/account/fate/get":
                return fate(r);
            case "/account/search":
                return search(r);
            case "/account/visitor/get":
                return visitors(r);
            case "/account/same/purpose/users/get":
                return samePurpose(r);
            case "/account/image/upload":
                return accountImageUpload(r);
            case "/account/image/delete":
                me = auth(r, true);
                for (JsonObject photo : me.album) {
                    if (String.valueOf(photo.get("id").getAsInt()).equals(r.p("photo_id"))) {
                        me.album.remove(photo);
                        return old(0, "");
                    }
                }
                return old(1, "photo not found");
            case "/rank/day/get":
            case "/rank/week/get":
                auth(r, true);
                return rank(r.path.startsWith("/rank/week"));
            case "/account/product/get":
                return products(r);
            case "/account/item/get":
                return items(r);
            case "/account/item/use":
                return itemUse(r);
            case "/account/vip/daily/coin/get":
                return dailyCoin(r);
            case "/account/google/purchase/new":
            case "/account/google/purchase/subscription/new":
                return purchase(auth(r, true), r.p("product_id"), r.p("purchase_token"), 1);
            case "/account/paypal/purchase/intant":
                return purchase(auth(r, true), r.p("product_id"), r.p("purchase_token"), 2);
            case "/account/paypal/purchase/subscrib":
                return paypalSubscribePage(r);
            case "/account/paypal/purchase/subscrib/agree":
                return paypalSubscribeAgree(r);
            case "/account/tracking/launch":
                return with(ok(), "next_active_id", nextActiveId(auth(r, true)));
            case "/account/tracking/upload":
                me = auth(r, true);
                if (!me.activeIds.remove(r.p("active_id"))) {
                    return with(ok(), "error", 9);
                }
                if (r.json != null) {
                    me.tracking.add(r.json);
                }
                return with(ok(), "next_active_id", nextActiveId(me));
            default:
                if (r.path.equals("/assets/impression/" + data.get("impressions_ts").getAsInt() + ".json")) {
                    return data.get("impressions").deepCopy();
                }
                JsonElement page = data.getAsJsonObject("pages").get(r.path);
                if (page != null) {
                    return html(page.getAsString(), page.getAsString() + " of this test server.");
                }
                return new ReplacementServer.Reply(404, "text/plain", new byte[0], null);
        }
    }

    private Object imageHost(ReplacementServer.Req r) {
        if (r.path.equals("/resource/image/upload")) {
            auth(r, true);
            if (r.file == null) {
                return with(ok(), "error", 1);
            }
            JsonObject o = ok();
            o.addProperty("url", storeImage(uploadName(r.fileName), r.file));
            o.addProperty("resource", r.p("resource"));
            return o;
        }
        String name = r.path.startsWith("/resource/image/") ? r.path.substring("/resource/image/".length()) : "";
        byte[] image = images.get(name);
        if (image == null) {
            // getThumbnailUrl asks for "<name>_s.<ext>": the stored image serves as its own thumbnail
            image = images.get(name.replace("_s.", "."));
        }
        if (image == null) {
            return new ReplacementServer.Reply(404, "text/plain", new byte[0], null);
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        return new ReplacementServer.Reply(200, "image/" + (ext.equals("jpg") ? "jpeg" : ext), image, null);
    }

    private Object create(ReplacementServer.Req r) {
        String nickname = r.p("nickname");
        if (nickname == null || nickname.trim().isEmpty()) {
            return old(3, "nickname is empty");
        }
        Member m = newMember(nickname.trim(), r.i("gender", 1), r.i("age", 0));
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            password.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
        }
        m.password = password.toString();
        JsonObject o = old(0, "");
        o.addProperty("mid", String.valueOf(m.id));
        o.addProperty("password", Base64.getEncoder().encodeToString(m.password.getBytes(StandardCharsets.UTF_8)));
        return o;
    }

    private Object login(ReplacementServer.Req r) {
        int mid = r.i("mid", -1);
        if (mid <= 0) {
            return with(ok(), "error", 3);
        }
        Member m = members.get(mid);
        if (m == null || m.seed) {
            return with(ok(), "error", 2);
        }
        if (m.blocked) {
            return with(ok(), "error", 7);
        }
        // An unencoded '+' of the Base64 password may arrive as a space
        String password = r.p("password") == null ? null : base64Decode(r.p("password").replace(' ', '+'));
        if (password == null || !password.equals(m.password)) {
            return with(ok(), "error", 4);
        }
        return session(m, false);
    }

    private Object facebookLogin(ReplacementServer.Req r) {
        String fbid = r.p("fbid");
        if (fbid == null || fbid.isEmpty() || r.p("token") == null || r.p("token").isEmpty()) {
            return with(ok(), "error", 3);
        }
        Member m = fbMembers.get(fbid);
        boolean isNew = m == null;
        if (isNew) {
            m = newMember("", 1, 0);
            fbMembers.put(fbid, m);
        }
        if (m.blocked) {
            return with(ok(), "error", 7);
        }
        return session(m, isNew);
    }

    private Member newMember(String nickname, int gender, int age) {
        Member m = new Member(nextMid++);
        m.p.addProperty("nickname", nickname);
        m.p.addProperty("gender", gender);
        m.p.addProperty("age", age);
        members.put(m.id, m);
        addCoins(m, config.get("register_coin").getAsInt());
        return m;
    }

    private JsonObject session(Member m, boolean isNew) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), m);
        JsonObject o = ok();
        o.addProperty("date_token", token.toString());
        o.addProperty("expire", now() + 30 * 86400);
        o.addProperty("mid", m.id);
        o.addProperty("is_subscriber", m.subscription != null);
        o.addProperty("is_new", isNew);
        return o;
    }

    /** The session's member; none when no token is sent and none is required; 403 for an unknown token. */
    private Member auth(ReplacementServer.Req r, boolean required) {
        String token = r.p("date_token");
        if (token == null || token.isEmpty()) {
            if (required) {
                throw new Denied();
            }
            return null;
        }
        Member m = sessions.get(token);
        if (m == null) {
            throw new Denied();
        }
        return m;
    }

    private JsonObject mine(Member m) {
        JsonObject o = m.p.deepCopy();
        o.addProperty("id", m.id);
        o.addProperty("wallet", m.wallet);
        o.addProperty("is_vip", vip(m) ? 1 : 0);
        o.addProperty("vip_end_time", vip(m) ? Math.min(m.vipEnd, Integer.MAX_VALUE) : 0);
        o.addProperty("image_cost", config.get("image_cost").getAsInt());
        o.addProperty("max_chat_count", data.get("max_chat_count").getAsInt());
        o.addProperty("visitor_num", m.visitors.size());
        o.addProperty("has_new_visitor", m.newVisitor ? 1 : 0);
        int filled = m.s("image_url").isEmpty() ? 0 : 1;
        for (String k : STRINGS) {
            filled += m.s(k).isEmpty() ? 0 : 1;
        }
        for (String k : INTS) {
            filled += m.n(k) == 0 ? 0 : 1;
        }
        o.addProperty("percentage", filled * 100 / (STRINGS.size() + INTS.size() + 1));
        JsonArray album = new JsonArray();
        for (JsonObject photo : m.album) {
            album.add(photo.deepCopy());
        }
        o.add("user_app_album", album);
        return o;
    }

    private Object userInfo(ReplacementServer.Req r) {
        Member me = auth(r, true);
        Member m = members.get(r.i("mid", -1));
        if (m == null) {
            return old(2, "member not found");
        }
        if (m != me && m.visitors.add(me.id)) {
            m.newVisitor = true;
        }
        if (m != me) {
            m.visits.put(me.id, m.visits.containsKey(me.id) ? m.visits.get(me.id) + 1 : 1);
        }
        JsonObject o = m.p.deepCopy();
        o.addProperty("id", m.id);
        o.addProperty("mid", String.valueOf(m.id));
        o.addProperty("is_vip", vip(m) ? 1 : 0);
        o.addProperty("flag_vip", vip(m));
        o.addProperty("my_flag_vip", vip(me));
        o.addProperty("online", online(m) ? 1 : 0);
        o.addProperty("rank", badges().containsKey(m.id) ? badges().get(m.id) : 0);
        o.addProperty("match", match(me, m));
        o.addProperty("img", m.s("image_url"));
        o.addProperty("img_deal", m.s("image_url"));
        o.addProperty("province", m.s("state"));
        o.addProperty("sex", String.valueOf(m.n("gender")));
        JsonArray photos = new JsonArray();
        JsonArray hidden = new JsonArray();
        JsonArray album = new JsonArray();
        for (JsonObject photo : m.album) {
            (photo.get("photo_status").getAsInt() == 0 ? photos : hidden).add(photo.get("photo_url"));
            JsonObject item = new JsonObject();
            item.add("photo_url", photo.get("photo_url"));
            item.add("photo_status", photo.get("photo_status"));
            album.add(item);
        }
        o.add("photos", photos);
        o.add("original_photos", photos.deepCopy());
        o.add("photos_deal", photos.deepCopy());
        o.add("blur_photos", hidden);
        o.add("user_app_album", album);
        return with(old(0, ""), "user_app_info", o);
    }

    private Object fate(ReplacementServer.Req r) {
        Member me = auth(r, false);
        int page = Math.max(0, r.i("page", 0));
        // the feed's pages hold 10 members: the app asks for page (cached - 1) / 10 + 1 next (getFateListPageCount)
        int size = r.i("num", 10);
        List<Member> found = new ArrayList<>();
        for (Member m : members.values()) {
            if (m.blocked || me != null && (m == me || m.n("gender") == me.n("gender"))) {
                continue;
            }
            if (inRange(m.n("age"), r.p("age_range")) && inRange(m.n("height"), r.p("height_range"))) {
                found.add(m);
            }
        }
        List<Member> shown = found.subList(Math.min(found.size(), page * size), Math.min(found.size(), (page + 1) * size));
        JsonObject o = ok();
        o.addProperty("page", page);
        o.add("user_fate_page", infoList(shown, me));
        // SearchFragment reads the same reply as the older NearByBean {code, data}
        o.addProperty("code", 200);
        JsonArray legacy = new JsonArray();
        for (Member m : shown) {
            JsonObject item = new JsonObject();
            item.addProperty("mid", String.valueOf(m.id));
            item.addProperty("nickname", m.s("nickname"));
            item.addProperty("age", String.valueOf(m.n("age")));
            item.addProperty("height", String.valueOf(m.n("height")));
            item.addProperty("province", m.s("state"));
            item.addProperty("img", m.s("image_url"));
            item.addProperty("img_deal", m.s("image_url"));
            item.addProperty("hobby", m.s("hobbies"));
            item.addProperty("character", m.s("characters"));
            item.addProperty("description", m.s("self_description"));
            item.addProperty("sex", String.valueOf(m.n("gender")));
            item.addProperty("flag_vip", vip(m));
            item.addProperty("photo_nums", String.valueOf(m.album.size()));
            legacy.add(item);
        }
        o.add("data", legacy);
        return o;
    }

    /** Members whose nickname holds the keyword, or whose id is the keyword; pages of the fate page size. */
    private Object search(ReplacementServer.Req r) {
        Member me = auth(r, true);
        String keyword = r.p("keyword") == null ? "" : r.p("keyword").trim().toLowerCase();
        int page = Math.max(0, r.i("page", 0));
        int size = config.get("fate_page_limit").getAsInt();
        List<Member> found = new ArrayList<>();
        for (Member m : members.values()) {
            if (m != me && !m.blocked && !keyword.isEmpty()
                    && (m.s("nickname").toLowerCase().contains(keyword) || String.valueOf(m.id).equals(keyword))) {
                found.add(m);
            }
        }
        JsonObject o = ok();
        o.addProperty("page", page);
        o.add("user_fate_page", new JsonArray());
        o.add("search_list", infoList(found.subList(Math.min(found.size(), page * size),
                Math.min(found.size(), (page + 1) * size)), me));
        return o;
    }

    /** Who viewed the member's profile, with how many times. */
    private Object visitors(ReplacementServer.Req r) {
        Member me = auth(r, true);
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> visit : me.visits.entrySet()) {
            Member m = members.get(visit.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("visitor", m.id);
            item.addProperty("name", m.s("nickname"));
            item.addProperty("image_url", m.s("image_url"));
            item.addProperty("online", online(m));
            item.addProperty("age", m.n("age"));
            item.addProperty("gender", m.n("gender"));
            item.addProperty("is_vip", vip(m) ? 1 : 0);
            item.addProperty("visiting", visit.getValue());
            list.add(item);
        }
        me.newVisitor = false;
        return with(ok(), "visitor", list);
    }

    private JsonArray infoList(List<Member> list, Member me) {
        Map<Integer, Integer> badges = badges();
        JsonArray out = new JsonArray();
        for (Member m : list) {
            JsonObject item = new JsonObject();
            item.addProperty("id", m.id);
            item.addProperty("match", match(me, m));
            item.addProperty("nickname", m.s("nickname"));
            item.addProperty("online", online(m));
            item.addProperty("gender", m.n("gender"));
            item.addProperty("age", m.n("age"));
            item.addProperty("height", m.n("height"));
            item.addProperty("is_vip", vip(m) ? 1 : 0);
            item.addProperty("image_url", m.s("image_url"));
            item.addProperty("rank", badges.containsKey(m.id) ? badges.get(m.id) : 0);
            out.add(item);
        }
        return out;
    }

    private Object samePurpose(ReplacementServer.Req r) {
        Member me = auth(r, true);
        JsonArray users = new JsonArray();
        for (Member m : members.values()) {
            if (m != me && m.n("gender") != me.n("gender") && users.size() < 12
                    && (me.n("purpose") == 0 || m.n("purpose") == me.n("purpose"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", m.id);
                item.addProperty("nickname", m.s("nickname"));
                item.addProperty("image_url", m.s("image_url"));
                item.addProperty("gender", m.n("gender"));
                users.add(item);
            }
        }
        return with(old(0, ""), "user_same_purpose", users);
    }

    private Object accountImageUpload(ReplacementServer.Req r) {
        Member me = auth(r, true);
        if (r.file == null) {
            return old(400, "no file");
        }
        String url = storeImage(uploadName(r.fileName), r.file);
        if ("image".equals(r.p("type"))) {
            me.p.addProperty("image_url", url);
        } else {
            addPhoto(me, url, r.i("status", 0));
        }
        return with(old(0, ""), "url", url);
    }

    private Object rank(boolean week) {
        long now = now();
        long start = week ? weekStart(now) : now / 86400 * 86400;
        List<Member> ranked = ranked(week, start);
        JsonArray list = new JsonArray();
        for (Member m : ranked.subList(0, Math.min(50, ranked.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", m.id);
            item.addProperty("age", m.n("age"));
            item.addProperty("gender", m.n("gender"));
            item.addProperty("name", m.s("nickname"));
            item.addProperty("image_url", m.s("image_url"));
            item.addProperty("rank", list.size() + 1);
            item.addProperty("score", score(m, week, start));
            item.addProperty("is_vip", vip(m) ? 1 : 0);
            list.add(item);
        }
        JsonObject o = ok();
        o.addProperty("reset_time", start + (week ? 7 : 1) * 86400);
        o.add("rank_info", list);
        return o;
    }

    private List<Member> ranked(final boolean week, final long start) {
        List<Member> ranked = new ArrayList<>();
        for (Member m : members.values()) {
            if (score(m, week, start) > 0) {
                ranked.add(m);
            }
        }
        Collections.sort(ranked, (a, b) -> Integer.compare(score(b, week, start), score(a, week, start)));
        return ranked;
    }

    private int score(Member m, boolean week, long start) {
        int score = week ? m.weekScore : m.dayScore;
        for (long[] gift : m.gifts) {
            score += gift[0] >= start ? gift[1] : 0;
        }
        return score;
    }

    /** Places 1 to 3 of the week's rank: the badge shown on a member. */
    private Map<Integer, Integer> badges() {
        Map<Integer, Integer> badges = new HashMap<>();
        List<Member> ranked = ranked(true, weekStart(now()));
        for (int i = 0; i < Math.min(3, ranked.size()); i++) {
            badges.put(ranked.get(i).id, i + 1);
        }
        return badges;
    }

    private static long weekStart(long now) {
        long day = now / 86400;
        // 1970-01-01 was a Thursday; weeks start on Monday
        return (day - (day + 3) % 7) * 86400;
    }

    private Object products(ReplacementServer.Req r) {
        Member me = auth(r, true);
        int channel = r.i("type", 1);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject().deepCopy();
            if (product.remove("channel").getAsInt() == channel) {
                boolean subscribed = product.get("product_id").getAsString().equals(me.subscription) && vip(me);
                product.addProperty("subscribe_status", subscribed ? 1 : 0);
                list.add(product);
            }
        }
        return with(ok(), "product_providing", list);
    }

    private Object items(ReplacementServer.Req r) {
        Member me = auth(r, true);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("item_resource_url", itemImage(item));
            if (bool(item, "item_limit")) {
                int used = me.itemsUsed.containsKey(item.get("id").getAsInt()) ? me.itemsUsed.get(item.get("id").getAsInt()) : 0;
                item.addProperty("item_limit_quantity", Math.max(0, integer(item, "item_limit_quantity") - used));
            }
            list.add(item);
        }
        return with(ok(), "item_providing", list);
    }

    private Object itemUse(ReplacementServer.Req r) {
        Member me = auth(r, true);
        JsonObject item = item(r.i("item_id", -1));
        Member target = members.get(r.i("robot_id", -1));
        JsonObject o = ok();
        o.addProperty("wallet", me.wallet);
        if (item == null || target == null || target == me) {
            return with(o, "error", 1);
        }
        int id = item.get("id").getAsInt();
        int quantity = Math.max(1, r.i("item_quantity", 1));
        int combo = Math.max(1, r.i("combo", 1));
        int used = me.itemsUsed.containsKey(id) ? me.itemsUsed.get(id) : 0;
        int cost = integer(item, "item_price") * quantity * combo;
        if (bool(item, "only_for_vip") && !vip(me)) {
            return with(o, "error", 3);
        }
        if (bool(item, "item_limit") && used + quantity * combo > integer(item, "item_limit_quantity")) {
            return with(o, "error", 4);
        }
        if (cost > me.wallet) {
            return with(o, "error", 2);
        }
        addCoins(me, -cost);
        me.itemsUsed.put(id, used + quantity * combo);
        target.gifts.add(new long[]{now(), cost});
        JsonObject gift = new JsonObject();
        gift.addProperty("combo", combo);
        gift.addProperty("quantity", quantity);
        gift.addProperty("item_name", item.get("item_name").getAsString());
        gift.addProperty("item_id", id);
        Msg sent = store(me, target, 6, gift.toString(), "", 0);
        relay(sent);
        // the sender's screens get the gift message too, as a message sent from another device
        for (ChatServer.Conn c : new ArrayList<>(me.conns)) {
            c.send(10105, chatBean(sent, me).toString());
        }
        o.addProperty("wallet", me.wallet);
        o.addProperty("quantity", quantity * combo);
        o.addProperty("id", id);
        return o;
    }

    private Object dailyCoin(ReplacementServer.Req r) {
        Member me = auth(r, true);
        JsonObject o = ok();
        long day = now() / 86400;
        if (!vip(me)) {
            o.addProperty("error", 1);
        } else if (me.dailyCoinDay == day) {
            o.addProperty("error", 2);
        } else {
            me.dailyCoinDay = day;
            addCoins(me, config.get("vip_daily_coin").getAsInt());
        }
        o.addProperty("wallet", me.wallet);
        o.addProperty("time", now());
        return o;
    }

    /** Grants a bought product once per purchase token: coins, or VIP days (a subscription is remembered). */
    private JsonObject purchase(Member me, String productId, String token, int channel) {
        JsonObject product = product(productId, channel);
        if (product == null || token == null || token.isEmpty()) {
            return with(ok(), "error", 1);
        }
        if (purchaseTokens.add(token)) {
            if (product.get("product_type").getAsInt() == 1) {
                addCoins(me, product.get("product_detail").getAsInt());
            } else {
                boolean wasVip = vip(me);
                me.vipEnd = Math.max(me.vipEnd, now()) + product.get("product_detail").getAsInt() * 86400L;
                if (product.get("product_mode").getAsInt() == 2) {
                    me.subscription = productId;
                }
                if (!wasVip) {
                    JsonObject status = new JsonObject();
                    status.addProperty("is_vip", 1);
                    JsonObject event = new JsonObject();
                    event.addProperty("act", "vip_status");
                    event.add("vip_status", status);
                    for (ChatServer.Conn c : me.conns) {
                        c.send(10000, event.toString());
                    }
                }
            }
        }
        return ok();
    }

    private Object paypalSubscribePage(ReplacementServer.Req r) {
        Member me = auth(r, true);
        JsonObject product = product(r.p("product_id"), 2);
        if (product == null) {
            return html("PayPal", "Unknown product.");
        }
        String agree = "/account/paypal/purchase/subscrib/agree?product_id=" + r.p("product_id")
                + "&date_token=" + r.p("date_token");
        if (me.subscription != null && vip(me)) {
            agree = "/account/paypal/purchase/repeated_subscribtion";
        }
        return html("PayPal", product.get("product_name").getAsString() + " for $"
                + product.get("product_price").getAsInt() / 1000.0 + "<p><a href=\"" + agree + "\">Agree and subscribe</a>"
                + "<p><a href=\"https://example.com/?token=cancel\">Cancel</a>");
    }

    private Object paypalSubscribeAgree(ReplacementServer.Req r) {
        Member me = auth(r, true);
        if (me.subscription != null && vip(me)) {
            return redirect("/account/paypal/purchase/repeated_subscribtion");
        }
        byte[] token = new byte[8];
        random.nextBytes(token);
        purchase(me, r.p("product_id"), "paypal-" + Base64.getUrlEncoder().encodeToString(token), 2);
        return redirect("/account/paypal/purchase/execute_agreement_successfully");
    }

    private String nextActiveId(Member me) {
        String id = String.valueOf(nextActiveId++);
        me.activeIds.add(id);
        return id;
    }

    // ---------------------------------------------------------------- chat socket

    synchronized void onPacket(ChatServer.Conn c, int type, String body) {
        JsonObject q;
        try {
            JsonElement parsed = body.isEmpty() ? null : JsonParser.parseString(body);
            q = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            q = new JsonObject();
        }
        if (type == 10001) {
            JsonElement key = q.get("session_key");
            Member m = key == null ? null : sessions.get(key.getAsString());
            if (m == null || m.id != integer(q, "mid")) {
                c.close();
                return;
            }
            if (c.member != null) {
                c.member.conns.remove(c);
            }
            c.member = m;
            m.conns.add(c);
            c.send(10101, "{\"ret_code\":0}");
            return;
        }
        Member me = c.member;
        if (me == null) {
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("ret_code", 0);
        switch (type) {
            case 10002:
                sendChat(c, me, q);
                return;
            case 10003:
                c.send(10103, history(me, members.get(integer(q, "mid")), integer(q, "id")).toString());
                return;
            case 10004:
                sayHello(c, me, q);
                return;
            case 10006:
                o.add("member_chat_list", chatList(me));
                c.send(10106, o.toString());
                return;
            case 10007:
                int peer = integer(q, "mid");
                me.readMarks.put(peer, count(peer, me.id, false));
                o.addProperty("mid", peer);
                c.send(10107, o.toString());
                return;
            case 10008:
                c.send(10108, o.toString());
                return;
            case 10010:
                int chatId = integer(q, "chat_id");
                Msg g = chatId > 0 && chatId <= messages.size() ? messages.get(chatId - 1) : null;
                int cost = config.get("image_cost").getAsInt();
                if (g == null || g.to != me.id || g.type != 2) {
                    o.addProperty("ret_code", 2);
                } else if (!g.paid && !vip(me) && cost > me.wallet) {
                    o.addProperty("ret_code", 1);
                } else if (!g.paid && !vip(me)) {
                    addCoins(me, -cost);
                    g.paid = true;
                }
                o.addProperty("chat_id", chatId);
                c.send(10110, o.toString());
                return;
            case 10011:
                JsonObject index = new JsonObject();
                index.addProperty("rmid", integer(q, "rmid"));
                index.addProperty("index", count(me.id, integer(q, "rmid"), true));
                c.send(10111, index.toString());
                return;
            default:
                // 10009 (sync): every message is pushed when it is sent, nothing is pending
        }
    }

    synchronized void onClose(ChatServer.Conn c) {
        if (c.member != null) {
            c.member.conns.remove(c);
        }
    }

    private void sendChat(ChatServer.Conn c, Member me, JsonObject q) {
        Member peer = members.get(integer(q, "amid"));
        int type = integer(q, "type");
        boolean counted = type != 0 && type != 5 && type != 8;
        JsonObject o = new JsonObject();
        o.addProperty("ret_code", 0);
        o.addProperty("id", 0);
        o.addProperty("index", 0);
        o.addProperty("wallet", -1);
        o.addProperty("ask_chat_config_id", 0);
        o.addProperty("hash", q.has("hash") ? q.get("hash").getAsString() : "");
        if (peer == null || peer == me) {
            o.addProperty("ret_code", 2);
            c.send(10102, o.toString());
            return;
        }
        int index = counted ? count(me.id, peer.id, true) + 1 : 0;
        int cost = counted && !vip(me) && index > data.get("max_chat_count").getAsInt()
                ? data.get("chat_coin_cost").getAsInt() : 0;
        if (type == 2 && !vip(me)) {
            // a picture costs config's image_cost, whatever the count
            cost = config.get("image_cost").getAsInt();
        }
        o.addProperty("index", index);
        if (cost > me.wallet) {
            o.addProperty("ret_code", 1);
            o.addProperty("wallet", me.wallet);
            c.send(10102, o.toString());
            return;
        }
        if (cost > 0) {
            addCoins(me, -cost);
            o.addProperty("wallet", me.wallet);
        }
        Msg g = store(me, peer, type, q.has("content") ? q.get("content").getAsString() : "", o.get("hash").getAsString(), index);
        g.answer = integer(q, "answer");
        g.askChatId = integer(q, "ask_chat_id");
        o.addProperty("id", g.id);
        c.send(10102, o.toString());
        relay(g);
    }

    private void sayHello(ChatServer.Conn c, Member me, JsonObject q) {
        Member peer = members.get(integer(q, "mid"));
        JsonObject o = new JsonObject();
        o.addProperty("ret_code", 0);
        o.addProperty("wallet", -1);
        o.addProperty("content", "");
        JsonObject item = q.has("item_source") ? item(integer(q, "item_source")) : null;
        if (peer == null || peer == me) {
            o.addProperty("ret_code", 2);
        } else if (item != null && integer(item, "item_price") > me.wallet) {
            o.addProperty("ret_code", 1);
            o.addProperty("wallet", me.wallet);
        } else {
            if (item != null) {
                addCoins(me, -integer(item, "item_price"));
                peer.gifts.add(new long[]{now(), integer(item, "item_price")});
                o.addProperty("wallet", me.wallet);
            }
            String greeting = data.get("greeting").getAsString();
            relay(store(me, peer, 0, greeting, "", 0));
            o.addProperty("content", greeting);
        }
        c.send(10104, o.toString());
    }

    private Msg store(Member from, Member to, int type, String content, String hash, int index) {
        Msg g = new Msg();
        g.id = messages.size() + 1;
        g.from = from.id;
        g.to = to.id;
        g.type = type;
        g.content = content;
        g.hash = hash;
        g.index = index;
        g.time = System.currentTimeMillis();
        messages.add(g);
        return g;
    }

    /** Pushes a new message to every socket of its receiver. */
    private void relay(Msg g) {
        Member to = members.get(g.to);
        // with the receiver's counts of the conversation, as its list row has them (chatList)
        JsonObject o = chatBean(g, to);
        int received = count(g.from, to.id, false);
        o.addProperty("recv_num", received);
        o.addProperty("read_num", Math.min(received, to.readMarks.containsKey(g.from) ? to.readMarks.get(g.from) : 0));
        for (ChatServer.Conn c : new ArrayList<>(to.conns)) {
            c.send(10105, o.toString());
        }
    }

    /** Messages from one member to another; with counted, only the types that count against the free quota. */
    private int count(int from, int to, boolean counted) {
        int n = 0;
        for (Msg g : messages) {
            if (g.from == from && g.to == to && (!counted || (g.type != 0 && g.type != 5 && g.type != 8))) {
                n++;
            }
        }
        return n;
    }

    private JsonObject chatBean(Msg g, Member viewer) {
        Member sender = members.get(g.from);
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("smid", g.from);
        o.addProperty("name", sender.s("nickname"));
        o.addProperty("picture", sender.s("image_url"));
        o.addProperty("content", g.content);
        o.addProperty("type", g.type);
        o.addProperty("time", g.time);
        o.addProperty("send_by_user", g.from == viewer.id);
        o.addProperty("is_vip", vip(sender) ? 1 : 0);
        o.addProperty("online", online(sender));
        o.addProperty("index", g.index);
        o.addProperty("hash", g.hash);
        o.addProperty("ask_chat_id", g.askChatId);
        boolean locked = g.type == 2 && g.to == viewer.id && !g.paid && !vip(viewer);
        o.addProperty("required_coin", locked ? config.get("image_cost").getAsInt() : 0);
        o.addProperty("paid", g.paid);
        o.addProperty("cancel", g.cancel);
        if (g.answers != null) {
            o.add("answer", g.answers);
        }
        o.addProperty("ret_code", 0);
        return o;
    }

    private JsonObject history(Member me, Member peer, int beforeId) {
        JsonObject o = new JsonObject();
        o.addProperty("ret_code", 0);
        JsonArray list = new JsonArray();
        if (peer != null) {
            List<Msg> found = new ArrayList<>();
            for (Msg g : messages) {
                if ((beforeId <= 0 || g.id < beforeId) && ((g.from == me.id && g.to == peer.id) || (g.from == peer.id && g.to == me.id))) {
                    found.add(g);
                }
            }
            for (Msg g : found.subList(Math.max(0, found.size() - HISTORY_PAGE), found.size())) {
                list.add(chatBean(g, me));
            }
            o.addProperty("mid", peer.id);
            o.addProperty("name", peer.s("nickname"));
            o.addProperty("avatar", peer.s("image_url"));
            o.addProperty("online", online(peer));
            o.addProperty("rank", badges().containsKey(peer.id) ? badges().get(peer.id) : 0);
            o.addProperty("chat_coin_cost", vip(me) ? 0 : data.get("chat_coin_cost").getAsInt());
        }
        o.add("chat_history", list);
        return o;
    }

    /** One row per member this one has exchanged messages with: the last message, newest first. */
    private JsonArray chatList(Member me) {
        Map<Integer, Msg> last = new LinkedHashMap<>();
        for (Msg g : messages) {
            if (g.from == me.id || g.to == me.id) {
                int peer = g.from == me.id ? g.to : g.from;
                last.remove(peer);
                last.put(peer, g);
            }
        }
        List<Integer> peers = new ArrayList<>(last.keySet());
        Collections.reverse(peers);
        JsonArray rows = new JsonArray();
        for (int peerId : peers) {
            Member peer = members.get(peerId);
            Msg g = last.get(peerId);
            JsonObject row = chatBean(g, me);
            row.addProperty("smid", peerId);
            row.addProperty("name", peer.s("nickname"));
            row.addProperty("picture", peer.s("image_url"));
            row.addProperty("is_vip", vip(peer) ? 1 : 0);
            row.addProperty("online", online(peer));
            row.addProperty("vip_end_time", vip(peer) ? Math.min(peer.vipEnd, Integer.MAX_VALUE) : 0);
            int received = count(peerId, me.id, false);
            row.addProperty("recv_num", received);
            row.addProperty("read_num", Math.min(received, me.readMarks.containsKey(peerId) ? me.readMarks.get(peerId) : 0));
            rows.add(row);
        }
        return rows;
    }

    // ---------------------------------------------------------------- helpers

    /** ReplacementServer.get: what the server holds for a member, for a test to read. */
    synchronized String get(String field, int mid) {
        Member m = members.get(mid);
        if ("tracking".equals(field)) {
            JsonArray a = new JsonArray();
            m.tracking.forEach(a::add);
            return a.toString();
        }
        throw new IllegalArgumentException(field);
    }

    /** ReplacementServer.set: a test's own setup of a member. */
    synchronized void set(String field, long[] midValue) {
        Member m = members.get((int) midValue[0]);
        if ("wallet".equals(field)) {
            m.wallet = (int) midValue[1];
        } else if ("vip".equals(field)) {
            m.vipEnd = midValue[1];
        } else if ("visitor".equals(field)) {
            // the member of the value viewed this one's profile, as userinfo/get records it
            int visitor = (int) midValue[1];
            m.newVisitor |= m.visitors.add(visitor);
            m.visits.put(visitor, m.visits.containsKey(visitor) ? m.visits.get(visitor) + 1 : 1);
        } else if ("photo".equals(field)) {
            String photo = m.album.isEmpty() ? m.s("image_url") : m.album.get(0).get("photo_url").getAsString();
            relay(store(m, members.get((int) midValue[1]), 2, photo, "", 0));
        } else if ("question".equals(field)) {
            // the member asks the member of the value the data's question; the answers show as buttons
            JsonObject question = data.getAsJsonObject("question");
            Msg g = store(m, members.get((int) midValue[1]), 5, question.get("content").getAsString(), "", 0);
            g.answers = question.getAsJsonArray("answer");
            relay(g);
        } else if ("recall".equals(field)) {
            // the member sends the member of the value its greeting and recalls it
            Msg g = store(m, members.get((int) midValue[1]), 1, data.get("greeting").getAsString(), "", 0);
            g.cancel = true;
            relay(g);
        } else if (config.has(field)) {
            // a setting of the data's config, for every member
            config.addProperty(field, midValue[1]);
        } else {
            throw new IllegalArgumentException(field);
        }
    }

    private void addCoins(Member m, int change) {
        if (change != 0) {
            m.wallet += change;
            m.statement.add(new long[]{now(), change});
        }
    }

    private void addPhoto(Member m, String url, int status) {
        JsonObject photo = new JsonObject();
        photo.addProperty("photo_url", url);
        photo.addProperty("id", nextPhotoId++);
        photo.addProperty("photo_status", status);
        m.album.add(photo);
    }

    private static boolean vip(Member m) {
        return m != null && m.vipEnd > now();
    }

    private static boolean online(Member m) {
        return m.seed ? m.seedOnline : !m.conns.isEmpty();
    }

    /** Shared impressions and purpose make a better match. */
    private static int match(Member me, Member m) {
        if (me == null) {
            return 0;
        }
        Set<String> mine = new HashSet<>(Arrays.asList(me.s("impressions").split(",")));
        int common = 0;
        for (String impression : m.s("impressions").split(",")) {
            common += !impression.isEmpty() && mine.contains(impression) ? 1 : 0;
        }
        return Math.min(99, 60 + 12 * common + (me.n("purpose") != 0 && me.n("purpose") == m.n("purpose") ? 10 : 0));
    }

    /** A range "min,max"; -1 leaves that end open. */
    private static boolean inRange(int value, String range) {
        try {
            String[] ends = range.split(",");
            int min = Integer.parseInt(ends[0].trim());
            int max = Integer.parseInt(ends[1].trim());
            return (min < 0 || value >= min) && (max < 0 || value <= max);
        } catch (Exception e) {
            return true;
        }
    }

    private JsonObject item(int id) {
        for (JsonElement e : data.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String itemImage(JsonObject item) {
        String name = "item" + item.get("id").getAsInt() + ".png";
        return images.containsKey(name) ? IMAGE_HOST + "/resource/image/" + name
                : storeImage(name, png(0xC03060 + item.get("id").getAsInt() * 0x102030));
    }

    private JsonObject product(String productId, int channel) {
        JsonObject any = null;
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            if (product.get("product_id").getAsString().equals(productId)) {
                if (product.get("channel").getAsInt() == channel) {
                    return product;
                }
                any = product;
            }
        }
        return any;
    }

    private String storeImage(String name, byte[] bytes) {
        images.put(name, bytes);
        return IMAGE_HOST + "/resource/image/" + name;
    }

    private String uploadName(String fileName) {
        String ext = fileName == null || fileName.lastIndexOf('.') < 0 ? ".jpg"
                : fileName.substring(fileName.lastIndexOf('.')).toLowerCase();
        return "u" + (nextImage++) + (ext.matches("\\.(jpg|jpeg|png|gif|webp)") ? ext : ".jpg");
    }

    /** A 96x96 PNG of one colour: the pictures of the members the server starts with. */
    private static byte[] png(int rgb) {
        try {
            int size = 96;
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < size; y++) {
                    z.write(0);
                    for (int x = 0; x < size; x++) {
                        z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.write(int32(body.length));
        out.write(name);
        out.write(body);
        out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static String base64Decode(String text) {
        try {
            return new String(Base64.getDecoder().decode(text.trim()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonArray numbered(JsonArray texts, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement text : texts) {
            JsonObject item = new JsonObject();
            item.addProperty("id", out.size() + 1);
            item.add(key, text);
            out.add(item);
        }
        return out;
    }

    private static int integer(JsonObject o, String key) {
        try {
            return o.has(key) ? o.get(key).getAsInt() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("error", 0);
        return o;
    }

    /** The older reply family (OldBean): code 200 is success. */
    private static JsonObject old(int error, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("code", error == 0 ? 200 : error >= 400 ? error : 400);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject with(JsonObject o, String key, Object value) {
        if (value instanceof JsonElement) {
            o.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else {
            o.addProperty(key, String.valueOf(value));
        }
        return o;
    }

    private static ReplacementServer.Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + body + "</p></body></html>";
        return new ReplacementServer.Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
    }

    private static ReplacementServer.Reply redirect(String location) {
        return new ReplacementServer.Reply(302, "text/plain", new byte[0], location);
    }
}
