/*
 * One entry of the answer of mtop.order.queryOrderService (the order services of an item). Nothing
 * reads its content.
 */
package com.tmall.wireless.detail.datatype;

public class OrderServiceDetail {
}
