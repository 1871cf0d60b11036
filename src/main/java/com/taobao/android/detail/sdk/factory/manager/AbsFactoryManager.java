/*
 * Base of the managers that keep lists of factories of type T. Each list is kept in ascending
 * priority, a factory registered later going after those of the same priority, so a manager that
 * asks its list from the end asks the factory of highest priority, and the latest of them, first.
 */
package com.taobao.android.detail.sdk.factory.manager;

import android.util.Pair;

import java.util.ArrayList;

public abstract class AbsFactoryManager<T> {

    protected <E> void insertByPriority(E factory, int priority, ArrayList<Pair<Integer, E>> factories) {
        int index = factories.size();
        while (index > 0 && factories.get(index - 1).first > priority) {
            index--;
        }
        factories.add(index, new Pair<Integer, E>(priority, factory));
    }
}
