// Stand-in for Facebook SDK com.facebook.internal.Utility (obfuscated k0_2): B is
// jsonArrayToStringList.
package com.facebook.internal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class k0_2 {
    private k0_2() {
    }

    public static ArrayList<String> B(JSONArray array) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
