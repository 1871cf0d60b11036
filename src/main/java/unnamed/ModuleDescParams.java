/*
 * Produces request parameters from a fixed "detail_v" entry plus any module parameters the caller
 * supplies.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ModuleDescParams implements MapSource {


    public Map<String, String> moduleParams;

    public ModuleDescParams(Map<String, String> moduleDescParams) {
        moduleParams = moduleDescParams;
    }


    @Override
    public HashMap<String, String> toParams() {
        HashMap<String, String> mm=new HashMap<>();
        mm.put("detail_v", "2.0.5");
        if(!ListUtil.isEmpty(moduleParams)) {
            // These are added after detail_v, so a "detail_v" key in moduleParams replaces the
            // fixed value.
            mm.putAll(moduleParams);
        }
        return mm;
    }
}
