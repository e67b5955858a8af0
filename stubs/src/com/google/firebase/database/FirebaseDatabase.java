/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry here
 * serves: a small working replacement that reads the whole tree from a JSON file, named by the
 * system property firebase.database.file (default: the sample data in stubs/data). There is no
 * server to push changes: goOnline() reads the file again and calls the attached value listeners
 * whose data changed.
 */
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    public void goOnline() {
        DatabaseReference.resync();
    }

    static JSONObject readTree() throws IOException, JSONException {
        String file = System.getProperty("firebase.database.file", "stubs/data/database.json");
        return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }
}
