/*
 * Builds user role parameters: the user id, role id and size type when they are non-empty, plus a
 * data map serialized into a single JSON string.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class UserRoleDataParams implements MapSource {
    public String userId;
    public String roleId;
    public String sizeType;
    public HashMap<String,String> data;

    @Override
    public Map toParams() {
        return buildParams();
    }

    public UserRoleDataParams(String userId, String roleId, String sizeType, HashMap<String,String> data) {
        this.userId = userId;
        this.roleId = roleId;
        this.sizeType = sizeType;
        this.data = data;
    }

    public HashMap<String, String> buildParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // TextUtils.isEmpty drops both null and empty strings, so "" is never sent for these three
        // fields.
        if(!TextUtils.isEmpty(userId)) {
            hashMap.put("userId",userId);
        }
        if(!TextUtils.isEmpty(roleId)) {
            hashMap.put("roleId",roleId);
        }
        if(!TextUtils.isEmpty(sizeType)) {
            hashMap.put("sizeType",sizeType);
        }
        if(data!=null) {
            // An empty but non-null map is still sent, as "{}".
            hashMap.put("data", JSONObject.toJSONString(data));
        }
        return hashMap;
    }
}
