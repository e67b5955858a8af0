/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry here
 * serves: a path in the tree. A listener gets the snapshot at its path, posted to the main looper;
 * a tree that can't be read ends in onCancelled. A value listener stays attached until it is
 * removed, and is called again when FirebaseDatabase.goOnline() finds its data changed in the file.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
    private static final Map<ValueEventListener, DatabaseReference> ATTACHED = new LinkedHashMap<>();
    private static final Map<ValueEventListener, String> LAST_DELIVERED = new HashMap<>();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // A listener keeps one path here; the SDK lets it watch several.
        ATTACHED.put(listener, this);
        deliver(listener, true);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener, false);
    }

    public void removeEventListener(ValueEventListener listener) {
        ATTACHED.remove(listener);
        LAST_DELIVERED.remove(listener);
    }

    static void resync() {
        for (Map.Entry<ValueEventListener, DatabaseReference> entry : new ArrayList<>(ATTACHED.entrySet())) {
            entry.getValue().deliver(entry.getKey(), true);
        }
    }

    private void deliver(final ValueEventListener listener, final boolean attached) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (attached && !ATTACHED.containsKey(listener)) {
                    return;
                }
                DataSnapshot root;
                try {
                    root = new DataSnapshot(FirebaseDatabase.readTree());
                } catch (Exception e) {
                    // Stays attached after this; the SDK sends a cancelled listener nothing more.
                    listener.onCancelled(new DatabaseError(e.toString()));
                    return;
                }
                DataSnapshot snapshot = root.child(path);
                String data = String.valueOf(snapshot.getValue());
                if (attached && data.equals(LAST_DELIVERED.put(listener, data))) {
                    return;
                }
                listener.onDataChange(snapshot);
            }
        });
    }
}
