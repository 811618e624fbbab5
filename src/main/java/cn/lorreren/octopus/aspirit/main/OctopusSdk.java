/*
 * Returns the SDK's version name straight from the generated BuildConfig, so it always matches the
 * build and needs no context.
 */
package cn.lorreren.octopus.aspirit.main;

import cn.lorreren.octopus.aspirit.BuildConfig;

/**
 * Identifies the SDK to the service's own pages: its version goes into their user agent.
 */
public class OctopusSdk {

    private static final OctopusSdk instance = new OctopusSdk();

    public static OctopusSdk getInstance() {
        return instance;
    }

    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
