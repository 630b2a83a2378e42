/*
 * Shared stateless callback that accepts ad entry results without acting on them; accept only
 * reads BrowserViewModel's initial state into a local.
 */
package app.browser;

import ad.view.info.AdEntry;
import app.ad.observer.AdRequest;
import app.binding.media.ResultCallback;

public final class EventConsumer implements ResultCallback<AdEntry<AdRequest>> {
    public static final EventConsumer INSTANCE = new EventConsumer();
    @Override
    public final void accept(AdEntry<AdRequest> adEntry) {
        int state = BrowserViewModel.INITIAL_STATE;
    }
}
