/*
 * The size chart dialog of the detail page; the page closes it when its dialogs are cleared.
 */
package com.taobao.android.detail.kit.fragment.size;

import android.support.v4.app.DialogFragment;

public class TBSizeChartFragment extends DialogFragment {
}
