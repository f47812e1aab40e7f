/*
 * Loads the ad configuration once per holder and keeps it in memory. getConfig first reads the
 * JSON stored in SharedPreferences under "ad_manager"; when that is missing or empty it reads the
 * asset named by AdHelper.config.defaultAds instead. The text is parsed with ConfigParser and
 * cached in cachedConfig. On success it is serialized back into the same preference key, so later
 * loads read the stored copy rather than the asset. isAdsEnabled reads the enabled flag from that
 * cached result.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads2.AdHelper;
import app.lambdas.ColorPickerInit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import parser.ConfigParser;
import kotlin.text.StringsKt;

import kotlin.Lazy;

import json.JsonSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class AdConfigHolder {
    /**
     * Static slot for a shared holder; nothing in this class assigns it.
     */
    public static AdConfigHolder instance;
    /**
     * The preferences object is created on the first getValue call through the ColorPickerInit
     * initializer, not in the constructor.
     */
    public final Lazy preferencesLazy;
    public final Context context;

    public AdConfigHolder(Context context) {
        this.context = context;
        this.preferencesLazy = LazyKt.lazy(new ColorPickerInit(this, 12));
    }

    /**
     * Stays null after a failed load, so each later getConfig call tries the whole load again
     * until parsing yields a set.
     */
    public AdConfigSet cachedConfig;

    public final AdConfigSet getConfig() {
        String json;
        if (cachedConfig == null) {
            Object value = this.preferencesLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-sharePreferences>(...)");
            SharedPreferences preferences = (SharedPreferences) value;

            boolean empty = false;
            String json2 = preferences.getString("ad_manager", "");
            // Because getString defaults to "", a missing key and an empty stored value both take
            // the asset path.
            if(json2 == null || json2.length() == 0){
                empty = true;
            }

            // Nothing stored yet: fall back to the bundled default asset.
            if(empty){
                Configuration2 config2 = AdHelper.config;
                // Throws if AdHelper.config has not been set before a load that needs the asset.
                Intrinsics.checkNotNull(config2);

                Context context = this.context;


                Intrinsics.checkNotNullParameter(context, "context");
                String src = config2.defaultAds;
                if (src != null) {
                    Reader inputReader = null;
                    StringWriter writer = null;

                    if (src.length() != 0) {
                        InputStream inputStream = null;
                        try {
                            InputStream inputStream2 = context.getAssets().open(src);
                            inputStream = inputStream2;

                            // Copies the asset into a StringWriter in 1024-char chunks, decoding
                            // as UTF-8; read errors are printed and whatever was copied so far is
                            // kept.
                            char[] buffer = new char[1024];
                            writer = new StringWriter();
                            inputReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

                            while (true) {
                                int n = inputReader.read(buffer);
                                if (n == -1) {
                                    break;
                                }
                                writer.write(buffer, 0, n);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // writer is still null when defaultAds is the empty string, because no asset
                    // is opened, so json ends up "".
                    json = writer != null ? writer.toString() : null;
                    if (json == null) {
                        json = "";
                    }
                } else {
                    json = "";
                }
            }else{
                json = json2;
            }

            // Empty text becomes null so parsing is skipped; text that is not empty but only
            // whitespace is caught by the isBlank check below.
            if (json.length() == 0) {
                json = null;
            }

            AdConfigSet set = null;
            if (json != null) {
                try {
                    if(!StringsKt.isBlank(json)){
                        JSONObject jObj = new JSONObject(json);
                        // A JSONException leaves set null, which keeps cachedConfig null as well.
                        set = ConfigParser.parseConfig(jObj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            cachedConfig = set;

            if (set != null) {
                Object value2 = this.preferencesLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "<get-sharePreferences>(...)");
                SharedPreferences preferences2 = (SharedPreferences) value2;

                // commit writes synchronously, and the value stored is the re-serialized set, not
                // the raw input text.
                Object json3 = JsonSerializer.serialize(set);
                preferences2.edit()
                        .putString("ad_manager", String.valueOf(json3))
                        .commit();
            }
        }
        return cachedConfig;
    }

    public final boolean isAdsEnabled() {
        boolean adsEnabled = false;
        // Returns false when no config could be loaded or it has no settings object; calling this
        // also triggers the first load.
        AdConfigSet config = this.getConfig();
        if (config != null) {
            AdLoadSettings settings = config.settings;
            if (settings != null) {
                adsEnabled = settings.enabled;
            }
        }
        return adsEnabled;
    }
}
