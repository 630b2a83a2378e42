/*
 * Registers an ad's views with the Baidu CPU data object once a ViewBundle arrives. The bundle's
 * anchor, primary list and secondary list go to registerViewForInteraction, together with a status
 * handler built from the anchor's context, the bundle label and the stored ShareMessage.
 */
package ads.cpu.bridge;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.binding.media.ResultCallback;
import app.share.core.ui.message.payload.ShareMessage;
import app.share.core.ui.message.payload.ViewBundle;
import app.util.text.codec.impl.TextDecoder;
import common.strings.StringDecoder;
import runtime.jvm.internal.Checks;

public final class CpuViewRegistrar implements ResultCallback<ViewBundle> {
    public final IBasicCPUData cpuData;
    public final ShareMessage params;

    public CpuViewRegistrar(IBasicCPUData cpuData, ShareMessage ShareMessage) {
        this.cpuData = cpuData;
        this.params = ShareMessage;
    }

    @Override
    public final void accept(ViewBundle obj) {
        IBasicCPUData iBasicCPUData = this.cpuData;
        ShareMessage ShareMessage = this.params;
        ViewBundle ViewBundle = obj;
        // Both captured values are checked before the bundle is read, so a null ad object or
        // message is caught ahead of the SDK call.
        Checks.checkParameterNotNull(iBasicCPUData, StringDecoder.decode(new byte[]{}, 48));
        Checks.checkParameterNotNull(ShareMessage, TextDecoder.decode(new byte[]{}, 191));
        View view = ViewBundle.getAnchor();
        List<View> clickableViews = ViewBundle.getPrimaryViews();
        List<View> otherClickableViews = ViewBundle.getSecondaryViews();
        // The handler's Context comes from the anchor view, so a null anchor ends here with a
        // NullPointerException.
        Context context = view.getContext();
        Checks.checkValueNotNull(context, TextDecoder.decode(new byte[]{}, 134));
        iBasicCPUData.registerViewForInteraction(view, clickableViews, otherClickableViews, new CpuAdBridge.CpuNativeStatusHandler(context, ViewBundle.getLabel(), ShareMessage));
    }
}
