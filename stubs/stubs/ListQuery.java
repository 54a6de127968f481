/*
 * Part of the stand-in for the loyalty scheme's REST API as this app calls it (see StubServer).
 * The list query rules of that API, as the app sends them: Filters (comma-separated terms
 * field==v, !=, >, <, >=, <=, @= contains, _= starts with; alternatives joined by "|", "null"
 * for a missing value, "today"/"now" for the current date), Sorts (comma-separated fields,
 * "-field" for descending) and Page/PageSize (1-based). Field paths may be dotted
 * ("couponLinked.customerId") and match names case-insensitively.
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ListQuery {
    private static final Pattern TERM = Pattern.compile("^\\s*([A-Za-z0-9_.]+)\\s*(==|!=|>=|<=|@=|_=|>|<)\\s*(.*?)\\s*$");
    private static final Pattern DATE = Pattern.compile(
            "^(\\d{4}-\\d{2}-\\d{2})(?:[T ](\\d{2}:\\d{2})(?::(\\d{2})(?:\\.(\\d+))?)?)?(Z|[+-]\\d{2}:?\\d{2})?$");

    private ListQuery() {
    }

    /** Filters, sorts and pages {@code items}; null or empty arguments leave that step out. */
    public static List<JsonObject> apply(List<JsonObject> items, String filters, String sorts, Integer page, Integer pageSize) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) if (matches(o, filters)) out.add(o);
        if (sorts != null && !sorts.trim().isEmpty()) out.sort(comparator(sorts));
        if (pageSize != null && pageSize > 0) {
            int from = Math.max(0, ((page == null ? 1 : page) - 1) * pageSize);
            out = from >= out.size() ? new ArrayList<>() : new ArrayList<>(out.subList(from, Math.min(out.size(), from + pageSize)));
        }
        return out;
    }

    /** True when {@code o} satisfies every term of {@code filters}. */
    public static boolean matches(JsonObject o, String filters) {
        if (filters == null) return true;
        for (String term : filters.split(",")) {
            if (term.trim().isEmpty()) continue;
            Matcher m = TERM.matcher(term);
            if (!m.matches()) throw new StubServer.Fail(400, "Invalid filter: " + term.trim());
            if (!matchesTerm(value(o, m.group(1)), m.group(2), m.group(3))) return false;
        }
        return true;
    }

    private static boolean matchesTerm(String actual, String op, String values) {
        boolean negative = op.equals("!=");
        for (String alt : values.split("\\|", -1)) {
            boolean hit = compareTerm(actual, op.equals("!=") ? "==" : op, alt.trim());
            if (hit) return !negative;
        }
        return negative;
    }

    private static boolean compareTerm(String actual, String op, String wanted) {
        // "null" as a value matches a missing field whatever the operator: "to>=today|null" keeps what has no end.
        if (wanted.equalsIgnoreCase("null")) return actual == null;
        if (actual == null) return false;
        if (wanted.equalsIgnoreCase("today")) wanted = LocalDate.now(ZoneOffset.UTC).toString();
        if (wanted.equalsIgnoreCase("now")) wanted = LocalDateTime.now(ZoneOffset.UTC).toString();
        switch (op) {
            case "@=": return actual.toLowerCase().contains(wanted.toLowerCase());
            case "_=": return actual.toLowerCase().startsWith(wanted.toLowerCase());
            case "==": return compare(actual, wanted) == 0;
            case ">": return compare(actual, wanted) > 0;
            case "<": return compare(actual, wanted) < 0;
            case ">=": return compare(actual, wanted) >= 0;
            default: return compare(actual, wanted) <= 0;
        }
    }

    /** Compares as numbers, else as dates, else as text (booleans ignoring case). */
    static int compare(String a, String b) {
        Double na = number(a), nb = number(b);
        if (na != null && nb != null) return Double.compare(na, nb);
        LocalDateTime da = date(a), db = date(b);
        if (da != null && db != null) return da.compareTo(db);
        if (a.equalsIgnoreCase(b) && (a.equalsIgnoreCase("true") || a.equalsIgnoreCase("false"))) return 0;
        return a.compareTo(b);
    }

    private static Comparator<JsonObject> comparator(String sorts) {
        Comparator<JsonObject> c = null;
        for (String s : sorts.split(",")) {
            String field = s.trim();
            if (field.isEmpty()) continue;
            boolean desc = field.startsWith("-");
            String path = desc ? field.substring(1) : field;
            Comparator<JsonObject> one = (x, y) -> {
                String a = value(x, path), b = value(y, path);
                if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
                return compare(a, b);
            };
            if (desc) one = one.reversed();
            c = c == null ? one : c.thenComparing(one);
        }
        return c == null ? (x, y) -> 0 : c;
    }

    /** The text of the value at a dotted path, or null when missing or JSON null. */
    static String value(JsonObject o, String path) {
        JsonElement e = o;
        for (String part : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = Json.get(e.getAsJsonObject(), part);
        }
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Double number(String s) {
        if (s == null || !s.matches("-?\\d+(\\.\\d+)?")) return null;
        return Double.parseDouble(s);
    }

    private static LocalDateTime date(String s) {
        Matcher m = DATE.matcher(s);
        if (!m.matches()) return null;
        LocalDateTime t = LocalDate.parse(m.group(1)).atStartOfDay();
        if (m.group(2) != null) {
            String[] hm = m.group(2).split(":");
            t = t.withHour(Integer.parseInt(hm[0])).withMinute(Integer.parseInt(hm[1]));
        }
        if (m.group(3) != null) t = t.withSecond(Integer.parseInt(m.group(3)));
        if (m.group(4) != null) t = t.withNano(Integer.parseInt((m.group(4) + "000000000").substring(0, 9)));
        return t;
    }
}
