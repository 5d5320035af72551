/*
 * Stand-in for the CMS cloud / SaaS directory / OLT CGI, written for tests and local runs.
 * TR-069 ONUs as the cloud's ACS sees them: capability, live rates and status, PON optics, reboot
 * and factory reset, WAN connections (read, add, edit, delete, capability), Wi-Fi SSIDs, CATV,
 * VoIP lines, LAN/Wi-Fi state, and the diagnoses (ping, traceroute, speed tests, Wi-Fi channel
 * optimisation) that run for a short time after they are started.
 */
package standin;

import static standin.Json.list;
import static standin.Json.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import standin.Http.Req;

@SuppressWarnings("unchecked")
final class Tr069 {
    static final int WAN_MAX = 8;
    static final String D = "/v1/cms/devices/";

    static void routes(Http h, Store s) {
        h.add("GET", D + "getCapability", Http.SMART, r -> onu(s, r, false).get("capability"));
        h.add("GET", D + "dev-statistics", 0, r -> {
            Map<String, Object> d = onu(s, r, true);
            // The traffic figures are made up rather than read from the ONU. The stored line rate
            // is scaled by a factor between 0.8 and 1.2 that drifts with the clock and the device
            // id. For example, a downRate of 100000 kbps gives between 80 and 120 Mbps.
            double wave = 0.8 + 0.4 * Math.abs(Math.sin(Store.now() / 10_000.0 + d.get("deviceId").hashCode()));
            // the traffic now, in Mbps (downRate and upRate are the line rates in kbps)
            return obj("statistics", list(obj("down_rate", Json.dbl(d, "downRate", 0) / 1000 * wave, "up_rate", Json.dbl(d, "upRate", 0) / 1000 * wave)));
        });
        h.add("GET", D + "dev-connect", 0, r -> connect(onu(s, r, true)));
        h.add("GET", D + "dev-status", 0, r -> {
            Map<String, Object> d = onu(s, r, true);
            return obj("CPU_Usage", d.get("cpu"), "Memory_Usage", d.get("mem"), "uptime", (Store.now() - (long) d.get("upSince")) / 60_000); // minutes
        });
        h.add("GET", D + "pon-info", Http.SMART, r -> ponInfo(onu(s, r, true)));
        h.add("POST", D + "fault-diagnostics/{id}", 0, r -> {
            Map<String, Object> d = onu(s, r, true);
            double rx = Json.dbl(d, "rx", 0);
            return obj("deviceId", d.get("deviceId"), "rxPower", rx, "result", rx < -27 ? "fiber.attenuation.high" : rx > -8 ? "fiber.power.overload" : "fiber.normal");
        });
        h.add("POST", D + "reboot", 0, r -> {
            Map<String, Object> d = onu(s, r, true);
            // A reboot here only restarts the uptime clock and logs an event. The ONU stays online
            // throughout, whereas a real ONU is unreachable while it restarts.
            d.put("upSince", Store.now());
            s.addEvent(d, "onu_reboot", Store.now());
            return "";
        });
        h.add("POST", D + "factoryReset", 0, r -> {
            Map<String, Object> d = onu(s, r, true);
            d.put("wan", list(Store.wan(1, 1, 1, 46, null, true)));
            Map<String, Object> wlan = (Map<String, Object>) d.get("wlan");
            for (String band : List.of("2_4G", "5G")) {
                Map<String, Object> g = (Map<String, Object>) wlan.get(band);
                List<Object> ssids = (List<Object>) g.get("SSID");
                for (int k = 0; k < ssids.size(); k++) ((Map<String, Object>) ssids.get(k)).put("ssid_enable", k == 0 ? 1 : 0);
                g.put("band_steering", 0);
                g.put("rf_enable", 1);
            }
            for (Object line : (List<Object>) ((Map<String, Object>) d.get("voip")).get("voip"))
                ((Map<String, Object>) line).putAll(obj("login_id", "", "number", "", "password", ""));
            d.put("upSince", Store.now());
            s.addEvent(d, "onu_factory_reset", Store.now());
            return "";
        });
        // WAN
        h.add("GET", D + "wannum-max", 0, r -> { onu(s, r, false); return String.valueOf(WAN_MAX); });
        h.add("GET", D + "wan-confignew", Http.SMART, r -> wanConfig(onu(s, r, true)));
        h.add("POST", D + "wan-confignew", Http.SMART, r -> changeWan(s, r, 1));
        h.add("PUT", D + "wan-confignew", Http.SMART, r -> changeWan(s, r, 2));
        h.add("DELETE", D + "wan-confignew", Http.SMART, r -> changeWan(s, r, 3));
        h.add("POST", D + "wan-capability", 0, r -> wanCapability(onu(s, r, true), r.body()));
        h.add("GET", D + "wan-interface", 0, r -> {
            List<Object> v4 = new ArrayList<>(), v6 = new ArrayList<>();
            List<Object> wans = (List<Object>) onu(s, r, true).get("wan");
            for (int k = 0; k < wans.size(); k++) {
                Map<String, Object> w = (Map<String, Object>) wans.get(k);
                if (Json.num(w, "service_type", 1) == 0) continue;
                Map<String, Object> it = obj("name", w.get("interface"), "first_index", String.valueOf(k + 1), "second_index", "1");
                long proto = Json.num(w, "ip_protocol", 1);
                if (proto != 2) v4.add(it);
                if (proto != 1) v6.add(it);
            }
            return obj("ipv4_interface_list", v4, "ipv6_interface_list", v6, "un_know_ip_protocol_interface_list", list());
        });
        // diagnoses
        for (String v : List.of("ipv4", "ipv6")) {
            h.add("PUT", D + "ping-" + v, Http.SMART, r -> startTrace(s, r, v, "ping"));
            h.add("PUT", D + "tracert-" + v, Http.SMART, r -> startTrace(s, r, v, "trace"));
        }
        h.add("GET", D + "ping-result", 0, r -> {
            Map<String, Object> job = job(onu(s, r, false), "ping");
            List<String> lines = (List<String>) job.get("lines");
            boolean done = s.diagMs <= Store.now() - (long) job.get("start");
            return obj("failure_count", done ? job.get("failed") : 0, "finish_flag", done ? 0 : 1, "ping_result", done ? lines : list(""),
                    "success_count", done ? 4 - (int) job.get("failed") : 0);
        });
        h.add("GET", D + "tracert-result", 0, r -> {
            Map<String, Object> job = job(onu(s, r, false), "trace");
            boolean done = s.diagMs <= Store.now() - (long) job.get("start");
            return obj("finish_flag", done ? 0 : 1, "tracert_result", done ? job.get("lines") : list(""));
        });
        h.add("PUT", D + "diagnostics/{type}/{id}", 0, r -> { startSpeed(s, r, r.p("type"), false); return ""; });
        h.add("GET", D + "diagnostics/{type}/{id}", 0, r -> {
            Map<String, Object> job = job(onu(s, r, false), "speed-" + r.p("type"));
            if (Boolean.TRUE.equals(job.get("cancelled"))) return obj("state", 3);
            if (Store.now() - (long) job.get("start") < s.diagMs) return obj("state", 1);
            return obj("state", 0, "avgSpeed", job.get("speed"));
        });
        h.add("DELETE", D + "diagnostics/{type}/{id}", 0, r -> { job(onu(s, r, false), "speed-" + r.p("type")).put("cancelled", true); return ""; });
        h.add("PUT", D + "diagnostics-wifi/{stage}/{id}", Http.SMART, r -> { startSpeed(s, r, r.p("stage"), true); return ""; });
        h.add("GET", D + "diagnostics-wifi/{stage}/{id}", 0, r -> {
            Map<String, Object> job = job(onu(s, r, false), "wifi-" + r.p("stage"));
            if (r.p("stage").equals("latency")) return obj("latency", job.get("latency"));
            if (Boolean.TRUE.equals(job.get("cancelled"))) throw Http.fail(400, "The speed test was cancelled");
            double part = Math.min(1.0, (Store.now() - (long) job.get("start")) / (double) Math.max(1, s.diagMs));
            long speed = Math.round((long) job.get("speed") * (0.5 + part / 2));
            return obj("avgSpeed", String.valueOf(speed), "state", part >= 1.0 ? "1" : "0");
        });
        h.add("DELETE", D + "diagnostics-wifi/{stage}/{id}", Http.SMART, r -> { job(onu(s, r, false), "wifi-" + r.p("stage")).put("cancelled", true); return ""; });
        h.add("GET", D + "wlan-optimize", Http.SMART, r -> {
            Map<String, Object> d = onu(s, r, false), job = (Map<String, Object>) d.get("job:optimize");
            if (job == null) { // not optimised yet: each band's channel as it is (2 busy, 3 crowded; 0 band off)
                Map<String, Object> wlan = (Map<String, Object>) d.get("wlan");
                int busy = 2 + (d.get("deviceId").hashCode() & 1);
                return obj("data", obj("channel2G_state", Json.num(Json.map(wlan, "2_4G"), "rf_enable", 0) == 1 ? busy : 0,
                        "channel5G_state", Json.num(Json.map(wlan, "5G"), "rf_enable", 0) == 1 ? busy : 0), "time", Store.ts((long) d.get("upSince")));
            }
            if (Store.now() - (long) job.get("start") < s.diagMs * 2) return obj("state", "optimizing");
            return obj("data", job.get("result"), "time", Store.ts((long) job.get("start") + s.diagMs * 2));
        });
        h.add("POST", D + "wlan-optimize", 0, r -> {
            Map<String, Object> d = onu(s, r, true), wlan = (Map<String, Object>) d.get("wlan");
            if (!Json.bool((Map<String, Object>) d.get("capability"), "wlanOptimize", false)) throw Http.fail(400, "Wi-Fi optimisation is not supported");
            int g2 = Json.num(Json.map(wlan, "2_4G"), "rf_enable", 0) == 1 ? 1 : 0, g5 = Json.num(Json.map(wlan, "5G"), "rf_enable", 0) == 1 ? 1 : 0;
            d.put("job:optimize", obj("start", Store.now(), "result", obj("channel2G_state", g2, "channel5G_state", g5)));
            return "";
        });
        // Wi-Fi
        h.add("GET", D + "wlan-config", 0, r -> obj("no_wlan_wpa3", 0, "wlan", onu(s, r, true).get("wlan")));
        h.add("POST", D + "wlan-config", 0, r -> { setWlan(onu(s, r, true), r.body()); return ""; });
        h.add("POST", D + "wlan-config-global", 0, r -> { setWlan(onu(s, r, true), r.body()); return ""; });
        h.add("GET", D + "lan-wifi-conn-status", Http.SMART, r -> {
            Map<String, Object> d = onu(s, r, true);
            List<Object> lan = new ArrayList<>(), wifi = new ArrayList<>();
            for (int k = 1; k <= (int) d.get("lanNum"); k++) lan.add(k <= 2 ? "up" : "down");
            Map<String, Object> wlan = (Map<String, Object>) d.get("wlan");
            for (String band : List.of("2_4G", "5G")) {
                Map<String, Object> g = Json.map(wlan, band);
                if (g == null) continue;
                if (Json.num(g, "rf_enable", 1) == 0 || Json.num(wlan, "global_ssid_enable", 1) == 0) { wifi.add(obj("ssid", band + " off", "terminalNum", 0)); continue; }
                int k = 0;
                for (Object o : (List<Object>) g.get("SSID"))
                    if (Json.num((Map<String, Object>) o, "ssid_enable", 0) == 1) wifi.add(obj("ssid", Json.str((Map<String, Object>) o, "ssid"), "terminalNum", 1 + (k++ + d.hashCode() & 3)));
            }
            return obj("lan", lan, "wifi", wifi);
        });
        h.add("GET", D + "lan-wifi-dhcp-terminal", Http.SMART, r -> {
            Map<String, Object> d = onu(s, r, true);
            List<Object> terms = new ArrayList<>();
            int n = (int) ((Store.now() / 60_000 + d.get("deviceId").hashCode()) & 3) + 1;
            // The attached terminals are invented. Their count, from 1 to 4, changes each minute
            // with the clock and the device id, and their names and addresses follow a fixed
            // pattern instead of coming from the ONU's DHCP leases.
            for (int k = 0; k < n; k++) terms.add(obj("hostName", "host-" + (k + 1), "ip", "192.168.1." + (100 + k), "mac", String.format("3C:22:FB:00:%02X:%02X", k, n), "interface", k == 0 ? "LAN1" : "SSID1"));
            return obj("terminal", terms);
        });
        // CATV
        h.add("GET", D + "catv-info", Http.SMART, r -> {
            Map<String, Object> d = catv(s, r);
            Map<String, Object> c = (Map<String, Object>) Json.copy(d.get("catv"));
            c.put("deviceId", d.get("deviceId"));
            return c;
        });
        h.add("GET", D + "catv-status", Http.SMART, r -> obj("catv_status", ((Map<String, Object>) catv(s, r).get("catv")).get("catv_enable")));
        h.add("PUT", D + "catv-config", Http.SMART, r -> {
            Map<String, Object> d = catv(s, r);
            long on = Json.num(r.body(), "catv_enable", -1);
            if (on != 0 && on != 1) throw Http.fail(400, "catv_enable must be 0 or 1");
            ((Map<String, Object>) d.get("catv")).put("catv_enable", (int) on);
            return "";
        });
        // VoIP
        h.add("GET", D + "voip-info", 0, r -> {
            Map<String, Object> d = onu(s, r, true);
            Map<String, Object> v = (Map<String, Object>) d.get("voip");
            boolean voiceWan = false;
            for (Object w : (List<Object>) d.get("wan")) { long c = Json.num((Map<String, Object>) w, "connection_type", 0); voiceWan |= c >= 8 && c < 12; }
            boolean registrar = !Json.str(Json.map(v, "voip_register"), "registrar_server", "").isEmpty();
            List<Object> lines = new ArrayList<>();
            int port = 0; // zero-based, the app shows port + 1
            for (Object o : (List<Object>) v.get("voip")) {
                String number = Json.str((Map<String, Object>) o, "number", "");
                lines.add(obj("number", number, "port", port++, "status", number.isEmpty() ? 0 : voiceWan && registrar ? 1 : 2));
            }
            return obj("internet_link", connect(d).get("internet_link"), "voip", lines);
        });
        h.add("GET", D + "voip-config", 0, r -> {
            Map<String, Object> d = onu(s, r, true), v = (Map<String, Object>) Json.copy(d.get("voip"));
            v.put("deviceId", d.get("deviceId"));
            v.put("module", "voip_confignew");
            return v;
        });
        h.add("POST", D + "voip-config", 0, r -> {
            Map<String, Object> d = onu(s, r, true), v = (Map<String, Object>) d.get("voip"), b = r.body();
            Map<String, Object> reg = Json.map(b, "voip_register");
            if (reg != null) {
                for (String k : List.of("proxy_port", "registrar_server_port")) {
                    long p = Json.num(reg, k, 5060);
                    if (p < 1 || p > 65535) throw Http.fail(400, k + " must be 1 to 65535");
                }
                Json.merge((Map<String, Object>) v.get("voip_register"), reg);
            }
            List<Object> lines = Json.arr(b, "voip"), mine = (List<Object>) v.get("voip");
            if (lines != null) for (int k = 0; k < lines.size() && k < mine.size(); k++)
                if (lines.get(k) instanceof Map) Json.merge((Map<String, Object>) mine.get(k), (Map<String, Object>) lines.get(k));
            return "";
        });
    }

    // ---- helpers ----

    /** The caller's TR-069 ONU named by deviceId (or the last path segment); live=true needs it online. */
    static Map<String, Object> onu(Store s, Req r, boolean live) {
        String id = r.p("deviceId");
        if (id == null) id = r.p("id");
        if (id == null) id = Json.str(r.body(), "deviceId");
        Map<String, Object> d = Cms.own(s, r, id == null ? "" : id, "onu");
        if (!((List<Object>) d.get("channels")).contains("TR-069")) throw Http.fail(400, "The ONU is not managed over TR-069");
        if (live && !"online".equals(d.get("runningState"))) throw Http.offline("The ONU");
        return d;
    }

    private static Map<String, Object> catv(Store s, Req r) {
        Map<String, Object> d = onu(s, r, true);
        if (!Json.bool(Json.map((Map<String, Object>) d.get("capability"), "catv"), "isSupport", false)) throw Http.fail(400, "The ONU has no CATV port");
        return d;
    }

    static Map<String, Object> job(Map<String, Object> d, String kind) {
        Map<String, Object> j = (Map<String, Object>) d.get("job:" + kind);
        if (j == null) throw Http.fail(404, "No " + kind + " diagnosis has been started on this ONU");
        return j;
    }

    private static Map<String, Object> connect(Map<String, Object> d) {
        int internet = 0, voice = 0, wlanNum = 0, wlanLink = 0;
        for (Object o : (List<Object>) d.get("wan")) {
            Map<String, Object> w = (Map<String, Object>) o;
            long c = Json.num(w, "connection_type", 0);
            boolean up = "up".equals(Json.str(Json.map(w, "ipv4"), "ipv4_status"));
            if ((c == 2 || c == 3 || c == 10 || c == 11) && up) internet = 1;
            if (c >= 8 && c < 12 && up) voice = 1;
        }
        Map<String, Object> wlan = (Map<String, Object>) d.get("wlan");
        for (String band : List.of("2_4G", "5G")) {
            Map<String, Object> g = Json.map(wlan, band);
            if (g == null) continue;
            for (Object o : (List<Object>) g.get("SSID")) {
                if (Json.num((Map<String, Object>) o, "ssid_enable", 0) != 1) continue;
                wlanNum++;
                if (Json.num(g, "rf_enable", 1) == 1 && Json.num(wlan, "global_ssid_enable", 1) == 1) wlanLink++;
            }
        }
        Map<String, Object> catv = (Map<String, Object>) d.get("catv");
        boolean hasCatv = Json.bool(Json.map((Map<String, Object>) d.get("capability"), "catv"), "isSupport", false);
        int pots = (int) d.get("potsNum");
        return obj("internet_link", internet, "lan_link", 2, "lan_num", d.get("lanNum"), "voip_link", voice * pots, "voip_num", pots,
                "wlan_link", wlanLink, "wlan_num", wlanNum, "catv_num", hasCatv ? 1 : 0, "catv_link", hasCatv ? Json.num(catv, "catv_enable", 0) : 0);
    }

    private static Map<String, Object> ponInfo(Map<String, Object> d) {
        return obj("PonErrorCause", 0, "biasCurrent", String.format("%.2f mA", Json.dbl(d, "bias", 0)), "gpon_sn", d.get("ponSn"), "loid", "",
                "onu_state", 5, "ponState", 1, "pon_mac", d.get("mac"), "pon_mode", "GPON",
                "rxPower", String.format("%.2f dBm", Json.dbl(d, "rx", 0)), "rxPowerLimit", obj("max", "-8", "min", "-27"),
                "temp", String.format("%.1f", Json.dbl(d, "temp", 0)), "txPower", String.format("%.2f dBm", Json.dbl(d, "tx", 0)),
                "txPowerLimit", obj("max", "5", "min", "0.5"), "voltage", String.format("%.2f V", Json.dbl(d, "voltage", 0)));
    }

    private static Map<String, Object> wanConfig(Map<String, Object> d) {
        List<Object> wans = new ArrayList<>(), bound = new ArrayList<>(), valid = new ArrayList<>(), names = new ArrayList<>();
        for (Object o : (List<Object>) d.get("wan")) { // an IPv4-only WAN reports no IPv6 block, an IPv6-only one no IPv4 block
            Map<String, Object> w = (Map<String, Object>) Json.copy(o);
            long proto = Json.num(w, "ip_protocol", 1);
            if (proto == 1) w.remove("ipv6"); else if (proto == 2) w.remove("ipv4");
            wans.add(w);
        }
        for (Object o : wans) for (Object p : (List<Object>) ((Map<String, Object>) o).get("port_binding")) if (!bound.contains(p)) bound.add(p);
        int lan = (int) d.get("lanNum");
        for (int k = 1; k <= lan + 4; k++) {
            valid.add(k);
            if (bound.contains((long) k) || bound.contains(k)) names.add(k <= lan ? "LAN" + k : "SSID" + (k - lan));
        }
        return obj("binded_port_list", bound, "binded_port_name", names, "valid_port_binding_list", valid, "wan", wans);
    }

    /** Add (1), edit (2) or delete (3) the WAN at the index the app encodes as the list position. */
    private static Object changeWan(Store s, Req r, int op) {
        Map<String, Object> d = onu(s, r, true);
        List<Object> sent = Json.arr(r.body(), "wan");
        if (sent == null || sent.isEmpty()) throw Http.fail(400, "wan is required");
        int index = sent.size() - 1;
        Map<String, Object> w = (Map<String, Object>) sent.get(index);
        List<Object> wans = (List<Object>) d.get("wan");
        if (op == 3) {
            if (index >= wans.size()) throw Http.fail(204010, "No WAN at position " + (index + 1));
            if (Json.num((Map<String, Object>) wans.get(index), "deletable", 1) == 0) throw Http.fail(204011, "This WAN cannot be deleted");
            wans.remove(index);
        } else {
            Map<String, Object> target;
            if (op == 1) {
                if (wans.size() >= WAN_MAX) throw Http.fail(204012, "At most " + WAN_MAX + " WAN connections");
                target = Store.wan(wans.size() + 1, 2, 1, 0, null, true);
                target.put("port_binding", list());
                index = wans.size();
            } else {
                if (index >= wans.size()) throw Http.fail(204010, "No WAN at position " + (index + 1));
                target = (Map<String, Object>) Json.copy(wans.get(index));
            }
            w.remove("interface");
            Json.merge(target, w);
            if (Json.get(w, "port_binding") != null) target.put("port_binding", Json.copy(Json.get(w, "port_binding")));
            long vlan = Json.num(target, "vlanId", 0);
            if (Json.num(target, "enable_vlan", 0) == 1 && (vlan < 1 || vlan > 4094)) throw Http.fail(204013, "VLAN ID must be 1 to 4094");
            for (int k = 0; k < wans.size(); k++) {
                if (k == index) continue;
                Map<String, Object> other = (Map<String, Object>) wans.get(k);
                if (Json.num(target, "enable_vlan", 0) == 1 && Json.num(other, "vlanId", -1) == vlan) throw Http.fail(204014, "VLAN " + vlan + " is already used");
                if (Json.num(target, "service_type", 1) == 2 && Json.num(other, "service_type", 1) == 2) throw Http.fail(204015, "Only one PPPoE WAN is allowed");
                for (Object p : (List<Object>) target.get("port_binding"))
                    if (Json.strs(other.get("port_binding")).contains(p.toString())) throw Http.fail(204016, "Port " + p + " is bound to another WAN");
            }
            if (Json.num(target, "service_type", 1) == 2 && Json.str(Json.map(target, "ppp"), "username", "").isEmpty())
                throw Http.fail(204017, "PPPoE needs a user name");
            long mtu = Json.num(target, "mtu", 1500);
            if (mtu < 576 || mtu > 1500) throw Http.fail(204018, "MTU must be 576 to 1500");
            Map<String, Object> v4 = Json.map(target, "ipv4");
            if (v4 != null && Json.num(target, "service_type", 1) == 1 && Json.num(v4, "dhcp_enable", 1) == 0
                    && !Json.str(v4, "ip_address", "").matches("\\d+\\.\\d+\\.\\d+\\.\\d+")) throw Http.fail(204019, "A static WAN needs an IPv4 address");
            if (v4 != null) v4.put("ipv4_status", "up");
            target.put("interface", Store.wanName(target, index + 1));
            if (op == 1) wans.add(target); else wans.set(index, target);
        }
        for (int k = 0; k < wans.size(); k++) ((Map<String, Object>) wans.get(k)).put("interface", Store.wanName((Map<String, Object>) wans.get(k), k + 1));
        return "";
    }

    private static Object wanCapability(Map<String, Object> d, Map<String, Object> b) {
        boolean voice = Json.num(b, "isSupportVoice", 1) != 0;
        List<Object> types = voice ? list(1, 2, 3, 4, 8, 9, 10, 11) : list(1, 2, 3, 4);
        Map<String, Object> w = Json.map(b, "waninfos");
        if (w == null) w = obj();
        boolean pppTaken = false;
        for (Object o : (List<Object>) d.get("wan"))
            if (Json.num((Map<String, Object>) o, "service_type", 1) == 2 && !Json.str((Map<String, Object>) o, "interface", "").equals(Json.str(w, "interface", "-"))) pppTaken = true;
        List<Object> ports = new ArrayList<>();
        for (int k = 1; k <= (int) d.get("lanNum") + 4; k++) ports.add(k);
        return obj("waninfos", obj("802_1_mark", Json.num(w, "802_1_mark", 0), "connection_type", Json.num(w, "connection_type", 2),
                "connection_types", types, "enable_igmp_mld_proxy", 0, "enable_napt", 1, "enable_vlan", 1, "ip_protocol", Json.num(w, "ip_protocol", 1),
                "ipv4", obj("dhcp_enable", 1, "dns", list(), "gateway", "", "ip_address", "", "ipv4_status", "", "request_dns", 1, "subnet_mask", ""),
                "ipv6", obj("address_mode", 32, "dns", list(), "gateway", "", "ip_address", "", "ipv6_prefixlen", 64, "ipv6_status", "",
                        "prefix_delegation", "", "request_dns", 1, "request_options", 0),
                "mtu", 1500, "multicast_vlan_id", "0", "port_binding", ports,
                "ppp", pppTaken ? null : obj("ac_name", "", "authentication", 0, "idle_time", 0, "password", "", "service_name", "", "type", 1, "username", ""),
                "service_type", Json.num(w, "service_type", 1),
                "service_type_infos", obj("bridge", list(2, 4), "ipoe", types, "pppoe", voice ? list(2, 3, 10, 11) : list(2, 3)),
                "vlanId", String.valueOf(Json.num(w, "vlanId", 0)), "wannum_max", WAN_MAX));
    }

    private static Object startTrace(Store s, Req r, String ipv, String kind) {
        Map<String, Object> d = onu(s, r, true), b = r.body();
        String host = Json.str(b, "host_address", "").trim();
        if (host.isEmpty()) throw Http.fail(400, "host_address is required");
        List<Object> wans = (List<Object>) d.get("wan");
        int idx = (int) Json.num(b, "first_index", 1);
        Map<String, Object> w = idx >= 1 && idx <= wans.size() ? (Map<String, Object>) wans.get(idx - 1) : null;
        if (idx == 65535) // no interface chosen: the default route, the first Internet WAN
            for (Object o : wans) if (w == null && List.of(2L, 3L, 10L, 11L).contains(Json.num((Map<String, Object>) o, "connection_type", 0))) w = (Map<String, Object>) o;
        boolean up = w != null && ("ipv4".equals(ipv) ? "up".equals(Json.str(Json.map(w, "ipv4"), "ipv4_status"))
                : "up".equals(Json.str(Json.map(w, "ipv6"), "ipv6_status")));
        boolean reachable = up && !host.startsWith("192.0.2.") && !host.endsWith(".invalid");
        // No packets are sent. The reply times and hop lists are derived from the host string's
        // hash, so the same host always gives the same figures. A real ping or traceroute
        // diagnosis measures them on the network.
        int base = 5 + Math.abs(host.hashCode() % 40);
        List<String> lines = new ArrayList<>();
        int failed = 0;
        if (kind.equals("ping")) {
            lines.add("PING " + host + " via " + (w == null ? "?" : w.get("interface")) + ": 56 data bytes");
            for (int k = 1; k <= 4; k++) {
                if (reachable) lines.add("64 bytes from " + host + ": icmp_seq=" + k + " ttl=56 time=" + (base + k % 3) + "." + (k * 37 % 10) + " ms");
                else { lines.add("Request timeout for icmp_seq " + k); failed++; }
            }
            lines.add("4 packets transmitted, " + (4 - failed) + " received, " + failed * 25 + "% packet loss");
        } else {
            int hops = reachable ? 4 + Math.abs(host.hashCode() % 4) : 3;
            for (int k = 1; k <= hops; k++)
                lines.add(k + "  " + (k == hops && reachable ? host : "10." + k + ".0.1") + "  " + (base * k / hops + 1) + " ms");
            if (!reachable) lines.add("4  * * *");
        }
        d.put("job:" + kind, obj("start", Store.now(), "host", host, "lines", lines, "failed", failed));
        return "";
    }

    private static void startSpeed(Store s, Req r, String stage, boolean wifi) {
        Map<String, Object> d = onu(s, r, true);
        if (!List.of("download", "upload", "latency").contains(stage) || (!wifi && stage.equals("latency"))) throw Http.fail(400, "Unknown test " + stage);
        if (wifi && !Json.bool(Json.map((Map<String, Object>) d.get("capability"), "speedTest"), stage.equals("upload") ? "wifiUpload" : "wifiDownload", false))
            throw Http.fail(400, "The ONU has no Wi-Fi speed test");
        // The speed test measures nothing. Its result is the stored line rate in kbps, cut to 70%
        // for a Wi-Fi test, with 10000 used when the rate is missing.
        long speed = Math.round(Json.dbl(d, stage.equals("upload") ? "upRate" : "downRate", 10000) * (wifi ? 0.7 : 1.0));
        d.put("job:" + (wifi ? "wifi-" : "speed-") + stage, obj("start", Store.now(), "speed", speed,
                "latency", 3.0 + Math.abs(d.get("deviceId").hashCode() % 900) / 100.0, "cancelled", false));
    }

    /** Applies a WlanInfo (per band SSID slots by position, rf_enable, band_steering, global switch). */
    private static void setWlan(Map<String, Object> d, Map<String, Object> b) {
        Map<String, Object> in = Json.map(b, "wlan"), wlan = (Map<String, Object>) d.get("wlan");
        if (in == null) throw Http.fail(400, "wlan is required");
        if (Json.get(in, "global_ssid_enable") != null) wlan.put("global_ssid_enable", (int) Json.num(in, "global_ssid_enable", 1));
        for (String band : List.of("2_4G", "5G")) {
            Map<String, Object> g = Json.map(in, band), mine = Json.map(wlan, band);
            if (g == null || mine == null) continue;
            if (Json.get(g, "rf_enable") != null) mine.put("rf_enable", (int) Json.num(g, "rf_enable", 1));
            if (Json.get(g, "band_steering") != null)
                for (String b2 : List.of("2_4G", "5G")) if (Json.map(wlan, b2) != null) Json.map(wlan, b2).put("band_steering", (int) Json.num(g, "band_steering", 0));
            List<Object> ssids = Json.arr(g, "SSID"), slots = (List<Object>) mine.get("SSID");
            if (ssids == null) continue;
            for (int k = 0; k < ssids.size(); k++) {
                if (!(ssids.get(k) instanceof Map)) continue;
                if (k >= slots.size()) throw Http.fail(400, "The " + band + " band has only " + slots.size() + " SSIDs");
                Map<String, Object> next = (Map<String, Object>) Json.copy(slots.get(k));
                Json.merge(next, (Map<String, Object>) ssids.get(k));
                String name = Json.str(next, "ssid", "");
                if (Json.num(next, "ssid_enable", 0) == 1 && (name.isEmpty() || name.length() > 32)) throw Http.fail(400, "The SSID must have 1 to 32 characters");
                String key = Json.str(next, "wpa_pre_shared_key", "");
                if (Json.num(next, "ssid_enable", 0) == 1 && Json.num(next, "encryption", 0) != 0 && (key.length() < 8 || key.length() > 63))
                    throw Http.fail(400, "The Wi-Fi password must have 8 to 63 characters");
                slots.set(k, next);
            }
        }
    }
}
