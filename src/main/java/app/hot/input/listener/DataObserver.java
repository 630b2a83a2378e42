/*
 * Receives the result of a hot news load for a list fragment and updates the list from it. On
 * success with items, it reorders them, attaches the adapter if needed, closes sources held by old
 * link items and replaces the list contents through the view model. On an empty or failed result,
 * it shows the empty view only if the list already has no items. In every case it stops the
 * refresh spinner and reports success or failure to the view model's pending end handler.
 */
package app.hot.input.listener;

import android.view.View;
import java.util.Iterator;
import java.util.List;

import app.binding.media.Result2;
import ad.view.callback.AdCallback;
import app.routing.fragment.DefaultRouteName;
import app.share.core.ui.message.payload.ShareMessage;
import app.module.base.sdk.core.model.RequestEndHandler;
import app.logging.core.TaggedLogger;
import app.module.feature.hot.databinding.ListFragmentBinding;
import linkdata.model.LinkKey;
import ads.cpu.bridge.AdapterSetupKt;
import app.protect.text.codec.impl.ByteArrayStringDecoder;
import lib.observe.ChangeListener;
import lib.strings.StringDecoder;

public final class DataObserver implements ChangeListener {
    public final ListFragment owner;

    public DataObserver(ListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ListFragment fragment = this.owner;
        Result2 outcome = (Result2) obj;
        ((ListFragmentBinding) fragment.getBinding()).refreshLayout.setRefreshing(false);
        if (outcome.isSuccess()) {
            List payload = (List) outcome.value;
            // A null list and an empty list are treated the same: nothing is replaced, so a
            // refresh that returns nothing keeps the old items on screen.
            boolean payloadBlank = payload == null || payload.isEmpty();
            if (payloadBlank == false) {
                List<ShareMessage> promoted = AdapterSetupKt.promoteTypeOneFirst(payload);
                DefaultRouteName.INSTANCE.log(ByteArrayStringDecoder.decode(new byte[]{}, 94), StringDecoder.decode(new byte[]{}, 196));
                // The adapter is attached lazily, on the first non-empty result.
                if (((ListFragmentBinding)fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((ListFragmentBinding)fragment.getBinding()).recyclerView.setAdapter(fragment.getHelper());
                }

                // Close the sources held by the current items before they are replaced
                Iterator iterator = fragment.getHelper().getItems().iterator();

                while(iterator.hasNext()) {
                    Object it = iterator.next();
                    AdCallback source;
                    if (it instanceof LinkKey) {
                        source = ((LinkKey)it).getSource();
                        if (source != null) {
                            source.close();
                        }
                    }
                }

                // addLinkEntity gets true here, while load-more passes false, and the whole list
                // is replaced rather than appended to.
                fragment.getHelper().refreshResults(((HotNewsViewModel)fragment.getViewModel()).addLinkEntity(true, promoted));
            } else {
                if (fragment.getHelper().getItems().isEmpty()) {
                    ((ListFragmentBinding)fragment.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
                }

            }
        } else {
            DefaultRouteName.INSTANCE.log(StringDecoder.decode(new byte[]{}, 21), ByteArrayStringDecoder.decode(new byte[]{}, 207) + outcome.code + ByteArrayStringDecoder.decode(new byte[]{}, 146) + outcome.message);
            if (fragment.getHelper().getItems().isEmpty()) {
                ((ListFragmentBinding)fragment.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        }

        // currentTarget may be null when no caller is waiting; it gets true for any successful
        // result, including an empty one.
        RequestEndHandler endHandler = ((HotNewsViewModel)fragment.getViewModel()).currentTarget;
        if (endHandler != null) {
            endHandler.accept(outcome.isSuccess());
        }

    }
}
