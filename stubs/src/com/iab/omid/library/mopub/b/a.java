/*
 * Stand-in for the Open Measurement classes bundled in the MoPub SDK, which no registry here
 * serves: the registry of ad sessions. a(session) puts a session in, b(session) takes it out;
 * b() gives every session, c() the active ones.
 */
package com.iab.omid.library.mopub.b;

import java.util.ArrayList;
import java.util.Collection;

public class a {
    private static final a INSTANCE = new a();
    private final ArrayList<com.iab.omid.library.mopub.adsession.a> sessions = new ArrayList<>();

    public static a a() {
        return INSTANCE;
    }

    public void a(com.iab.omid.library.mopub.adsession.a adSession) {
        sessions.add(adSession);
    }

    public void b(com.iab.omid.library.mopub.adsession.a adSession) {
        sessions.remove(adSession);
    }

    public Collection<com.iab.omid.library.mopub.adsession.a> b() {
        return new ArrayList<>(sessions);
    }

    public Collection<com.iab.omid.library.mopub.adsession.a> c() {
        ArrayList<com.iab.omid.library.mopub.adsession.a> active = new ArrayList<>();
        for (com.iab.omid.library.mopub.adsession.a adSession : sessions) {
            if (adSession.e()) {
                active.add(adSession);
            }
        }
        return active;
    }
}
