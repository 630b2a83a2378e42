/*
 * Mutable holder for the parts that make up an image loader: memory sizing, bitmap and array
 * stores, disk cache factory, memory cache, executors, engine, manager and monitor factories, and
 * request listeners. Every field is public and written directly by callers. Fields with no
 * initializer stay null until assigned, while the builder map, feature flag builder, log level and
 * options factory start with values. The three nested classes have no members and act only as
 * distinct Flag types.
 */
package app.imageload;

import java.util.List;
import java.util.Map;

import app.imageload.load.engine.Engine;
import app.imageload.load.engine.executor.TaskExecutor;
import app.imageload.load.engine.pool.MemoryCache;
import app.imageload.load.engine.pool.MemorySizer;
import app.imageload.load.engine.pool.disk.DiskCacheFactory;
import app.imageload.load.engine.store.ArrayStore;
import app.imageload.load.engine.store.BitmapStore;
import app.imageload.manager.EngineFactory;
import app.imageload.manager.MonitorFactory;
import app.imageload.options.OptionsFactory;
import com.bumptech.glide.request.RequestListener;
import support.collection.CompactMap;

public final class ComponentRegistry {
    
    public MemorySizer memorySizer;
    
    public BitmapStore bitmapStore;
    
    public List<RequestListener<Object>> requestListeners;
    
    public TaskExecutor sourceExecutor;
    
    public TaskExecutor diskCacheExecutor;
    
    public ArrayStore arrayStore;
    
    public DiskCacheFactory diskCacheFactory;
    
    public MemoryCache memoryCache;
    
    public EngineFactory.Creator managerCreator;
    
    public Engine engine;
    
    public MonitorFactory monitorFactory;
    
    public TaskExecutor animationExecutor;
    
    /**
     * Keyed by class, so each class maps to at most one builder; putting a second builder for the
     * same class replaces the first.
     */
    public final Map<Class<?>, BaseRequestBuilder<?, ?>> classToBuilderMap = new CompactMap<>();
    
    public final FeatureFlags.Builder flagsBuilder = new FeatureFlags.Builder();
    
    public int logLevel = 4;
    
    /**
     * An empty anonymous subclass, so all its behaviour comes from OptionsFactory itself.
     */
    public OptionsFactory optionsFactory = new OptionsFactory() {};
    
    public static final class FirstComponent implements FeatureFlags.Flag {}
    
    public static final class SecondComponent implements FeatureFlags.Flag {}
    
    public static final class ThirdComponent implements FeatureFlags.Flag {}
}
