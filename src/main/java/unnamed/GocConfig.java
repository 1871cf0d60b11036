/*
 * Shared string constants: a log tag, the details page name, and labels for error report
 * categories such as add-to-cart, structured details, main API and review API failures.
 */
package unnamed;

public class GocConfig {

    public static String logTag = "TM_Detail";
    public static String detailPageName = "天猫APP_商品详情";

    public static String exceptionReportName = "ANDROID_异常报表";
    public static String addToCartError = "加购失败";
    public static String structuredDetailError = "结构化详情失败";
    public static String mainApiError = "主接口失败";
    public static String reviewApiError = "评价接口失败";
    public static String reviewApiErrorFallback = "评价接口失败";

    // The monitor that TMDetailInitial.initMonitor sets up is the one the alarms go to.
    public static String application = logTag;
    public static String appKey = "tmall";
    public static String appVersion = "1.0";
}
