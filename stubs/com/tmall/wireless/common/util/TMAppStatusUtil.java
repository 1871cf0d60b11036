// Stands in for the shell app's app-status helper: TMActivity keeps the resumed activity here.
package com.tmall.wireless.common.util;

import android.app.Activity;

public class TMAppStatusUtil {
    public static Activity currentResumeActivity;
}
