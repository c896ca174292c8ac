/*
 * Stores and replays the API client's cookies, grouped first by the host of the request that set
 * them and then by name, domain and path. saveFromResponse passes each cookie to one static
 * PersistentCookieStore, and loadForRequest asks that store for the live cookies matching the URL.
 * The store keeps a map in memory and mirrors every change into SharedPreferences. At load time,
 * one key lists the hosts, each host's key lists its cookie tokens, and "cookie_" plus a token
 * holds that cookie as hex-encoded serialised bytes. Expired cookies are removed when they are
 * added or when a request is served.
 */
package com.ixrobex.wywsgl.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrobex.wywsgl.api.okhttp.SerializableOkHttpCookies;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar of the API client: keeps the cookies the server sets (the login session among them)
 * per host, sends the matching ones with each request, and saves them in SharedPreferences
 * (serialised through {@link SerializableOkHttpCookies}) so that the session survives a restart of
 * the app. Expired cookies are dropped.
 */
public class CookieManger implements CookieJar {

    private static final String PREFS = "CookiePrefsFile";
    /**
     * Static, so every CookieManger shares one store, built from the first context given. Later
     * contexts are ignored.
     */
    private static PersistentCookieStore cookieStore;

    public CookieManger(Context context) {
        // The class lock keeps two threads from each building their own store and losing one of
        // them.
        synchronized (CookieManger.class) {
            if (cookieStore == null) {
                cookieStore = new PersistentCookieStore(context.getApplicationContext());
            }
        }
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // A null cookie list from a response adds nothing.
        if (cookies == null) {
            return;
        }
        for (Cookie item : cookies) {
            cookieStore.add(url, item);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.get(url);
    }

    /** Forgets every cookie (e.g. on logout). */
    public void clear() {
        // Empties the whole preferences file as well as the memory map.
        cookieStore.removeAll();
    }

    /** The cookies of all hosts, by host, then by name|domain|path. */
    static final class PersistentCookieStore {
        private static final String HOSTS_KEY = "hosts";
        private static final String COOKIE_PREFIX = "cookie_";

        /**
         * Insertion-ordered maps, so the comma-joined lists written to preferences keep the order
         * in which hosts and cookies first arrived.
         */
        private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();
        private final SharedPreferences prefs;

        PersistentCookieStore(Context context) {
            prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // Splitting an empty string gives one empty element, which the isEmpty check skips, so
            // a first start loads nothing.
            String hosts = prefs.getString(HOSTS_KEY, "");
            for (String host : hosts.split(",")) {
                if (host.isEmpty()) {
                    continue;
                }
                String names = prefs.getString(host, "");
                Map<String, Cookie> byName = new LinkedHashMap<>();
                for (String name : names.split(",")) {
                    if (name.isEmpty()) {
                        continue;
                    }
                    String encoded = prefs.getString(COOKIE_PREFIX + name, null);
                    // A missing or undecodable entry is skipped, and a host with no readable
                    // cookies is not put back into memory.
                    Cookie c = encoded == null ? null : decodeCookie(encoded);
                    if (c != null) {
                        byName.put(name, c);
                    }
                }
                if (!byName.isEmpty()) {
                    cookies.put(host, byName);
                }
            }
        }

        private static String token(Cookie cookie) {
            // For a cookie named sid with domain d and path /, the token is "sid@d@/". Two cookies
            // with the same name but different paths are kept apart.
            return cookie.name() + "@" + cookie.domain() + "@" + cookie.path();
        }

        synchronized void add(HttpUrl url, Cookie cookie) {
            // The key is the host of the request URL, not the cookie's domain attribute.
            String host = url.host();
            String name = token(cookie);
            Map<String, Cookie> byName = cookies.get(host);
            if (byName == null) {
                byName = new LinkedHashMap<>();
                cookies.put(host, byName);
            }
            // A server deletes a cookie by sending it with an expiry in the past, which removes
            // the stored entry here. OkHttp gives cookies that have no expiry a far-future
            // expiresAt, so they are kept and saved as well.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                byName.remove(name);
            } else {
                byName.put(name, cookie);
            }
            persist(host, byName, name, cookie);
        }

        private void persist(String host, Map<String, Cookie> byName, String name, Cookie cookie) {
            SharedPreferences.Editor editor = prefs.edit();
            // The host's token list, this one cookie's entry and the host list are all written in
            // one editor. apply() writes them to disk in the background.
            editor.putString(host, String.join(",", byName.keySet()));
            if (byName.containsKey(name)) {
                editor.putString(COOKIE_PREFIX + name, encodeCookie(new SerializableOkHttpCookies(cookie)));
            } else {
                editor.remove(COOKIE_PREFIX + name);
            }
            editor.putString(HOSTS_KEY, String.join(",", cookies.keySet()));
            editor.apply();
        }

        synchronized List<Cookie> get(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            // Every host is scanned, not only the request's host, because Cookie.matches checks
            // domain, path and the secure flag itself.
            for (Map.Entry<String, Map<String, Cookie>> hostEntry : cookies.entrySet()) {
                Iterator<Map.Entry<String, Cookie>> it = hostEntry.getValue().entrySet().iterator();
                boolean changed = false;
                while (it.hasNext()) {
                    Map.Entry<String, Cookie> e = it.next();
                    Cookie c = e.getValue();
                    // Expired cookies are dropped from memory and preferences during the scan. The
                    // host's token list is rewritten once afterwards if anything was removed.
                    if (c.expiresAt() < now) {
                        it.remove();
                        prefs.edit().remove(COOKIE_PREFIX + e.getKey()).apply();
                        changed = true;
                    } else if (c.matches(url)) {
                        result.add(c);
                    }
                }
                if (changed) {
                    prefs.edit().putString(hostEntry.getKey(), String.join(",", hostEntry.getValue().keySet())).apply();
                }
            }
            return result;
        }

        synchronized void removeAll() {
            prefs.edit().clear().apply();
            cookies.clear();
        }

        static String encodeCookie(SerializableOkHttpCookies cookie) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // Java serialisation of the wrapper class. Any IOException makes the method return
            // null.
            try (ObjectOutputStream out = new ObjectOutputStream(os)) {
                out.writeObject(cookie);
            } catch (IOException e) {
                return null;
            }
            byte[] bytes = os.toByteArray();
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Masking gives the unsigned value 0 to 255, and the padding keeps two digits per
                // byte: 10 becomes "0a", 255 stays "ff", and both are upper-cased at the end.
                int v = b & 0xff;
                if (v < 16) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(v));
            }
            return sb.toString().toUpperCase();
        }

        static Cookie decodeCookie(String cookieString) {
            int len = cookieString.length();
            // An odd length cannot be whole bytes, so it returns null before parsing.
            if (len % 2 != 0) {
                return null;
            }
            byte[] bytes = new byte[len / 2];
            for (int i = 0; i < len; i += 2) {
                // Rebuilds each byte from a pair of hex digits: "0A" gives 0 * 16 + 10 = 10.
                bytes[i / 2] = (byte) ((Character.digit(cookieString.charAt(i), 16) << 4)
                        + Character.digit(cookieString.charAt(i + 1), 16));
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                return ((SerializableOkHttpCookies) in.readObject()).getCookies();
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                return null;
            }
        }
    }
}
