// Part of the stand-in for the app's HTTP API server (see StubServer): the state it keeps and
// the work of each endpoint.
package stubserver;

import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

/**
 * What the stub server keeps and does: users and balances, registered devices, one-time codes,
 * security counters, sessions, pending over-the-counter transfers and transactions, with one
 * method per endpoint of the app's api package (AuthService, PaymentService, TransactionService,
 * AirtimeService, RegisterCustomerService). Replies are maps that StubServer writes as JSON in the
 * shapes of the api *Response classes. Every call runs under this object's lock.
 *
 * <p>Refusals carry {"message": ...} as the app's ErrorHandler reads it; refused money moves add
 * "responseMap": {"transactionId", "message"} as ApiModule's error mapper reads it. Status codes:
 * 401 refused login, code, security counter or refresh token; 498 unknown or expired access
 * token; 430 app too old (only with -Dmfs.stub.minVersionCode); 460 refused money move on the
 * screens that show a failed transaction; 500 other refusals, whose message the app shows.
 */
final class StubApi {
    static final int CUSTOMER = 0, AGENT = 1, POINT_OF_SALE = 2, MERCHANT = 3;

    private static final Set<String> GETS = Set.of("security-token", "generate-otp",
            "bank-balance", "wallet-balance", "transaction");
    private static final Set<String> POSTS = Set.of("login", "logout", "regen-token",
            "change-pin", "language", "de-authorize-device", "confirm-otp", "register-customer",
            "cash-in", "cash-out", "bank-in", "bank-out", "pay-merchant", "send-money-ma",
            "send-money-otc", "receive-customer-money", "buy-airtime-mfs-partner");
    /** Screens of these calls show a failed transaction on 460; the others show only 5xx text. */
    private static final Set<String> FAILURE_460 = Set.of("pay-merchant", "send-money-ma",
            "send-money-otc", "receive-customer-money", "buy-airtime-mfs-partner");

    /** One user of users.json; customers made at run time use the same class. */
    static final class User {
        String msisdn;
        String pin;
        int type;
        String name;
        double wallet;
        double bank;
        String language;
    }

    static final class UserFile {
        List<User> users;
    }

    static final class Session {
        String accessToken, refreshToken, msisdn, deviceId;
        long expiresAt;
    }

    /** A transaction; date, id, type and price are what GET transaction lists. */
    static final class Txn {
        Date date;
        String id;
        String type;
        double price;
        transient String msisdn, counterpart;
    }

    /** A send-money-otc transfer waiting for receive-customer-money. */
    static final class Pending {
        double amount;
        String secretCode;
    }

    /** Ends a call with an HTTP status and a body. */
    static final class Refusal extends RuntimeException {
        final int status;
        final Map<String, Object> body;

        Refusal(int status, Map<String, Object> body) {
            super(String.valueOf(body.get("message")));
            this.status = status;
            this.body = body;
        }
    }

    /** A refused money move: recorded as a failed transaction by money(). */
    private static final class Stop extends RuntimeException {
        Stop(String message) {
            super(message);
        }
    }

    static final class Reply {
        final int status;
        final Map<String, Object> body;

        Reply(int status, Map<String, Object> body) {
            this.status = status;
            this.body = body;
        }
    }

    private interface Move {
        /** Checks, then moves money; returns the success message or throws Stop. */
        String run(Txn txn);
    }

    private final SecureRandom random = new SecureRandom();
    private final PrivateKey privateKey;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> devices = new HashMap<>();      // deviceId -> msisdn
    private final Map<String, String> otps = new HashMap<>();         // msisdn -> code
    private final Map<String, String> sms = new HashMap<>();          // msisdn -> last SMS text
    private final Map<String, String> counters = new HashMap<>();     // deviceId -> counter
    private final Map<String, Session> sessions = new HashMap<>();    // accessToken -> session
    private final Map<String, Pending> pending = new HashMap<>();     // transactionId -> transfer
    private final List<Txn> transactions = new ArrayList<>();
    private long nextCounter = 100000 + random.nextInt(800000);
    private long nextTransactionId = 1000000001L;

    StubApi(UserFile file, PrivateKey privateKey) {
        this.privateKey = privateKey;
        for (User user : file.users) {
            user.msisdn = norm(user.msisdn);
            users.put(user.msisdn, user);
        }
    }

    synchronized String lastSms(String msisdn) {
        return sms.get(norm(msisdn));
    }

    synchronized String language(String msisdn) {
        User user = users.get(norm(msisdn));
        return user != null ? user.language : null;
    }

    synchronized double wallet(String msisdn) {
        return users.get(norm(msisdn)).wallet;
    }

    synchronized Reply call(String method, String endpoint, Headers h, Map<String, String> f) {
        try {
            forcedUpdate(h);
            if (!GETS.contains(endpoint) && !POSTS.contains(endpoint))
                return new Reply(404, message("Not found."));
            if (!method.equals(GETS.contains(endpoint) ? "GET" : "POST"))
                return new Reply(405, message("Method not allowed."));
            switch (endpoint) {
                case "security-token": return ok(map("securityCounter", newCounter(h)));
                case "generate-otp": return generateOtp(f);
                case "confirm-otp": return confirmOtp(h, f);
                case "login": return login(h, f);
                case "regen-token": return regenToken(h, f);
                case "logout": return logout(h, f);
                default: return authorized(endpoint, session(h), h, f);
            }
        } catch (Refusal r) {
            return new Reply(r.status, r.body);
        }
    }

    // ---- registration, login and session ----

    /** With -Dmfs.stub.minVersionCode=N, an app sending a lower versionCode is asked to update. */
    private void forcedUpdate(Headers h) {
        int min = Integer.getInteger("mfs.stub.minVersionCode", 0);
        String versionCode = h.getFirst("versionCode");
        if (min > 0 && versionCode != null && versionCode.matches("\\d+")
                && Integer.parseInt(versionCode) < min) {
            Map<String, Object> body = message("Please update the app.");
            body.put("responseMap", map("url", System.getProperty("mfs.stub.updateUrl",
                    "https://localhost/mfs-update.apk"), "versionCode", min));
            throw new Refusal(430, body);
        }
    }

    private String newCounter(Headers h) {
        String deviceId = required(h.getFirst("deviceId"), "deviceId");
        String counter = String.valueOf(nextCounter++);
        counters.put(deviceId, counter);
        return counter;
    }

    /** The counter last handed to the device is used once, right or wrong. */
    private String useCounter(Headers h) {
        String expected = counters.remove(h.getFirst("deviceId"));
        String sent = h.getFirst("securityCounter");
        if (expected == null || !expected.equals(sent))
            throw new Refusal(401, message("Invalid security counter."));
        return expected;
    }

    private Reply generateOtp(Map<String, String> f) {
        User user = appUser(f.get("msisdn"));
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        otps.put(user.msisdn, code);
        String text = "Your code is " + code + ".";
        sms.put(user.msisdn, text);
        System.out.println("[stubserver] SMS to " + user.msisdn + ": " + text);
        Map<String, Object> body = message("A code was sent to " + user.msisdn + ".");
        body.put("responseMap", new LinkedHashMap<>());
        return new Reply(200, body);
    }

    private Reply confirmOtp(Headers h, Map<String, String> f) {
        String msisdn = norm(f.get("msisdn"));
        String deviceId = required(h.getFirst("deviceId"), "deviceId");
        String expected = otps.get(msisdn);
        if (expected == null || !expected.equals(f.get("otp")))
            throw new Refusal(401, message("Wrong code."));
        otps.remove(msisdn);
        devices.put(deviceId, msisdn);
        return new Reply(200, message("This device is registered for " + msisdn + "."));
    }

    private Reply login(Headers h, Map<String, String> f) {
        User user = appUser(f.get("msisdn"));
        String deviceId = h.getFirst("deviceId");
        if (deviceId == null || !user.msisdn.equals(devices.get(deviceId)))
            throw new Refusal(401, message("This device is not registered for " + user.msisdn + "."));
        String counter = useCounter(h);
        String plain = decrypt(f.get("password"));
        if (plain == null || !plain.equals(user.pin + counter))
            throw new Refusal(401, message("Wrong PIN."));
        if (h.getFirst("userLanguage") != null)
            user.language = h.getFirst("userLanguage");
        Session session = newSession(user.msisdn, deviceId);
        return ok(map("accessToken", session.accessToken, "refreshToken", session.refreshToken,
                "userType", user.type, "counterToken", Long.parseLong(counter),
                "expiry", tokenLifetime()));
    }

    private Reply regenToken(Headers h, Map<String, String> f) {
        String refreshToken = f.get("refreshToken");
        Session old = null;
        for (Session s : sessions.values())
            if (s.refreshToken.equals(refreshToken))
                old = s;
        if (old == null || !old.deviceId.equals(h.getFirst("deviceId")))
            throw new Refusal(401, message("Please log in again."));
        sessions.remove(old.accessToken);
        Session session = newSession(old.msisdn, old.deviceId);
        return ok(map("accessToken", session.accessToken, "refreshToken", session.refreshToken,
                "expiry", tokenLifetime()));
    }

    private Reply logout(Headers h, Map<String, String> f) {
        String accessToken = h.getFirst("accessToken");
        String refreshToken = f.get("refreshToken");
        sessions.values().removeIf(s -> s.accessToken.equals(accessToken)
                || s.refreshToken.equals(refreshToken));
        return new Reply(200, message("Logged out."));
    }

    /** Access tokens live -Dmfs.stub.tokenLifetimeMs milliseconds (default 15 minutes). */
    private static long tokenLifetime() {
        return Long.getLong("mfs.stub.tokenLifetimeMs", 15 * 60 * 1000L);
    }

    private Session newSession(String msisdn, String deviceId) {
        Session session = new Session();
        session.accessToken = token();
        session.refreshToken = token();
        session.msisdn = msisdn;
        session.deviceId = deviceId;
        session.expiresAt = System.currentTimeMillis() + tokenLifetime();
        sessions.put(session.accessToken, session);
        return session;
    }

    /** An unknown or expired access token, or one from another device, gets 498. */
    private Session session(Headers h) {
        Session session = sessions.get(h.getFirst("accessToken"));
        if (session == null || session.expiresAt <= System.currentTimeMillis()
                || !session.deviceId.equals(h.getFirst("deviceId")))
            throw new Refusal(498, message("Token expired or unknown."));
        return session;
    }

    // ---- calls made with an access token ----

    private Reply authorized(String endpoint, Session session, Headers h, Map<String, String> f) {
        User me = users.get(session.msisdn);
        switch (endpoint) {
            case "change-pin": return changePin(me, h, f);
            case "language":
                me.language = required(f.get("language"), "language");
                return new Reply(200, message("Language changed."));
            case "de-authorize-device":
                boolean all = "true".equals(f.get("all"));
                if (all)
                    devices.values().removeIf(me.msisdn::equals);
                else
                    devices.remove(session.deviceId);
                sessions.values().removeIf(s -> s.msisdn.equals(me.msisdn)
                        && (all || s.deviceId.equals(session.deviceId)));
                counters.remove(session.deviceId);
                return new Reply(200, message(all ? "All devices de-authorized." : "Device de-authorized."));
            case "register-customer": return registerCustomer(f);
            case "wallet-balance": return ok(map("balance", me.wallet));
            case "bank-balance": {
                Txn txn = record(me, "Bank balance", 0, null);
                return ok(map("transactionId", txn.id, "balance", me.bank));
            }
            case "transaction": {
                List<Txn> mine = new ArrayList<>();
                for (int i = transactions.size() - 1; i >= 0; i--) {
                    Txn t = transactions.get(i);
                    if (me.msisdn.equals(t.msisdn) || me.msisdn.equals(t.counterpart))
                        mine.add(t);
                }
                return ok(map("transactions", mine));
            }
            default: return moneyCall(endpoint, me, h, f);
        }
    }

    private Reply changePin(User me, Headers h, Map<String, String> f) {
        String counter = useCounter(h);
        String current = decrypt(f.get("currentPin"));
        String next = decrypt(f.get("newPin"));
        if (current == null || !current.equals(me.pin + counter))
            throw new Refusal(500, message("Wrong PIN."));
        if (next == null || !next.endsWith(counter) || next.length() == counter.length())
            throw new Refusal(500, message("The new PIN could not be read."));
        me.pin = next.substring(0, next.length() - counter.length());
        return new Reply(200, message("Your PIN has been changed."));
    }

    private Reply registerCustomer(Map<String, String> f) {
        String msisdn = norm(f.get("msisdn"));
        if (!valid(msisdn))
            throw new Refusal(500, message("Invalid mobile number."));
        if (users.containsKey(msisdn))
            throw new Refusal(500, message(msisdn + " is already registered."));
        User customer = newCustomer(msisdn);
        Map<String, Object> body = message("Customer " + customer.msisdn + " registered.");
        body.put("responseMap", map("msisdn", customer.msisdn));
        return new Reply(200, body);
    }

    private Reply moneyCall(String endpoint, User me, Headers h, Map<String, String> f) {
        switch (endpoint) {
            case "cash-in": {
                useCounter(h);
                double amount = amount(f);
                String to = norm(f.get("customerMsisdn"));
                return money(endpoint, "Cash in", me, amount, to, t -> {
                    positive(amount);
                    checkReceiver(to);
                    debit(me, amount);
                    receiver(to).wallet += amount;
                    return "Cash in of " + money(amount) + " to " + to + " done.";
                });
            }
            case "cash-out": {
                useCounter(h);
                double amount = amount(f);
                String from = norm(f.get("customerMsisdn"));
                return money(endpoint, "Cash out", me, amount, from, t -> {
                    positive(amount);
                    User customer = known(from);
                    debit(customer, amount);
                    me.wallet += amount;
                    return "Cash out of " + money(amount) + " from " + from + " done.";
                });
            }
            case "bank-out": {
                useCounter(h);
                double amount = amount(f);
                return money(endpoint, "Bank out", me, amount, null, t -> {
                    positive(amount);
                    if (me.bank < amount)
                        throw new Stop("Not enough money in the bank account.");
                    me.bank -= amount;
                    me.wallet += amount;
                    return "Moved " + money(amount) + " from the bank to the wallet.";
                });
            }
            case "bank-in": {
                useCounter(h);
                double amount = amount(f);
                return money(endpoint, "Bank in", me, amount, null, t -> {
                    positive(amount);
                    debit(me, amount);
                    me.bank += amount;
                    return "Moved " + money(amount) + " from the wallet to the bank.";
                });
            }
            case "pay-merchant": {
                useCounter(h);
                double amount = amount(f);
                String to = norm(f.get("msisdn"));
                return money(endpoint, "Pay merchant", me, amount, to, t -> {
                    positive(amount);
                    User merchant = users.get(to);
                    if (merchant == null || merchant.type != MERCHANT)
                        throw new Stop("Unknown merchant " + to + ".");
                    debit(me, amount);
                    merchant.wallet += amount;
                    return "Paid " + money(amount) + " to " + merchant.name + ".";
                });
            }
            case "send-money-ma": {
                useCounter(h);
                double amount = amount(f);
                String to = norm(f.get("receiverMsisdn"));
                return money(endpoint, "Send money to mobile", me, amount, to, t -> {
                    positive(amount);
                    checkReceiver(to);
                    debit(me, amount);
                    receiver(to).wallet += amount;
                    return "Sent " + money(amount) + " from " + f.get("senderMsisdn") + " to " + to + ".";
                });
            }
            case "send-money-otc": {
                useCounter(h);
                double amount = amount(f);
                String code = decrypt(f.get("secretCode"));
                return money(endpoint, "Send money over the counter", me, amount,
                        norm(f.get("receiverMsisdn")), t -> {
                    positive(amount);
                    if (code == null || code.isEmpty())
                        throw new Stop("The secret code could not be read.");
                    debit(me, amount);
                    Pending transfer = new Pending();
                    transfer.amount = amount;
                    transfer.secretCode = code;
                    pending.put(t.id, transfer);
                    return "Sent " + money(amount) + "; it can be received with transaction " + t.id + " and the secret code.";
                });
            }
            case "receive-customer-money": {
                useCounter(h);
                String id = f.get("transactionId");
                Pending transfer = pending.get(id);
                String code = decrypt(f.get("secretCode"));
                return money(endpoint, "Receive customer money", me,
                        transfer != null ? transfer.amount : 0, null, t -> {
                    if (transfer == null)
                        throw new Stop("No transfer waits under transaction " + id + ".");
                    if (code == null || !code.equals(transfer.secretCode))
                        throw new Stop("Wrong secret code.");
                    pending.remove(id);
                    me.wallet += transfer.amount;
                    return "Received " + money(transfer.amount) + " of transaction " + id + ".";
                });
            }
            case "buy-airtime-mfs-partner": {
                useCounter(h);
                double amount = amount(f);
                String to = norm(f.get("msisdn"));
                return money(endpoint, "Airtime", me, amount, to, t -> {
                    positive(amount);
                    if (!valid(to))
                        throw new Stop("Invalid mobile number.");
                    debit(me, amount);
                    return "Airtime of " + money(amount) + " sent to " + to + ".";
                });
            }
            default:
                throw new Refusal(404, message("Not found"));
        }
    }

    /**
     * Runs a move as a transaction. A refusal is recorded as a failed transaction and answered in
     * the error shape ApiModule's mapper reads: responseMap with transactionId and message.
     */
    private Reply money(String endpoint, String type, User me, double amount, String counterpart, Move move) {
        Txn txn = new Txn();
        txn.id = String.valueOf(nextTransactionId++);
        txn.date = new Date();
        txn.price = Double.isNaN(amount) ? 0 : amount;
        txn.msisdn = me.msisdn;
        txn.counterpart = counterpart;
        try {
            String message = move.run(txn);
            txn.type = type;
            transactions.add(txn);
            Map<String, Object> body = message(message);
            body.put("responseMap", map("transactionId", txn.id));
            return new Reply(200, body);
        } catch (Stop stop) {
            txn.type = type + " (failed)";
            txn.counterpart = null; // only the caller sees a refused move
            transactions.add(txn);
            Map<String, Object> body = message(stop.getMessage());
            body.put("responseMap", map("transactionId", txn.id, "message", stop.getMessage()));
            throw new Refusal(FAILURE_460.contains(endpoint) ? 460 : 500, body);
        }
    }

    private Txn record(User me, String type, double price, String counterpart) {
        Txn txn = new Txn();
        txn.id = String.valueOf(nextTransactionId++);
        txn.date = new Date();
        txn.type = type;
        txn.price = price;
        txn.msisdn = me.msisdn;
        txn.counterpart = counterpart;
        transactions.add(txn);
        return txn;
    }

    private static void positive(double amount) {
        if (!(amount > 0))
            throw new Stop("Invalid amount.");
    }

    private static void debit(User user, double amount) {
        if (user.wallet < amount)
            throw new Stop("Not enough money in the wallet of " + user.msisdn + ".");
        user.wallet -= amount;
    }

    private User known(String msisdn) {
        User user = users.get(msisdn);
        if (user == null)
            throw new Stop("Unknown mobile number " + msisdn + ".");
        return user;
    }

    private void checkReceiver(String msisdn) {
        if (!users.containsKey(msisdn) && !valid(msisdn))
            throw new Stop("Invalid mobile number " + msisdn + ".");
    }

    /** The receiving wallet; a number not seen before becomes a customer. */
    private User receiver(String msisdn) {
        User user = users.get(msisdn);
        return user != null ? user : newCustomer(msisdn);
    }

    private User newCustomer(String msisdn) {
        User customer = new User();
        customer.msisdn = msisdn;
        customer.pin = "";
        customer.type = CUSTOMER;
        customer.name = "Customer " + msisdn;
        users.put(msisdn, customer);
        return customer;
    }

    /** An agent or point of sale, the users who log in to the app. */
    private User appUser(String msisdn) {
        User user = users.get(norm(msisdn));
        if (user == null || (user.type != AGENT && user.type != POINT_OF_SALE))
            throw new Refusal(401, message("Unknown mobile number."));
        return user;
    }

    // ---- helpers ----

    /**
     * Decrypts Base64 RSA text made by the app's RsaEncryptor. Cipher "RSA" means PKCS#1 v1.5
     * padding on the JVM and no padding on Android, so the raw block is read either way.
     */
    private String decrypt(String base64) {
        if (base64 == null)
            return null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] raw = cipher.doFinal(Base64.getMimeDecoder().decode(base64));
            int start = 0;
            if (raw.length > 2 && raw[0] == 0 && raw[1] == 2) {
                // PKCS#1 v1.5: 00 02, non-zero padding, 00, then the message
                start = 2;
                while (start < raw.length && raw[start] != 0)
                    start++;
                start++;
            } else {
                // no padding: the message is the number itself, behind leading zero bytes
                while (start < raw.length && raw[start] == 0)
                    start++;
            }
            return start <= raw.length ? new String(raw, start, raw.length - start, StandardCharsets.UTF_8) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static double amount(Map<String, String> f) {
        try {
            double amount = Double.parseDouble(f.get("amount"));
            return Double.isInfinite(amount) ? Double.NaN : amount;
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** 097xxxxxxxx and 97xxxxxxxx are the same number. */
    static String norm(String msisdn) {
        if (msisdn == null)
            return null;
        String m = msisdn.trim();
        return m.length() == 11 && m.startsWith("097") ? m.substring(1) : m;
    }

    private static boolean valid(String msisdn) {
        return msisdn != null && msisdn.matches("97\\d{8}");
    }

    private static String required(String value, String name) {
        if (value == null || value.isEmpty())
            throw new Refusal(400, message(name + " is missing."));
        return value;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes)
            text.append(String.format("%02x", b));
        return text.toString();
    }

    private static Reply ok(Map<String, Object> responseMap) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("responseMap", responseMap);
        return new Reply(200, body);
    }

    static Map<String, Object> message(String message) {
        return map("message", message);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
