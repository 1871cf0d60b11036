/*
 * The A/B test buckets of the detail page, asked by component and module; the bucket comes from
 * the app's A/B test runner.
 */
package unnamed;

import com.tmall.abtest.AbRunner;

public class AbTestManager {

    private static final AbTestManager INSTANCE = new AbTestManager();

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    public String getBucket(String component, String module) {
        return AbRunner.getBucket(component, module);
    }
}
