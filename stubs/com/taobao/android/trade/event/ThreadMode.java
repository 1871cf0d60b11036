// Stands in for the trade event bus library's ThreadMode: the thread on which the bus hands an event to a
// subscriber. MainThread is the main looper's thread, CurrentThread the thread that posts the event.
package com.taobao.android.trade.event;

public enum ThreadMode {
    MainThread,
    CurrentThread
}
