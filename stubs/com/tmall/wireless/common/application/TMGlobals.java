// Stands in for the shell app's globals: the Application, set by the host or else taken from the running process.
package com.tmall.wireless.common.application;

import android.app.Application;

public class TMGlobals {

    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return application;
    }
}
