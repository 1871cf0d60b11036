// Stands in for the shell app's A/B test runner: no experiment is served here, so every experiment is in the
// default bucket unless a test puts it in another (setGroup). a/b are the obfuscated names the callers use.
package com.tmall.abtest;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AbRunner {

    /** The bucket name reported for every page. */
    public static final String DEFAULT_BUCKET = "default";

    public enum Group {
        DEFAULT, A, B
    }

    private static final Map<String, Group> GROUPS = new HashMap<>();

    /** For tests only: puts an experiment in a group; null puts it back in the default bucket. */
    public static void setGroup(String experimentId, Group group) {
        GROUPS.put(experimentId, group);
    }

    /** An experiment as looked up by id; c() is its group. */
    public static class Experiment {
        public final String id;

        Experiment(String id) {
            this.id = id;
        }

        public Group c() {
            Group group = GROUPS.get(id);
            return group != null ? group : Group.DEFAULT;
        }
    }

    /** Initialisation with the application. */
    public static void b(Context context) {
    }

    public static Experiment a(String experimentId) {
        return new Experiment(experimentId);
    }

    /** Runs the experiment with the given arguments; in the default bucket that changes nothing. */
    public static void run(String experimentId, Map<String, Object> args) {
    }

    public static void a(String experimentId, Map<String, Object> args) {
        run(experimentId, args);
    }

    public static String getBucket(String page, String seed) {
        return DEFAULT_BUCKET;
    }
}
