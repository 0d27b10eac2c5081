/*
 * Loads the key-value params once, at construction, as UTF-8. If the file is missing or cannot be
 * read, the error is logged and the object stays empty, so every getString gives null and every
 * getBoolean gives false. Since it is a Properties object, setProperty can change values later.
 */
package com.elritra.elritra.sdk.verify;

import android.content.Context;

import com.elritra.elritra.sdk.utils.LogUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * The game's params, read from assets/elritra_config.properties. A missing key gives null, and
 * getBoolean gives true only for "true".
 */
public class CHSYSParams extends Properties {

    public CHSYSParams(Context context) {
        try {
            InputStream is = context.getAssets().open("elritra_config.properties");
            load(new InputStreamReader(is, "UTF-8"));
            is.close();
        } catch (Exception e) {
            LogUtils.getInstance().e("elritra_config.properties can't be read: " + e.getMessage());
        }
    }

    public String getString(String key) {
        return getProperty(key);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getProperty(key));
    }
}
