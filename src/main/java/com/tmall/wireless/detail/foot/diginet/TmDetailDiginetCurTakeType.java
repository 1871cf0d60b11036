/*
 * Which part of the foot the current shot is for: the toe tip or the heel.
 */
package com.tmall.wireless.detail.foot.diginet;

public enum TmDetailDiginetCurTakeType {
    TAKE_TIP,
    TAKE_HEEL,
}
