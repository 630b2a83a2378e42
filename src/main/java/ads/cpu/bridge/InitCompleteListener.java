package ads.cpu.bridge;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.share.core.ui.log.Logs;
import app.share.core.ui.message.Loggers;
import common.strings.StringDecoder;
import runtime.jvm.internal.Checks;

public final class InitCompleteListener implements DPSdkConfig.InitListener {
    public static final InitCompleteListener instance;

    static {
        InitCompleteListener initCompleteListener = new InitCompleteListener();
        instance = initCompleteListener;
    }

    @Override
    public final void onInitComplete(boolean success) {
        AppInstallPopupScenes scenes = AppInstallPopupScenes.instance;
        // null and 4: the remaining arguments are left to their defaults
        Logs.log(Loggers.DEFAULT, StringDecoder.decode(new byte[]{}, 187), Checks.concat(StringDecoder.decode(new byte[]{}, 106), success), null, 4, null);
        AppInstallPopupScenes.initFlag.setInit(success);
    }
}
