/*
 * One column of a role's size form: the measure's title over its value. Read-only, the value is the
 * one the server gave; in edit mode the value can be typed (the measure's tip is the hint), it goes
 * into the editable copy, and the column's bit in the shared selection says whether it now differs
 * from the original.
 */
package com.taobao.android.detail.kit.view.adapter.size;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.taobao.android.detail.sdk.request.size.model.RoleSize;

import java.util.BitSet;

import unnamed.ResourceIds;

public class RoleSizeRecyclerViewHolder extends RecyclerView.ViewHolder {

    public TextView tvColumnTitle;
    public TextView tvColumnVal;
    private TextWatcher watcher;

    public RoleSizeRecyclerViewHolder(View itemView, Context context) {
        super(itemView);
        tvColumnTitle = (TextView) itemView.findViewById(ResourceIds.Id.titleColumn);
        tvColumnVal = (TextView) itemView.findViewById(ResourceIds.Id.dataColumn);
    }

    public void fillData(final RoleSize.SizeDo sizeDo, final RoleSize.SizeDo editableSizeDo, boolean editable,
                         final int position, final BitSet selection) {
        if (watcher != null) {
            tvColumnVal.removeTextChangedListener(watcher);
            watcher = null;
        }
        tvColumnTitle.setText(sizeDo.title);
        tvColumnVal.setEnabled(editable);
        tvColumnVal.setFocusableInTouchMode(editable);
        if (!editable) {
            tvColumnVal.setHint(null);
            tvColumnVal.setText(sizeDo.value);
            return;
        }
        tvColumnVal.setHint(editableSizeDo.tip);
        tvColumnVal.setText(editableSizeDo.value);
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editableSizeDo.value = s.toString();
                selection.set(position, !TextUtils.equals(editableSizeDo.value, sizeDo.value));
            }
        };
        tvColumnVal.addTextChangedListener(watcher);
    }
}
