// Stands in for the web view interface of the shell app's hybrid container (WindVane): what a JS-bridge
// plugin is given to talk back to its page.
package android.taobao.windvane.webview;

public interface IWVWebView {

    /** Runs the script in the page. */
    void evaluateJavascript(String script);
}
