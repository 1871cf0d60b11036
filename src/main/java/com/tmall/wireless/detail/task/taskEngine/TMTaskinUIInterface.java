/*
 * Callbacks a task fires before it starts and when a response arrives.
 */
package com.tmall.wireless.detail.task.taskEngine;

import unnamed.MtopApiResponse;

public interface TMTaskinUIInterface {
  void OnPostExe(MtopApiResponse respone);

  void OnPreExe();
}
