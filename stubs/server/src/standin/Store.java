/*
 * Stand-in for the CMS cloud / SaaS directory / OLT CGI, written for tests and local runs.
 * The in-memory data every answer is computed from, seeded at start (and again on a test reset):
 * tenants, accounts, tokens, the topology and groups, OLTs and ONUs with their configuration and
 * customers, alarms, events, analyses, messages, uploaded files and feedback.
 */
package standin;

import static standin.Json.list;
import static standin.Json.obj;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

@SuppressWarnings("unchecked")
final class Store {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    static final SecureRandom RND = new SecureRandom();

    /** Time-to-live of issued tokens, in seconds. */
    long accessTtl = 7200, refreshTtl = 30L * 86400;
    /** How long a started diagnosis (ping, trace, speed test, optimisation) takes, in ms. */
    long diagMs = Long.parseLong(System.getenv().getOrDefault("STANDIN_DIAG_MS", "1500"));
    final String saasUrl;

    final List<Map<String, Object>> tenants = new ArrayList<>(), users = new ArrayList<>(), nodes = new ArrayList<>(),
            groups = new ArrayList<>(), devices = new ArrayList<>(), alarms = new ArrayList<>(), events = new ArrayList<>(),
            analyses = new ArrayList<>(), messages = new ArrayList<>(), files = new ArrayList<>(), feedback = new ArrayList<>(),
            appErrors = new ArrayList<>();
    final Map<String, Map<String, Object>> tokens = new LinkedHashMap<>(), authCodes = new LinkedHashMap<>(),
            mailCodes = new LinkedHashMap<>(), localTokens = new LinkedHashMap<>();
    /** The seeded state of the devices at the Wi-Fi hotspot (olt-local, onu-local), for restoreLocal. */
    final Map<String, Map<String, Object>> localSeed = new LinkedHashMap<>();
    int seq = 5000;

    Store(String saasUrl) {
        this.saasUrl = saasUrl;
        seed();
    }

    static long now() { return System.currentTimeMillis(); }
    static String ts(long ms) { return TS.format(Instant.ofEpochMilli(ms)); }
    static String day(long ms) { return ts(ms).substring(0, 10); }
    static LocalDate today() { return LocalDate.now(ZoneOffset.UTC); }
    static String hex(int bytes) { byte[] b = new byte[bytes]; RND.nextBytes(b); return HexFormat.of().formatHex(b); }
    String id(String prefix) { return prefix + "-" + (++seq); }
    /** 8 hex digits fixed by a tenant code and a purpose: the same seeded secrets on every instance. */
    static String secret(String tenantCode, String purpose) { return String.format("%08x", (purpose + ":" + tenantCode).hashCode()); }

    // ---- lookups ----

    Map<String, Object> tenantByCode(String code) {
        for (Map<String, Object> t : tenants) if (t.get("tenantCode").equals(code)) return t;
        return null;
    }

    Map<String, Object> tenant(Object id) {
        for (Map<String, Object> t : tenants) if (t.get("id").equals(id)) return t;
        return null;
    }

    Map<String, Object> userByName(String email) {
        for (Map<String, Object> u : users) if (((String) u.get("username")).equalsIgnoreCase(email)) return u;
        return null;
    }

    Map<String, Object> device(String id) {
        for (Map<String, Object> d : devices) if (d.get("deviceId").equals(id)) return d;
        return null;
    }

    /** The tenant's devices of one category ("olt", "onu" or null for both). */
    List<Map<String, Object>> devices(Object tenantId, String category) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : devices)
            if (tenantId.equals(d.get("tenantId")) && (category == null || category.equals(d.get("category")))) out.add(d);
        return out;
    }

    List<Map<String, Object>> onusOf(Map<String, Object> olt) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : devices) if (olt.get("deviceId").equals(d.get("parentId")) && "onu".equals(d.get("category"))) out.add(d);
        return out;
    }

    Map<String, Object> node(String id) {
        for (Map<String, Object> n : nodes) if (n.get("id").equals(id)) return n;
        return null;
    }

    Map<String, Object> group(String id) {
        for (Map<String, Object> g : groups) if (g.get("id").equals(id)) return g;
        return null;
    }

    /** Names of the topology nodes from the root down to the device's node, OLT included for ONUs. */
    List<String> path(Map<String, Object> d) {
        List<String> names = new ArrayList<>();
        Map<String, Object> olt = "onu".equals(d.get("category")) ? device((String) d.get("parentId")) : d;
        if (olt != d && olt != null) names.add((String) olt.get("deviceDesc"));
        Map<String, Object> n = olt == null ? null : node((String) olt.get("nodeId"));
        while (n != null) { names.add(0, (String) n.get("name")); n = node((String) n.get("parentId")); }
        return names;
    }

    /** Ids a network-element filter can name for this device: itself, its OLT and the OLT's nodes. */
    List<String> neIds(Map<String, Object> d) {
        List<String> ids = new ArrayList<>();
        ids.add((String) d.get("deviceId"));
        Map<String, Object> olt = "onu".equals(d.get("category")) ? device((String) d.get("parentId")) : d;
        if (olt == null) return ids;
        ids.add((String) olt.get("deviceId"));
        Map<String, Object> n = node((String) olt.get("nodeId"));
        while (n != null) { ids.add((String) n.get("id")); n = node((String) n.get("parentId")); }
        return ids;
    }

    List<String> groupNames(Map<String, Object> d) {
        List<String> out = new ArrayList<>();
        for (String g : (List<String>) d.get("groups")) { Map<String, Object> gr = group(g); if (gr != null) out.add((String) gr.get("name")); }
        if (out.isEmpty()) out.add("group.unallocated");
        return out;
    }

    /** The tenant's configuration value (CUSTOMER_LOST_DAYS, CUSTOMER_PACKAGE_EXPIRY_DAYS). */
    int config(Map<String, Object> tenant, String key) {
        return Integer.parseInt((String) ((Map<String, Object>) tenant.get("config")).getOrDefault(key, "7"));
    }

    /** Takes the hotspot OLT and ONU off any cloud again: their seeded state, without their events and alarms. */
    void restoreLocal() {
        for (Map.Entry<String, Map<String, Object>> e : localSeed.entrySet()) {
            Map<String, Object> d = device(e.getKey());
            d.clear();
            d.putAll((Map<String, Object>) Json.copy(e.getValue()));
            events.removeIf(ev -> e.getKey().equals(ev.get("deviceId")));
            alarms.removeIf(a -> e.getKey().equals(a.get("deviceId")));
        }
    }

    // ---- seed ----

    void reset() {
        for (List<?> l : List.of(tenants, users, nodes, groups, devices, alarms, events, analyses, messages, files, feedback, appErrors)) l.clear();
        tokens.clear(); authCodes.clear(); mailCodes.clear(); localTokens.clear();
        seq = 5000;
        seed();
    }

    private void seed() {
        Map<String, Object> t1 = addTenant(1L, "T1000", "Example Networks", 1, "+08:00", "Asia/Shanghai", "China");
        t1.put("secretId", "sid-7c1e4a90");
        addUser(t1, "admin@example.com", "Admin123!", "Admin");
        Map<String, Object> t2 = addTenant(2L, "S2000", "Sample Fiber SaaS", 2, "+01:00", "Europe/Berlin", "Germany");
        addUser(t2, "saas@example.com", "Saas1234!", "Operator");

        addNode(t1, "n-root", null, "Example Networks");
        addNode(t1, "n-north", "n-root", "North Site");
        addNode(t1, "n-south", "n-root", "South Site");
        addNode(t1, "n-south-b", "n-south", "Building B");
        addNode(t2, "n2-root", null, "Sample Fiber");
        addGroup(t1, "g-root", null, "All groups");
        addGroup(t1, "g-biz", "g-root", "Business");
        addGroup(t1, "g-vip", "g-biz", "VIP");
        addGroup(t1, "g-home", "g-root", "Residential");
        addGroup(t1, "g-lab", "g-root", "Lab");
        addGroup(t2, "g2-root", null, "All groups");

        Random r = new Random(20240601);
        Map<String, Object> a = addOlt(t1, "olt-1001", "OLT8A1B2C3D", "FD1608S-B2", "67174916", 8, 0, 0, 4, 2, "Core OLT North", "n-north", true);
        Map<String, Object> b = addOlt(t1, "olt-1002", "OLT8A1B2C3E", "FD1604S-B1", "67174913", 4, 4, 4, 2, 0, "Access OLT South", "n-south-b", true);
        addOlt(t1, "olt-1003", "OLT8A1B2C3F", "FD1616S-B1", "67174915", 16, 4, 4, 4, 0, "Spare OLT", "n-south", false);
        Map<String, Object> c = addOlt(t2, "olt-2001", "OLT5D2E0F11", "FD1608S-B1", "67174914", 8, 0, 0, 4, 2, "SaaS OLT 1", "n2-root", true);
        a.put("groups", list("g-biz")); b.put("groups", list("g-home"));
        String[] names = {"Alice Chen", "Bob Li", "Carol Wang", "David Zhou", "Eva Sun", "Frank Wu", "Grace Lin", "Henry Xu", "Ivy Zhao", "Jack Ma",
                "Kate Hu", "Leo Guo", "Mia He", "Nina Luo", "Oscar Gao", "Paul Liang", "Queenie Song", "Ray Tang", "Sara Feng", "Tom Deng"};
        int n = 0;
        for (Map<String, Object> olt : List.of(a, b)) {
            int pons = olt == a ? 4 : 2;
            for (int p = 1; p <= pons; p++)
                for (int o = 1; o <= (olt == a ? 3 : 4); o++, n++) {
                    Map<String, Object> onu = addOnu(t1, olt, p, o, n, r);
                    if (n < names.length && n % 8 != 7) addCustomer(onu, names[n], n, r);
                    onu.put("groups", n % 4 == 0 ? list("g-vip") : n % 4 == 1 ? list("g-home") : n % 4 == 2 ? list("g-biz", "g-home") : list());
                }
        }
        for (int o = 1; o <= 2; o++, n++) addCustomer(addOnu(t2, c, 1, o, n, r), "SaaS Customer " + o, n, r);

        // the devices at the Wi-Fi hotspot, not yet on any cloud
        Map<String, Object> local = addOlt(null, "olt-local", "OLT9F00A001", "FD1608S-B1", "67174914", 8, 0, 0, 4, 2, "", null, false);
        local.put("ssid", "OLT-9F00A001");
        local.put("wifiPassword", "olt12345");
        local.put("localUser", "root");
        local.put("localPassword", "admin");
        local.put("cms", obj("Switch", false, "ServerUrl", "", "Username", "", "Password", ""));
        local.put("uplink", true);
        Map<String, Object> localOnu = addOnu(null, null, 1, 1, 90, r);
        localOnu.put("deviceId", "onu-local");
        localOnu.put("sn", "ONU7E00B001");
        localOnu.put("mac", "A4:C1:38:07:00:01");
        localOnu.put("acs", obj("url", "", "username", "", "password", ""));
        for (Map<String, Object> d : List.of(local, localOnu)) localSeed.put((String) d.get("deviceId"), (Map<String, Object>) Json.copy(d));

        long nowMs = now();
        String[][] onuCodes = {{"onu_los", "alarm.level.serious"}, {"onu_dying_gasp", "alarm.level.major"},
                {"onu_rx_power_low", "alarm.level.minor"}, {"onu_offline", "alarm.level.remind"}};
        String[][] oltCodes = {{"olt_pon_los", "alarm.level.serious"}, {"olt_fan_fault", "alarm.level.major"},
                {"olt_temp_high", "alarm.level.minor"}, {"olt_cpu_high", "alarm.level.remind"}};
        List<Map<String, Object>> t1Devices = devices(1L, null);
        for (int k = 0; k < 42; k++) {
            Map<String, Object> d = t1Devices.get(r.nextInt(t1Devices.size()));
            String[] code = ("olt".equals(d.get("category")) ? oltCodes : onuCodes)[r.nextInt(4)];
            long at = nowMs - (long) (r.nextDouble() * 14 * 86400_000L);
            addAlarm(d, code[0], code[1], at, k % 3 == 0 ? at + 3600_000L : 0);
        }
        addAlarm(devices(2L, "onu").get(0), "onu_los", "alarm.level.serious", nowMs - 3 * 3600_000L, 0);
        String[] eventCodes = {"onu_register", "onu_online", "onu_offline", "olt_config_saved", "olt_user_login", "onu_reboot"};
        for (int k = 0; k < 36; k++) {
            Map<String, Object> d = t1Devices.get(r.nextInt(t1Devices.size()));
            String code = eventCodes["olt".equals(d.get("category")) ? 3 + r.nextInt(2) : r.nextInt(3) == 0 ? 5 : r.nextInt(3)];
            addEvent(d, code, nowMs - (long) (r.nextDouble() * 10 * 86400_000L));
        }
        for (int k = 0; k < 14; k++) {
            Map<String, Object> olt = k % 2 == 0 ? a : b;
            int pon = 1 + k % 2;
            int affected = (int) onusOf(olt).stream().filter(o -> ("1/" + pon).equals(o.get("ponId"))).count();
            boolean fiber = k % 3 != 2;
            analyses.add(obj("tenantId", 1L, "id", id("an"), "createTime", ts(nowMs - k * 86400_000L / 2 - 1800_000L),
                    "event", fiber ? "analysis.event.pon_fiber_cut" : "analysis.event.pon_power_fail",
                    "params", olt.get("deviceDesc") + ",1/" + pon + "," + affected,
                    "reason", fiber ? "analysis.reason.fiber_cut" : "analysis.reason.power_outage",
                    "regionPath", "", "topologyPath", String.join("/", path(olt)),
                    "deviceDesc", olt.get("deviceDesc"), "sn", olt.get("sn")));
        }
        String[][] msgs = {{"1", "5", "3"}, {"2", "5", "2"}, {"3", "7", "4"}, {"4", "2", "1"}, {"1", "7", "6"}, {"3", "5", "2"}};
        for (int k = 0; k < 2 * msgs.length; k++) // two weeks: more than one page of 10
            messages.add(obj("tenantId", 1L, "userId", "u-1", "id", id("m"), "configTime", "7", "createTime", ts(nowMs - k * 86400_000L),
                    "dateType", msgs[k % msgs.length][1], "messageType", msgs[k % msgs.length][0], "quantity", msgs[k % msgs.length][2], "status", k < 3 ? "0" : "1"));
    }

    Map<String, Object> addTenant(long id, String code, String name, int mode, String tz, String zone, String country) {
        Map<String, Object> t = obj("id", id, "tenantCode", code, "tenantName", name, "mode", mode, "secretId", "",
                "timezone", tz, "zone", zone, "country", country, "version", 2, "channel", mode == 2 ? "SaaS" : "onPremise",
                "capability", "tr069,omci,mqtt", "createTime", ts(now() - 200 * 86400_000L),
                "config", new LinkedHashMap<>(Map.of("CUSTOMER_LOST_DAYS", "7", "CUSTOMER_PACKAGE_EXPIRY_DAYS", "7")),
                "mqtt", obj("channelName", "MQTT", "channelUrl", "mqtt.example.test:8883", "channelUsername", "mqtt-" + code.toLowerCase(),
                        "channelPassword", "mq-" + secret(code, "mqtt"), "channelPort", 8883, "exclusiveId", "ex-" + code),
                "acs", obj("channelName", "TR-069", "channelUrl", "http://acs.example.test:7547/acs/" + code.toLowerCase(),
                        "channelUsername", "acs-" + code.toLowerCase(), "channelPassword", "acs-" + secret(code, "acs"), "channelPort", 7547,
                        "exclusiveId", "acs-" + code));
        tenants.add(t);
        return t;
    }

    Map<String, Object> addUser(Map<String, Object> t, String email, String password, String name) {
        Map<String, Object> u = obj("id", "u-" + (users.size() + 1), "tenantId", t.get("id"), "username", email, "password", password,
                "name", name, "failed", 0, "lockedUntil", 0L, "alarmNotification", true, "fcm", new ArrayList<>(),
                "notify", obj("alarmEnable", true, "newCustomerEnable", true, "lostCustomerEnable", false, "packageEnable", true));
        users.add(u);
        return u;
    }

    private void addNode(Map<String, Object> t, String id, String parent, String name) {
        nodes.add(obj("tenantId", t.get("id"), "id", id, "parentId", parent, "name", name, "description", name + " subnet",
                "regionType", parent == null ? "root" : "subnet", "deviceType", parent == null ? 10000 : 3, "weight", nodes.size()));
    }

    private void addGroup(Map<String, Object> t, String id, String parent, String name) {
        groups.add(obj("tenantId", t.get("id"), "id", id, "parentId", parent == null ? "0" : parent, "name", name,
                "description", name + " customers", "groupType", parent == null ? "root" : "group", "weight", groups.size()));
    }

    private Map<String, Object> addOlt(Map<String, Object> t, String id, String sn, String model, String internal, int pon, int geCopper,
                                        int geFiber, int xge, int ge, String desc, String node, boolean online) {
        long nowMs = now();
        int k = devices.size();
        Map<String, Object> d = obj("tenantId", t == null ? null : t.get("id"), "category", "olt", "deviceId", id, "sn", sn,
                "mac", String.format("A4:C1:38:00:10:%02X", k + 1), "mgmtMac", String.format("A4:C1:38:00:11:%02X", k + 1),
                "model", model, "modelInternal", internal, "modelPanelType", "", "deviceDesc", desc, "deviceName", model,
                "ip", "10.10." + (k + 1) + ".2", "runningState", online ? "online" : "offline", "nodeId", node, "groups", list(),
                "manufacturer", "Example Optics", "hardwareVersion", "V2.1", "softwareVersion", "V1.6.3-" + (200 + k),
                "buildInfo", "2024-05-18 10:21:33\nrelease", "createTime", ts(nowMs - (120 - k) * 86400_000L),
                "lastOnlineTime", ts(nowMs - (k + 2) * 86400_000L), "lastOfflineTime", online ? ts(nowMs - (k + 3) * 86400_000L) : ts(nowMs - 7200_000L),
                "upSince", nowMs - (k + 2) * 86400_000L, "pon", pon, "geCopper", geCopper, "geFiber", geFiber, "xge", xge, "ge", ge,
                "cpu", 18.0 + k * 3, "ram", 41.0 + k * 2, "temp", 42.5 + k, "fanSpeeds", list(5200, 5150), "powers", list(true, k % 2 == 0),
                "nativeVlan", "1", "vlanType", "Trunk", "cms", obj("Switch", online, "ServerUrl", "", "Username", "", "Password", ""));
        devices.add(d);
        return d;
    }

    private Map<String, Object> addOnu(Map<String, Object> t, Map<String, Object> olt, int pon, int onuId, int n, Random r) {
        long nowMs = now();
        boolean omciOnly = n % 3 == 0, online = n % 5 != 3;
        String sn = String.format("ONU%05X%03d", 0x7A000 + n, n);
        String mac = String.format("A4:C1:38:%02X:%02X:%02X", 0x20 + n / 200, (n * 7) % 256, n % 256);
        Map<String, Object> d = obj("tenantId", t == null ? null : t.get("id"), "category", "onu", "deviceId", "onu-" + (2001 + n),
                "sn", sn, "mac", mac, "mgmtMac", mac, "ponSn", "EXMP" + String.format("%08X", 0x1A2B0000 + n),
                "model", omciOnly ? "GP1702-1G" : n % 2 == 0 ? "XP7404-4GV-WIFI" : "GP7104-2GV-AX", "manufacturer", "Example Optics",
                "hardwareVersion", "HV1.0", "softwareVersion", "SV3.2." + (n % 4), "buildInfo", "2024-03-02 08:00:00\nonu",
                "parentId", olt == null ? null : olt.get("deviceId"), "ponId", "1/" + pon, "onuId", onuId,
                "channels", omciOnly ? list("OMCI") : list("TR-069", "OMCI"), "runningState", online ? "online" : "offline",
                "deactive", n % 7 == 6, "deviceDesc", "ONU " + sn.substring(sn.length() - 4), "deviceName", "ONU-" + n,
                "ip", "100.64." + (n / 250) + "." + (10 + n % 240), "lanNum", 4, "potsNum", omciOnly ? 0 : 2, "groups", list(),
                "createTime", ts(nowMs - (3 + 2L * n) * 86400_000L - r.nextInt(86400_000)),
                "lastOnlineTime", ts(nowMs - (n % 9 + 1) * 3600_000L), "lastOfflineTime", ts(nowMs - (n % 5 + 1) * 86400_000L),
                "upSince", nowMs - (n % 9 + 1) * 3600_000L, "rx", -17.5 - (n % 6) * 1.9, "tx", 2.1 + (n % 3) * 0.2,
                "temp", 41.0 + n % 9, "voltage", 3.3, "bias", 11.5 + n % 4, "cpu", 8 + n % 30, "mem", 35 + n % 40,
                "downRate", 30000 + (n * 7919) % 60000, "upRate", 8000 + (n * 104729) % 12000, "customer", null);
        List<Object> wans = list(wan(1, 2, 2, 100 + n % 3, "pppoe" + n + "@isp", true), wan(2, 1, 1, 46, null, true));
        if (!omciOnly && n % 2 == 0) wans.add(wan(3, 8, 1, 300, null, true));
        d.put("wan", wans);
        List<Object> g24 = list(), g5 = list();
        for (int k = 0; k < 4; k++) {
            g24.add(obj("ssid", k == 0 ? "HOME-" + sn.substring(sn.length() - 4) : k == 1 ? "GUEST-" + n : "SSID-" + (k + 1),
                    "wpa_pre_shared_key", "pass" + (1000 + n), "broadcast_enable", 1, "ssid_enable", k < (n % 2 == 0 ? 2 : 1) ? 1 : 0,
                    "encryption", 4, "wpa_cipher_suite", 2));
            g5.add(obj("ssid", k == 0 ? "HOME-" + sn.substring(sn.length() - 4) + "-5G" : "SSID5-" + (k + 1),
                    "wpa_pre_shared_key", "pass" + (1000 + n), "broadcast_enable", 1, "ssid_enable", k == 0 ? 1 : 0,
                    "encryption", 4, "wpa_cipher_suite", 2));
        }
        d.put("wlan", obj("global_ssid_enable", 1, "2_4G", obj("SSID", g24, "band_steering", 0, "rf_enable", 1),
                "5G", obj("SSID", g5, "band_steering", 0, "rf_enable", 1)));
        d.put("voip", obj("voip", list(obj("login_id", "1001" + n, "number", "55501" + String.format("%03d", n), "password", "sip" + n),
                obj("login_id", "", "number", "", "password", "")), "voip_register", obj("proxy_addr", "sip.example.test",
                "proxy_port", 5060, "registrar_server", "sip.example.test", "registrar_server_port", 5060)));
        d.put("catv", obj("agcEqualAttOffset", 0, "agcUnequalAttOffset", 0, "allowagchighlimit", 2, "allowagclowlimit", -6, "arraycount", 1,
                "attunit", 0.5, "catv_agchighlimit", 2, "catv_agclowlimit", -6, "catv_allowagclimit", list(-6, 2), "catv_att", 0,
                "catv_channel", 1, "catv_enable", n % 2, "catv_inpower_dead", "-10", "catv_inpower_high", "2", "catv_inpower_highest", "3",
                "catv_inpower_low", "-7", "catv_inpower_lowest", "-8", "catv_poweralarm_state", 0, "catv_rf_dead", "70", "catv_rf_high", "86",
                "catv_rf_low", "74", "catv_rfalarm_state", 0, "catv_rfoutpower", 80, "catv_inoptpower", -2, "catv_temp", 38.5,
                "catv_temp_dead", "90", "catv_temp_high", "85", "catv_temp_low", "-20", "catv_tempalarm_state", 0, "catv_vcc", 5.1,
                "catv_vcc_dead", "4.5", "catv_vcc_high", "5.5", "catv_vcc_low", "4.75", "catv_vccalarm_state", 0));
        d.put("capability", obj("catv", obj("isSupport", !omciOnly, "type", "rf"), "cdt", true, "onuType", omciOnly ? "SFU" : "HGU",
                "ponMode", "GPON", "speedTest", obj("wifiDownload", !omciOnly, "wifiUpload", !omciOnly), "wlanOptimize", !omciOnly,
                "pots", omciOnly ? 0 : 2, "usb", omciOnly ? 0 : 1, "voip", omciOnly ? 0 : 2,
                "wifi", omciOnly ? null : obj("2_4G", obj("ssidNum", 4), "5G", obj("ssidNum", 4))));
        Map<String, Object> om = obj("wan", list(owan(1, 2, 2, 100 + n % 3), owan(2, 8, 1, 46)),
                "iphost", list(obj("Index", 1, "Mode", 1, "IPAddr", "", "IPMask", "", "GateWay", "", "PrimaryDNS", "", "SlaveDNS", "",
                        "Priority", 0, "Vlan", 46, "SipBind", true, "TR069Bind", false),
                        obj("Index", 2, "Mode", 2, "IPAddr", "192.168.50." + (10 + n), "IPMask", "255.255.255.0", "GateWay", "192.168.50.1",
                                "PrimaryDNS", "8.8.8.8", "SlaveDNS", "1.1.1.1", "Priority", 1, "Vlan", 45, "SipBind", false, "TR069Bind", true)),
                "sip", obj("BakProxyPort", 5060, "BakProxyServer", "", "BakRegPort", 5060, "BakRegServer", "", "DigitToken", "",
                        "DigitmapEnable", false, "IPHost", 1, "OutPort", 5060, "OutServer", "", "PotsInfo",
                        list(obj("Telno", "55502" + String.format("%03d", n), "UserName", "2002" + n, "Password", "sip" + n, "Port", 1)),
                        "ProxyPort", "5060", "ProxyServer", "sip.example.test", "RegPort", "5060", "RegServer", "sip.example.test", "Unconcern", false),
                "tr069", obj("ACSServer", "http://acs.example.test:7547/acs", "IPHost", 2, "InformEnable", true, "Interval", 86400,
                        "Password", "acs" + n, "Tr069Enable", true, "Unconcern", false, "UserName", "acs" + n),
                "wifi", obj("BandSteering", 0, "Concern", 1, "Config", list(
                        obj("AdvancedCfg", 0, "Authentication", 3, "Mode", 1, "Password", "wifi" + (10000 + n), "Ssid", "OMCI-" + n, "SsidBcast", 1, "Switch", 1),
                        obj("AdvancedCfg", 0, "Authentication", 3, "Mode", 2, "Password", "wifi" + (10000 + n), "Ssid", "OMCI-" + n + "-5G", "SsidBcast", 1, "Switch", 1))));
        d.put("omci", om);
        devices.add(d);
        return d;
    }

    /** A TR-069 WAN connection as the ONU reports it (WanInfo). */
    static Map<String, Object> wan(int index, int services, int mode, int vlan, String pppUser, boolean up) {
        Map<String, Object> w = obj("802_1_mark", 0, "admin_status", 1, "connection_type", services, "deletable", services == 1 ? 0 : 1,
                "enable_igmp_mld_proxy", 0, "enable_napt", mode == 0 ? 0 : 1, "enable_qos", 0, "enable_vlan", 1, "hidden", 0,
                "interface", "", "interface_debug", "", "ip_protocol", 1,
                "ipv4", obj("dhcp_enable", mode == 1 ? 1 : 0, "dns", list("8.8.8.8", "1.1.1.1"), "gateway", up ? "100.64.0.1" : "",
                        "ip_address", up ? "100.64." + vlan % 200 + "." + (index + 20) : "", "ipv4_status", up ? "up" : "down", "request_dns", 1,
                        "subnet_mask", "255.255.0.0"),
                "ipv6", obj("address_mode", 32, "dns", list(), "gateway", "", "ip_address", "", "ipv6_prefixlen", 0, "ipv6_status", "down",
                        "prefix_delegation", "", "request_dns", 1, "request_options", 0),
                "mac", "", "mtu", mode == 2 ? 1492 : 1500, "multicast_vlan_id", 0, "port_binding", index == 1 ? list(1, 2) : list(),
                "ppp", obj("ac_name", "", "authentication", 0, "idle_time", 0, "password", pppUser == null ? "" : "ppp-secret",
                        "service_name", "", "type", 1, "username", pppUser == null ? "" : pppUser),
                "service_type", mode, "vlanId", vlan);
        w.put("interface", wanName(w, index));
        return w;
    }

    /** The connection name the ONU gives a WAN: index, services, route or bridge, VLAN. */
    static String wanName(Map<String, Object> w, int index) {
        long services = Json.num(w, "connection_type", 2);
        String svc = switch ((int) services) {
            case 1 -> "TR069"; case 2 -> "INTERNET"; case 3 -> "INTERNET_TR069"; case 8 -> "VOICE"; case 9 -> "VOICE_TR069";
            case 10 -> "VOICE_INTERNET"; case 11 -> "VOICE_INTERNET_TR069"; default -> "OTHER";
        };
        return index + "_" + svc + "_" + (Json.num(w, "service_type", 1) == 0 ? "B" : "R") + "_VID_" + Json.num(w, "vlanId", 0);
    }

    /** An OMCI WAN entry (OWanInfo). */
    static Map<String, Object> owan(int index, int services, int mode, int vlan) {
        Map<String, Object> w = obj("802_1_mark", "0", "Index", index, "MTU", mode == 2 ? 1492 : 1500, "WanName", "", "connection_type", String.valueOf(services),
                "enable_igmp_mld_proxy", false, "enable_vlan", true, "ip_protocol", 1,
                "ipv4", obj("dhcp_enable", mode == 1 ? 1 : 2, "PrimaryDNS", "8.8.8.8", "SlaveDNS", "1.1.1.1", "gateway", "",
                        "ip_address", "", "subnet_mask", ""),
                "ipv6", null, "ppp", mode == 2 ? obj("username", "omci" + vlan + "@isp", "password", "ppp-secret") : null,
                "multicast_vlan_id", "0", "port_binding", obj("lan", list(1), "ssid", list()), "service_type", mode, "vlanId", String.valueOf(vlan));
        w.put("WanName", owanName(w));
        return w;
    }

    /** The name the OLT gives an OMCI WAN: index, service, route or bridge, VLAN. */
    static String owanName(Map<String, Object> w) {
        long services = Json.num(w, "connection_type", 4), mode = Json.num(w, "service_type", 1);
        String svc = services == 1 ? "TR069" : services == 2 ? "INTERNET" : services == 8 ? "VOIP" : "OTHER";
        return Json.num(w, "Index", 0) + "_" + (mode == 0 ? "BRIDGE" : svc) + "_" + (mode == 0 ? "B" : "R") + "_VID_"
                + (Json.bool(w, "enable_vlan", false) ? Json.num(w, "vlanId", 0) : 0);
    }

    private void addCustomer(Map<String, Object> onu, String name, int n, Random r) {
        LocalDate today = today();
        onu.put("customer", obj("customerName", name, "contact", String.format("+86 138 0000 %04d", n), "addr", (12 + n) + " Fiber Road",
                "customerLevel", String.valueOf(1 + n % 5), "packageName", n % 2 == 0 ? "Fiber 300M" : "Fiber 1000M",
                "packageFee", n % 2 == 0 ? "29.90" : "49.90", "packageExpirationTime", today.plusDays(-20 + (n * 13) % 60).toString(),
                "remark", "", "createDate", today.minusDays((n * 11) % 45).toString(),
                "lostDate", n % 6 == 5 ? today.minusDays((n * 5) % 20).toString() : null));
    }

    void addAlarm(Map<String, Object> d, String code, String level, long at, long clearedAt) {
        Map<String, Object> olt = "olt".equals(d.get("category")) ? d : device((String) d.get("parentId"));
        if (olt == null) olt = d;
        alarms.add(obj("tenantId", d.get("tenantId"), "id", String.valueOf(++seq), "alarmCode", code, "alarmLevel", level,
                "alarmState", clearedAt > 0 ? "ok" : "active", "alarmSource", d.get("sn"), "alarmTime", ts(at), "createTime", ts(at + 2000),
                "clearTime", clearedAt > 0 ? ts(clearedAt) : "", "deviceId", d.get("deviceId"), "mac", d.get("mac"),
                "oltIp", olt.get("ip"), "oltName", olt.get("deviceDesc"), "oltType", olt.get("model"),
                "productClass", ((String) d.get("category")).toUpperCase(), "productModel", d.get("model"), "region", String.join("/", path(d)),
                "sn", d.get("sn"), "description", Json.write(obj("11", path(d))), "tick", String.valueOf(at / 1000),
                "deviceDesc", d.get("deviceDesc"), "vendor", d.get("manufacturer"), "ponId", "onu".equals(d.get("category")) ? d.get("ponId") : ""));
    }

    void addEvent(Map<String, Object> d, String code, long at) {
        Map<String, Object> olt = "olt".equals(d.get("category")) ? d : device((String) d.get("parentId"));
        boolean isOnu = "onu".equals(d.get("category"));
        events.add(obj("tenantId", d.get("tenantId"), "id", id("e"), "createTime", ts(at + 1000), "description", Json.write(obj("11", path(d))),
                "deviceDesc", d.get("deviceDesc"), "deviceId", d.get("deviceId"), "eventChannel", isOnu ? 2 : 1, "eventCode", code,
                "eventLevel", "event.level.info", "eventSource", d.get("sn"), "eventTime", ts(at), "groups", groupNames(d),
                "oltDeviceTypeInternal", olt == null ? "" : olt.get("modelInternal"),
                "oltId", olt == null ? "" : olt.get("deviceId"), "oltModelInternal", olt == null ? 0 : Integer.parseInt((String) olt.get("modelInternal")),
                "oltModelPanelType", "", "oltName", olt == null ? "" : olt.get("deviceDesc"), "oltType", olt == null ? "" : olt.get("model"),
                "parentId", d.get("parentId") == null ? "" : d.get("parentId"), "ponOnuId", isOnu ? d.get("ponId") + ":" + d.get("onuId") : "",
                "productClass", isOnu ? "ONU" : "OLT", "productModel", d.get("model"), "region", String.join("/", path(d)),
                "regionId", olt == null || olt.get("nodeId") == null ? "" : olt.get("nodeId"), "sn", d.get("sn"),
                "tick", String.valueOf(at / 1000), "vendor", d.get("manufacturer"), "ponId", isOnu ? d.get("ponId") : ""));
    }
}
