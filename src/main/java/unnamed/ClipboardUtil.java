/*
 * Puts a text on the system clipboard as plain text.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {

    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static void copyToClipboard(String text) {
        copy(text);
    }
}
