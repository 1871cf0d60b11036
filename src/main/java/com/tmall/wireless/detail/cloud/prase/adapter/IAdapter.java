/*
 * Converts an untyped schema object into a view bean of type T.
 */
package com.tmall.wireless.detail.cloud.prase.adapter;

public interface IAdapter<T> {
	T converToViewBean(Object AComSchemaJObject);
}
