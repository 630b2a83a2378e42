/*
 * Routes status updates for an ad entry to an ActivityHook. The entry's status ordinal picks which
 * hook method receives the stored activity and the entry's data, and a null hook turns every
 * update into a no-op.
 */
package ads.cpu.bridge;

import androidx.fragment.app.FragmentActivity;

import app.binding.media.ResultCallback;
import ad.view.info.AdEntry;
import app.ad.observer.AdRequest;
import app.share.core.ui.message.payload.ActivityHook;
import app.util.text.codec.impl.TextDecoder;
import runtime.jvm.internal.Checks;

public final class ClickDispatcher implements ResultCallback<AdEntry<AdRequest>> {
    public final ActivityHook holder;
    public final FragmentActivity activity;

    public ClickDispatcher(ActivityHook handler, FragmentActivity activity) {
        this.holder = handler;
        this.activity = activity;
    }

    @Override
    public final void accept(AdEntry<AdRequest> obj) {
        ActivityHook handler = this.holder;
        FragmentActivity fragmentActivity = this.activity;
        AdEntry<AdRequest> adEntry = obj;
        Checks.checkParameterNotNull(fragmentActivity, TextDecoder.decode(new byte[]{}, 170));
        // Dispatch is by enum position, not by constant name. Ordinal 3 calls onAttach, 4 calls
        // onPause and 7 calls onDetach, and any other ordinal does nothing, so reordering the
        // status enum changes which hook fires.
        int ordinal = adEntry.getStatus().ordinal();
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal == 7 && handler != null) {
                    handler.onDetach(fragmentActivity, adEntry.getData());
                }
            } else if (handler != null) {
                handler.onPause(fragmentActivity, adEntry.getData());
            }
        } else if (handler != null) {
            handler.onAttach(fragmentActivity, adEntry.getData());
        }
    }
}
