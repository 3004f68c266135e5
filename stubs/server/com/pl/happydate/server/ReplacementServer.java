/*
 * Stands in for the app's outside server: the HTTP API of Constant.baseUrl on
 * 127.0.0.1:80, the image host of Constant.getImageHost() on 127.0.0.1:443 (HTTPS, key in server.p12) and the
 * chat socket of Constant.socketHost on 127.0.0.1:8888. stubs/hosts points the app's host names here.
 */
package com.pl.happydate.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class ReplacementServer {
    /** JVM-wide marker: Robolectric loads this class once per sandbox class loader. Holds the stopper. */
    private static final String RUNNING = "happydate.server.running";
    private static final String KEY_STORE_PASSWORD = "happydate";
    /** JVM-wide marker: the running server's test setter, a java.util.function.BiConsumer<String, long[]>. */
    private static final String SETTER = "happydate.server.setter";
    /** JVM-wide marker: the running server's test reader, a java.util.function.BiFunction<String, Integer, String>. */
    private static final String GETTER = "happydate.server.getter";

    private HttpServer http;
    private HttpsServer https;
    private ChatServer chat;
    private ExecutorService executor;
    private java.util.function.BiConsumer<String, long[]> setter;
    private java.util.function.BiFunction<String, Integer, String> getter;

    private ReplacementServer() {
    }

    /** Starts the three listeners once per JVM; later calls (from any class loader) do nothing. */
    public static synchronized void start() {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(RUNNING) != null) {
                return;
            }
            final ReplacementServer server = new ReplacementServer();
            final Exception[] failure = new Exception[1];
            // Threads inherit the daemon flag of the thread that starts them, so the servers' own
            // dispatcher threads are started from a daemon thread and never keep the JVM alive.
            Thread starter = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        server.open();
                    } catch (Exception e) {
                        failure[0] = e;
                    }
                }
            }, "replacement-server-start");
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (failure[0] != null) {
                server.close();
                throw new IllegalStateException("replacement server did not start", failure[0]);
            }
            Runnable stopper = new Runnable() {
                @Override
                public void run() {
                    server.close();
                }
            };
            System.getProperties().put(RUNNING, stopper);
            System.getProperties().put(SETTER, server.setter);
            System.getProperties().put(GETTER, server.getter);
            Runtime.getRuntime().addShutdownHook(new Thread(stopper, "replacement-server-stop"));
        }
    }

    public static synchronized void stop() {
        synchronized (System.getProperties()) {
            Object stopper = System.getProperties().remove(RUNNING);
            if (stopper instanceof Runnable) {
                ((Runnable) stopper).run();
            }
        }
    }

    /**
     * A test's own setup of a member on the running server: "wallet" sets the coins, "vip" the VIP end
     * (seconds since the epoch; 0 for none), "visitor" a visit of the member with that id to this one's
     * profile; "photo" has the member send its first photo to the member whose id is the value, "question"
     * the data's question, "recall" its greeting, recalled. A setting of data.json's config (such as
     * "fate_page_limit") takes the value for every member; the mid is not read.
     */
    @SuppressWarnings("unchecked")
    public static void set(String field, int mid, long value) {
        ((java.util.function.BiConsumer<String, long[]>) System.getProperties().get(SETTER))
                .accept(field, new long[]{mid, value});
    }

    /** What the running server holds for a member, as JSON: "tracking" gives the usage records it was sent. */
    @SuppressWarnings("unchecked")
    public static String get(String field, int mid) {
        return ((java.util.function.BiFunction<String, Integer, String>) System.getProperties().get(GETTER))
                .apply(field, mid);
    }

    static File dir() {
        return new File(System.getProperty("basedir", "."), "stubs/server");
    }

    private void open() throws Exception {
        Api api = new Api(new File(dir(), "data.json"));
        setter = api::set;
        getter = api::get;
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
        http.createContext("/", new Handler(api, false));
        http.setExecutor(executor);
        http.start();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir(), "server.p12"))) {
            keyStore.load(in, KEY_STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, KEY_STORE_PASSWORD.toCharArray());
        CurrentTls tls = new CurrentTls(kmf.getKeyManagers());
        SSLContext ssl = new SSLContext(tls, tls.current().getProvider(), "TLS") {
        };
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", new Handler(api, true));
        https.setExecutor(executor);
        https.start();

        chat = new ChatServer(api, 8888);
        chat.start();
    }

    private synchronized void close() {
        if (chat != null) {
            chat.close();
            chat = null;
        }
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (https != null) {
            https.stop(0);
            https = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * Makes each TLS engine with the provider preferred at that moment: Robolectric puts Conscrypt first among the
     * security providers at some point of the test JVM's life, and the JDK's own engine fails once it is there.
     */
    private static final class CurrentTls extends SSLContextSpi {
        private final KeyManager[] keys;
        private final Map<Provider, SSLContext> made = new HashMap<>();

        CurrentTls(KeyManager[] keys) {
            this.keys = keys;
        }

        synchronized SSLContext current() {
            try {
                Provider provider = SSLContext.getInstance("TLS").getProvider();
                SSLContext ssl = made.get(provider);
                if (ssl == null) {
                    ssl = SSLContext.getInstance("TLS", provider);
                    ssl.init(keys, null, null);
                    // the JDK's engine sets up its EC groups once, from the providers there at that time
                    ssl.createSSLEngine();
                    made.put(provider, ssl);
                }
                return ssl;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected void engineInit(KeyManager[] km, TrustManager[] tm, SecureRandom random) {
        }

        @Override
        protected SSLSocketFactory engineGetSocketFactory() {
            return current().getSocketFactory();
        }

        @Override
        protected SSLServerSocketFactory engineGetServerSocketFactory() {
            return current().getServerSocketFactory();
        }

        @Override
        protected SSLEngine engineCreateSSLEngine() {
            return current().createSSLEngine();
        }

        @Override
        protected SSLEngine engineCreateSSLEngine(String host, int port) {
            return current().createSSLEngine(host, port);
        }

        @Override
        protected SSLSessionContext engineGetServerSessionContext() {
            return current().getServerSessionContext();
        }

        @Override
        protected SSLSessionContext engineGetClientSessionContext() {
            return current().getClientSessionContext();
        }
    }

    /** One request as the API sees it: the parameters of query, form or multipart body, an uploaded file, a JSON body. */
    static final class Req {
        String path;
        final Map<String, String> params = new HashMap<>();
        byte[] file;
        String fileName;
        JsonObject json;

        String p(String name) {
            return params.get(name);
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (Exception e) {
                return def;
            }
        }
    }

    /** A reply other than 200 + JSON. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final String location;

        Reply(int status, String type, byte[] body, String location) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.location = location;
        }
    }

    private static final class Handler implements HttpHandler {
        private final Api api;
        private final boolean imageHost;

        Handler(Api api, boolean imageHost) {
            this.api = api;
            this.imageHost = imageHost;
        }

        @Override
        public void handle(HttpExchange ex) throws IOException {
            try {
                Req req = read(ex);
                Object out = api.handle(req, imageHost);
                Reply reply = out instanceof Reply ? (Reply) out
                        : new Reply(200, "application/json; charset=utf-8",
                        ((JsonElement) out).toString().getBytes(StandardCharsets.UTF_8), null);
                if (reply.location != null) {
                    ex.getResponseHeaders().add("Location", reply.location);
                }
                ex.getResponseHeaders().add("Content-Type", reply.type);
                ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
                if (reply.body.length > 0) {
                    OutputStream os = ex.getResponseBody();
                    os.write(reply.body);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ex.sendResponseHeaders(500, -1);
            } finally {
                ex.close();
            }
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.path = ex.getRequestURI().getRawPath();
        // The client builds query strings by concatenation without encoding them: a '+' is a plus sign.
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    req.params.put(pair.substring(0, eq), percentDecode(pair.substring(eq + 1)));
                }
            }
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    req.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            readMultipart(req, body, type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim());
        } else if (body.length > 0 && type.startsWith("application/json")) {
            try {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                req.json = json.isJsonObject() ? json.getAsJsonObject() : null;
            } catch (Exception e) {
                req.json = null;
            }
        }
        return req;
    }

    private static void readMultipart(Req req, byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2;
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name != null && dataEnd >= dataStart) {
                byte[] data = new byte[dataEnd - dataStart];
                System.arraycopy(body, dataStart, data, 0, data.length);
                if (fileName != null) {
                    req.file = data;
                    req.fileName = fileName;
                } else {
                    req.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int at = headers.indexOf(key);
        if (at < 0) {
            key = ";" + name + "=\"";
            at = headers.indexOf(key);
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String percentDecode(String raw) {
        if (raw.indexOf('%') < 0) {
            return raw;
        }
        StringBuilder text = new StringBuilder();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '%' && i + 2 < raw.length() && isHex(raw.charAt(i + 1)) && isHex(raw.charAt(i + 2))) {
                bytes.write(Integer.parseInt(raw.substring(i + 1, i + 3), 16));
                i += 2;
                continue;
            }
            text.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).append(c);
            bytes.reset();
        }
        return text.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).toString();
    }

    private static boolean isHex(char c) {
        return Character.digit(c, 16) >= 0;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
