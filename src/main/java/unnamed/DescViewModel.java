/*
 * What one component of the native description shows, worked out from its template
 * (ComponentModel): its id, its key (type), the events of its actions, its child components and
 * the data of its mapping, which the subclass reads in parseModel or parseFromJson. Subclasses tell
 * their view type (see ViewTypeIds and HolderFactoryImpl) and whether they have anything to show
 * (isEmpty or isHidden); a component that is empty, hidden or not valid is left out of the
 * description.
 *
 * create makes the view model of a description component: the converters that know a key (the
 * content blocks of ComponentModelConverter) are asked first, then the model is picked by the
 * type id of the key; then the model reads its data.
 */
package unnamed;

import android.util.Pair;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ActionModel;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DescViewModel implements BaseViewModel {
    public ComponentModel component;
    /** The component's id, and its key, such as "desc_single_image". */
    public String id;
    public String type;
    public ArrayList<DescViewModel> children = new ArrayList<DescViewModel>();
    public List<Event> events = new ArrayList<Event>();
    /** Set once the component's pending exposure event has been posted. */
    public boolean isPlayed;
    /** Set once the component's exposure has been tracked. */
    public boolean tracked;
    /**
     * The id the card ladder of the description knows the component by (its id to begin with), and
     * the group of cards it belongs to (the mapping's "groupKey").
     */
    public String componentId;
    public String groupKey;
    /**
     * The component's title and tracking parameters, from the mapping's "title" and "trackParams";
     * models with a title of their own read it themselves.
     */
    public String title;
    public Map<String, String> trackParams;
    /** The place of the component among its siblings, and the text it stands for. */
    public int position;
    public String displayText;

    public DescViewModel(ComponentModel componentModel) {
        this.component = componentModel;
        if (componentModel == null) {
            return;
        }
        id = componentModel.ID;
        componentId = componentModel.ID;
        type = componentModel.key;
        buildEvents();
        for (ComponentModel child : componentModel.children) {
            DescViewModel childModel = create(child);
            if (childModel != null && childModel.isShown()) {
                childModel.position = children.size();
                children.add(childModel);
            }
        }
        if (componentModel.mapping != null) {
            groupKey = componentModel.mapping.getString("groupKey");
            title = componentModel.mapping.getString("title");
            JSONObject track = componentModel.mapping.getJSONObject("trackParams");
            if (track != null) {
                trackParams = new HashMap<String, String>();
                for (Map.Entry<String, Object> entry : track.entrySet()) {
                    trackParams.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
    }

    // The subclass reads its data only once it is fully made (create calls this), so the values
    // it reads are not reset by its own field initializers.
    private void parseData() {
        if (component != null && component.mapping != null) {
            parseModel(component.mapping);
            parseFromJson(component.mapping);
        }
    }

    /** The view type, an id of ViewTypeIds; HolderFactoryImpl picks the view by it. */
    public abstract int getViewModelType();

    /** Reads the component's data; the models of the first kind read it here. */
    public void parseModel(JSONObject data) {
    }

    /** Reads the component's data; the models of the second kind read it here. */
    public void parseFromJson(JSONObject data) {
    }

    public boolean isEmpty() {
        return false;
    }

    public boolean isHidden() {
        return isEmpty();
    }

    public boolean isValid() {
        return true;
    }

    /** Whether the component can be expanded to show more (such as a long text). */
    public boolean isExpandable() {
        return false;
    }

    public ViewModelExtra getSubModel() {
        return null;
    }

    public ViewModelExtra getExtra() {
        return getSubModel();
    }

    /** The text the component stands for, such as a picture's description; null by default. */
    public String getDisplayText() {
        return null;
    }

    /** Tells models of the same type apart that cannot share a view; null when they all can. */
    public String getCacheKey() {
        return null;
    }

    /** The key of the list row type the component is shown in: its view type and cache key. */
    public String getViewTypeKey() {
        String cacheKey = getCacheKey();
        return cacheKey == null ? String.valueOf(getViewModelType()) : getViewModelType() + "_" + cacheKey;
    }

    /** Whether the component goes into the description: it is valid and neither empty nor hidden. */
    public boolean isShown() {
        return isValid() && !isEmpty() && !isHidden();
    }

    private void buildEvents() {
        if (component.actionModelList == null) {
            return;
        }
        List<Pair<Integer, IActionFactory>> factories = EventFactoryRegistry.getInstance().factories;
        for (ActionModel action : component.actionModelList) {
            for (int i = factories.size() - 1; i >= 0; i--) {
                Event event = factories.get(i).second.createAction(action, null);
                if (event != null) {
                    events.add(event);
                    break;
                }
            }
        }
    }

    public static DescViewModel create(ComponentModel model) {
        if (model == null || model.key == null) {
            return null;
        }
        DescViewModel viewModel = new ComponentModelConverter().createDescViewModel(model, null);
        if (viewModel == null) {
            viewModel = createByType(model);
        }
        if (viewModel != null) {
            viewModel.parseData();
        }
        return viewModel;
    }

    private static DescViewModel createByType(ComponentModel model) {
        switch (ViewTypeIds.getTypeId(model.key)) {
            case 35001:
                return new PicListModel(model);
            case 35002:
                return new ScrollViewModel(model);
            case 35003:
                return new EmptyViewModel(model);
            case 35004:
                return new SizeChartTipViewModel(model);
            case 35008:
                return new CouponModel(model);
            case 35009:
                return new TitleViewModel(model);
            case 35010:
                return new SkuViewModel(model);
            case 35011:
                return new SizedPicViewModel(model);
            case 35012:
                return new ItemInfoViewModel(model);
            case 35013:
                return new GoodsMatchingViewModel(model);
            case 35014:
                return new SizeChartViewModel(model);
            case 35016:
                return new PicWithTitleViewModel(model);
            case 35017:
                return new PicViewModel(model);
            case 35018:
                return new PackingListViewModel(model);
            case 35019:
                return new HotAreaViewModel(model);
            case 35020:
                return new ModelWearViewModel(model);
            case 35021:
                return new TipsViewModel(model);
            case 35022:
                return new ImageDescViewModel(model);
            case 35023:
                return new TextModel(model);
            case 35024:
                return new VideoViewModel(model);
            case 35026:
                return new com.taobao.android.detail.sdk.vmodel.desc.QualityViewModel(model);
            case 35027:
                return new EmptyModel(model);
            case 35028:
                return new DividerViewModel(model);
            case 35029:
                return new Pic3dViewModel(model);
            case 35031:
                return new ArticleViewModel(model);
            case 35032:
                return new OfflineStoreViewModel(model);
            case 35033:
                return new ThreeDViewModel(model);
            default:
                return null;
        }
    }
}
