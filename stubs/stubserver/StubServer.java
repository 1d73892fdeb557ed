// Stand-in for the app's HTTP API server, which cannot be had here: a small working replacement
// served over HTTPS on localhost (see the class comment below and the README).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's HTTP API server (the services in com.talvemex.telenor.mfs.api), which
 * cannot be had here. It serves HTTPS on localhost with the certificate in localhost.p12, whose
 * public half the app ships as assets/endpoint.cer, and keeps users, devices, codes, sessions,
 * balances and transactions itself (StubApi), starting from users.json. PINs and secret codes
 * arrive RSA-encrypted with assets/encryption.der; the private half is encryption-private.der.
 *
 * <p>Run: {@code java -cp target/classes:gson-2.4.jar stubserver.StubServer [port]} from the
 * project folder (port: argument, else -Dmfs.stub.port, else 8443). In a test:
 * {@code StubServer server = StubServer.start(0); ... server.baseUrl() ... server.stop();}
 * Every path ending in an endpoint name is served, so any base URL prefix works.
 */
public final class StubServer implements AutoCloseable {
    private static final char[] KEYSTORE_PASSWORD = "stubserver".toCharArray();
    private static final Gson GSON = new GsonBuilder()
            .setDateFormat("yyyyMMdd'T'HH:mm:ssZ") // as the app's ApiModule reads dates
            .create();

    private final HttpsServer server;
    private final ExecutorService executor;
    private final StubApi api;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("mfs.stub.port", 8443);
        StubServer server = start(port);
        System.out.println("[stubserver] listening on " + server.baseUrl());
    }

    /** Starts a server with fresh state from users.json; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        try {
            StubApi.UserFile users;
            try (Reader in = new InputStreamReader(open("users.json", "mfs.stub.users"), StandardCharsets.UTF_8)) {
                users = GSON.fromJson(in, StubApi.UserFile.class);
            }
            byte[] key;
            try (InputStream in = open("encryption-private.der", null)) {
                key = in.readAllBytes();
            }
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
            api = new StubApi(users, privateKey);

            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = open("localhost.p12", null)) {
                keyStore.load(in, KEYSTORE_PASSWORD);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, KEYSTORE_PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);

            server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot load the stub server's keys", e);
        }
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stubserver");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for -Dmfs.baseUrl, e.g. https://localhost:8443/ */
    public String baseUrl() {
        return "https://localhost:" + port() + "/";
    }

    /** The text of the last SMS sent to the number (generate-otp), or null. */
    public String lastSms(String msisdn) {
        return api.lastSms(msisdn);
    }

    /** The user's language as last sent (userLanguage at login, or POST language), or null. */
    public String language(String msisdn) {
        return api.language(msisdn);
    }

    /** The wallet balance the server keeps for the number. */
    public double wallet(String msisdn) {
        return api.wallet(msisdn);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    @Override
    public void close() {
        stop();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String json;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
            params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            StubApi.Reply reply = api.call(exchange.getRequestMethod(),
                    path.substring(path.lastIndexOf('/') + 1), exchange.getRequestHeaders(), params);
            status = reply.status;
            json = GSON.toJson(reply.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            json = GSON.toJson(StubApi.message("Stub server error: " + e));
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Parses a query string or an application/x-www-form-urlencoded body. */
    private static Map<String, String> form(String text) {
        Map<String, String> params = new HashMap<>();
        if (text == null || text.isEmpty())
            return params;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /**
     * Opens one of this folder's files: the path in the given system property if set, else the
     * class path (stubserver/NAME, when stubs/ is a resource folder), else stubs/stubserver/NAME
     * under the working directory.
     */
    private static InputStream open(String name, String property) throws IOException {
        String path = property != null ? System.getProperty(property) : null;
        if (path != null)
            return new FileInputStream(path);
        InputStream in = StubServer.class.getResourceAsStream(name);
        if (in != null)
            return in;
        File file = new File("stubs/stubserver", name);
        if (!file.isFile())
            throw new FileNotFoundException(name + " is neither on the class path (stubserver/" + name
                    + ") nor at " + file.getAbsolutePath());
        return new FileInputStream(file);
    }
}
