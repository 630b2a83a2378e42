/*
 * Implements EngineFactory.Creator by building an AppLoadManager, passing the loader, content
 * callback, manager options and context through unchanged.
 */
package app.imageload;

import android.content.Context;

import app.common.util.image.loader.module.AppLoadManager;
import app.imageload.manager.ContentCallback;
import app.imageload.manager.EngineFactory;
import app.imageload.manager.ManagerOptions;

public final class ContextFactory implements EngineFactory.Creator {
  @Override
  public LoadManager create(ImageLoader glide,
                           ContentCallback connectivityMonitor,
                           ManagerOptions options,
                           Context context) {
    return new AppLoadManager(glide, connectivityMonitor, options, context);
  }
}
