/*
 * Holds one process-wide object where separate code can register an IFootSizeRequest and an
 * IFootSizeCallback implementation and later fetch them. Each setter overwrites the previous
 * value, and each getter returns null until its setter has run.
 */
package com.tmall.wireless.detail.foot.inject;

public class SizeAssistantManager {

    private static SizeAssistantManager manager;

    private IFootSizeRequest sizeAssistantImpl;

    private IFootSizeCallback footSizeCallbackImpl;

    // 延迟加载的单例持有类
    static class SingletonHolder {
        /**
         * The JVM initialises this holder class, and so creates the instance, on the first call to
         * getInstance; class initialisation is thread-safe, so no locking is needed.
         */
        public static final SizeAssistantManager INSTANCE = new SizeAssistantManager();

        private SingletonHolder() {
        }
    }

    public static SizeAssistantManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setSizeAssistantRequest(IFootSizeRequest _sizeAssistantImpl) {
        sizeAssistantImpl = _sizeAssistantImpl;
    }

    public void setFootSizeCallback(IFootSizeCallback _footSizeCallbackImpl) {
        footSizeCallbackImpl = _footSizeCallbackImpl;
    }

    public IFootSizeCallback getFootSizeCallback() {
        return footSizeCallbackImpl;
    }

    public IFootSizeRequest getSizeAssistantRequest() {
        return sizeAssistantImpl;
    }
}
