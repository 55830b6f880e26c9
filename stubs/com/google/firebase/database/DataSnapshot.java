// Stand-in for Firebase's DataSnapshot (not served): a key and its value parsed by org.json.
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {

    final String key;
    final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    // Children of an object node, none for other values
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                children.add(new DataSnapshot(name, object.opt(name)));
            }
        }
        return children;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        // Unlike Firebase, which gives a Map, List, Long, Double, Boolean or String, this stub
        // returns the org.json value as parsed, such as a JSONObject or an Integer.
        return value;
    }
}
