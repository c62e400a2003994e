/*
 * Stand-in for the lender's backend, written from the app's callers: network/RetrofitService.kt,
 * network/Apis.kt (plus user/refresh-token), MainRepository.kt, the model classes and the view
 * models that parse the answers. It is not the real service. It keeps its state in memory, loads
 * one seed file (backend/seed.json from the class path) for what no app call can do (a user and
 * loans in the states the screens need), and computes the numbers it answers with (EMI, schedules,
 * foreclosure amounts, transactions from the payments it recorded).
 *
 * Outside services behind the backend are plain stand-ins: the OTP text message (the code is
 * printed and returned as data.otp), the DigiLocker Aadhaar flow (page digilocker/{clientId}
 * redirects to the callback URL the app sent), PAN validation (format), the credit bureau (a score
 * derived from the PAN), bank verification (IFSC and account format) and the payment provider
 * (pay/{linkId} pages that stay unpaid until markPaid is called, as the provider would after a
 * payment; mandate/{subscriptionId} pages for e-mandates).
 *
 * Firebase's servers behind the app's Remote Config are stood in for too, written from the SDK's
 * calls (firebase-installations 17.2.0, firebase-config 21.5.0); the phone stand-in routes the SDK's
 * connections to their two hosts here (stubs/device/java/device/FirebaseRoute.kt). In the JSON the
 * SDK parses, the Installations create call answers the SDK's installation id with tokens, and the
 * Remote Config fetch the values held: the seed's remote_config, changed by setRemoteConfig (POST
 * stub/remote-config).
 *
 * Answers follow the app's conventions: HTTP 200 with {"status_code","message","success","data"};
 * status_code 400/404/422 with a message for a refused request, 403 for an expired or unknown
 * access token (410 for an expired refresh token), 401 when the Authorization header is missing.
 *
 * Files: StubBackend.java (server, endpoints, state), Emi.java (EMI arithmetic), Support.java
 * (HTTP and JSON plumbing), MiniPdf.java (statement PDFs); seed in ../resources/backend/seed.json.
 * Start: java -cp <test-classes>:<gson-2.10.1.jar> backend.StubBackend [port]   (default 8080)
 */
package backend;

import static backend.Emi.amortize;
import static backend.Support.*;

import backend.Emi.Row;
import backend.Emi.Terms;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class StubBackend {
    private static final Gson GSON = new Gson();
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS");
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.ENGLISH);
    private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
    private static final Pattern IFSC = Pattern.compile("[A-Z]{4}0[A-Z0-9]{6}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Set<String> FILE_TYPES = Set.of("image/jpeg", "image/jpg", "image/png", "application/pdf");
    private static final Set<String> GENDERS = Set.of("male", "female", "other");
    private static final Set<String> DISBURSED = Set.of("DISBURSED", "COMPLETED", "CLOSED");
    private static final Set<String> FINAL = Set.of("DISBURSED", "COMPLETED", "CLOSED", "CANCELLED", "REJECTED");
    private static final Duration OTP_TTL = Duration.ofMinutes(5);
    private static final Duration ACCESS_TTL = Duration.ofHours(24);
    private static final Duration REFRESH_TTL = Duration.ofDays(30);
    private static final double GST = 0.18;
    private static final double FORECLOSURE_CHARGE = 0.02;

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<Integer, Loan> loans = new TreeMap<>(Comparator.reverseOrder()); // newest first
    private final Map<String, Link> links = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Map<String, Kyc> kyc = new HashMap<>();
    private final Map<Integer, String> deviceTokens = new HashMap<>();
    private JsonObject products;
    private JsonObject remoteConfig;
    private int nextUserId = 1;
    private int nextLoanId = 1;
    private int nextId = 1000;

    // ---------------------------------------------------------------- life cycle and test hooks

    private StubBackend(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        base = "http://127.0.0.1:" + port() + "/";
        loadSeed();
        routes();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a server on the port (0 = a free one), with the seed loaded. */
    public static StubBackend start(int port) {
        return new StubBackend(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's Retrofit base URL, ending in '/'. */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * What the payment provider does once the customer pays: every pending payment link of the
     * loan becomes paid (and is booked against the loan), and an e-mandate (subscription) that is
     * only "created" becomes "authenticated". Throws if the loan has nothing pending.
     */
    public synchronized void markPaid(String loanId) {
        Loan l = loans.get(toInt(loanId));
        if (l == null) throw new IllegalArgumentException("No loan " + loanId);
        boolean any = false;
        for (Link k : new ArrayList<>(links.values())) {
            if (k.loanId == l.id && "created".equals(k.status)) {
                settle(l, k);
                any = true;
            }
        }
        if (l.sub != null && "created".equals(l.sub.status)) {
            l.sub.status = "authenticated";
            any = true;
        }
        if (!any) throw new IllegalStateException("Loan " + loanId + " has no pending payment link or e-mandate");
    }

    /** Ends every access token issued so far: the next authed call answers status_code 403. */
    public synchronized void expireSessions() {
        Instant past = Instant.now().minusSeconds(1);
        for (Session s : byAccess.values()) s.accessUntil = past;
    }

    /** Sets Remote Config parameters (parameter -> value), merged into those held; the app's next fetch gets them. */
    public synchronized void setRemoteConfig(Map<String, String> values) {
        values.forEach(remoteConfig::addProperty);
    }

    public static void main(String[] args) {
        StubBackend server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in lender backend listening on " + server.baseUrl());
    }

    // ---------------------------------------------------------------- routing

    private void routes() {
        on("POST", "user/send-otp", false, this::sendOtp);
        on("POST", "user/verify-otp", false, this::verifyOtp);
        on("POST", "user/refresh-token", false, this::refreshToken);
        on("GET", "user/get-profile/{}", true, r -> ok("Profile fetched", userData(self(r))));
        on("PUT", "user/update-profile/{}", true, this::updateProfile);
        on("PUT", "admin/user/update-user/{}", true, this::deleteAccount);
        on("POST", "notification/register-token", true, this::registerToken);

        on("POST", "surpass/get-cibil-score", true, this::cibilScore);
        on("GET", "surpass/get-cibil-report/{}", true, this::cibilReport);
        on("POST", "surpass/validate-pan-card", true, this::validatePan);
        on("POST", "surpass/verify-aadhar-card", true, this::aadhaarUrl);
        on("POST", "surpass/get-aadhar-card-details/{}", true, this::aadhaarDetails);
        on("POST", "surpass/bank-verification", true, this::bankVerification);

        on("POST", "loan/upload-file", true, this::upload);
        on("GET", "loan/get-loan-application", true, this::loanList);
        on("GET", "loan/get-loan-application-details/{}", true,
                r -> ok("Loan details fetched", obj("loan_application", render(ownLoan(r, r.arg(0))))));
        on("GET", "loan/get-loan-foreclosure-details/{}", true, this::foreclosureDetails);
        on("POST", "loan/add-loan-application", true, this::apply);
        on("POST", "loan/calculate-emi", true, this::calculateEmi);
        on("POST", "loan/add-user-approved-loan", true, this::acceptOffer);
        on("POST", "loan/update-aadhar-verify-status", true, this::aadhaarStatus);
        on("POST", "loan/accept-consent", true, r -> consent(r, false));
        on("POST", "loan/accept-consent-with-proceed-for-disbursment", true, r -> consent(r, true));
        on("POST", "loan/loan-proceed-for-disbursement", true, this::proceedForDisbursement);
        on("POST", "loan/cancel-loan-application", true, this::cancel);
        on("POST", "loan/generate-statement", true, this::statement);
        on("PATCH", "admin/loan/patch-loan-documents/{}", true, this::patchDocuments);

        on("POST", "razorpay/create-razorpay-plan-sub/{}", true, this::createSubscription);
        on("GET", "razorpay/get-subscription/{}", true,
                r -> ok("Subscription fetched", obj("subscription", subscriptionJson(loanBySubscription(r)))));
        on("GET", "razorpay/get-schedule-data/{}", true, this::scheduleData);
        on("GET", "razorpay/get-subscription-actual-invoices/{}", true, r -> transactions(loanBySubscription(r)));
        on("GET", "razorpay/get-daily-emi-actual-invoices/{}", true, r -> transactions(ownLoan(r, r.arg(0))));
        on("GET", "razorpay/get-pre-payment-link/{}", true,
                r -> emiLink(r, loanBySubscription(r), r.query("billing_start"), "true".equals(r.query("is_due_payment"))));
        on("GET", "razorpay/emi-daily-payment-link/{}", true,
                r -> emiLink(r, ownLoan(r, r.arg(0)), r.query("unix_emi_date"), false));
        on("GET", "razorpay/get-closure-payment-link/{}", true, r -> closureLink(r, loanBySubscription(r)));
        on("GET", "razorpay/daily-payment-foreclosure-link/{}", true, r -> closureLink(r, ownLoan(r, r.arg(0))));
        on("GET", "razorpay/get-payment-details/{}", true, this::paymentDetails);

        // Pages of the stand-in outside services: a WebView or a download opens them, without a token.
        on("GET", "pay/{}", false, this::paymentPage);
        on("GET", "mandate/{}", false, this::mandatePage);
        on("GET", "digilocker/{}", false, this::digilockerPage);
        on("GET", "files/{}/{}", false, this::file);

        // The test hooks over HTTP, for a server started from the command line.
        on("POST", "stub/mark-paid/{}", false, r -> {
            try {
                markPaid(r.arg(0));
            } catch (IllegalArgumentException | IllegalStateException e) {
                throw new Refusal(422, e.getMessage());
            }
            return ok("Pending payments of loan " + r.arg(0) + " marked paid", null);
        });
        on("POST", "stub/expire-sessions", false, r -> {
            expireSessions();
            return ok("Sessions expired", null);
        });
        on("POST", "stub/remote-config", false, r -> {
            Map<String, String> values = new LinkedHashMap<>();
            r.json().entrySet().forEach(e -> values.put(e.getKey(), e.getValue().getAsString()));
            setRemoteConfig(values);
            return ok("Remote Config values set", remoteConfig.deepCopy());
        });

        // Firebase's servers, whose hosts the phone routes here: Installations, then Remote Config's fetch with its token.
        on("POST", "v1/projects/{}/installations", false, this::createInstallation);
        // The fetch answers every value held, with state UPDATE, whatever the request carries;
        // Firebase's Remote Config service evaluates the template's conditions for the requesting
        // instance and can answer NO_CHANGE when nothing differs from what the SDK already has,
        // which this route never does.
        on("POST", "v1/projects/{}/namespaces/firebase:fetch", false, r -> obj("entries", remoteConfig.deepCopy(), "state", "UPDATE"));
    }

    private void on(String method, String pattern, boolean auth, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), auth, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        Object result;
        int status = 200;
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        try (InputStream in = "gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding"))
                ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody()) {
            Req r = new Req(ex.getRequestHeaders().getFirst("Content-Type"), parseQuery(ex.getRequestURI().getRawQuery()), in.readAllBytes());
            Route route = match(ex.getRequestMethod(), path.split("/"), r.args);
            if (route == null) {
                status = 404;
                result = fail(404, "No endpoint " + ex.getRequestMethod() + " /" + path);
            } else {
                synchronized (this) {
                    try {
                        if (route.auth) r.user = authenticate(ex.getRequestHeaders().getFirst("Authorization"));
                        result = route.handler.handle(r);
                    } catch (Refusal e) {
                        result = fail(e.code, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            result = fail(500, "Stand-in backend failed: " + e);
        }
        byte[] bytes;
        if (result instanceof Raw raw) {
            status = raw.status();
            if (raw.location() != null) ex.getResponseHeaders().set("Location", raw.location());
            ex.getResponseHeaders().set("Content-Type", raw.type());
            bytes = raw.body();
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            bytes = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            JsonElement code = ((JsonObject) result).get("status_code");
            System.out.println("[stub-backend] " + ex.getRequestMethod() + " /" + path + " -> " + (code != null ? code : status));
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Route match(String method, String[] parts, List<String> args) {
        for (Route route : routes) {
            if (!route.method.equals(method) || route.parts.length != parts.length) continue;
            List<String> found = new ArrayList<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                if (route.parts[i].equals("{}")) found.add(URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
                else same = route.parts[i].equals(parts[i]);
            }
            if (same) {
                args.addAll(found);
                return route;
            }
        }
        return null;
    }

    private JsonObject authenticate(String header) {
        need(header != null && header.regionMatches(true, 0, "Bearer ", 0, 7), 401, "Sign in first: the Authorization header is missing");
        Session s = byAccess.get(header.substring(7).trim());
        // A token this server never issued (say, from before a restart) is a session that ended.
        need(s != null && Instant.now().isBefore(s.accessUntil), 403, "Your session has expired, please sign in again");
        need(users.containsKey(s.userId), 401, "This account no longer exists");
        return users.get(s.userId);
    }

    // ---------------------------------------------------------------- user and session

    private Object sendOtp(Req r) {
        String phone = trim(str(r.json(), "phone_number", "mobile_number", "mobile", "phone"));
        need(phone != null && phone.matches("\\d{10}"), 400, "Enter a valid 10-digit mobile number");
        Otp otp = new Otp();
        otp.code = String.format("%06d", random.nextInt(1_000_000));
        otp.secret = token("otp_");
        otp.expires = Instant.now().plus(OTP_TTL);
        otps.put(phone, otp);
        System.out.println("[stub-backend] OTP for " + phone + ": " + otp.code);
        return ok("OTP sent to ******" + phone.substring(6), obj("otp", otp.code, "secret", otp.secret, "expires_in", OTP_TTL.toSeconds()));
    }

    private Object verifyOtp(Req r) {
        JsonObject b = r.json();
        String phone = trim(str(b, "phone_number", "mobile_number", "mobile", "phone"));
        String code = trim(str(b, "otp"));
        need(phone != null && phone.matches("\\d{10}"), 400, "Enter a valid 10-digit mobile number");
        need(!blank(code), 400, "Enter the OTP");
        Otp otp = otps.get(phone);
        need(otp != null, 400, "Request an OTP first");
        need(Instant.now().isBefore(otp.expires), 400, "The OTP has expired, please request a new one");
        need(otp.secret.equals(str(b, "secret")), 400, "This OTP request is no longer valid, please request a new OTP");
        need(otp.code.equals(code), 400, "Invalid OTP");
        otps.remove(phone);
        JsonObject user = userByPhone(phone);
        boolean isNew = user == null;
        if (isNew) {
            user = obj("id", nextUserId++, "phone_number", phone);
            users.put(user.get("id").getAsInt(), user);
        }
        Session s = newSession(user.get("id").getAsInt());
        JsonObject data = userData(user);
        data.add("token", obj("access_token", s.access, "refresh_token", s.refresh, "token_type", "Bearer", "expires_in", ACCESS_TTL.toSeconds()));
        data.addProperty("is_new_user", isNew);
        return ok(isNew ? "Welcome! Please complete your profile" : "Signed in", data);
    }

    /** A new token pair for a valid refresh token; the refresh token is used up, the old access token runs out by itself. */
    private Object refreshToken(Req r) {
        String refresh = str(r.json(), "refresh_token");
        need(refresh != null, 400, "refresh_token is required");
        Session s = byRefresh.remove(refresh);
        need(s != null && Instant.now().isBefore(s.refreshUntil) && users.containsKey(s.userId), 410, "Your session has ended, please sign in again");
        Session fresh = newSession(s.userId);
        return ok("Token refreshed", obj("access_token", fresh.access, "refresh_token", fresh.refresh, "expires_in", ACCESS_TTL.toSeconds()));
    }

    private Object updateProfile(Req r) {
        JsonObject user = self(r);
        JsonObject b = r.json();
        String name = trim(str(b, "name"));
        String email = trim(str(b, "email"));
        String phone = trim(str(b, "phone_number", "phone"));
        String pan = upper(str(b, "pan_card", "pan_number"));
        String aadhaar = digitsOnly(str(b, "aadhar_card", "aadhaar_card", "aadhaar_number"));
        String gender = lower(str(b, "gender"));
        need(!blank(name), 422, "Enter your full name");
        need(email != null && EMAIL.matcher(email).matches(), 422, "Enter a valid email address");
        need(gender == null || GENDERS.contains(gender), 422, "Gender must be male, female or other");
        need(blank(pan) || PAN.matcher(pan).matches(), 422, "Enter a valid 10-character PAN");
        need(blank(aadhaar) || aadhaar.matches("\\d{12}"), 422, "Aadhaar number must have 12 digits");
        if (!blank(phone) && !phone.equals(str(user, "phone_number"))) {
            need(phone.matches("\\d{10}"), 422, "Enter a valid 10-digit mobile number");
            need(userByPhone(phone) == null, 422, "This mobile number belongs to another account");
            user.addProperty("phone_number", phone);
        }
        put(user, "name", name);
        put(user, "email", email);
        put(user, "gender", gender);
        put(user, "address", trim(str(b, "address")));
        put(user, "pan_number", blank(pan) ? null : pan);
        put(user, "pan_document", str(b, "pan_card_image", "pan_document"));
        put(user, "aadhaar_number", blank(aadhaar) ? null : aadhaar);
        put(user, "aadhaar_document", str(b, "aadhar_card_image", "aadhaar_card_image", "aadhaar_document"));
        put(user, "profile_image", str(b, "profile_image"));
        return ok("Profile updated", userData(user));
    }

    private Object deleteAccount(Req r) {
        JsonObject user = self(r);
        if (!bool(r.json(), true, "is_deleted", "is_delete", "deleted")) return ok("Account unchanged", userData(user));
        int id = user.get("id").getAsInt();
        users.remove(id);
        deviceTokens.remove(id);
        byAccess.values().removeIf(s -> s.userId == id);
        byRefresh.values().removeIf(s -> s.userId == id);
        return ok("Your account has been deleted", null);
    }

    private Object registerToken(Req r) {
        String deviceToken = str(r.json(), "device_token");
        need(!blank(deviceToken), 400, "device_token is required");
        deviceTokens.put(r.userId(), deviceToken);
        return ok("Device registered", null);
    }

    /** Firebase Installations' create call: the installation id the SDK made, registered with a refresh token and an auth token. */
    private Object createInstallation(Req r) {
        String fid = str(r.json(), "fid");
        // The fid is taken as sent, and no API key header is checked because the route is
        // registered without auth, unlike Firebase Installations, which refuses a create call that
        // has no valid API key for the project.
        return obj("name", "projects/" + r.arg(0) + "/installations/" + fid, "fid", fid, "refreshToken", token("fis_refresh_"),
                "authToken", obj("token", token("fis_auth_"), "expiresIn", ACCESS_TTL.toSeconds() + "s"));
    }

    private JsonObject self(Req r) {
        need(String.valueOf(r.userId()).equals(r.arg(0)), 404, "User not found");
        return r.user;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) if (phone.equals(str(u, "phone_number"))) return u;
        return null;
    }

    private Session newSession(int userId) {
        Session s = new Session();
        s.userId = userId;
        s.access = token("at_");
        s.refresh = token("rt_");
        s.accessUntil = Instant.now().plus(ACCESS_TTL);
        s.refreshUntil = Instant.now().plus(REFRESH_TTL);
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    private static JsonObject userData(JsonObject user) {
        return obj("user", user.deepCopy());
    }

    // ---------------------------------------------------------------- credit bureau, PAN, Aadhaar, bank

    /** The credit bureau stand-in: a score from 300 to 900, derived from the PAN alone. */
    static int bureauScore(String pan) {
        int h = 0;
        for (int i = 0; i < pan.length(); i++) h = h * 31 + pan.charAt(i) * (i + 7);
        return 300 + Math.floorMod(h, 601);
    }

    private Object cibilScore(Req r) {
        JsonObject b = r.json();
        String pan = upper(str(b, "pan_number", "pan", "pan_card"));
        String name = trim(str(b, "name"));
        String phone = trim(str(b, "phone_number", "phone", "mobile_number"));
        String gender = lower(str(b, "gender"));
        need(pan != null && PAN.matcher(pan).matches(), 422, "Enter a valid PAN to fetch your credit score");
        need(!blank(name) && !"null".equals(name), 422, "Enter your name as on PAN");
        need(phone != null && phone.matches("\\d{10}"), 422, "A 10-digit mobile number is needed for the credit check");
        need(gender != null && GENDERS.contains(gender), 422, "Select your gender");
        need("Y".equalsIgnoreCase(str(b, "consent")), 422, "Your consent is needed to fetch the credit report");
        JsonObject info = cibilInfo(r.user, pan, name, gender, 0);
        return ok("Credit score fetched", obj("credit_score", str(info, "credit_score"), "cibil_info", info.deepCopy()));
    }

    /** Pulls a report for the user from the bureau stand-in and keeps it as the user's cibil_info. */
    private JsonObject cibilInfo(JsonObject user, String pan, String name, String gender, int daysAgo) {
        JsonObject old = child(user, "cibil_info");
        LocalDate pulled = LocalDate.now(ZONE).minusDays(daysAgo);
        JsonObject info = obj("id", old != null ? old.get("id").getAsInt() : nextId++, "credit_score", String.valueOf(bureauScore(pan)),
                "refresh_date", pulled.toString(), "next_eligible_date", pulled.plusDays(30).toString(),
                "name", name, "pan_number", pan, "gender", gender);
        user.add("cibil_info", info);
        return info;
    }

    private Object cibilReport(Req r) {
        JsonObject info = child(r.user, "cibil_info");
        need(info != null && r.arg(0).equals(str(info, "id")), 404, "No credit report with this id");
        int score = Integer.parseInt(str(info, "credit_score"));
        String pan = str(info, "pan_number");
        int onTime = 60 + (score - 300) * 40 / 600;
        int used = 85 - (score - 300) * 75 / 600;
        int active = 0;
        int closed = 0;
        for (Loan l : loans.values()) {
            if (l.userId != r.userId()) continue;
            if ("DISBURSED".equals(l.status())) active++;
            if ("COMPLETED".equals(l.status()) || "CLOSED".equals(l.status())) closed++;
        }
        JsonObject details = obj(
                "payment_history", obj("message", onTime + "% of your payments were made on time", "value", onTime + "%"),
                "credit_utilization", obj("message", "You are using " + used + "% of your available credit", "value", used + "%"),
                "credit_history", obj("message", "Your oldest credit account is " + (1 + Math.floorMod(pan.hashCode(), 12)) + " years old"),
                "loan_accounts", obj("message", "You have " + active + " active and " + closed + " closed loan accounts"));
        return ok("Credit report fetched", obj("report_details", details, "credit_score", str(info, "credit_score"),
                "name", str(info, "name"), "pan_number", pan, "report_date", str(info, "refresh_date")));
    }

    private Object validatePan(Req r) {
        String pan = upper(str(r.json(), "pan_card", "pan_number"));
        need(pan != null && PAN.matcher(pan).matches(), 422, "Invalid PAN number");
        String category = switch (pan.charAt(3)) {
            case 'P' -> "person";
            case 'C' -> "company";
            case 'H' -> "huf";
            case 'F' -> "firm";
            default -> "other";
        };
        return ok("PAN is valid", obj("client_id", token("pan_"), "pan_number", pan, "full_name", upper(str(r.user, "name")), "category", category));
    }

    private Object aadhaarUrl(Req r) {
        String redirect = trim(str(r.json(), "redirect_url"));
        need(redirect != null && redirect.matches("https?://.+"), 400, "redirect_url must be an http(s) URL");
        Kyc k = new Kyc();
        k.userId = r.userId();
        k.redirect = redirect;
        String clientId = token("digilocker_");
        kyc.put(clientId, k);
        return ok("DigiLocker session created", obj("client_id", clientId, "token", token("dl_"),
                "url", base + "digilocker/" + clientId, "expiry_seconds", 600));
    }

    /** The DigiLocker stand-in: the user "consents" by opening the page, which returns to the app's callback. */
    private Object digilockerPage(Req r) {
        Kyc k = kyc.get(r.arg(0));
        if (k == null) return html(404, "DigiLocker", "<p>Unknown or expired DigiLocker session.</p>", 0);
        k.done = true;
        return redirect(k.redirect, "status=success&client_id=" + enc(r.arg(0)));
    }

    private Object aadhaarDetails(Req r) {
        Kyc k = kyc.get(r.arg(0));
        need(k != null && k.userId == r.userId(), 404, "Unknown Aadhaar verification session");
        need(k.done, 422, "Aadhaar verification is not complete yet");
        JsonObject user = r.user;
        String aadhaar = str(user, "aadhaar_number");
        String dob = str(user, "date_of_birth");
        for (Loan l : loans.values()) {
            if (l.userId != k.userId) continue;
            for (JsonElement d : arr(l.a, "documents")) {
                if (aadhaar == null && "AADHAR".equals(str(d.getAsJsonObject(), "document_type"))) aadhaar = str(d.getAsJsonObject(), "document_number");
            }
            if (dob == null) dob = str(l.a, "date_of_birth");
        }
        need(aadhaar != null && aadhaar.length() >= 4, 422, "No Aadhaar number on record for this account");
        String address = str(user, "address");
        Matcher pin = Pattern.compile("\\b\\d{6}\\b").matcher(address == null ? "" : address);
        String gender = str(user, "gender");
        JsonObject xml = obj("full_name", str(user, "name"), "care_of", "", "dob", dob, "yob", dob == null ? null : dob.substring(0, 4),
                "zip", pin.find() ? pin.group() : null, "gender", gender == null ? "" : gender.substring(0, 1).toUpperCase(Locale.ROOT),
                "masked_aadhaar", "xxxxxxxx" + aadhaar.substring(aadhaar.length() - 4), "full_address", address, "father_name", "",
                "address", obj("country", "India", "house", address));
        return ok("Aadhaar details fetched", obj("client_id", r.arg(0), "aadhaar_xml_data", xml, "digilocker_metadata", obj("name", str(user, "name"))));
    }

    private Object bankVerification(Req r) {
        JsonObject b = r.json();
        Loan l = ownLoan(r, str(b, "applicant_id"));
        need("USER_ACCEPTED".equals(l.status()), 422, "Bank details are added after you accept the loan offer");
        String account = trim(str(b, "account_number"));
        String ifsc = upper(str(b, "ifsc_code"));
        String holder = trim(str(b, "account_holder_name"));
        String bank = trim(str(b, "bank_name"));
        need(account != null && account.matches("\\d{9,18}"), 422, "Account number must be 9 to 18 digits");
        need(ifsc != null && IFSC.matcher(ifsc).matches(), 422, "Invalid IFSC code");
        need(!blank(holder), 422, "Enter the account holder's name");
        need(!blank(bank), 422, "Enter the bank name");
        JsonObject acc = obj("id", nextId++, "applicant_id", l.id, "account_number", account, "account_holder_name", holder,
                "bank_name", bank, "ifsc_code", ifsc);
        l.a.add("bank_accounts", array(List.of(acc)));
        l.a.addProperty("loan_acceptance_agreement_consent", false);
        l.a.addProperty("available_for_disbursement", false);
        l.setStatus("BANK_VERIFIED");
        return ok("Bank account verified", obj("bank_account", acc.deepCopy(), "verified", true));
    }

    // ---------------------------------------------------------------- files

    private Object upload(Req r) {
        need(r.contentType != null && r.contentType.startsWith("multipart/form-data"), 400, "Send the files as multipart/form-data");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(r.contentType);
        need(m.find(), 400, "The multipart boundary is missing");
        String fileType = "";
        List<Part> uploads = new ArrayList<>();
        for (Part p : multipart(r.body, m.group(1))) {
            if (p.filename() != null) uploads.add(p);
            else if ("file_type".equals(p.name())) fileType = new String(p.content(), StandardCharsets.UTF_8).trim();
        }
        need(!uploads.isEmpty(), 400, "No file was uploaded");
        JsonArray data = new JsonArray();
        for (Part p : uploads) {
            String type = p.type() == null ? "application/octet-stream" : p.type().toLowerCase(Locale.ROOT);
            need(FILE_TYPES.contains(type), 422, "Unsupported file type " + type + ": upload a JPEG, PNG or PDF");
            need(p.content().length > 0, 422, "The file " + p.filename() + " is empty");
            String name = p.filename().replaceAll("[^A-Za-z0-9._-]", "_");
            data.add(obj("s3_object_url", store(name, type, p.content()), "file_name", name, "file_type", fileType,
                    "content_type", type, "size", p.content().length));
        }
        return ok(data.size() == 1 ? "File uploaded" : data.size() + " files uploaded", data);
    }

    private String store(String name, String type, byte[] bytes) {
        String id = token("f");
        files.put(id, new StoredFile(name, type, bytes));
        return base + "files/" + id + "/" + enc(name);
    }

    private Object file(Req r) {
        StoredFile f = files.get(r.arg(0));
        return f == null ? html(404, "Not found", "<p>No such file.</p>", 0) : new Raw(200, f.type, f.bytes, null);
    }

    // ---------------------------------------------------------------- loan applications

    private Object loanList(Req r) {
        JsonArray list = new JsonArray();
        for (Loan l : loans.values()) if (l.userId == r.userId()) list.add(render(l));
        return ok(list.isEmpty() ? "No loan applications yet" : "Loan applications fetched",
                obj("loan_applications", list, "total_count", list.size()));
    }

    private Object apply(Req r) {
        JsonObject b = r.json();
        String type = upper(str(b, "loan_type"));
        need(type != null && products.has(type), 422, "Unknown loan type " + str(b, "loan_type"));
        JsonObject cibil = child(r.user, "cibil_info");
        need(cibil != null, 422, "Check your credit score before applying");
        Double desired = num(b, "desired_loan");
        String email = trim(str(b, "email"));
        String phone = trim(str(b, "phone_number"));
        String pan = upper(str(b, "pan_number"));
        String aadhaar = digitsOnly(str(b, "aadhaar_number"));
        String gender = lower(str(b, "gender"));
        String dob = str(b, "date_of_birth");
        need(!blank(str(b, "name")), 422, "Enter your full name");
        need(desired != null && desired > 0, 422, "Enter the loan amount you need");
        need(email != null && EMAIL.matcher(email).matches(), 422, "Enter a valid email address");
        need(phone != null && phone.matches("\\d{10}"), 422, "Enter a valid 10-digit mobile number");
        need(gender != null && GENDERS.contains(gender), 422, "Select your gender");
        need(dob != null && age(dob) >= 18, 422, "You must be 18 or older (date of birth as yyyy-MM-dd)");
        need(pan != null && PAN.matcher(pan).matches(), 422, "Enter a valid PAN");
        need(aadhaar != null && aadhaar.matches("\\d{12}"), 422, "Aadhaar number must have 12 digits");
        need(!blank(str(b, "pan_file")), 422, "Upload your PAN card");
        need(!blank(str(b, "aadhaar_file")), 422, "Upload your Aadhaar card");
        List<String> income = strings(b, "document_file");
        need(!income.isEmpty(), 422, "Upload your income proof");
        List<String> property = strings(b, "property_document_file", "property_documents", "property_files");
        need(!"LAP".equals(type) || !property.isEmpty(), 422, "Upload your property documents");

        Loan l = new Loan();
        l.id = nextLoanId++;
        l.userId = r.userId();
        l.a = obj("id", l.id, "loan_uid", uid(l.id), "name", trim(str(b, "name")), "email", email, "phone_number", phone,
                "annual_income", num(b, "annual_income"), "desired_loan", desired, "date_of_birth", dob, "gender", gender,
                "loan_type", type, "credit_score", str(cibil, "credit_score"), "pan_verified", true, "aadhaar_verified", false,
                "is_cancelled", false, "is_deleted", false, "created_by", l.userId, "created_at", TS.format(LocalDateTime.now(ZONE)));
        for (String key : List.of("address", "company_name", "company_address", "designation", "purpose_of_loan")) put(l.a, key, trim(str(b, key)));
        JsonArray docs = new JsonArray();
        docs.add(document("PAN", pan, null, str(b, "pan_file")));
        docs.add(document("AADHAR", aadhaar, null, str(b, "aadhaar_file")));
        String docType = upper(str(b, "document_type"));
        for (String url : income) docs.add(document(docType == null ? "INCOME_PROOF" : docType, "", str(b, "proof_type"), url));
        for (String url : property) docs.add(document("PROPERTY_DOCUMENTS", "", null, url));
        l.a.add("documents", docs);
        applyProduct(l.a);
        l.setStatus("APPLICATION_SUBMITTED");
        loans.put(l.id, l);
        return ok("Loan application submitted", obj("applicant_details", render(l)));
    }

    private JsonObject document(String type, String number, String proofType, String url) {
        return obj("id", nextId++, "document_type", type, "document_number", number, "proof_type", proofType,
                "document_file", url, "status", "PENDING");
    }

    /** The lender's product settings for the loan type, for keys the loan does not have yet. */
    private void applyProduct(JsonObject a) {
        for (Map.Entry<String, JsonElement> e : products.getAsJsonObject(str(a, "loan_type")).entrySet()) {
            if (!a.has(e.getKey())) a.add(e.getKey(), e.getValue().deepCopy());
        }
        if (!a.has("emi_interval_type") && !arr(a, "allowed_emi_intervals").isEmpty()) {
            a.add("emi_interval_type", arr(a, "allowed_emi_intervals").get(0));
        }
        for (String list : List.of("approval_details", "bank_accounts", "documents", "loan_disbursement", "loan_approved_document")) {
            if (!a.has(list)) a.add(list, new JsonArray());
        }
    }

    private Object calculateEmi(Req r) {
        JsonObject b = r.json();
        Loan l = ownLoan(r, str(b, "applicant_id"));
        Double amount = num(b, "accepted_amount");
        Integer tenure = integer(b, "tenure_months");
        need(amount != null && tenure != null, 400, "accepted_amount and tenure_months are required");
        Terms t = offerTerms(l, amount, tenure);
        Double rate = num(b, "interest_rate");
        Double fee = num(b, "processing_fee");
        Double effective = num(l.a, "effective_interest_rate");
        need(rate == null || Math.abs(rate - t.rate) < 0.01 || effective != null && Math.abs(rate - effective) < 0.01, 422,
                "The interest rate of this offer is " + t.rate + "%");
        need(fee == null || Math.abs(fee - t.feePct) < 0.01, 422, "The processing fee of this offer is " + t.feePct + "%");
        List<Row> rows = amortize(t, LocalDate.now(ZONE));
        double pf = r2(amount * t.feePct / 100);
        double interest = 0;
        for (Row row : rows) interest += row.interest;
        return ok("EMI calculated", obj("loan_amount", amount, "emi", rows.get(0).emi, "tenure_months", tenure, "interest_rate", t.rate,
                "charges", r2(pf + pf * GST), "gst_charge", r2(pf * GST), "processing_fee_amount", pf, "total_interest", r2(interest),
                "total_payment", r2(amount + interest), "emi_interval_type", t.interval, "installments", rows.size()));
    }

    /** Terms of an approved offer for the amount and tenure the user picked; refuses what the offer does not allow. */
    private Terms offerTerms(Loan l, double amount, int tenure) {
        Double approved = num(l.a, "approved_loan");
        need(approved != null && "APPROVED".equals(l.status()), 422, approved == null ? "The loan is not approved yet" : "This offer is no longer open");
        Double min = num(l.a, "min_loan_amount");
        Integer minTenure = integer(l.a, "min_tenure_months");
        Integer maxTenure = integer(l.a, "max_tenure_months");
        need(amount <= approved + 0.001, 422, "The amount cannot be more than the approved " + inr(approved));
        need(min == null || amount >= min - 0.001, 422, "The amount must be at least " + inr(min == null ? 0 : min));
        need((minTenure == null || tenure >= minTenure) && (maxTenure == null || tenure <= maxTenure), 422,
                "Tenure must be between " + minTenure + " and " + maxTenure + " months");
        Terms t = terms(l);
        t.amount = amount;
        t.tenure = tenure;
        return t;
    }

    private Object acceptOffer(Req r) {
        JsonObject b = r.json();
        Loan l = ownLoan(r, str(b, "applicant_id"));
        Double amount = num(b, "user_accepted_amount");
        Integer tenure = integer(b, "final_tenure_months", "approved_tenure_months");
        need(amount != null && tenure != null, 400, "user_accepted_amount and final_tenure_months are required");
        Terms t = offerTerms(l, amount, tenure);
        String interval = lower(str(b, "emi_interval_type"));
        if (interval == null) interval = t.interval;
        JsonArray intervals = arr(l.a, "allowed_emi_intervals");
        need(intervals.isEmpty() || intervals.contains(new JsonPrimitive(interval)), 422, "EMI interval " + interval + " is not offered for this loan");
        Integer typeId = integer(b, "emi_interest_type_id");
        JsonObject emiType = null;
        for (JsonElement e : arr(l.a, "allowed_emi_interest_types")) {
            JsonObject o = e.getAsJsonObject();
            if (emiType == null && (typeId == null || typeId < 0)) emiType = o; // nothing picked: the first type offered
            if (typeId != null && typeId.equals(integer(o, "id"))) emiType = o;
        }
        need(typeId == null || typeId < 0 || emiType != null, 422, "This EMI type is not offered for this loan");
        JsonObject detail = obj("id", nextId++, "applicant_id", l.id, "user_accepted_amount", amount, "approved_loan_amount", num(l.a, "approved_loan"),
                "approved_interest_rate", t.rate, "final_interest_rate", t.rate, "approved_processing_fee", t.feePct,
                "processing_fee_amount", r2(amount * t.feePct / 100), "approved_tenure_months", tenure, "final_tenure_months", tenure,
                "created_at", TS.format(LocalDateTime.now(ZONE)));
        l.a.add("approval_details", array(List.of(detail)));
        l.a.addProperty("emi_interval_type", interval);
        l.a.addProperty("tenure_months", tenure);
        if (emiType != null) l.a.add("emi_interest_type_id", emiType.deepCopy());
        l.setStatus("USER_ACCEPTED");
        return ok("Offer accepted", obj("loan_approval_detail", detail.deepCopy(), "loan_applicant", render(l)));
    }

    private Object aadhaarStatus(Req r) {
        JsonObject b = r.json();
        Loan l = ownLoan(r, str(b, "applicant_id"));
        need(bool(b, false, "aadhaar_verified"), 400, "aadhaar_verified must be true");
        need("APPLICATION_SUBMITTED".equals(l.status()), 422, "This loan is not waiting for Aadhaar verification");
        l.a.addProperty("aadhaar_verified", true);
        for (JsonElement d : arr(l.a, "documents")) {
            if ("AADHAR".equals(str(d.getAsJsonObject(), "document_type"))) d.getAsJsonObject().addProperty("status", "VERIFIED");
        }
        l.setStatus("AADHAR_VERIFIED");
        return ok("Aadhaar verified", null);
    }

    private Object consent(Req r, boolean proceed) {
        JsonObject b = r.json();
        Loan l = ownLoan(r, str(b, "applicant_id"));
        need("BANK_VERIFIED".equals(l.status()), 422, "Consent is given after bank verification");
        need(bool(b, false, "loan_policy_and_assignment_consent"), 422, "Please accept the loan policy and assignment terms");
        need(bool(b, false, "loan_acceptance_agreement_consent"), 422, "Please accept the loan agreement");
        if (proceed) {
            need(bool(b, false, "available_for_disbursement"), 400, "available_for_disbursement must be true");
            need(!needsMandate(l), 422, "This loan needs an e-mandate before disbursement");
        }
        l.a.addProperty("loan_insurance_agreement_consent", bool(b, false, "loan_insurance_agreement_consent"));
        l.a.addProperty("loan_policy_and_assignment_consent", true);
        l.a.addProperty("loan_acceptance_agreement_consent", true);
        l.a.addProperty("available_for_disbursement", proceed);
        if (!proceed) return ok("Consent recorded", null);
        l.a.addProperty("disbursement_apply_date", TS.format(LocalDateTime.now(ZONE)));
        l.setStatus("DISBURSEMENT_APPROVAL_PENDING");
        return ok("Consent recorded, the loan is sent for disbursement", null);
    }

    private Object proceedForDisbursement(Req r) {
        JsonObject b = r.json();
        Loan l = ownLoan(r, str(b, "applicant_id"));
        need(bool(b, false, "available_for_disbursement"), 400, "available_for_disbursement must be true");
        need("BANK_VERIFIED".equals(l.status()), 422, "This loan is not waiting for disbursement set-up");
        need(bool(l.a, false, "loan_acceptance_agreement_consent"), 422, "Accept the loan agreement first");
        boolean mandate = needsMandate(l);
        need(!mandate || l.sub != null && Set.of("authenticated", "active").contains(l.sub.status), 422, "The e-mandate is not authorised yet");
        l.a.addProperty("available_for_disbursement", true);
        l.a.addProperty("disbursement_apply_date", TS.format(LocalDateTime.now(ZONE)));
        l.setStatus(mandate ? "E_MANDATE_GENERATED" : "DISBURSEMENT_APPROVAL_PENDING");
        return ok("The loan is sent for disbursement", null);
    }

    private Object cancel(Req r) {
        JsonObject b = r.json();
        Loan l = ownLoan(r, str(b, "applicant_id"));
        String reason = trim(str(b, "reason_to_cancel"));
        need(!blank(reason), 400, "Enter a reason for cancelling");
        need(!FINAL.contains(l.status()), 422, "A " + l.status().replace('_', ' ') + " loan can no longer be cancelled");
        l.a.addProperty("is_cancelled", true);
        l.a.addProperty("reason_to_cancel", reason);
        l.setStatus("CANCELLED");
        if (l.sub != null) l.sub.status = "cancelled";
        for (Link k : links.values()) if (k.loanId == l.id && "created".equals(k.status)) k.status = "cancelled";
        return ok("Loan application cancelled", null);
    }

    /** Replaces rejected documents of a type by the new files; an ON_HOLD loan with none rejected goes back UNDER_REVIEW. */
    private Object patchDocuments(Req r) {
        Loan l = ownLoan(r, r.arg(0));
        JsonObject b = r.json();
        need("ADD".equalsIgnoreCase(str(b, "action")), 422, "Only the ADD action is supported");
        String type = upper(str(b, "document_type"));
        need(!blank(type), 400, "document_type is required");
        List<String> urls = strings(b, "document_file");
        need(!urls.isEmpty(), 422, "Attach at least one document");
        need(!FINAL.contains(l.status()), 422, "Documents of a " + l.status().replace('_', ' ') + " loan can no longer be changed");
        JsonArray docs = arr(l.a, "documents");
        String number = str(b, "document_number");
        for (int i = docs.size() - 1; i >= 0; i--) {
            JsonObject d = docs.get(i).getAsJsonObject();
            if (type.equals(str(d, "document_type")) && "REJECTED".equals(str(d, "status"))) {
                if (blank(number)) number = str(d, "document_number");
                docs.remove(i);
            }
        }
        for (String url : urls) {
            JsonObject d = document(type, number == null ? "" : number, str(b, "proof_type"), url);
            put(d, "remarks", blank(str(b, "remarks")) ? null : str(b, "remarks"));
            docs.add(d);
        }
        l.a.add("documents", docs);
        boolean rejected = false;
        for (JsonElement d : docs) rejected |= "REJECTED".equals(str(d.getAsJsonObject(), "status"));
        if ("ON_HOLD".equals(l.status()) && !rejected) {
            l.a.remove("remarks");
            l.setStatus("UNDER_REVIEW");
        }
        return ok("Documents updated", obj("documents", docs.deepCopy()));
    }

    private Loan ownLoan(Req r, String id) {
        Loan l = id == null ? null : loans.get(toInt(id));
        need(l != null && l.userId == r.userId(), 404, "Loan application not found");
        return l;
    }

    private Loan loanBySubscription(Req r) {
        for (Loan l : loans.values()) {
            if (l.sub != null && l.sub.rzp.equals(r.arg(0)) && l.userId == r.userId()) return l;
        }
        throw new Refusal(404, "Subscription not found");
    }

    /** Monthly or weekly level/fixed EMIs are collected by e-mandate; daily, balloon and bullet loans are not. */
    private static boolean needsMandate(Loan l) {
        Terms t = terms(l);
        return !"daily".equals(t.interval) && !"BALLOON".equals(t.code) && !"BULLET".equals(t.code);
    }

    // ---------------------------------------------------------------- numbers: terms, EMI, schedule

    /** The terms in force: what the user accepted, else the lender's approval, else what was asked for. */
    private static Terms terms(Loan l) {
        JsonObject a = l.a;
        Terms t = new Terms();
        JsonArray intervals = arr(a, "allowed_emi_intervals");
        t.interval = lower(str(a, "emi_interval_type"));
        if (t.interval == null) t.interval = intervals.isEmpty() ? "monthly" : intervals.get(0).getAsString();
        t.code = str(child(a, "emi_interest_type_id"), "code");
        if (t.code == null) t.code = "FIXED";
        JsonArray details = arr(a, "approval_details");
        JsonObject accepted = details.isEmpty() ? null : details.get(0).getAsJsonObject();
        Double customRate = num(a, "custom_rate_percentage");
        Double customFee = num(a, "custom_processing_fee");
        t.rate = customRate != null ? customRate : orZero(num(a, "effective_interest_rate"));
        t.feePct = customFee != null && customFee > 0 ? customFee : orZero(num(a, "processing_fee"));
        if (accepted != null && num(accepted, "user_accepted_amount") != null) {
            t.amount = num(accepted, "user_accepted_amount");
            t.rate = orZero(num(accepted, "approved_interest_rate"));
            t.feePct = orZero(num(accepted, "approved_processing_fee"));
            t.tenure = firstNonNull(integer(accepted, "approved_tenure_months"), integer(a, "tenure_months"), 12);
        } else if (num(a, "approved_loan") != null) {
            t.amount = num(a, "approved_loan");
            t.tenure = firstNonNull(integer(a, "max_tenure_months"), integer(a, "tenure_months"), 12);
        } else {
            t.amount = orZero(num(a, "desired_loan"));
            t.tenure = firstNonNull(integer(a, "tenure_months"), integer(a, "max_tenure_months"), 12);
        }
        return t;
    }

    /**
     * The schedule with each instalment's state today: "paid" (a payment was booked), overdue
     * (monthly "issued", daily "pending", both is_due), due today (daily pay_now), the next one open
     * for prepayment (monthly available_for_pre_payment, daily pre_pay_now), the rest "pending".
     */
    private List<JsonObject> schedule(Loan l) {
        Terms t = terms(l);
        boolean daily = "daily".equals(t.interval);
        boolean open = "DISBURSED".equals(l.status()) && l.disbursedOn != null;
        LocalDate today = LocalDate.now(ZONE);
        Map<Long, Pay> paid = new HashMap<>();
        for (Pay p : l.pays) if (p.unix != 0) paid.put(p.unix, p);
        List<JsonObject> out = new ArrayList<>();
        boolean nextMarked = false;
        for (Row row : amortize(t, l.disbursedOn != null ? l.disbursedOn : today)) {
            long unix = unix(row.due);
            Pay p = paid.get(unix);
            String status = "pending";
            String invoice = null;
            boolean due = false;
            boolean payNow = false;
            boolean prePay = false;
            if (p != null) {
                status = "paid";
                invoice = p.type();
            } else if (open && row.due.isBefore(today)) {
                status = daily ? "pending" : "issued";
                due = true;
                invoice = "due_payment";
            } else if (open && daily && row.due.equals(today)) {
                payNow = true;
                invoice = "emi";
            } else if (open && !nextMarked) {
                nextMarked = true;
                prePay = true;
                invoice = daily ? "pre_payment" : "emi";
            }
            JsonObject s = obj("label", LABEL.format(row.due), "unix_label", unix,
                    "month", (daily ? "Day " : "weekly".equals(t.interval) ? "Week " : "Month ") + row.no);
            for (String prefix : List.of("", "show_")) {
                put(s, prefix + "principal_paid", row.principal);
                put(s, prefix + "interest_paid", row.interest);
                put(s, prefix + "emi", row.emi);
                put(s, prefix + "balance", row.balance);
            }
            out.add(merge(s, obj("status", status, "paid_at", p == null ? null : TS.format(p.at), "invoice_type", invoice,
                    "available_for_pre_payment", prePay && !daily, "pre_pay_now", prePay && daily, "pay_now", payNow,
                    "is_due", due, "isExpanded", false)));
        }
        return out;
    }

    /** The loan as the app reads it: the stored fields plus the computed charges, EMI info, plan and mandate. */
    private JsonObject render(Loan l) {
        Terms t = terms(l);
        double pf = r2(t.amount * t.feePct / 100);
        List<JsonObject> rows = schedule(l);
        double interest = 0;
        int paidCount = 0;
        String latest = null;
        String next = null;
        for (JsonObject row : rows) {
            interest += row.get("interest_paid").getAsDouble();
            if ("paid".equals(str(row, "status"))) {
                paidCount++;
                latest = str(row, "paid_at");
            } else if (next == null) {
                next = str(row, "label");
            }
        }
        JsonObject info = obj("loan_amount", t.amount, "processing_fee", pf, "total_principal", t.amount,
                "monthly_emi", rows.get(0).get("emi").getAsDouble(), "total_interest", r2(interest),
                "total_payment", r2(t.amount + interest), "schedule", array(rows));
        JsonArray plans = new JsonArray();
        JsonObject track = null;
        if (l.sub != null) {
            JsonObject sub = obj("subscription_id", l.sub.id, "razorpay_subscription_id", l.sub.rzp, "status", l.sub.status);
            plans.add(obj("plan_id", l.sub.planId, "razorpay_plan_id", l.sub.plan, "subscriptions", array(List.of(sub))));
            track = obj("start_at", str(rows.get(0), "label"), "end_at", str(rows.get(rows.size() - 1), "label"), "charge_at", next,
                    "auth_attempts", "created".equals(l.sub.status) ? 0 : 1, "paid_count", paidCount, "total_count", rows.size(),
                    "remaining_count", rows.size() - paidCount, "latest_paid_at", latest);
        }
        JsonObject out = merge(l.a.deepCopy(), obj("processing_fee_charge", pf, "gst_charge", r2(pf * GST), "other_charges", r2(pf * GST),
                "charges", r2(pf + pf * GST), "emi_info", info, "plan_details", plans, "e_mandate_payment_track", track));
        // Before disbursement the amount to disburse is the accepted amount less charges (the confirmation screen shows it).
        for (JsonElement e : arr(out, "approval_details")) {
            if (!e.getAsJsonObject().has("disbursed_amount")) e.getAsJsonObject().addProperty("disbursed_amount", r2(t.amount - pf - pf * GST));
        }
        return out;
    }

    private Object scheduleData(Req r) {
        Loan l = ownLoan(r, r.arg(0));
        need(DISBURSED.contains(l.status()), 422, "The repayment schedule starts once the loan is disbursed");
        return ok("Schedule fetched", obj("schedule_data", array(schedule(l))));
    }

    private Object transactions(Loan l) {
        List<JsonObject> list = new ArrayList<>();
        for (Pay p : l.pays) {
            JsonObject invoice = obj("id", p.invoice, "amount_paid", paise(p.amount), "status", "paid");
            list.add(0, obj("id", p.id, "status", "paid", "paid_at", p.at.atZone(ZONE).toEpochSecond(), "amount", p.amount,
                    "invoice_data", invoice, "invoice_type", p.type(), "created_at", TS.format(p.at), "payment_link_id", p.link));
        }
        return ok(list.isEmpty() ? "No transactions yet" : "Transactions fetched", obj("transactions", array(list)));
    }

    private Object foreclosureDetails(Req r) {
        Loan l = ownLoan(r, r.arg(0));
        need("DISBURSED".equals(l.status()), 422, "Only a disbursed loan can be foreclosed");
        return ok("Foreclosure amount calculated", foreclosure(l));
    }

    /**
     * Outstanding principal of the unpaid instalments, a 2% foreclosure charge on it, GST on that
     * charge (sent as processing_fee) and the interest of overdue instalments (other_charges).
     */
    private JsonObject foreclosure(Loan l) {
        double principal = 0;
        double overdueInterest = 0;
        for (JsonObject row : schedule(l)) {
            if ("paid".equals(str(row, "status"))) continue;
            principal += row.get("principal_paid").getAsDouble();
            if (row.get("is_due").getAsBoolean()) overdueInterest += row.get("interest_paid").getAsDouble();
        }
        principal = r2(principal);
        double charge = r2(principal * FORECLOSURE_CHARGE);
        double gst = r2(charge * GST);
        double total = r2(charge + gst + overdueInterest);
        return obj("foreclosure_amount", r2(principal + total), "principal_amount", principal, "foreclosure_processing_amount", charge,
                "processing_fee", gst, "other_charges", r2(overdueInterest), "total_charges", total);
    }

    // ---------------------------------------------------------------- payment provider stand-in

    private Object createSubscription(Req r) {
        Loan l = ownLoan(r, r.arg(0));
        need("BANK_VERIFIED".equals(l.status()) && bool(l.a, false, "loan_acceptance_agreement_consent"), 422,
                "Accept the loan agreement before setting up the e-mandate");
        need(needsMandate(l), 422, "This loan is repaid without an e-mandate");
        need(l.sub == null || Set.of("created", "cancelled").contains(l.sub.status), 422, "The e-mandate is already set up");
        if (l.sub == null || "cancelled".equals(l.sub.status)) l.sub = new Sub(nextId++, nextId++, token("plan_"), token("sub_"), "created");
        Terms t = terms(l);
        List<Row> rows = amortize(t, LocalDate.now(ZONE));
        JsonObject plan = obj("id", l.sub.planId, "razorpay_plan_id", l.sub.plan, "period", t.interval, "interval", 1,
                "item_name", "EMI of loan " + str(l.a, "loan_uid"), "item_amount", paise(rows.get(0).emi), "item_currency", "INR");
        JsonObject sub = obj("id", l.sub.id, "razorpay_subscription_id", l.sub.rzp, "status", l.sub.status,
                "start_at", unix(rows.get(0).due), "end_at", unix(rows.get(rows.size() - 1).due), "short_url", base + "mandate/" + l.sub.rzp);
        return ok("E-mandate subscription created", obj("plan_data", plan, "subscription_data", sub));
    }

    private JsonObject subscriptionJson(Loan l) {
        int paid = 0;
        for (Pay p : l.pays) if (p.unix != 0) paid++;
        int total = amortize(terms(l), LocalDate.now(ZONE)).size();
        return obj("id", l.sub.rzp, "entity", "subscription", "plan_id", l.sub.plan, "status", l.sub.status, "total_count", total,
                "paid_count", paid, "remaining_count", total - paid, "short_url", base + "mandate/" + l.sub.rzp,
                "notes", obj("loan_id", String.valueOf(l.id)));
    }

    /** A payment link for one instalment; the earliest unpaid instalment has to be paid first. */
    private Object emiLink(Req r, Loan l, String unixText, boolean duePayment) {
        need("DISBURSED".equals(l.status()), 422, "This loan is not open for payments");
        String callback = r.query("callback_url");
        need(!blank(callback), 400, "callback_url is required");
        need(unixText != null && unixText.matches("\\d+"), 400, "The EMI date is missing");
        long unix = Long.parseLong(unixText);
        JsonObject row = null;
        JsonObject firstUnpaid = null;
        for (JsonObject s : schedule(l)) {
            if (firstUnpaid == null && !"paid".equals(str(s, "status"))) firstUnpaid = s;
            if (s.get("unix_label").getAsLong() == unix) row = s;
        }
        need(row != null, 404, "No EMI falls on that date");
        need(!"paid".equals(str(row, "status")), 422, "This EMI is already paid");
        need(row == firstUnpaid, 422, "Pay the EMI of " + str(firstUnpaid, "label") + " first");
        boolean dueNow = row.get("pay_now").getAsBoolean() || !unixDay(unix).isAfter(LocalDate.now(ZONE));
        String type = duePayment || row.get("is_due").getAsBoolean() ? "due_payment" : dueNow ? "emi" : "pre_payment";
        return ok("Payment link created", obj("payment", linkJson(link(l, type, unix, row.get("emi").getAsDouble(), callback))));
    }

    private Object closureLink(Req r, Loan l) {
        need("DISBURSED".equals(l.status()), 422, "Only a disbursed loan can be foreclosed");
        String callback = r.query("callback_url");
        need(!blank(callback), 400, "callback_url is required");
        Link k = link(l, "foreclosure", 0, foreclosure(l).get("foreclosure_amount").getAsDouble(), callback);
        return ok("Foreclosure payment link created", obj("payment", linkJson(k)));
    }

    /** A payment link of the provider stand-in; an unpaid one for the same instalment is reused. */
    private Link link(Loan l, String type, long unix, double amount, String callback) {
        Link k = null;
        for (Link old : links.values()) {
            if (old.loanId == l.id && old.unix == unix && old.type.equals(type) && "created".equals(old.status)) k = old;
        }
        if (k == null) {
            k = new Link();
            k.id = token("plink_");
            k.loanId = l.id;
            k.type = type;
            k.unix = unix;
            k.subscription = l.sub != null ? l.sub.rzp : str(l.a, "loan_uid");
            links.put(k.id, k);
        }
        k.amount = amount;
        k.callback = callback;
        return k;
    }

    private JsonObject linkJson(Link k) {
        JsonObject notes = obj("subscription_id", k.subscription, "loan_id", String.valueOf(k.loanId), "invoice_type", k.type,
                "unix_emi_date", k.unix == 0 ? null : String.valueOf(k.unix));
        return obj("id", k.id, "short_url", base + "pay/" + k.id, "amount", paise(k.amount),
                "amount_paid", "paid".equals(k.status) ? paise(k.amount) : 0, "currency", "INR", "status", k.status,
                "description", ("foreclosure".equals(k.type) ? "Foreclosure" : "EMI") + " of loan " + k.loanId,
                "reference_id", "loan_" + k.loanId + "_" + k.unix, "callback_url", k.callback, "notes", notes);
    }

    private Object paymentDetails(Req r) {
        Link k = links.get(r.arg(0));
        Loan l = k == null ? null : loans.get(k.loanId);
        need(l != null && l.userId == r.userId(), 404, "Payment link not found");
        return ok("Payment link is " + k.status, obj("payment_link_data", linkJson(k)));
    }

    /** Books a paid link against its loan, as the provider's webhook would; a link that no longer applies is cancelled. */
    private void settle(Loan l, Link k) {
        boolean rowOpen = k.unix == 0;
        for (JsonObject s : k.unix == 0 ? List.<JsonObject>of() : schedule(l)) {
            if (s.get("unix_label").getAsLong() == k.unix && !"paid".equals(str(s, "status"))) rowOpen = true;
        }
        if (!"DISBURSED".equals(l.status()) || !rowOpen) {
            k.status = "cancelled";
            return;
        }
        k.status = "paid";
        l.pays.add(pay(k.type, k.amount, k.unix, LocalDateTime.now(ZONE), k.id));
        boolean allPaid = true;
        for (JsonObject s : schedule(l)) allPaid &= "paid".equals(str(s, "status"));
        if ("foreclosure".equals(k.type) || allPaid) {
            l.setStatus("foreclosure".equals(k.type) ? "COMPLETED" : "CLOSED");
            if (l.sub != null) l.sub.status = "completed";
        }
    }

    private Pay pay(String type, double amount, long unix, LocalDateTime at, String link) {
        return new Pay(nextId++, type, token("inv_"), link, amount, unix, at);
    }

    private Object paymentPage(Req r) {
        Link k = links.get(r.arg(0));
        if (k == null) return html(404, "Payment", "<p>Unknown payment link.</p>", 0);
        if ("paid".equals(k.status)) {
            // The return to the callback carries only the link id, the reference id and the
            // status; the payment provider's own redirect after a payment also adds
            // razorpay_payment_id and razorpay_signature, and neither is sent here.
            return redirect(k.callback, "razorpay_payment_link_id=" + enc(k.id) + "&razorpay_payment_link_reference_id="
                    + enc("loan_" + k.loanId + "_" + k.unix) + "&razorpay_payment_link_status=paid");
        }
        String what = ("foreclosure".equals(k.type) ? "Foreclosure" : "EMI") + " of loan " + k.loanId;
        if ("cancelled".equals(k.status)) return html(200, "Payment", "<p>" + what + ": this link is cancelled.</p>", 0);
        return html(200, "Payment", "<h2>" + what + "</h2><p>Amount: " + inr(k.amount)
                + "</p><p>Waiting for the payment. This page refreshes and returns to the app once it is paid.</p>", 3);
    }

    private Object mandatePage(Req r) {
        for (Loan l : loans.values()) {
            if (l.sub != null && l.sub.rzp.equals(r.arg(0))) {
                return html(200, "E-mandate", "<h2>Auto-debit for loan " + l.id + "</h2><p>Status: " + l.sub.status + "</p>", 3);
            }
        }
        return html(404, "E-mandate", "<p>Unknown subscription.</p>", 0);
    }

    // ---------------------------------------------------------------- statements

    /** A PDF statement of a disbursed loan from the server's own records, kept and served back like an upload. */
    private Object statement(Req r) {
        Integer id = findLoanId(r.json());
        need(id != null, 422, "The statement request carries no loan");
        Loan l = ownLoan(r, String.valueOf(id));
        need(DISBURSED.contains(l.status()), 422, "A statement is available once the loan is disbursed");
        Terms t = terms(l);
        List<String> lines = new ArrayList<>(List.of("Loan statement - " + str(l.a, "loan_uid"), "Generated on " + LABEL.format(LocalDate.now(ZONE)), "",
                "Borrower: " + str(l.a, "name") + "   Phone: " + str(l.a, "phone_number"),
                "Loan type: " + str(l.a, "loan_type") + "   Status: " + l.status(),
                "Amount: " + inr(t.amount) + "   Rate: " + t.rate + "% p.a.   Tenure: " + t.tenure + " months, " + t.interval,
                "Disbursed on " + (l.disbursedOn == null ? "-" : LABEL.format(l.disbursedOn)), "", "Schedule"));
        for (JsonObject s : schedule(l)) {
            lines.add(String.format("  %-14s EMI %12s  principal %12s  interest %10s  balance %12s  %s", str(s, "label"),
                    inr(s.get("emi").getAsDouble()), inr(s.get("principal_paid").getAsDouble()),
                    inr(s.get("interest_paid").getAsDouble()), inr(s.get("balance").getAsDouble()), str(s, "status")));
        }
        lines.addAll(List.of("", "Transactions"));
        if (l.pays.isEmpty()) lines.add("  none");
        for (Pay p : l.pays) lines.add("  " + LABEL.format(p.at) + "  " + p.type() + "  " + inr(p.amount) + "  " + p.invoice);
        String url = store("statement-" + str(l.a, "loan_uid") + ".pdf", "application/pdf", MiniPdf.of(lines));
        return ok("Statement generated", obj("url", url, "generated_at", TS.format(LocalDateTime.now(ZONE))));
    }

    /** The app echoes its last loan-detail answer; the loan id is the first loan_application.id in it. */
    private static Integer findLoanId(JsonElement e) {
        if (e != null && e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            Integer id = integer(child(o, "loan_application"), "id");
            if (id == null) id = integer(o, "applicant_id", "loan_id");
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) if (id == null) id = findLoanId(entry.getValue());
            return id;
        }
        if (e != null && e.isJsonArray()) {
            for (JsonElement child : e.getAsJsonArray()) if (findLoanId(child) != null) return findLoanId(child);
        }
        return null;
    }

    // ---------------------------------------------------------------- seed

    /**
     * Loads backend/seed.json: the lender's products, Remote Config values, seed files (small PDFs), users and loans.
     * Seed-only keys of a loan: user_id, created_days_ago, disbursed_days_ago, paid_installments
     * (a number or "all", booked as auto-debits on their due dates) and subscription_status.
     * Seed-only key of a user: credit_checked_days_ago (a bureau pull on the user's PAN).
     */
    private void loadSeed() {
        String text;
        try (InputStream in = StubBackend.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${BASE}", base);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        products = seed.getAsJsonObject("products");
        remoteConfig = seed.getAsJsonObject("remote_config");
        for (JsonElement e : arr(seed, "files")) {
            JsonObject f = e.getAsJsonObject();
            files.put(str(f, "id"), new StoredFile(str(f, "name"), "application/pdf", MiniPdf.of(strings(f, "lines"))));
        }
        for (JsonElement e : arr(seed, "users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            JsonElement checked = u.remove("credit_checked_days_ago");
            users.put(u.get("id").getAsInt(), u);
            nextUserId = Math.max(nextUserId, u.get("id").getAsInt() + 1);
            if (checked != null) cibilInfo(u, str(u, "pan_number"), str(u, "name"), str(u, "gender"), checked.getAsInt());
        }
        LocalDate today = LocalDate.now(ZONE);
        for (JsonElement e : arr(seed, "loans")) {
            Loan l = new Loan();
            l.a = e.getAsJsonObject().deepCopy();
            l.id = l.a.get("id").getAsInt();
            l.userId = l.a.remove("user_id").getAsInt();
            nextLoanId = Math.max(nextLoanId, l.id + 1);
            JsonObject user = users.get(l.userId);
            JsonElement created = l.a.remove("created_days_ago");
            JsonElement disbursed = l.a.remove("disbursed_days_ago");
            JsonElement paidCount = l.a.remove("paid_installments");
            JsonElement subStatus = l.a.remove("subscription_status");
            merge(l.a, obj("loan_uid", uid(l.id), "created_by", l.userId,
                    "created_at", TS.format(today.minusDays(created == null ? 1 : created.getAsInt()).atTime(11, 30))));
            for (String key : List.of("name", "email", "phone_number", "gender", "address", "date_of_birth")) {
                if (!l.a.has(key) && user.has(key)) l.a.add(key, user.get(key).deepCopy());
            }
            for (String key : List.of("is_cancelled", "is_deleted", "aadhaar_verified")) if (!l.a.has(key)) l.a.addProperty(key, false);
            if (!l.a.has("pan_verified")) l.a.addProperty("pan_verified", true);
            if (!l.a.has("credit_score") && user.has("cibil_info")) l.a.add("credit_score", child(user, "cibil_info").get("credit_score"));
            if (!l.a.has("documents")) { // the user's own PAN and Aadhaar, checked by the lender
                l.a.add("documents", array(List.of(
                        merge(document("PAN", str(user, "pan_number"), null, str(user, "pan_document")), obj("status", "VERIFIED")),
                        merge(document("AADHAR", str(user, "aadhaar_number"), null, str(user, "aadhaar_document")), obj("status", "VERIFIED")))));
            }
            for (JsonElement d : arr(l.a, "documents")) if (!d.getAsJsonObject().has("id")) d.getAsJsonObject().addProperty("id", nextId++);
            applyProduct(l.a);
            if (subStatus != null) l.sub = new Sub(nextId++, nextId++, "plan_seed" + l.id, "sub_seed" + l.id, subStatus.getAsString());
            if (disbursed != null) {
                l.disbursedOn = today.minusDays(disbursed.getAsInt());
                disburse(l);
                List<Row> rows = amortize(terms(l), l.disbursedOn);
                int count = paidCount == null ? 0 : "all".equals(paidCount.getAsString()) ? rows.size() : paidCount.getAsInt();
                for (Row row : rows.subList(0, Math.min(count, rows.size()))) {
                    l.pays.add(pay("emi", row.emi, unix(row.due), row.due.atTime(10, 0), null));
                }
            }
            loans.put(l.id, l);
        }
    }

    /** The lender's disbursement of a seed loan: the accepted amount less charges, to the verified account. */
    private void disburse(Loan l) {
        Terms t = terms(l);
        double pf = r2(t.amount * t.feePct / 100);
        double transferred = r2(t.amount - pf - pf * GST);
        JsonArray accounts = arr(l.a, "bank_accounts");
        JsonObject acc = accounts.isEmpty() ? new JsonObject() : accounts.get(0).getAsJsonObject();
        JsonObject d = obj("id", nextId++, "applicant_id", l.id, "payment_date", l.disbursedOn.toString(), "transferred_amount", transferred,
                "payment_type", "NEFT", "bank_name", str(acc, "bank_name"), "account_number", str(acc, "account_number"),
                "account_holder_name", str(acc, "account_holder_name"), "ifsc_code", str(acc, "ifsc_code"),
                "remarks", "Disbursed to your bank account");
        l.a.add("loan_disbursement", array(List.of(d)));
        for (JsonElement e : arr(l.a, "approval_details")) e.getAsJsonObject().addProperty("disbursed_amount", transferred);
    }

    // ---------------------------------------------------------------- dates and ids

    private static int age(String dob) {
        try {
            return LocalDate.parse(dob).until(LocalDate.now(ZONE)).getYears();
        } catch (DateTimeParseException e) {
            return -1;
        }
    }

    private static long unix(LocalDate day) {
        return day.atStartOfDay(ZONE).toEpochSecond();
    }

    private static LocalDate unixDay(long unix) {
        return LocalDate.ofInstant(Instant.ofEpochSecond(unix), ZONE);
    }

    private static String uid(int id) {
        return String.format("SYNLN%06d", id);
    }

    private String token(String prefix) {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        StringBuilder b = new StringBuilder(prefix);
        for (byte x : bytes) b.append(String.format("%02x", x));
        return b.toString();
    }

    // ---------------------------------------------------------------- records

    private interface Handler {
        Object handle(Req r) throws IOException;
    }

    private record Route(String method, String[] parts, boolean auth, Handler handler) { }

    private record StoredFile(String name, String type, byte[] bytes) { }

    private record Pay(int id, String type, String invoice, String link, double amount, long unix, LocalDateTime at) { }

    private static final class Otp {
        String code, secret;
        Instant expires;
    }

    private static final class Session {
        int userId;
        String access, refresh;
        Instant accessUntil, refreshUntil;
    }

    private static final class Kyc {
        int userId;
        String redirect;
        boolean done;
    }

    private static final class Loan {
        int id, userId;
        JsonObject a;
        LocalDate disbursedOn;
        Sub sub;
        final List<Pay> pays = new ArrayList<>();

        String status() {
            return str(a, "status");
        }

        void setStatus(String status) {
            a.addProperty("status", status);
            a.addProperty("modified_at", TS.format(LocalDateTime.now(ZONE)));
        }
    }

    private static final class Sub {
        final int planId, id;
        final String plan, rzp;
        String status;

        Sub(int planId, int id, String plan, String rzp, String status) {
            this.planId = planId;
            this.id = id;
            this.plan = plan;
            this.rzp = rzp;
            this.status = status;
        }
    }

    private static final class Link {
        String id, type, callback, subscription, status = "created";
        int loanId;
        long unix;
        double amount;
    }
}
