// Stands in for the shell app's cart agent (the cart badge count), which the host registers.
package com.tmall.wireless.bridge.tminterface;

public interface ITMCartAgent {
    void increment();
}
