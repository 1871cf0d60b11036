/*
 * Runs A/B experiment branches. A static table maps experiment keys to bucket ids, and an
 * AbTestCallback subclass built with a key picks up its id. runBucket() asks AbRunner for that
 * id's group and calls onBucketA() for group A or onDefaultBucket() for B and DEFAULT.
 */
package unnamed;

import com.tmall.abtest.AbRunner;

import java.util.HashMap;

public class AbExperimentRunner {
    public static HashMap<String, String> bucketIds = new HashMap<>();

    public static void runBucket(AbTestCallback bucket) {
        if(bucket != null) {
            try {
                // Any other group calls nothing, and any exception from the lookup or from the
                // callback is swallowed, so the caller always continues.
                switch(AbRunner.a(bucket.bucketValue).c()) {
                case A:
                    bucket.bucket1();
                    break;
                case DEFAULT:
                case B:
                    bucket.bucket2();
                    break;
                default:
                    break;
                }
            } catch (Exception e) {
            }

        }
    }

    static {
        bucketIds.put("TmallAppAbTest_RateTabNoDataOptimize", "1227");
        bucketIds.put("TmallAppAbTest_ModuleDescElevator", "1229");
        bucketIds.put("TmallAppAbTest_AbstractModuleDesc", "1230");
        bucketIds.put("TmallAppAbTest_EvaluationStructured", "1225");
        bucketIds.put("TmallAppAbTest_ShowAreaChoose", "1241");
        bucketIds.put("TmallAppAbTest_related_production", "1242");
        bucketIds.put("TmallAppAbTest_3d_pic","1282");
    }

    public abstract static class AbTestCallback {
        public String bucketValue = "";

        public AbTestCallback(String AbTestbucketKey) {
            // An unknown key keeps bucketValue empty, and runBucket() still passes that empty
            // string to AbRunner.
            if(AbExperimentRunner.bucketIds.containsKey(AbTestbucketKey)) {
                this.bucketValue = AbExperimentRunner.bucketIds.get(AbTestbucketKey);
            }

        }

        public void bucket1() {
            this.onBucketA();
        }

        public void bucket2() {
            this.onDefaultBucket();
        }

        public abstract void onBucketA();

        public void onDefaultBucket() {
        }
    }
}
