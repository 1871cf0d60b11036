/*
 * Serializable record of whether a call ran on the main thread, together with its stack trace, and
 * a readable toString.
 */
package com.taobao.android.trade.boost.model;

import java.io.Serializable;
import java.util.Arrays;

public class MtopRuntimeInfo implements Serializable{
    //方法调用所在的线程是否是主线程
    public boolean isInMainThread;
    //方法调用栈
    public StackTraceElement[] elements;

    @Override
    public String toString(){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MtopRuntimeInfo{");
        stringBuilder.append("isInMainThread=");
        stringBuilder.append(isInMainThread);
        stringBuilder.append(", ");
        stringBuilder.append("elements=");
        // Arrays.toString prints each frame, and prints "null" when no stack was set.
        stringBuilder.append(Arrays.toString(elements));
        stringBuilder.append('}');

        return stringBuilder.toString();
    }
}
