// Stand-in for Firebase's DataSnapshot (not served): a key and its value parsed by org.json.
package h6;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class a_2 {

    final String key;
    final Object value;

    public a_2(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    // Children of an object node, none for other values
    public List<a_2> a() {
        List<a_2> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                children.add(new a_2(name, object.opt(name)));
            }
        }
        return children;
    }

    public String b() {
        return key;
    }

    public Object c() {
        return value;
    }
}
