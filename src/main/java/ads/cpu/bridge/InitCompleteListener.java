/*
 * Receives the DP SDK's init-complete callback, logs whether it succeeded and stores that result
 * in SdkInitializer.initFlag.
 */
package ads.cpu.bridge;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.logging.core.TaggedLogger;
import app.routing.fragment.DefaultRouteName;
import common.strings.StringDecoder;
import runtime.jvm.internal.Checks;

public final class InitCompleteListener implements DPSdkConfig.InitListener {
    /**
     * A single shared listener, created once when the class is initialised.
     */
    public static final InitCompleteListener instance;

    static {
        InitCompleteListener initCompleteListener = new InitCompleteListener();
        instance = initCompleteListener;
    }

    @Override
    public final void onInitComplete(boolean success) {
        TaggedLogger.Companion.log(DefaultRouteName.INSTANCE, StringDecoder.decode(new byte[]{}, 187), Checks.concat(StringDecoder.decode(new byte[]{}, 106), success));
        // The flag is set on every callback, including a failed one, so it carries false after a
        // failure.
        SdkInitializer.initFlag.setValue(success);
    }
}
