/*
 * Click handler for a font-scale preview row: it marks the ShareMessage at the clicked row as
 * flagged and asks the adapter to redraw that row.
 */
package app.fontscale.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.base.BaseItemAdapter;
import app.share.core.ui.message.payload.ShareMessage;
import app.lazy.internal.Checks;
import app.strings.decode.bytes.simple.StringDecoder;
import core.text.TextDecoder;

public final class ItemSelectListener implements View.OnClickListener {
    public final FontScaleAdapter.PreviewHolder2 holder;
    public final FontScaleAdapter adapter;
    @Override
    public final void onClick(View v) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        BaseItemAdapter baseItemAdapter = this.adapter;
        Checks.checkNotNullParameter(viewHolder, TextDecoder.decode(new byte[]{}, 199));
        Checks.checkNotNullParameter(baseItemAdapter, StringDecoder.decode(new byte[]{}, 86));
        // Read at click time rather than captured at bind time, so the index follows the row after
        // items are inserted, removed or moved.
        int layoutPosition = viewHolder.getLayoutPosition();
        ((ShareMessage) baseItemAdapter.getAdapter().getItems().get(layoutPosition)).setFlagged(true);
        // Only this row is rebound; flags already set on other items are left as they are.
        baseItemAdapter.getAdapter().notifyItemChanged(layoutPosition);
    }

    public ItemSelectListener(FontScaleAdapter.PreviewHolder2 holder, FontScaleAdapter fontScaleAdapter) {
        this.holder = holder;
        this.adapter = fontScaleAdapter;
    }
}
