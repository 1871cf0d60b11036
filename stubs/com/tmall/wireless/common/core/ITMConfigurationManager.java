// Stands in for the shell app's configuration manager (app key, version, channel id, environment), which the
// host provides.
package com.tmall.wireless.common.core;

public interface ITMConfigurationManager {

    enum AppEnvironment {
        PRODUCT, PRE, STAGE, TEST
    }

    String getTtid();

    String getAppKey();

    String getAppVersion();
}
