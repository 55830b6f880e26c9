// Stand-in for Firebase's ZombieEventManager (not served): the registrations by registration key.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZombieEventManager {

    private static final ZombieEventManager defaultInstance = new ZombieEventManager();

    public final Map<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();

    public static ZombieEventManager getInstance() {
        return defaultInstance;
    }
}
