/*
 * Turns a ComponentModel into a view model by looking up a type id for its key through
 * ViewTypeIds. Only id 35036 is handled, yielding a ContentBlockViewModel; a null model, an empty
 * key or any other id yields null. It is the same id that DetailViewFactory switches on.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

/**
 * 模块化分层的转换器
 */
public class ComponentModelConverter implements ViewModelConverter {
    @Override
    public BaseViewModel createComponent(ComponentModel model, NodeBundle data) {
        return createDescViewModel(model, data);
    }

    /**
     * The bundle argument is accepted but unused; only the model's key decides the result.
     */
    public DescViewModel createDescViewModel(ComponentModel model, NodeBundle data) {
        DescViewModel descViewModel = null;

        if (model != null) {
            String key = model.key;
            if (!TextUtils.isEmpty(key)) {
                int typeId = ViewTypeIds.getTypeId(key);
                switch (typeId) {
                    case 35036:
                        descViewModel = new ContentBlockViewModel(model);
                        break;
                    default:

                        break;
                }
            }

        }

        return descViewModel;
    }
}
