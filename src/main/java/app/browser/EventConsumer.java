package app.browser;

import ad.view.info.AdEntry;
import app.binding.media.ResultCallback;

public final class EventConsumer implements ResultCallback {
    public static final EventConsumer INSTANCE = new EventConsumer();
    @Override
    public final void accept(Object obj) {
        AdEntry adEntry = (AdEntry) obj;
        int state = BrowserViewModel.INITIAL_STATE;
    }
}
