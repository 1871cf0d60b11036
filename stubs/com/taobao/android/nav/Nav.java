// Stands in for the maker's URL router: a URL is opened by an ACTION_VIEW Intent for it (with the extras given);
// the page behind it is the host's.
package com.taobao.android.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class Nav {

    private final Context context;
    private Bundle extras;

    private Nav(Context context) {
        this.context = context;
    }

    public static Nav from(Context context) {
        return new Nav(context);
    }

    public Nav withExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public boolean toUri(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
