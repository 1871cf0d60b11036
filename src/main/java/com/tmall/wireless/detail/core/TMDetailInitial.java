/*
 * Runs the detail module's one-time startup as a lazily created singleton. initAll calls, in a
 * fixed order, the monitoring setup, registration of factories and feature keys, theme and
 * template setup, the byte cache and two A/B-test initializers. destroy clears stored token
 * parameters and drops the singleton, so a later getInstance builds a fresh instance.
 */
package com.tmall.wireless.detail.core;

import com.taobao.abtest.ABTestInitializer;
import com.tmall.abtest.AbRunner;
import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;
import com.tmall.wireless.goc.TMGocMonitor;

import unnamed.ThemeConfig;
import unnamed.ExposureTracker;
import unnamed.BottomBarFactory;
import unnamed.DetailEngine;
import unnamed.DetailFeatureKeys;
import unnamed.ViewModelFactory;
import unnamed.EventFactoryRegistry;
import unnamed.ComponentRegistry;
import unnamed.DetailModeConfig;
import unnamed.DetailModeManager;
import unnamed.TemplateManager;
import unnamed.Clock;
import unnamed.GocConfig;
import unnamed.ByteCache;
import unnamed.TokenParamStore;
import unnamed.RemoteDetailConfig;
import unnamed.DetailAdapterInstaller;
import unnamed.ComponentModelFactory;
import unnamed.ViewModelComponentFactory;
import unnamed.TMDetailEventCreator;
import unnamed.DetailViewFactory;
import unnamed.TMDescEventCreator;
import unnamed.DetailEventModule;
import unnamed.DetailExtModule;
import unnamed.DetailMainModule;
import unnamed.SecondaryComponentFactory;
import unnamed.TMExtEventCreator;
import unnamed.ErrorLogger;
import unnamed.Stats;
import unnamed.AppContext;

public class TMDetailInitial {
    /**
     * Shared by create and getInstance, which behave the same; destroy resets it to null.
     */
    public static TMDetailInitial instance = null;
    /**
     * Becomes true only when every step in initAll returns without throwing; a fresh instance
     * after destroy starts at false again.
     */
    public boolean initialized = false;

    public static TMDetailInitial create() {
        if (instance == null) {
            instance = new TMDetailInitial();
        }
        return instance;
    }

    public static TMDetailInitial getInstance() {
        if (instance == null) {
            instance = new TMDetailInitial();
        }
        return instance;
    }

    public void init() {
        initAll();
    }

    /**
     * The first step that throws skips all later steps; the Throwable is logged and initialized
     * stays false. Nothing checks initialized first, so each call to init repeats every step.
     */
    public void initAll() {
        try {
            initMonitor();
            registerFactories();
            initTheme();
            initByteCache();
            initABTest();
            initAbRunner();
            this.initialized = true;
        } catch (Throwable t) {
            ErrorLogger.log("TMDetailInitial", t);
        }
    }

    private void initByteCache() {
        ByteCache.init(AppContext.getApplication());
    }

    private void initABTest() {
        ABTestInitializer.a(AppContext.getApplication());
    }

    private void initAbRunner() {
        AbRunner.b(AppContext.getApplication());
    }

    private void initMonitor() {
        RemoteDetailConfig.getInstance();
        // Only a positive offset is reported, divided by 1000 with integer division, so 2500
        // becomes "2".
        if (Clock.timeOffset > 0L) {
            Stats.setGlobalProperty("t_offset", "" + Clock.timeOffset / 1000L);
        }
        TMGocMonitor.getInstance(GocConfig.application).init(GocConfig.appKey, GocConfig.appVersion);
    }

    private void initTheme() {
        ThemeConfig themConfig = new ThemeConfig();
        themConfig.themeName = "theme10";
        ExposureTracker.setThemeConfig(themConfig);
        TemplateManager.init(AppContext.getApplication());
        // The alias file loads on a background task, so setTheme below can run before loading has
        // finished.
        TMDetailAsyncTask.execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                TemplateManager.getInstance().loadAlias("template_alias_theme.json");
            }
        });
        TemplateManager.getInstance().setTheme("theme10");
    }

    private void registerFactories() {
        DetailFeatureKeys.seckillKey = "seckill";
        DetailFeatureKeys.hotspotKey = "tmall_hotspot";
        DetailFeatureKeys.waitForStartSmCartEnableKey = "tmall_waitForStartSM_carEnable";
        DetailFeatureKeys.waitForStartCartEnableKey = "tmall_waitForStart_cartEnable";
        // All seven factories and creators are registered under the same key, 6, across the three
        // registries.
        BottomBarFactory.getInstance().register(new ViewModelComponentFactory(), 6);
        EventFactoryRegistry.getInstance().register(new TMDetailEventCreator(), 6);
        BottomBarFactory.getInstance().register(new DetailViewFactory(), 6);
        EventFactoryRegistry.getInstance().register(new TMDescEventCreator(), 6);
        BottomBarFactory.getInstance().register(new SecondaryComponentFactory(), 6);
        EventFactoryRegistry.getInstance().register(new TMExtEventCreator(), 6);
        ViewModelFactory.getInstance().register(new ComponentModelFactory(), 6);
        DetailAdapterInstaller.installAdapters();
        DetailEngine.tmallEnabled = true;
        DetailModeManager.setConfig(new DetailModeConfig(1));
        ComponentRegistry.register("Detail", new Class[]{DetailMainModule.class, DetailEventModule.class, DetailExtModule.class});
    }

    /**
     * Tokens are cleared before the singleton is dropped; any caller still holding the old
     * instance keeps its state.
     */
    public void destroy() {
        TokenParamStore.getInstance().clear();
        instance = null;
    }
}
