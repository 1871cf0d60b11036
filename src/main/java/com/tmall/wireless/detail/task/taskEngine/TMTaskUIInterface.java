package com.tmall.wireless.detail.task.taskEngine;

/**
 * 简化的任务UI回调接口
 */
public interface TMTaskUIInterface<Result> {

    /**
     * 任务执行开始的回调 运行在UI线程
     */
    void OnPreExe();

    /**
     * 任务执行结束的回调 运行在UI线程
     * 
     * @param result 任务的执行结果
     */
    void OnPostExe(Result result);
}
