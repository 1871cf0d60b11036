/*
 * Hands out the A/B test services the description uses. The bucket service tells which bucket of
 * an experiment (named by its component and module) this user is in: "A" or "B", or an empty
 * string when the user takes part in none.
 */
package unnamed;

import com.tmall.abtest.AbRunner;

public class AntApiFactory {

    public static class BucketApi {
        public String getBucket(String component, String module) {
            AbRunner.Group group = AbRunner.a(component + "." + module).c();
            return group == AbRunner.Group.DEFAULT ? "" : group.name();
        }
    }

    private static final BucketApi bucketApi = new BucketApi();

    public static BucketApi getBucketApi() {
        return bucketApi;
    }
}
