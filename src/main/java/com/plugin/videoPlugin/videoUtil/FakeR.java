/*
 * Resolves resource ids at run time with Resources.getIdentifier against the app's own package
 * name, which is read once from the application context of the activity passed in.
 */
package com.plugin.videoPlugin.videoUtil;

import android.app.Activity;
import android.content.Context;

/**
 * Looks up the app's resources by type and name, so the plugin needs no R class of its own.
 */
public class FakeR {
    private Context context;
    private String packageName;

    public FakeR(Activity activity) {
        // Only the application context is kept, not the activity itself.
        context = activity.getApplicationContext();
        packageName = context.getPackageName();
    }

    /** Returns the id of resource name of type group (layout, id, ...), or 0 when there is none. */
    public int getId(String group, String name) {
        return context.getResources().getIdentifier(name, group, packageName);
    }
}
