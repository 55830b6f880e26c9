// Stand-in for FirebaseOptions (not served): the options FirebaseApp reads from string resources.
package com.google.firebase;

public class FirebaseOptions {

    public String databaseUrl;
    public String projectId;
}
