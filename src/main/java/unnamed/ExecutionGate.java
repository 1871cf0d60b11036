/*
 * Lazily creates one shared ExecutionGate and answers allowExecute queries keyed by a caller name.
 */
package unnamed;

public class ExecutionGate {

    private static volatile ExecutionGate instance;

    public static ExecutionGate getInstance() {
        if (instance == null) {
            synchronized (ExecutionGate.class) {
                if (instance == null) {
                    instance = new ExecutionGate();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true for every value of who, including null.
     */
    public boolean allowExecute(String who){
        boolean ret = true;
        String s = "[allowExecute] who: "+ who ;
        return ret;
    }
}
