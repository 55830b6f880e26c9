// Stand-in for Firebase's ValueEventListener (not served): onDataChange, called on the main thread with
// the node's value.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);
}
