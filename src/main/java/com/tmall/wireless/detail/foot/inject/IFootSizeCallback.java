/*
 * Declares one no-argument callback, refreshData, that an implementer supplies for callers to
 * invoke.
 */
package com.tmall.wireless.detail.foot.inject;

public interface IFootSizeCallback {

    public void refreshData();

}
