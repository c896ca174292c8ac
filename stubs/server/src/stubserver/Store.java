/*
 * Part of the stand-in server (see StubServer): the data it keeps. It starts from the seed files (*.json in the seed
 * folder, each an object of named lists of records; lists of the same name are joined) and keeps what the app sends:
 * a record added is listed, edited and deleted afterwards. Each record gets a "dataId" when it has none. Uploaded
 * files are kept in a temporary folder and served under /files/<name>, beside the seed folder's files/. Its methods
 * are synchronized: the server's threads and a test's thread read and change it at once.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final File seedFiles;
    private final File uploads;
    private int lastId;

    private Store(File seedDir) throws IOException {
        this.seedFiles = new File(seedDir, "files");
        this.uploads = Files.createTempDirectory("stub-uploads").toFile();
        this.uploads.deleteOnExit();
    }

    public static Store load(File seedDir) throws IOException {
        Store store = new Store(seedDir);
        File[] seeds = seedDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (seeds == null) {
            throw new IOException("no seed folder: " + seedDir.getAbsolutePath());
        }
        Arrays.sort(seeds);
        for (File seed : seeds) {
            JsonObject lists = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            for (String name : lists.keySet()) {
                for (JsonElement row : lists.getAsJsonArray(name)) {
                    JsonObject record = row.getAsJsonObject();
                    if (record.has("dataId")) {
                        store.lastId = Math.max(store.lastId, record.get("dataId").getAsInt());
                    }
                    store.rows(name).add(record);
                }
            }
        }
        for (List<JsonObject> rows : store.lists.values()) {
            rows.stream().filter(r -> !r.has("dataId")).forEach(r -> r.addProperty("dataId", ++store.lastId));
        }
        return store;
    }

    private List<JsonObject> rows(String list) {
        return lists.computeIfAbsent(list, k -> new ArrayList<>());
    }

    /** Copies of the records of a list, in order. */
    public synchronized List<JsonObject> list(String list) {
        return rows(list).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    public synchronized List<JsonObject> where(String list, Predicate<JsonObject> test) {
        return rows(list).stream().filter(test).map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** A copy of the record whose field equals the value (compared as text), or null. */
    public synchronized JsonObject find(String list, String field, Object value) {
        for (JsonObject row : rows(list)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                return row.deepCopy();
            }
        }
        return null;
    }

    /** Adds a record (a new dataId unless it has one) and returns a copy of it. */
    public synchronized JsonObject insert(String list, JsonObject record) {
        JsonObject row = record.deepCopy();
        if (!row.has("dataId")) {
            row.addProperty("dataId", ++lastId);
        }
        rows(list).add(row);
        return row.deepCopy();
    }

    /** Sets the given fields on the record with that dataId; returns a copy of it, or null when there is none. */
    public synchronized JsonObject update(String list, Object dataId, JsonObject fields) {
        for (JsonObject row : rows(list)) {
            if (row.get("dataId").getAsString().equals(String.valueOf(dataId))) {
                for (String key : fields.keySet()) {
                    row.add(key, fields.get(key).deepCopy());
                }
                return row.deepCopy();
            }
        }
        return null;
    }

    /** Removes the record with that dataId; false when there is none. */
    public synchronized boolean delete(String list, Object dataId) {
        return rows(list).removeIf(row -> row.get("dataId").getAsString().equals(String.valueOf(dataId)));
    }

    public synchronized String openSession(JsonObject user) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, user);
        return id;
    }

    public synchronized JsonObject session(String id) {
        return id == null ? null : sessions.get(id);
    }

    /** Keeps an uploaded file; returns the name it is served under (/files/<name>). */
    public synchronized String keepFile(String originalName, byte[] bytes) throws IOException {
        String safe = originalName == null ? "file" : originalName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (++lastId) + "_" + safe;
        Files.write(new File(uploads, name).toPath(), bytes);
        return name;
    }

    public File file(String name) {
        if (name.contains("/") || name.contains("..")) {
            return null;
        }
        for (File dir : new File[]{uploads, seedFiles}) {
            File file = new File(dir, name);
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }

    static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".pdf")) return "application/pdf";
        if (lower.endsWith(".html")) return "text/html;charset=UTF-8";
        if (lower.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }
}
