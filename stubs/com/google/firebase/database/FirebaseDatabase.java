// Stand-in for Firebase Realtime Database: an in-process tree store, one per URL, kept for the life
// of the process; the real SDK is not served here.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new LinkedHashMap<>();

    final String url;
    // Nodes are Map<String, Object> (never empty) or String/Long/Double/Boolean leaves; a write
    // copies the maps along its path, so a node once read is never changed.
    private Object root;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        return INSTANCES.computeIfAbsent(url, FirebaseDatabase::new);
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, join("", path));
    }

    static String join(String parent, String child) {
        StringBuilder path = new StringBuilder(parent);
        for (String key : child.split("/")) {
            if (key.isEmpty()) continue;
            if (path.length() > 0) path.append('/');
            path.append(key);
        }
        return path.toString();
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    synchronized void write(String path, Object value) {
        root = write(root, path.isEmpty() ? new String[0] : path.split("/"), 0, value);
    }

    @SuppressWarnings("unchecked")
    private static Object write(Object node, String[] path, int index, Object value) {
        if (index == path.length) return value;
        Map<String, Object> map = node instanceof Map
                ? new LinkedHashMap<>((Map<String, Object>) node) : new LinkedHashMap<>();
        Object child = write(map.get(path[index]), path, index + 1, value);
        if (child == null) map.remove(path[index]);
        else map.put(path[index], child);
        return map.isEmpty() ? null : map;
    }
}
