/*
 * Statically injected module that hands out providers for loading, empty and error views. Each
 * call creates a fresh provider, and each provider caches its single view.
 */
package unnamed;

import com.taobao.tao.purchase.inject.Implementation;
import com.taobao.tao.purchase.inject.InjectType;

/**
 * 创建{@code LoadingViewFactory}
 */
@Implementation(injectType = InjectType.STATIC, exclusions = LoadingViewModule.class)
public class LoadingViewInjectorModule implements LoadingViewModule {


    @Override
    public LoadingViewFactory createLoadingViewFactory() {
        return new LoadingViewProvider();
    }

    @Override
    public LoadingViewFactory createEmptyViewFactory() {
        return new EmptyLoadingViewProvider();
    }

    @Override
    public ErrorViewFactory createErrorViewFactory() {
        return new ErrorViewProvider();
    }
}
