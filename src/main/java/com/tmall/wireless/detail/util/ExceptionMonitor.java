/*
 * Sends error alarms for detail-page modules to TMGocMonitor. The report* helpers turn a Throwable
 * into a string and pass everything to report. report forwards the alarm only when the "isUseGOC"
 * config flag is on and the module has an alarm code in moduleCodeMap. Every path catches its own
 * failures, so reporting never throws back to the caller.
 */
package com.tmall.wireless.detail.util;

import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;
import com.tmall.wireless.goc.TMGocMonitor;

import java.util.HashMap;

import unnamed.CommonUtils;
import unnamed.RemoteDetailConfig;
import unnamed.DetailLog;
import unnamed.GocConfig;

/**
 * 异常代码收集
 */

public class ExceptionMonitor {

    /**
     * Severity levels run from 1 (CRITICAL) to 4 (INFO) through getValue, so a smaller number
     * means more urgent.
     */
    public enum Priority {
        /**
         * 紧急级别的错误
         */
        CRITICAL(1),
        /**
         * 主要级别的错误
         */
        MAJOR(2),
        /**
         * 轻微级别错误
         */
        MINOR(3),
        /**
         * 信息级别
         */
        INFO(4);

        private int index;
        Priority(int index){
            this.index = index;
        }
        public int getValue(){
            return index;
        }
    }

    public static String moduleHome = "home";// 详情首页
    public static String moduleAddCate = "addCate";// 加入购物车
    public static String moduleGraphic = "Graphic";// 结构化图文
    public static String moduleEvaluation = "evaluation";// 评价
    public static String moduleDetailMain = "detail_main";
    public static String moduleDetailFav = "detail_fav";

    /**
     * Maps module names to GocConfig alarm codes and is filled once in the static block. Module
     * names without an entry, such as moduleHome, are skipped by report.
     */
    public static HashMap<String, String> moduleCodeMap = new HashMap<String, String>();

    static {
        moduleCodeMap.put(moduleAddCate, GocConfig.addToCartError);
        moduleCodeMap.put(moduleGraphic, GocConfig.structuredDetailError);
        moduleCodeMap.put(moduleDetailMain, GocConfig.mainApiError);
        moduleCodeMap.put(moduleEvaluation, GocConfig.reviewApiError);
        moduleCodeMap.put(moduleDetailFav, GocConfig.reviewApiErrorFallback);
    }

    /**
     * 记录某个module的紧急级别错误。
     *
     * @param module     出错Moudle Name
     * @param error      简要的错误信息
     * @param stackTrace 堆栈exception
     */
    public static void reportCritical(final String module, final String error,
                                      Throwable stackTrace) {
        reportWithThrowable(module, ExceptionMonitor.Priority.CRITICAL, error, stackTrace);
    }

    /**
     * 记录某个module的主要级别错误。
     *
     * @param module     出错Moudle Name
     * @param error      简要的错误信息
     * @param stackTrace 堆栈exception
     */
    public static void reportMajor(final String module, final String error,
                                   Throwable stackTrace) {
        reportWithThrowable(module, ExceptionMonitor.Priority.MAJOR, error, stackTrace);
    }

    /**
     * 记录某个module的次要级别错误。
     *
     * @param module     出错的Moudle Name
     * @param error      简要的错误信息
     * @param stackTrace 堆栈exception
     */
    public static void reportMinor(final String module, final String error,
                                   Throwable stackTrace) {
        reportWithThrowable(module, ExceptionMonitor.Priority.MINOR, error, stackTrace);
    }

    /**
     * 记录某个module的错误，并上报监控
     *
     * @param priority   优先级
     * @param module     出错的Moudle Name
     * @param shortMsg   简要的错误信息
     * @param stackTrace 手机端的堆栈exception数据
     */
    public static void report(final String module, final Priority priority,
                              final String shortMsg, final String stackTrace) {

        try {
            // The flag defaults to false when the config has no value, so nothing is sent unless
            // it is enabled.
            if (RemoteDetailConfig.getInstance().getBoolean("isUseGOC", false)
                    && moduleCodeMap.containsKey(module)) {
                // The alarm is committed inside a Runnable given to TMDetailAsyncTask.execute, so
                // module and shortMsg are captured as final values. Exceptions from commitAlarm
                // are caught and dropped there.
                TMDetailAsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            TMGocMonitor.getInstance(GocConfig.logTag).commitAlarm(
                                    moduleCodeMap.get(module), shortMsg);
                        } catch (Exception e) {

                        }
                    }
                });
            }
        } catch (Throwable e) {
            // Catches failures while reading the config or scheduling the task.
            DetailLog.traceException("ExceptionMonitor", e);
        }
    }

    /**
     * Shared by reportCritical, reportMajor and reportMinor, which differ only in the Priority
     * they pass. The stack trace is converted to text with CommonUtils.stackTraceToString before
     * report is called. Any failure in that conversion is logged instead of thrown.
     */
    private static void reportWithThrowable(final String module, final Priority priority,
                                            final String shortMsg, Throwable stackTrace) {
        try {
            String strTrace = CommonUtils.stackTraceToString(stackTrace);
            report(module, priority, shortMsg, strTrace);
        } catch (Throwable e) {
            DetailLog.traceException("ExceptionMonitor", e);
        }
    }


}
