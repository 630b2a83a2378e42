/*
 * Applies the result of a load-more request to the list fragment. A non-empty page is appended
 * through the view model and the refresh layout returns to its normal load state, while a null or
 * empty page sets the state to no more.
 */
package app.hot.input.listener;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.binding.media.Result2;
import app.routing.fragment.DefaultRouteName;
import app.logging.core.TaggedLogger;
import app.module.feature.hot.databinding.ListFragmentBinding;
import app.protect.text.codec.impl.ByteArrayStringDecoder;
import lib.observe.ChangeListener;
import lib.strings.StringDecoder;

public final class LoadMoreObserver implements ChangeListener {
    public final ListFragment owner;

    public LoadMoreObserver(ListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ListFragment fragment = this.owner;
        Result2 outcome = (Result2) obj;
        // Unlike the refresh observer, this never checks isSuccess, so a failed result with no
        // value is also treated as the end of the list.
        List payload = (List) outcome.value;
        DefaultRouteName.INSTANCE.log(ByteArrayStringDecoder.decode(new byte[]{}, 50), StringDecoder.decode(new byte[]{}, 126));
        boolean payloadBlank = payload == null || payload.isEmpty();
        if (payloadBlank == false) {
            ((ListFragmentBinding)fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            fragment.getHelper().appendResults(((HotNewsViewModel)fragment.getViewModel()).addLinkEntity(false, payload));
        } else {
            ((ListFragmentBinding)fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        }

    }
}
