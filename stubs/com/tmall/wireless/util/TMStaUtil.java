// Stands in for the shell app's analytics API: every call is recorded in memory (EVENTS, newest last) and sent
// nowhere. Each entry is {method name, arguments as given}; a test reads or clears EVENTS.
package com.tmall.wireless.util;

import android.app.Activity;

import com.tmall.wireless.datatype.TMStaRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TMStaUtil {

    public static final List<Object[]> EVENTS = Collections.synchronizedList(new ArrayList<Object[]>());
    /** The app's spm "a" part used when an spm is built from a page's "b" part. */
    public static String spmA = "0";

    private static void record(Object... entry) {
        EVENTS.add(entry);
    }

    public static void commitClickEvent(String name, Map<String, ?> args) {
        record("commitClickEvent", name, args);
    }

    public static void commitCtrlEvent(String name, Map<String, ?> args) {
        record("commitCtrlEvent", name, args);
    }

    public static void commitControlEvent(String name, Map<String, ?> args) {
        record("commitControlEvent", name, args);
    }

    public static void trackEvent(String name, Map<String, ?> args) {
        record("trackEvent", name, args);
    }

    public static void commitEvent(String page, int eventId, Object arg1, Object arg2, String... args) {
        record("commitEvent", page, eventId, arg1, arg2, args);
    }

    public static void commitEventWithArgs(String page, int eventId, Object arg1, Object arg2, Object arg3, String... args) {
        record("commitEventWithArgs", page, eventId, arg1, arg2, arg3, args);
    }

    public static void commit(TMStaRecord record) {
        record("commit", record);
    }

    public static void trackControl(TMStaRecord record, String name) {
        record("trackControl", record, name);
    }

    public static void trackPage(String page, Map<String, ?> args) {
        record("trackPage", page, args);
    }

    public static void enterPage(Activity activity, String page) {
        record("enterPage", activity, page);
    }

    public static void leavePage(Activity activity, String page) {
        record("leavePage", activity, page);
    }

    /** A page's timed event begins (page event id and name, the step, an optional detail). */
    public static void pageEventBegin(int pageId, String page, String step, String detail) {
        record("pageEventBegin", pageId, page, step, detail);
    }

    /** The timed page event of the same step ends. */
    public static void pageEventEnd(int pageId, String page, String step, String detail) {
        record("pageEventEnd", pageId, page, step, detail);
    }

    public static void updatePageProperties(Activity activity, Map<String, ?> properties) {
        record("updatePageProperties", activity, properties);
    }

    public static void setControlName(TMStaRecord record, String name) {
        record.action = name;
    }

    /** The record's fields as one map: list_type, object_type, object_id, action and all parameters. */
    public static HashMap<String, Object> toMap(TMStaRecord record) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        if (record == null) {
            return map;
        }
        map.putAll(record.params);
        map.putAll(record.middleParamList);
        map.putAll(record.otherParamList);
        if (record.listType != null) {
            map.put("list_type", record.listType);
        }
        if (record.objectType != null) {
            map.put("object_type", record.objectType);
        }
        if (record.objectId != null) {
            map.put("object_id", record.objectId);
        }
        if (record.action != null) {
            map.put("action", record.action);
        }
        return map;
    }

    public static HashMap<String, Object> toStaRecordMap(TMStaRecord record) {
        return toMap(record);
    }

    public static String buildSpm(String spmB) {
        return combineSpmCnt(spmA, spmB);
    }

    public static String buildSpmFromPage(String spmB) {
        return combineSpmCnt(spmA, spmB);
    }

    public static String buildSpmCnt(String spmB) {
        return combineSpmCnt(spmA, spmB);
    }

    public static String combineSpmCnt(String a, String b) {
        return a + "." + b + ".0.0";
    }

    /** Page arguments (the obfuscated name of the page-properties call). */
    public static void a(String page, Map<String, ?> args) {
        record("a", page, args);
    }

    /** trackControl under its obfuscated name. */
    public static void a(TMStaRecord record, String name) {
        trackControl(record, name);
    }

    /** commitEvent under its obfuscated name. */
    public static void a(String page, int eventId, Object arg1, Object arg2, String... args) {
        commitEvent(page, eventId, arg1, arg2, args);
    }

    /** commitEventWithArgs under its obfuscated name. */
    public static void a(String page, int eventId, Object arg1, Object arg2, Object arg3, String... args) {
        commitEventWithArgs(page, eventId, arg1, arg2, arg3, args);
    }

    /** commitCtrlEvent under its obfuscated name. */
    public static void b(String name, Map<String, ?> args) {
        commitCtrlEvent(name, args);
    }

    /** commitClickEvent under its obfuscated name. */
    public static void c(String name, Map<String, ?> args) {
        commitClickEvent(name, args);
    }
}
