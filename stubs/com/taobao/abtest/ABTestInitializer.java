// Stands in for the maker's A/B test SDK initialisation (obfuscated name a); there is nothing to set up here.
package com.taobao.abtest;

import android.content.Context;

public class ABTestInitializer {
    public static void a(Context context) {
    }
}
