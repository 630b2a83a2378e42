package ads.cpu.bridge;

import androidx.fragment.app.FragmentActivity;

import app.binding.media.ResultCallback;
import ad.view.info.AdEntry;
import app.ad.observer.AdRequest;
import app.share.core.ui.message.payload.ShareHandler;
import app.util.text.codec.impl.TextDecoder;
import runtime.jvm.internal.Checks;

public final class ClickDispatcher implements ResultCallback {
    public final ShareHandler holder;
    public final FragmentActivity activity;

    public ClickDispatcher(ShareHandler handler, FragmentActivity activity) {
        this.holder = handler;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ShareHandler handler = this.holder;
        FragmentActivity fragmentActivity = this.activity;
        AdEntry adEntry = (AdEntry) obj;
        Checks.checkParameterNotNull(fragmentActivity, TextDecoder.decode(new byte[]{}, 170));
        int ordinal = adEntry.status.ordinal();
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal == 7 && handler != null) {
                    handler.onTypeSeven(fragmentActivity, (AdRequest) adEntry.data);
                }
            } else if (handler != null) {
                handler.onTypeFour(fragmentActivity, (AdRequest) adEntry.data);
            }
        } else if (handler != null) {
            handler.onTypeThree(fragmentActivity, (AdRequest) adEntry.data);
        }
    }
}
