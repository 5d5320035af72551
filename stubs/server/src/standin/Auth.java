/*
 * Stand-in for the CMS cloud / SaaS directory / OLT CGI, written for tests and local runs.
 * Accounts and sessions: the OAuth token endpoint (password, refresh_token and authorization_code
 * grants), bearer-token checks, logout, the tenant and version queries, the SaaS directory
 * (regions, time zones, account lookup), e-mail codes, tenant registration, password reset and
 * change, notification settings, tenant configuration, push tokens, file upload and feedback, and
 * the test controls under /standin/.
 */
package standin;

import static standin.Json.obj;
import static standin.Json.list;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import standin.Http.Raw;
import standin.Http.Req;

/**
 * Serves the account, session and tenant endpoints from the Store passed to routes. Handlers of
 * routes registered without Http.PUBLIC read r.user, r.tenant and r.token, the fields that check
 * fills from the bearer token.
 */
@SuppressWarnings("unchecked")
final class Auth {
    /** AES keys the app encrypts passwords with: login and password change by environment mode
     *  (below 2, otherwise), registration, password reset. */
    static final String KEY_DEV = "DEV_AES_KEY_0000", KEY_PROD = "PROD_AES_KEY_000", KEY_REGISTER = "AES_KEY_HERE_16B", KEY_RESET = "AES_KEY_16_BYTES";
    /** The client the app identifies itself as (HTTP Basic on the token endpoint). */
    static final String CLIENT = "CLIENT_ID", CLIENT_SECRET = "CLIENT_SECRET";
    /**
     * token() counts consecutive wrong passwords per user. The fifth sets the lock and resets the
     * counter. Each earlier failure reports MAX_FAILURES - failed, so the second failure says 3
     * attempts left.
     */
    static final int MAX_FAILURES = 5;
    /**
     * Fifteen minutes in milliseconds (900000). It is added to Store.now(), which is in
     * milliseconds, as the expiry times in issue show.
     */
    static final long LOCK_MS = 15 * 60_000L;

    /**
     * Each route has a method, a path pattern, flag bits and a handler. A {name} segment is read
     * back with r.p(name), as {page} is below. Control's routes are registered last.
     */
    static void routes(Http h, Store s) {
        // Public because the caller has no bearer token yet; token() checks the HTTP Basic client
        // credentials itself.
        h.add("POST", "/v1/oauth/token", Http.PUBLIC | Http.SMART, r -> token(s, r));
        // Only marks the record revoked. check then answers 301006, and the refresh grant also
        // refuses a revoked record, so its paired refresh token stops working as well.
        h.add("DELETE", "/v1/token/logout", 0, r -> {
            r.token.put("revoked", true);
            return "";
        });
        h.add("GET", "/v1/cms/tenant/current", 0, r -> tenantCurrent(s, r.tenant));
        h.add("GET", "/v1/cms/app/version-control", 0, r ->
                obj("capability", r.tenant.get("capability"), "channel", r.tenant.get("channel"), "version", r.tenant.get("version")));
        // The server's current time, formatted by Store.ts.
        h.add("GET", "/v1/cms/app/current", 0, r -> Store.ts(Store.now()));
        h.add("GET", "/v1/cms/app/error", Http.PUBLIC, r -> {
            // Missing parameters are stored as empty strings; nothing is validated.
            s.appErrors.add(obj("clientId", r.p("clientId", ""), "secret", r.p("secret", ""), "time", Store.ts(Store.now())));
            return "";
        });
        // the legal pages TermsAct shows (https://cms.example/user_privacy/...)
        h.add("GET", "/user_privacy/{page}", Http.PUBLIC, r -> {
            // Only these two exact page names exist. Map.get gives null for any other {page},
            // which becomes a 404.
            String title = Map.of("user_protocol_en.html", "User Agreement", "privacy_policy_en.html", "Privacy Policy").get(r.p("page"));
            if (title == null) throw Http.fail(404, "No such page");
            return Raw.text(200, "text/html;charset=UTF-8", "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>The " + title.toLowerCase() + " of the CMS app.</p></body></html>");
        });
        // SaaS directory
        h.add("POST", "/v1/cms/country/list", Http.PUBLIC, r -> list(
                Json.write(obj("baseUrl", s.saasUrl, "siteName", "Asia Pacific", "country",
                        list("China", "Japan", "India", "Indonesia", "Australia", "Singapore", "Thailand", "Vietnam"))),
                Json.write(obj("baseUrl", s.saasUrl, "siteName", "Europe", "country",
                        list("Germany", "United Kingdom", "France", "Spain", "Italy", "Poland")))));
        // A fixed country-to-offset map with one offset per country. The reply carries no
        // daylight-saving variants.
        h.add("POST", "/v1/cms/timezone/list", Http.PUBLIC, r -> obj("China", "+08:00", "Japan", "+09:00", "India", "+05:30",
                "Indonesia", "+07:00", "Australia", "+10:00", "Germany", "+01:00", "United Kingdom", "+00:00", "Brazil", "-03:00",
                "United States", "-05:00", "Mexico", "-06:00", "South Africa", "+02:00", "Russia", "+03:00"));
        h.add("POST", "/v1/cms/account/exist", Http.PUBLIC, r -> {
            // The lookup is by username across every tenant. A match returns the SaaS base URL and
            // the tenant code of that account's tenant.
            Map<String, Object> u = s.userByName(r.p("username", ""));
            if (u == null) return obj("exist", false);
            return obj("exist", true, "baseUrl", s.saasUrl, "tenantCode", s.tenant(u.get("tenantId")).get("tenantCode"));
        });
        // Type "1", the default, is for registration and needs an unused address. Type "0" is for
        // reset and needs an existing account.
        h.add("POST", "/v1/email/verify-code", Http.PUBLIC, r -> sendCode(s, r.p("email", ""), r.p("type", "1")));
        h.add("PUT", "/v1/email/verify-code", Http.PUBLIC, r -> {
            // Checks the code without consuming it, so a later registration or reset can still use
            // the same code.
            checkCode(s, r.p("email", ""), r.p("type", "1"), r.p("code", ""), false);
            return "";
        });
        h.add("POST", "/v1/cms/tenant/register-app-tenant", Http.PUBLIC, r -> register(s, r));
        h.add("POST", "/v1/cms/tenant/forget-pwd", Http.PUBLIC, r -> {
            String email = r.p("username", "");
            Map<String, Object> u = s.userByName(email);
            if (u == null) throw Http.fail(301013, "Account does not exist");
            // Reset codes are type "0"; this check consumes the code.
            checkCode(s, email, "0", r.p("verifyCode", ""), true);
            u.put("password", checkPassword(decrypt(r.p("password", ""), KEY_RESET)));
            // A reset also clears the failure counter and any running lock.
            u.put("failed", 0);
            u.put("lockedUntil", 0L);
            // Every session of the user ends, both access and refresh tokens, because both are
            // checked against the same revoked flag.
            revokeAll(s, u);
            return "";
        });
        // the signed-in user
        h.add("PUT", "/v1/admin/user/edit", 0, r -> {
            Map<String, Object> u = r.user;
            // The current password must decrypt with one of the two login keys. The key that
            // matched is reused for newPassword, so both values are read with the same key.
            String key = loginKey(r.tenant, r.p("password", ""), (String) u.get("password"));
            if (key == null) throw Http.fail(301003, "The current password is incorrect");
            u.put("password", checkPassword(decrypt(r.p("newPassword", ""), key)));
            revokeAll(s, u);
            return "";
        });
        // The notify map is sent as a JSON string inside the reply rather than as a nested object.
        h.add("GET", "/v1/notification/app/user", 0, r -> obj("userId", r.user.get("id"),
                "appNotificationConfig", Json.write(r.user.get("notify")), "alarmNotification", r.user.get("alarmNotification")));
        h.add("PUT", "/v1/notification/app/user", 0, r -> {
            Map<String, Object> n = (Map<String, Object>) r.user.get("notify");
            // Only flags present in the body change; absent ones keep their stored value, so a
            // partial body updates only those flags.
            for (String k : List.of("alarmEnable", "newCustomerEnable", "lostCustomerEnable", "packageEnable"))
                if (Json.has(r.body(), k)) n.put(k, Json.bool(r.body(), k, false));
            return "";
        });
        h.add("PUT", "/v1/cms/alarm/notification", 0, r -> {
            // A body without notificationEnable turns alarm notifications on, since the default is
            // true.
            r.user.put("alarmNotification", Json.bool(r.body(), "notificationEnable", true));
            return "";
        });
        h.add("GET", "/v1/tenant-config", 0, r -> {
            String key = r.p("configKey", "");
            Map<String, Object> cfg = (Map<String, Object>) r.tenant.get("config");
            // Only keys already present in the tenant's config map are readable; new keys cannot
            // be created through either route.
            if (!cfg.containsKey(key)) throw Http.fail(400, "Unknown config key " + key);
            return obj("configKey", key, "configValue", cfg.get(key), "tenantId", r.tenantId());
        });
        h.add("PUT", "/v1/tenant-config", 0, r -> {
            String key = r.p("configKey", "");
            Map<String, Object> cfg = (Map<String, Object>) r.tenant.get("config");
            if (!cfg.containsKey(key)) throw Http.fail(400, "Unknown config key " + key);
            int v;
            // A non-number becomes 0, which the range check rejects, so bad format and
            // out-of-range give the same 400. For example, " 7 " is stored as "7".
            try { v = Integer.parseInt(r.p("configValue", "").trim()); } catch (NumberFormatException e) { v = 0; }
            if (v < 1 || v > 30) throw Http.fail(400, "configValue must be a number of days from 1 to 30");
            cfg.put(key, String.valueOf(v));
            return "";
        });
        // Both paths share one handler body; the lambda captures the path of its own loop pass.
        for (String path : List.of("/v1/notification/fcm/registrationToken", "/v1/notification/fcm/saas/registrationToken"))
            h.add("POST", path, 0, r -> {
                String t = r.p("registrationToken", "");
                if (t.isBlank()) throw Http.fail(400, "registrationToken is required");
                boolean saas = path.contains("/saas/");
                // The /saas/ path is accepted only for tenants whose channel is "SaaS", and the
                // other path only for the rest.
                if (saas != "SaaS".equals(r.tenant.get("channel"))) throw Http.fail(400, "Wrong push channel for this tenant");
                List<Object> fcm = (List<Object>) r.user.get("fcm");
                // Removing before adding keeps each token once and moves a re-registered token to
                // the end of the list.
                fcm.remove(t);
                fcm.add(t);
                return "";
            });
        // files and feedback
        h.add("POST", "/v1/sys-file/upload", 0, r -> {
            // Only the first multipart part named "file" is stored; other parts are ignored.
            Map<String, Object> f = r.files.stream().filter(x -> "file".equals(x.get("name"))).findFirst().orElse(null);
            if (f == null) throw Http.fail(400, "Missing file part 'file'");
            byte[] bytes = (byte[]) f.get("bytes");
            String orig = (String) f.get("fileName");
            // The extension includes the dot and starts at the last one, so "log.tar.gz" gives
            // ".gz"; a name without a dot gives none. The stored name is random hex plus that
            // extension.
            String ext = orig.contains(".") ? orig.substring(orig.lastIndexOf('.')) : "";
            String name = Store.hex(12) + ext, id = s.id("file");
            // MD5 of the uploaded bytes, as lower-case hex, which is HexFormat's default.
            String md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
            // This record is the reply; its url points at the download route below under the
            // "feedback" bucket.
            Map<String, Object> rec = obj("id", id, "bucketName", "feedback", "fileName", name, "md5", md5, "password", "", "username", "",
                    "url", "/v1/sys-file/feedback/" + name);
            // The tenant id is stored alongside, so the GET and DELETE routes below reach only
            // files of the caller's tenant.
            s.files.add(obj("tenantId", r.tenantId(), "info", rec, "original", orig, "contentType", f.get("contentType"), "bytes", bytes));
            return rec;
        });
        h.add("GET", "/v1/sys-file/{bucket}/{name}", 0, r -> {
            for (Map<String, Object> f : s.files) {
                Map<String, Object> info = (Map<String, Object>) f.get("info");
                if (info.get("bucketName").equals(r.p("bucket")) && info.get("fileName").equals(r.p("name")) && r.tenantId().equals(f.get("tenantId")))
                    return new Raw(200, (String) f.get("contentType"), (byte[]) f.get("bytes"));
            }
            throw Http.fail(404, "File not found");
        });
        h.add("DELETE", "/v1/sys-file/{id}", 0, r -> {
            // Matches on both file id and tenant, so a foreign id answers 404 just like an unknown
            // one.
            boolean removed = s.files.removeIf(f -> ((Map<String, Object>) f.get("info")).get("id").equals(r.p("id")) && r.tenantId().equals(f.get("tenantId")));
            if (!removed) throw Http.fail(404, "File not found");
            return "";
        });
        h.add("POST", "/v1/admin/feedback/opinion", 0, r -> {
            List<Object> fileList = Json.arr(r.body(), "fileList");
            List<Object> kept = new ArrayList<>();
            // Each reference must name the fileName of a stored upload. One unknown name refuses
            // the whole feedback with 400, and nothing is saved.
            if (fileList != null) for (Object o : fileList) {
                Map<String, Object> ref = (Map<String, Object>) o;
                boolean known = s.files.stream().anyMatch(f -> ((Map<String, Object>) f.get("info")).get("fileName").equals(Json.str(ref, "fileName")));
                if (!known) throw Http.fail(400, "Unknown file " + Json.str(ref, "fileName"));
                kept.add(ref);
            }
            // Contact or platform must be present; a problemDesc alone counts as empty feedback.
            if (r.p("contact", "").isBlank() && r.p("platform", "").isBlank()) throw Http.fail(400, "Feedback is empty");
            s.feedback.add(obj("id", s.id("fb"), "tenantId", r.tenantId(), "userId", r.user.get("id"), "contact", r.p("contact", ""),
                    "platform", r.p("platform", ""), "problemDesc", r.p("problemDesc", ""), "fileList", kept, "createTime", Store.ts(Store.now())));
            return "";
        });
        Control.routes(h, s);
    }

    // ---- tokens ----

    /** Resolves the bearer token into r.user / r.tenant, or throws 301006 (unknown) / 301004 (expired). */
    static void check(Store s, Req r) {
        // The checks run in order: header, known token, not revoked, not expired. Revocation is
        // tested before expiry, so a revoked token reports 301006 even if it has also expired.
        String a = r.header("Authorization");
        if (a == null || !a.startsWith("Bearer ")) throw Http.auth(301006, "Not signed in, please log in");
        Map<String, Object> t = s.tokens.get(a.substring(7).trim());
        if (t == null || Boolean.TRUE.equals(t.get("revoked"))) throw Http.auth(301006, "Invalid token, please log in again");
        // The comparison is >=, so the token is already expired at exactly accessExp.
        if (Store.now() >= (long) t.get("accessExp")) throw Http.auth(301004, "Token is expired");
        Map<String, Object> u = null;
        for (Map<String, Object> x : s.users) if (x.get("id").equals(t.get("userId"))) u = x;
        if (u == null) throw Http.auth(301006, "Account no longer exists");
        String tid = r.header("TENANT-ID");
        // TENANT-ID is compared only when it is a positive decimal without leading zeros. An
        // absent header, "0" or "007" is not compared.
        if (tid != null && tid.matches("[1-9][0-9]*") && Long.parseLong(tid) != (long) u.get("tenantId"))
            throw Http.auth(301006, "TENANT-ID does not match the token");
        r.token = t;
        r.user = u;
        r.tenant = s.tenant(u.get("tenantId"));
    }

    private static Object token(Store s, Req r) throws Exception {
        String basic = r.header("Authorization");
        // The expected header is "Basic " plus Base64 of "client:secret" in UTF-8. The comparison
        // is exact after trimming, so the scheme's spelling and case must match.
        String expect = "Basic " + Base64.getEncoder().encodeToString((CLIENT + ":" + CLIENT_SECRET).getBytes(StandardCharsets.UTF_8));
        if (basic == null || !basic.trim().equals(expect)) throw Http.fail(301002, "The application is not authorized (client credentials)");
        String grant = r.p("grant_type", "");
        switch (grant) {
            case "password": {
                String tenantCode = r.header("TENANT-CODE");
                // A missing TENANT-CODE header is looked up as "", which no tenant is expected to
                // carry, so it fails as an unknown tenant code.
                Map<String, Object> tenant = s.tenantByCode(tenantCode == null ? "" : tenantCode);
                if (tenant == null) throw Http.fail(301013, "Unknown tenant code");
                String secret = r.header("id");
                // An absent or empty id header skips this check; any other value must equal the
                // tenant's secretId.
                if (secret != null && !secret.isEmpty() && !secret.equals(tenant.get("secretId")))
                    throw Http.fail(601005, "CMS login failed: the server id does not match this CMS");
                Map<String, Object> u = s.userByName(r.p("username", ""));
                // An account of another tenant gets the same answer as an unknown one.
                if (u == null || !u.get("tenantId").equals(tenant.get("id"))) throw Http.fail(301013, "Account does not exist");
                // The lock is checked before the password, so even the correct password is refused
                // until lockedUntil passes.
                if (Store.now() < (long) u.get("lockedUntil")) throw Http.fail(301001, "Account locked after too many failed logins");
                if (loginKey(tenant, r.p("password", ""), (String) u.get("password")) == null) {
                    // With failures 0 to 3 the message counts down from 4 to 1 attempts left. The
                    // fifth failure locks the account and resets the counter, so a new count
                    // starts after the lock.
                    int failed = (int) u.get("failed") + 1;
                    u.put("failed", failed);
                    if (failed >= MAX_FAILURES) {
                        u.put("lockedUntil", Store.now() + LOCK_MS);
                        u.put("failed", 0);
                        throw Http.fail(301001, "Account locked after too many failed logins");
                    }
                    throw Http.fail(301003, "Incorrect account or password, " + (MAX_FAILURES - failed) + " attempts left");
                }
                u.put("failed", 0);
                return issue(s, u, tenant);
            }
            case "refresh_token": {
                String rt = r.p("refresh_token", "");
                // Iterates over a copy because issue() puts a new token into s.tokens, which must
                // not change while its own values are being iterated.
                for (Map<String, Object> t : new ArrayList<>(s.tokens.values())) {
                    if (!rt.equals(t.get("refresh"))) continue;
                    // Breaking out leads to 301016, so a matching but revoked or expired refresh
                    // token gets the same answer as an unknown one.
                    if (Boolean.TRUE.equals(t.get("revoked")) || Store.now() >= (long) t.get("refreshExp")) break;
                    // Rotation: the old record is revoked, so its access token and its refresh
                    // token both stop working once new ones are issued.
                    t.put("revoked", true);
                    Map<String, Object> u = null;
                    for (Map<String, Object> x : s.users) if (x.get("id").equals(t.get("userId"))) u = x;
                    if (u == null) break;
                    return issue(s, u, s.tenant(u.get("tenantId")));
                }
                throw Http.fail(301016, "The refresh token is invalid or expired, please log in again");
            }
            case "authorization_code": {
                Map<String, Object> c = s.authCodes.get(r.p("code", ""));
                // Codes come from scanCode and are keyed by their plaintext. The test is >, so a
                // code is still valid at exactly exp, unlike access tokens.
                if (c == null || Boolean.TRUE.equals(c.get("used")) || Store.now() > (long) c.get("exp"))
                    throw Http.fail(301006, "The QR code is invalid or has expired");
                Map<String, Object> tenant = s.tenant(c.get("tenantId"));
                String code = r.header("TENANT-CODE");
                // An absent or empty TENANT-CODE header skips the tenant match.
                if (code != null && !code.isEmpty() && !code.equals(tenant.get("tenantCode"))) throw Http.fail(301013, "The QR code belongs to another tenant");
                // Marked used before the tokens are issued, so each code signs in once.
                c.put("used", true);
                Map<String, Object> u = null;
                for (Map<String, Object> x : s.users) if (x.get("id").equals(c.get("userId"))) u = x;
                return issue(s, u, tenant);
            }
            default:
                throw Http.fail(400, "Unsupported grant_type " + grant);
        }
    }

    /** New access and refresh tokens; the reply is the raw CmsLoginInfo (no envelope). */
    static Raw issue(Store s, Map<String, Object> u, Map<String, Object> tenant) {
        long now = Store.now();
        // The TTLs are in seconds and become millisecond instants. For example, accessTtl 3600
        // gives an accessExp 3,600,000 ms after now. The record is stored under its access token.
        Map<String, Object> t = obj("access", Store.hex(20), "refresh", Store.hex(20), "userId", u.get("id"), "issued", now,
                "accessExp", now + s.accessTtl * 1000, "refreshExp", now + s.refreshTtl * 1000, "revoked", false);
        s.tokens.put((String) t.get("access"), t);
        // expires_in is the TTL in seconds as a double; remoteTenantId is the tenant's id.
        return Raw.json(200, obj("accessToken_expiresAt", t.get("accessExp"), "accessToken_issuedAt", now, "access_token", t.get("access"),
                "active", true, "client_id", CLIENT, "expires_in", (double) s.accessTtl, "license", "standard", "name", u.get("name"),
                "refreshToken_expiresAt", t.get("refreshExp"), "refreshToken_issuedAt", now, "remoteTenantId", tenant.get("id"),
                "refresh_token", t.get("refresh"), "scope", "server", "token_type", "bearer", "user_id", u.get("id"), "username", u.get("username")));
    }

    static void revokeAll(Store s, Map<String, Object> u) {
        // Marks records revoked instead of removing them, so check and the refresh grant see them
        // and refuse.
        for (Map<String, Object> t : s.tokens.values()) if (u.get("id").equals(t.get("userId"))) t.put("revoked", true);
    }

    /** The key (of the two the app may use) that decrypts cipher to the expected password, or null.
     *  The tenant's own mode decides the first key tried (private: DEV, SaaS: PROD); the app picks
     *  its key from a stored mode that SaaS sign-up does not set, so the other key is accepted too. */
    static String loginKey(Map<String, Object> tenant, String cipher, String expected) {
        // Mode 2 and above is SaaS; register creates tenants with mode 2.
        boolean saas = (int) tenant.get("mode") >= 2;
        // Tries both keys in the order the tenant's mode gives; for mode 1 that is DEV then PROD.
        for (String key : saas ? List.of(KEY_PROD, KEY_DEV) : List.of(KEY_DEV, KEY_PROD))
            if (expected.equals(decryptOrNull(cipher, key))) return key;
        return null;
    }

    static String decrypt(String cipher, String key) {
        String v = decryptOrNull(cipher, key);
        // Only a cipher that fails to decode or decrypt gives this 400; garbage plaintext passes
        // here and is left to the caller's checks.
        if (v == null) throw Http.fail(400, "The password is not valid ciphertext");
        return v;
    }

    static String decryptOrNull(String cipher, String key) {
        try {
            byte[] k = key.getBytes(StandardCharsets.UTF_8);
            // CFB without padding accepts ciphertext of any length, so a wrong key usually yields
            // garbage text rather than an exception. Callers therefore compare the result with an
            // expected value.
            Cipher c = Cipher.getInstance("AES/CFB/NoPadding");
            // The key bytes also serve as the IV, exactly as in encrypt. A key that is not 16, 24
            // or 32 bytes makes init throw, which gives null.
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
            // A '+' in a form-encoded value arrives as a space, so spaces are turned back. The
            // MIME decoder skips characters outside the Base64 alphabet, such as line breaks.
            return new String(c.doFinal(Base64.getMimeDecoder().decode(cipher.replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The inverse of decryptOrNull, with the same key-as-IV setup; scanCode uses it to build the
     * QR code.
     */
    static String encrypt(String plain, String key) throws Exception {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        Cipher c = Cipher.getInstance("AES/CFB/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
        return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    static String checkPassword(String p) {
        // Length is counted in Java chars, so 6 to 32 UTF-16 units.
        if (p.length() < 6 || p.length() > 32) throw Http.fail(400, "The password must have 6 to 32 characters");
        return p;
    }

    // ---- tenant, codes, registration ----

    static Map<String, Object> tenantCurrent(Store s, Map<String, Object> t) {
        List<Object> channels = new ArrayList<>();
        for (String kind : List.of("mqtt", "acs")) {
            // Works on a copy so the live counts written below never alter the stored channel
            // record.
            Map<String, Object> c = (Map<String, Object>) Json.copy(t.get(kind));
            // mqtt counts the tenant's online "olt" devices and acs counts its "onu" devices.
            long used = s.devices(t.get("id"), kind.equals("mqtt") ? "olt" : "onu").stream().filter(d -> "online".equals(d.get("runningState"))).count();
            c.put("connectedNum", (double) used);
            // Remaining capacity is 500 minus the online count, floored at 0. For example, 3
            // online gives 497.
            c.put("remainedConnectNum", (double) Math.max(0, 500 - used));
            // Numbers are sent as doubles, the same as the counts above.
            c.put("channelPort", ((Number) c.get("channelPort")).doubleValue());
            channels.add(c);
        }
        return obj("channelInfo", channels, "tenantInfo", Json.write(obj("id", t.get("id"), "tenantCode", t.get("tenantCode"),
                "tenantName", t.get("tenantName"), "timezone", t.get("timezone"), "zone", t.get("zone"), "country", t.get("country"),
                "createTime", t.get("createTime"))));
    }

    private static Object sendCode(Store s, String email, String type) {
        // The address needs exactly one '@', no whitespace and a dot in the domain part.
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Http.fail(400, "Invalid e-mail address");
        boolean exists = s.userByName(email) != null;
        if ("1".equals(type) && exists) throw Http.fail(301011, "The account already exists");
        if ("0".equals(type) && !exists) throw Http.fail(301013, "Account does not exist");
        // Six digits, zero-padded, so 42 becomes "000042".
        String code = String.format("%06d", Store.RND.nextInt(1_000_000));
        // Keyed by lower-cased address and type, so a new code replaces the previous one of that
        // type. Each code is valid for ten minutes.
        s.mailCodes.put(email.toLowerCase() + "|" + type, obj("email", email, "type", type, "code", code,
                "sentAt", Store.ts(Store.now()), "exp", Store.now() + 10 * 60_000L, "used", false));
        return "";
    }

    private static void checkCode(Store s, String email, String type, String code, boolean consume) {
        Map<String, Object> c = s.mailCodes.get(email.toLowerCase() + "|" + type);
        if (c == null || Boolean.TRUE.equals(c.get("used")) || Store.now() > (long) c.get("exp") || !c.get("code").equals(code.trim()))
            throw Http.fail(301012, "The verification code is wrong or has expired");
        if (consume) c.put("used", true);
    }

    private static Object register(Store s, Req r) {
        Map<String, Object> b = r.body();
        String email = Json.str(b, "username", "");
        if (s.userByName(email) != null) throw Http.fail(301011, "The account already exists");
        String name = Json.str(b, "tenantName", "").trim();
        if (name.isEmpty()) throw Http.fail(400, "The company name is required");
        // The code is checked first without consuming it. It is consumed only after the password
        // decrypts and passes the length rule, so a bad password does not use up the code.
        checkCode(s, email, "1", Json.str(b, "verifyCode", ""), false);
        String password = checkPassword(decrypt(Json.str(b, "password", ""), KEY_REGISTER));
        checkCode(s, email, "1", Json.str(b, "verifyCode", ""), true);
        long id = 1;
        // The new id is one above the largest existing id, at least 1.
        for (Map<String, Object> t : s.tenants) id = Math.max(id, (long) t.get("id") + 1);
        // For example, id 3 gives tenant code "S2003".
        String code = "S" + (2000 + id);
        String tz = Json.str(b, "timezone", "+00:00");
        // Mode 2 makes the tenant SaaS. An empty timezone falls back to "+00:00".
        Map<String, Object> t = s.addTenant(id, code, name, 2, tz.isEmpty() ? "+00:00" : tz, Json.str(b, "zone", ""), Json.str(b, "country", ""));
        // The display name is the part of the address before the '@'.
        s.addUser(t, email, password, email.substring(0, email.indexOf('@')));
        // Each new tenant gets one root region node and one root group, identified by the tenant
        // id.
        Map<String, Object> root = obj("tenantId", id, "id", "n" + id + "-root", "parentId", null, "name", name, "description", name,
                "regionType", "root", "deviceType", 0, "weight", 0);
        s.nodes.add(root);
        s.groups.add(obj("tenantId", id, "id", "g" + id + "-root", "parentId", "0", "name", "All groups", "description", "",
                "groupType", "root", "weight", 0));
        return obj("tenantCode", code, "tenantId", id);
    }

    /** Creates a one-time scan-login code for a user and the QR text the web console would show. */
    static Map<String, Object> scanCode(Store s, Map<String, Object> u, String host) throws Exception {
        Map<String, Object> t = s.tenant(u.get("tenantId"));
        int mode = (int) t.get("mode");
        // The plaintext is the tenant code, a dot and random hex. It is also the key under which
        // the code is stored in s.authCodes.
        String plain = t.get("tenantCode") + "." + Store.hex(16);
        s.authCodes.put(plain, obj("userId", u.get("id"), "tenantId", t.get("id"), "exp", Store.now() + 5 * 60_000L, "used", false));
        // The key is chosen by the tenant's mode: below 2 uses DEV, otherwise PROD, the same split
        // loginKey tries first.
        String cipher = encrypt(plain, mode < 2 ? KEY_DEV : KEY_PROD);
        String secret = (String) t.get("secretId");
        // The id parameter appears only for mode 1 tenants that have a non-empty secretId.
        String qr = "cdata://" + host + "/v1?mode=" + mode + "&security=1" + (mode == 1 && !secret.isEmpty() ? "&id=" + secret : "")
                + "&tenantCode=" + t.get("tenantCode") + "&code=" + cipher;
        // 300 seconds matches the five-minute exp stored above.
        return obj("qr", qr, "plaintext", plain, "code", cipher, "key", mode < 2 ? KEY_DEV : KEY_PROD, "expiresInSeconds", 300);
    }
}
