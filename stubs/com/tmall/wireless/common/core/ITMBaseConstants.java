// Stands in for the shell app's constants interface; the code implements it and uses none of its members.
package com.tmall.wireless.common.core;

public interface ITMBaseConstants {
}
