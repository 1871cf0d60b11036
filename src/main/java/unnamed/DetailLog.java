/*
 * Gates detail-page logging on two static flags, both false here, so every method returns without
 * output until they change. Only logMessage writes, through ErrorLogger under the "detail" module,
 * and only when logEnabled is true. The exception methods turn the throwable into text with
 * CommonUtils.stackTraceToString first. Each call catches its own Throwable, so logging cannot
 * throw into callers.
 */
package unnamed;

/**
 * 详情日志功能类
 */

public class DetailLog {

    private static boolean traceEnabled = false;
    private static String defaultTag = "Tmall-Detail";
    private static boolean logEnabled = false;

    public static void logMessage(String tag,String message){
        if(logEnabled || traceEnabled){
            try {
                if(logEnabled)
                    ErrorLogger.moduleError("detail", tag,message);
            } catch (Throwable t) {
                t.toString();
            }
        }
    }

    public static void logException(String tag,Throwable throwable){
        if(traceEnabled || logEnabled){
            try{
                logMessage(tag, CommonUtils.stackTraceToString(throwable));
            } catch (Throwable t) {
                t.toString();
            }

        }
    }

    public static void logDefault(Throwable throwable){
        // logDefault checks only traceEnabled, but its text still reaches output only when
        // logEnabled is also true inside logMessage.
        if(traceEnabled){
            try {
                logMessage(defaultTag, CommonUtils.stackTraceToString(throwable));
            } catch (Throwable t) {
                t.toString();
            }

        }
    }

    public static void traceThrowable(Throwable throwable){
        if(traceEnabled){
            try {
               CommonUtils.stackTraceToString(throwable);
            } catch (Throwable t) {
                t.toString();
            }

        }
    }

    public static void traceException(String tag,Throwable throwable){
        if(traceEnabled){
            try {
                CommonUtils.stackTraceToString(throwable);
            } catch (Throwable t) {
                t.toString();
            }
        }
    }
}
