// Stand-in for Firebase's EventRegistration (not served): a listener on one query spec.
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.core.view.QuerySpec;

public abstract class EventRegistration {

    // Manager that holds this registration, and whether the user made it
    public ZombieEventManager zombieEventManager;
    public boolean isUserInitiated;

    // Zombied (removed): registrations are never removed in this stand-in
    public boolean isZombied() {
        return false;
    }

    public abstract QuerySpec getQuerySpec();

    // The same registration on another query spec
    public abstract EventRegistration clone(QuerySpec spec);

    // Hands a value to the listener
    public abstract void fireEvent(DataSnapshot snapshot);
}
