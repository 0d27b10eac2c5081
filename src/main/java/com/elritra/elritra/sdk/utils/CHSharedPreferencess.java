/*
 * Stores a serialized object as text in the private preferences file "elritra_sdk". The object and
 * everything it refers to must be Serializable, or writeObject throws and nothing is saved. apply
 * updates the in-memory copy at once and writes to disk in the background.
 */
package com.elritra.elritra.sdk.utils;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class CHSharedPreferencess {

    private static final String NAME = "elritra_sdk";

    /**
     * Serializes the object and saves it, Base64-encoded, under key.
     */
    public static void saveSharedPreferencesByObject(Context context, String key, Object object) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(object);
        out.close();
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
                .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
    }
}
