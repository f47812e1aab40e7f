/*
 * Turns an ad configuration set back into JSON. serialize builds one top-level object with up to
 * three keys: "units" maps each unit key to the array unitsToJson makes from its list, "settings"
 * holds the object from settingsToJson, and "placements" maps each key to the object from
 * placementToJson. The three helpers are public and let JSONException out. serialize is where it
 * is caught: it prints the trace and returns null for the whole set. No state is kept between
 * calls.
 */
package json;

import app.ads.AdConfig;
import app.ads.AdConfigSet;
import app.ads.AdLoadSettings;
import app.ads.AdUnitItem;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes an AdConfigSet in the format parser.ConfigParser reads. Null parts are left out, and so
 * is a unit key whose list is empty.
 */
public final class JsonSerializer {
    private JsonSerializer() {
    }

    /**
     * Returns null when the set cannot be written.
     */
    public static JSONObject serialize(AdConfigSet set) {
        // set itself must not be null; only its three parts are checked.
        try {
            JSONObject object = new JSONObject();
            if (set.units != null) {
                JSONObject units = new JSONObject();
                for (Object entry : set.units.entrySet()) {
                    Map.Entry unit = (Map.Entry) entry;
                    // Keys are written through String.valueOf, so a key of 3 becomes "3". When
                    // unitsToJson returns null, put removes the key instead of writing JSON null,
                    // which is how an empty list disappears.
                    units.put(String.valueOf(unit.getKey()), unitsToJson((List) unit.getValue()));
                }
                object.put("units", units);
            }
            if (set.settings != null) {
                object.put("settings", settingsToJson(set.settings));
            }
            if (set.placements != null) {
                JSONObject placements = new JSONObject();
                for (Object entry : set.placements.entrySet()) {
                    Map.Entry placement = (Map.Entry) entry;
                    placements.put(String.valueOf(placement.getKey()), placementToJson((AdConfig) placement.getValue()));
                }
                object.put("placements", placements);
            }
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same keys as TncManager.settingsToJson; a null timeout is written as 30.
     */
    public static JSONObject settingsToJson(AdLoadSettings settings) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("enable", settings.enabled);
        // A timeout of 15 is written as 15; only null falls back to 30.
        object.put("interval", settings.timeout != null ? settings.timeout : 30);
        // Key and field names differ here: priority goes under "banner_interval" and collapsed
        // under "preload_banner".
        object.put("banner_interval", settings.priority);
        object.put("preload_banner", settings.collapsed);
        return object;
    }

    /**
     * Same keys as ParcelFileDescriptorFetcher.toJsonArray; an empty list gives null and null
     * items are skipped.
     */
    public static JSONArray unitsToJson(List list) throws JSONException {
        // Both null and empty give null, so the caller's put drops the key rather than writing an
        // empty array.
        if (list == null || list.isEmpty()) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (Object entry : list) {
            // Every element must be an AdUnitItem; any other type throws ClassCastException, which
            // serialize does not catch.
            AdUnitItem item = (AdUnitItem) entry;
            if (item == null) {
                continue;
            }
            JSONObject object = new JSONObject();
            // As with any put, a field holding null is left out of the item object rather than
            // written as JSON null.
            object.put("unit_id", item.adUnit);
            object.put("network", item.adNetwork);
            object.put("enable", item.enable);
            object.put("position", item.position);
            object.put("collapsible", item.collapsible);
            object.put("show_direct", item.showDirect);
            object.put("ad_size", item.adSize);
            object.put("placement_id", item.placementId);
            array.put(object);
        }
        return array;
    }

    public static JSONObject placementToJson(AdConfig config) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("unit", config.unit);
        object.put("enable", config.enable);
        object.put("position", config.position);
        object.put("collapsible", config.collapsible);
        object.put("show_direct", config.showDirect);
        object.put("ad_size", config.adSize);
        object.put("placement_id", config.placementId);
        object.put("admob_native_layout_res", config.admobNativeLayoutRes);
        object.put("loading_enable", config.loadingEnable);
        object.put("loading_time", config.loadingTime);
        object.put("native_backup", config.nativeBackup);
        return object;
    }
}
