/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry here
 * serves: the data at one path. getValue() of a missing child is null, of a leaf its String, Long,
 * Double or Boolean, of a node a Map; getChildren() runs in key order.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class DataSnapshot {
    private final Object node;

    DataSnapshot(Object node) {
        this.node = node;
    }

    public DataSnapshot child(String path) {
        Object current = node;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                current = current instanceof JSONObject ? ((JSONObject) current).opt(key) : null;
            }
        }
        return new DataSnapshot(current);
    }

    public Object getValue() {
        return valueOf(node);
    }

    public Iterable<DataSnapshot> getChildren() {
        ArrayList<DataSnapshot> children = new ArrayList<>();
        for (String key : keys()) {
            children.add(new DataSnapshot(((JSONObject) node).opt(key)));
        }
        return children;
    }

    private TreeSet<String> keys() {
        // Plain string order, so "10" comes before "2"; the SDK orders integer-like keys
        // numerically first.
        TreeSet<String> keys = new TreeSet<>();
        if (node instanceof JSONObject) {
            Iterator<String> it = ((JSONObject) node).keys();
            while (it.hasNext()) {
                keys.add(it.next());
            }
        }
        return keys;
    }

    private static Object valueOf(Object value) {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new TreeMap<>();
            for (String key : new DataSnapshot(value).keys()) {
                map.put(key, valueOf(((JSONObject) value).opt(key)));
            }
            return map;
        }
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        return value == JSONObject.NULL ? null : value;
    }
}
