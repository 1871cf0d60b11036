// Stands in for the shell app's protocol constants interface; the code implements it and uses none of its members.
package com.tmall.wireless.common.network;

public interface ITMProtocolConstants {
}
