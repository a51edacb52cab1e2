/*
 * Static helpers: one reads an activity's default display size, and three read a JSON key with
 * fallbacks. The JSON readers return 0 or an empty string when the key is absent, when its value
 * is JSON null, and when the read fails. Callers therefore cannot tell a missing key from a stored
 * zero or empty value.
 */
package com.valbevel.entities;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectUtility {

    public static Point getScreenSizes(Activity activity) {
        Point size = new Point();
        WindowManager w = activity.getWindowManager();

        // API 11 and later fill the Point through getSize. Older devices use getWidth and
        // getHeight instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            w.getDefaultDisplay().getSize(size);
        } else {
            Display d = w.getDefaultDisplay();
            size.x = d.getWidth();
            size.y = d.getHeight();
        }
        return size;
    }

    public static int getJsonInt(JSONObject object, String key) {
        int outObject;
        try {
            // isNull is true both for a missing key and for JSON null, so both give 0. getInt also
            // converts numeric strings and throws only for values that cannot be read as a number.
            if (!object.isNull(key))
                outObject = object.getInt(key);
            else
                outObject = 0;
        } catch (JSONException e) {
            outObject = 0;
            e.printStackTrace();
        }

        return outObject;
    }

    public static String getJsonString(JSONObject object, String key) {
        String outObject;
        try {
            if (!object.isNull(key))
                outObject = object.getString(key);
            else
                outObject = "";
        } catch (JSONException e) {
            outObject = "";
            e.printStackTrace();
        }

        return outObject;
    }

    public static String getJsonValue(JSONObject object, String key) {
        String outObject;
        try {
            if (!object.isNull(key))
                outObject = String.valueOf(object.get(key));
            else
                outObject = "";
        } catch (JSONException e) {
            outObject = "";
            e.printStackTrace();
        }

        return outObject;
    }

}
