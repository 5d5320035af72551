/*
 * Stand-in for the CMS cloud / SaaS directory / OLT CGI, written for tests and local runs.
 * A tiny JSON reader and writer: objects become LinkedHashMap, arrays ArrayList, numbers Long or
 * Double, plus the small accessors the handlers use on request and store records.
 */
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Json {
    private final String s;
    private int i;

    private Json(String s) { this.s = s; }

    /** Parses JSON text; blank text gives null. */
    static Object parse(String text) {
        if (text == null || text.isBlank()) return null;
        Json p = new Json(text);
        Object v = p.value();
        p.ws();
        if (p.i != p.s.length()) throw new IllegalArgumentException("trailing text at " + p.i);
        return v;
    }

    private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

    private Object value() {
        ws();
        if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
        char c = s.charAt(i);
        if (c == '{') {
            Map<String, Object> m = new LinkedHashMap<>();
            i++; ws();
            if (s.charAt(i) == '}') { i++; return m; }
            while (true) {
                ws();
                String k = string();
                ws(); expect(':');
                m.put(k, value());
                ws();
                if (s.charAt(i) == ',') { i++; continue; }
                expect('}');
                return m;
            }
        }
        if (c == '[') {
            List<Object> l = new ArrayList<>();
            i++; ws();
            if (s.charAt(i) == ']') { i++; return l; }
            while (true) {
                l.add(value());
                ws();
                if (s.charAt(i) == ',') { i++; continue; }
                expect(']');
                return l;
            }
        }
        if (c == '"') return string();
        if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
        if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
        if (s.startsWith("null", i)) { i += 4; return null; }
        int st = i;
        while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
        String n = s.substring(st, i);
        if (n.isEmpty()) throw new IllegalArgumentException("bad value at " + st);
        if (n.contains(".") || n.contains("e") || n.contains("E")) return Double.parseDouble(n);
        try { return Long.parseLong(n); } catch (NumberFormatException e) { return Double.parseDouble(n); }
    }

    private void expect(char c) {
        if (i >= s.length() || s.charAt(i) != c) throw new IllegalArgumentException("expected " + c + " at " + i);
        i++;
    }

    private String string() {
        expect('"');
        StringBuilder b = new StringBuilder();
        while (true) {
            char c = s.charAt(i++);
            if (c == '"') return b.toString();
            if (c != '\\') { b.append(c); continue; }
            char e = s.charAt(i++);
            switch (e) {
                case 'n': b.append('\n'); break;
                case 't': b.append('\t'); break;
                case 'r': b.append('\r'); break;
                case 'b': b.append('\b'); break;
                case 'f': b.append('\f'); break;
                case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                // Any other escaped character is kept as it is, so \x reads as x; standard JSON
                // allows only the escapes for quote, backslash, slash, b, f, n, r, t and u, and
                // rejects every other escape.
                default: b.append(e);
            }
        }
    }

    static String write(Object v) {
        StringBuilder b = new StringBuilder();
        write(b, v);
        return b.toString();
    }

    private static void write(StringBuilder b, Object v) {
        if (v == null) b.append("null");
        else if (v instanceof String) quote(b, (String) v);
        else if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            // Doubles and floats are rounded to two decimal places, so 3.14159 is written as 3.14
            // and 0.005 as 0.01, and NaN or an infinity is written as 0; standard JSON writers
            // keep every digit, and standard JSON has no form for NaN or infinity.
            b.append(Double.isFinite(d) ? String.valueOf(Math.round(d * 100) / 100.0) : "0");
        } else if (v instanceof Number || v instanceof Boolean) b.append(v);
        else if (v instanceof Map) {
            b.append('{');
            boolean first = true;
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                if (!first) b.append(',');
                first = false;
                quote(b, e.getKey());
                b.append(':');
                write(b, e.getValue());
            }
            b.append('}');
        } else if (v instanceof Collection) {
            b.append('[');
            boolean first = true;
            for (Object o : (Collection<Object>) v) {
                if (!first) b.append(',');
                first = false;
                write(b, o);
            }
            b.append(']');
        } else quote(b, v.toString());
    }

    private static void quote(StringBuilder b, String s) {
        b.append('"');
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c == '\n') b.append("\\n");
            else if (c == '\r') b.append("\\r");
            else if (c == '\t') b.append("\\t");
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        b.append('"');
    }

    // ---- building and reading records ----

    /** A map from alternating keys and values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        for (Object o : items) l.add(o);
        return l;
    }

    /** The value under key; request bodies are matched ignoring case, as models differ in case. */
    static Object get(Map<String, Object> m, String key) {
        if (m == null) return null;
        if (m.containsKey(key)) return m.get(key);
        for (Map.Entry<String, Object> e : m.entrySet()) if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        return null;
    }

    static boolean has(Map<String, Object> m, String key) {
        if (m == null) return false;
        for (String k : m.keySet()) if (k.equalsIgnoreCase(key)) return true;
        return false;
    }

    static String str(Map<String, Object> m, String key) {
        Object v = get(m, key);
        if (v instanceof Double && (Double) v == Math.floor((Double) v)) return String.valueOf(((Double) v).longValue());
        return v == null ? null : v.toString();
    }

    static String str(Map<String, Object> m, String key, String def) {
        String v = str(m, key);
        return v == null ? def : v;
    }

    static long num(Map<String, Object> m, String key, long def) { return toLong(get(m, key), def); }

    static double dbl(Map<String, Object> m, String key, double def) {
        Object v = get(m, key);
        if (v instanceof Number) return ((Number) v).doubleValue();
        try { return v == null ? def : Double.parseDouble(v.toString().trim()); } catch (NumberFormatException e) { return def; }
    }

    static int integer(Map<String, Object> m, String key, int def) { return (int) num(m, key, def); }

    static long toLong(Object v, long def) {
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof Boolean) return ((Boolean) v) ? 1 : 0;
        try { return v == null ? def : (long) Double.parseDouble(v.toString().trim()); } catch (NumberFormatException e) { return def; }
    }

    static boolean bool(Map<String, Object> m, String key, boolean def) {
        Object v = get(m, key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        if (v instanceof String) return "true".equalsIgnoreCase((String) v) || "1".equals(v);
        return def;
    }

    static Map<String, Object> map(Map<String, Object> m, String key) {
        Object v = get(m, key);
        return v instanceof Map ? (Map<String, Object>) v : null;
    }

    static List<Object> arr(Map<String, Object> m, String key) {
        Object v = get(m, key);
        return v instanceof List ? (List<Object>) v : null;
    }

    /** A list value as strings; a comma-separated string also counts. */
    static List<String> strs(Object v) {
        List<String> out = new ArrayList<>();
        if (v instanceof List) for (Object o : (List<Object>) v) { if (o != null && !o.toString().isEmpty()) out.add(o.toString()); }
        else if (v != null) for (String p : v.toString().split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    /** A deep copy, so a reply never shares structure with the store. */
    static Object copy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) m.put(e.getKey(), copy(e.getValue()));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<Object>) v) l.add(copy(o));
            return l;
        }
        return v;
    }

    /** Copies the non-null values of src into dst (keys matched ignoring case, dst's spelling kept). */
    static void merge(Map<String, Object> dst, Map<String, Object> src) {
        for (Map.Entry<String, Object> e : src.entrySet()) {
            if (e.getValue() == null) continue;
            String key = e.getKey();
            for (String k : dst.keySet()) if (k.equalsIgnoreCase(key)) { key = k; break; }
            Object old = dst.get(key);
            if (old instanceof Map && e.getValue() instanceof Map) merge((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            else dst.put(key, copy(e.getValue()));
        }
    }
}
