// Stand-in for Firebase's Path (not served): the segments of a database path.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

public class Path {

    public static final Path EMPTY = new Path("");

    final List<String> segments = new ArrayList<>();

    public Path(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    // This path followed by the child path
    public Path child(Path child) {
        Path path = new Path("");
        path.segments.addAll(segments);
        path.segments.addAll(child.segments);
        return path;
    }

    // The last segment (null for the root)
    public String getBack() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
