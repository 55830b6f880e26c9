// Stand-in for Firebase's Validation (not served): path strings may not hold . # $ [ ]
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

public class Validation {

    // Path below the root
    public static void validatePathString(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    // Path from the root, where ".info" is allowed in front
    public static void validateRootPathString(String path) {
        validatePathString(path.startsWith(".info") ? path.substring(5) : path);
    }
}
