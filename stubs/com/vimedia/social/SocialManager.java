// Stand-in for the vimedia SDK's social sharing (served by no registry): this build has no sharing agent (WeChat
// or other), so no agent is supported and nothing is shared.
package com.vimedia.social;

import java.util.HashMap;

public class SocialManager {
    private static final SocialManager instance = new SocialManager();

    public static SocialManager getInstance() {
        return instance;
    }

    public boolean isSupportSocialAgent(int agent) {
        return false;
    }

    public void share(HashMap<String, Object> params) {
    }
}
