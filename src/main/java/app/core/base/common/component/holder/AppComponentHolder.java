/*
 * Gives code that has no context of its own one static BaseAppComponent. Each accessor asks
 * AppRuntime's context provider for the context again, then derives the application, the assets or
 * the shared Gson from it. provider() reads whatever component ComponentRegistry holds, which is
 * null until it has been set.
 */
package app.core.base.common.component.holder;

import android.content.Context;
import com.google.gson.Gson;
import common.base.util.json.GsonUtils;
import app.core.framework.config.AppRuntime;

/** The app component, for code that has no context of its own. */
public final class AppComponentHolder {
    public static final BaseAppComponent baseAppComponent = new BaseAppComponent();

    public static final class BaseAppComponent {
        public Context getContext() {
            try {
                // contextProvider must be set before any of these calls. If it is null, or the
                // provider throws, the failure is rethrown as IllegalStateException.
                return AppRuntime.INSTANCE.getContextProvider().call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        public Context context() {
            return getContext();
        }

        /** The app's component, which the app creates at its start. */
        public app.core.framework.component.provider.AppComponent provider() {
            return app.core.framework.component.provider.ComponentRegistry.getInstance().getComponent();
        }

        public android.app.Application application() {
            // The cast holds because on Android the application context is the Application object
            // itself.
            return (android.app.Application) getContext().getApplicationContext();
        }

        public Gson gson() {
            return GsonUtils.INSTANCE.getCommonGson();
        }

        public android.content.res.AssetManager getAssetManager() {
            return getContext().getAssets();
        }

        public com.google.gson.Gson getGson() {
            return gson();
        }

        public BaseAppComponent provideComponent() {
            return this;
        }
    }
}
