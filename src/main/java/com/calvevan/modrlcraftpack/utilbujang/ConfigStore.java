/*
 * Reads app settings from the private "config" preferences file. The ad rule and the tab
 * configuration are stored as JSON strings, and Gson parses them on each call. The click count and
 * the app id are plain integers. Each getter reads the preferences again, so values written
 * through the shared editor appear only after a commit or apply.
 */
package com.calvevan.modrlcraftpack.utilbujang;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.calvevan.modrlcraftpack.modelbujang.AdRule;
import com.calvevan.modrlcraftpack.modelbujang.TabConfig;
import com.google.gson.Gson;

public final class ConfigStore {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public ConfigStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public final AdRule getAdRule() {
        String string = preferences.getString("AD_RULE", "");
        Intrinsics.checkNotNull(string);

        // JSON that fails to parse is caught and gives null, so every caller of this getter must
        // handle null.
        try {
            return new Gson().fromJson(string, AdRule.class);
        } catch (Exception e) {
            return null;
        }
    }

    public final int getClickCount() {
        // Gives 0 when no count has been stored yet.
        return preferences.getInt("CLICK_COUNT", 0);
    }

    /**
     * The server's id of this app, written by DataRepository.appCheck; 0 until then.
     */
    public final int getApkId() {
        return preferences.getInt("APK_ID", 0);
    }

    public final TabConfig getAppConfig() {
        String string = preferences.getString("APP_CONFIG", "");
        Intrinsics.checkNotNull(string);

        try {
            return new Gson().fromJson(string, TabConfig.class);
        } catch (Exception e) {
            return null;
        }
    }
}
