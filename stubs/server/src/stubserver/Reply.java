/* Part of the stand-in server (see StubServer): the reply envelope that the app's BaseList reads. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class Reply {
    public static final String OK = "000000";
    public static final String FAILED = "000001";
    public static final String RELOGIN = "000010";

    private Reply() {
    }

    public static JsonObject ok() {
        return envelope(OK, "操作成功");
    }

    /** Success with the given fields beside code and msg. */
    public static JsonObject ok(JsonObject fields) {
        JsonObject reply = ok();
        for (String key : fields.keySet()) {
            reply.add(key, fields.get(key));
        }
        return reply;
    }

    /** Success with one list field, e.g. ok("dataList", rows). */
    public static JsonObject ok(String field, List<JsonObject> rows) {
        JsonObject reply = ok();
        reply.add(field, array(rows));
        return reply;
    }

    public static JsonObject fail(String msg) {
        return envelope(FAILED, msg);
    }

    public static JsonObject relogin() {
        return envelope(RELOGIN, "请先登录");
    }

    public static JsonArray array(List<? extends JsonElement> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static JsonObject envelope(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }
}
