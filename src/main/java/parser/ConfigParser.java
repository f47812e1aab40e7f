package parser;

import app.ads.AdConfig;
import app.ads.AdConfigSet;
import app.ads.AdLoadSettings;
import app.ads.AdUnitItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads an ad config JSON object: "units" maps a unit key to a list of unit items, "settings"
 * holds the global switches and "placements" maps a placement key to its config. A part that is
 * missing stays null in the result. json.JsonSerializer writes the same format.
 */
public final class ConfigParser {
    private ConfigParser() {
    }

    public static AdConfigSet parseConfig(JSONObject object) {
        AdConfigSet set = new AdConfigSet();
        JSONObject units = object.optJSONObject("units");
        if (units != null) {
            // LinkedHashMap keeps the keys in the order units.keys() yields them.
            Map map = new LinkedHashMap();
            Iterator<String> keys = units.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A key whose value is missing or not an array maps to an empty list, never null.
                map.put(key, parseUnits(units.optJSONArray(key)));
            }
            set.units = map;
        }
        JSONObject settings = object.optJSONObject("settings");
        if (settings != null) {
            set.settings = parseSettings(settings);
        }
        JSONObject placements = object.optJSONObject("placements");
        if (placements != null) {
            Map map = new LinkedHashMap();
            Iterator<String> keys = placements.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject placement = placements.optJSONObject(key);
                // Unlike units, a placement whose value is not an object is dropped instead of
                // kept with an empty value.
                if (placement != null) {
                    map.put(key, parsePlacement(placement));
                }
            }
            set.placements = map;
        }
        return set;
    }

    /**
     * A missing array gives an empty list; entries that are not objects are skipped.
     */
    public static List parseUnits(JSONArray array) {
        List list = new ArrayList();
        if (array == null) {
            return list;
        }
        // optJSONObject gives null for entries that are not objects. Those are skipped, so list
        // indices can differ from array indices.
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                // A missing enable counts as enabled. The three optional strings stay null when
                // absent, while network and unit_id become "".
                list.add(new AdUnitItem(
                        item.optString("network", ""),
                        item.optString("unit_id", ""),
                        item.optBoolean("enable", true),
                        optString(item, "position"),
                        item.optBoolean("collapsible", false),
                        item.optBoolean("show_direct", false),
                        optString(item, "ad_size"),
                        optString(item, "placement_id")));
            }
        }
        return list;
    }

    /**
     * Same keys and defaults as TncManager.parseSettings: enable true, interval 30,
     * banner_interval 0, preload_banner false.
     */
    public static AdLoadSettings parseSettings(JSONObject object) {
        AdLoadSettings settings = new AdLoadSettings();
        settings.enabled = object.optBoolean("enable", true);
        // optInt also takes numeric strings, so "45" gives 45; anything else unreadable gives 30.
        settings.timeout = object.optInt("interval", 30);
        settings.priority = object.optInt("banner_interval", 0);
        settings.collapsed = object.optBoolean("preload_banner", false);
        return settings;
    }

    public static AdConfig parsePlacement(JSONObject object) {
        // has keeps a missing key as null, so unset differs from false. A JSON null counts as
        // present and reads as false.
        Boolean loadingEnable = object.has("loading_enable") ? object.optBoolean("loading_enable") : null;
        return new AdConfig(
                object.optString("unit", ""),
                object.optBoolean("enable", true),
                optString(object, "position"),
                object.optBoolean("collapsible", false),
                object.optBoolean("show_direct", false),
                optString(object, "ad_size"),
                optString(object, "placement_id"),
                optString(object, "admob_native_layout_res"),
                loadingEnable,
                object.optInt("loading_time", 0),
                optString(object, "native_backup"));
    }

    /**
     * A missing key or JSON null gives null rather than "".
     */
    private static String optString(JSONObject object, String key) {
        // isNull covers both a missing key and JSON null. optString alone would give "" for the
        // first and the text "null" for the second.
        return object.isNull(key) ? null : object.optString(key);
    }
}
