/*
 * Takes the entrance stored under ResourceNode.MAP_KEY_THREED from the bundle's resource node and
 * is valid exactly when that entry exists. The bundle, its resource node and its entrances map
 * must be non-null at construction.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.ResourceNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class ThreeDEntranceViewModel extends ViewModel{


        public ThreeDEntranceViewModel(ComponentModel componentVO, NodeBundle nodeBundle){
            super(componentVO, nodeBundle);
            threedEntrance = nodeBundle.resourceNode.entrances.get(ResourceNode.MAP_KEY_THREED);
        }

        public boolean isValid() {
            return threedEntrance != null;
        }

        @Override
        public int getViewModelType() {
            return 30024;
        }

        public ResourceNode.Entrance threedEntrance;
    }
