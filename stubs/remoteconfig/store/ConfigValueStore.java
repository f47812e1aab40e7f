// Stand-in for com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler and DefaultsXmlParser
// (not served): looks a key up in the active and default caches; reads the defaults file
// (<defaultsMap><entry><key/><value/></entry>...</defaultsMap>).
package remoteconfig.store;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class ConfigValueStore {

    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigValueSnapshot active;
    public final ConfigValueSnapshot defaults;

    public ConfigValueStore(ConfigValueSnapshot active, ConfigValueSnapshot defaults) {
        this.active = active;
        this.defaults = defaults;
    }

    /** The value of key in the cache, or null when the cache is empty or lacks the key. */
    public static String findValue(ConfigValueSnapshot cache, String key) {
        Map<String, String> values = cache.getSource();
        return values == null ? null : values.get(key);
    }

    /** Firebase hands each active read to its personalization listeners; none are registered here. */
    public void recordValueUse(Map<String, String> source, String key) {
    }

    /** The key/value entries of the defaults file; an unreadable file gives no defaults. */
    public static Map<String, String> readDefaults(Context context, int resId) {
        Map<String, String> defaults = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            defaults.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        return defaults;
    }
}
