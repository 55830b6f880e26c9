// Stand-in for Firebase's Path (not served): the segments of a database path.
package m6;

import java.util.ArrayList;
import java.util.List;

public class i_2 {

    public static final i_2 k = new i_2("");

    final List<String> segments = new ArrayList<>();

    public i_2(String path) {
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
    public i_2 j(i_2 child) {
        i_2 path = new i_2("");
        path.segments.addAll(segments);
        path.segments.addAll(child.segments);
        return path;
    }

    public String last() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
