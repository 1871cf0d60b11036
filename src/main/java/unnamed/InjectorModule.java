/*
 * What the app plugs into the purchase flow: the loading view shown while a request runs, and the
 * handler that sets and checks sale reminders.
 */
package unnamed;

import android.content.Context;

public interface InjectorModule {

    LoadingController createLoadingView(Context context);

    RemindManager createMessageHandler();
}
