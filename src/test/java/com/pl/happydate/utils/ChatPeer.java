/*
 * Acts as a second member beside the app under test. signUp posts create and login requests to
 * Constant.baseUrl; the constructor then opens a socket to Constant.socketHost and logs in with
 * the returned token before anything is sent. Each frame on that socket is a 4-byte big-endian
 * total length, a 4-byte type and a UTF-8 JSON body. Each call writes one frame and reads exactly
 * one reply, so calls on the same peer must not overlap. appMember reads the app's ChatManager,
 * not this socket.
 */
package com.pl.happydate.utils;

import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Another member, as that member's own app would act: an account made on the replacement server, signed
 * in on its own chat socket (10001), sending messages (10002).
 */
public final class ChatPeer implements AutoCloseable {
    public final int mid;
    private final String token;
    private final Socket socket;

    private ChatPeer(int mid, String token) throws Exception {
        this.mid = mid;
        this.token = token;
        socket = new Socket(Constant.socketHost, 8888);
        // A 5 s read timeout turns a missing reply into a SocketTimeoutException rather than a
        // hung test.
        socket.setSoTimeout(5000);
        JSONObject login = new JSONObject().put("mid", mid).put("session_key", token);
        // Any reply type other than 10101 fails construction, so a ChatPeer that exists is always
        // logged in.
        if (call(10001, login) != 10101) {
            throw new AssertionError("no chat login for " + mid);
        }
    }

    /**
     * The member the app signed in (its login's mid), once its chat socket login is answered. Global.mineInfo
     * may still be an earlier test's in this JVM.
     */
    public static int appMember() throws InterruptedException {
        ChatManager chat = ChatManager.getInstance();
        // Polls up to 100 rounds of Screens.settle(100) until syncPending is set and ChatManager's
        // mid equals Global.pageIndex. If the rounds run out, it still returns Global.pageIndex.
        for (int i = 0; i < 100 && !(chat.syncPending && chat.mid == com.pl.happydate.state.Global.pageIndex); i++) {
            com.pl.happydate.Screens.settle(100);
        }
        return com.pl.happydate.state.Global.pageIndex;
    }

    /** A new member with this nickname, registered and signed in. */
    public static ChatPeer signUp(String nickname) throws Exception {
        // The nickname goes into the query string as given, with no URL encoding.
        JSONObject created = post("/account/create?gender=0&age=25&nickname=" + nickname);
        // getString accepts a JSON number or a string; a value that is not an integer throws
        // NumberFormatException.
        int mid = Integer.parseInt(created.getString("mid"));
        JSONObject login = post("/account/login?type=1&mid=" + mid + "&password=" + created.getString("password"));
        return new ChatPeer(mid, login.getString("date_token"));
    }

    /** Sends a message of this type to the member; returns when the server has stored it (10102). */
    public void send(int toMid, int type, String content) throws Exception {
        long now = System.currentTimeMillis();
        JSONObject chat = new JSONObject().put("content", content).put("amid", toMid).put("session_key", token)
                .put("time", now).put("type", type).put("hash", toMid + "_" + now).put("index", 0);
        if (call(10002, chat) != 10102) {
            throw new AssertionError("message not stored");
        }
    }

    /** Writes one frame and reads the reply's type. */
    private int call(int type, JSONObject body) throws Exception {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        // The length counts the 8 header bytes as well, so a 20-byte body is sent with length 28.
        out.writeInt(8 + bytes.length);
        out.writeInt(type);
        out.write(bytes);
        out.flush();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        int length = in.readInt();
        int replyType = in.readInt();
        // The reply body is read and dropped only to keep the stream aligned for the next call.
        in.readFully(new byte[length - 8]);
        return replyType;
    }

    private static JSONObject post(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.baseUrl + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // Every request carries the same body, an empty device object; all parameters travel
            // in the query string.
            out.write("{\"device\":{}}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 only at end of stream and never 0 for a non-empty buffer, so the
            // loop collects the whole response.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return new JSONObject(body.toString("UTF-8"));
        }
    }

    @Override
    public void close() throws Exception {
        // Only the socket is closed; the account stays on the server.
        socket.close();
    }
}
