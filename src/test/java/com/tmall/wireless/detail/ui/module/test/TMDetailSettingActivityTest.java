/*
 * Tests the debug settings activity under Robolectric without a server. The id field's text is
 * read when its button is clicked, and the click starts the item detail activity with an
 * itemDetail URI that carries that text as itemId, even when the text is empty. The cache and
 * openTest checkboxes read from and write to the shared RemoteDetailConfig instance, so the config
 * is set before the activity is built.
 */
package com.tmall.wireless.detail.ui.module.test;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.RemoteDetailConfig;
import unnamed.ResourceIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The debug screen: its switches and the item id that opens the detail page. */
@RunWith(RobolectricTestRunner.class)
public class TMDetailSettingActivityTest {

    @Test
    public void opensTheDetailPageForTheTypedItemId() {
        TMDetailSettingActivity activity = Robolectric.setupActivity(TMDetailSettingActivity.class);
        EditText id = (EditText) activity.findViewById(ResourceIds.Id.tm_detail_test_edit);
        // Before any typing, the field holds this default id.
        assertEquals("541865527188", id.getText().toString());

        // The typed text replaces the default, and the click reads it at that moment.
        id.setText("12345");
        activity.findViewById(ResourceIds.Id.tm_detail_test_btn).performClick();

        // Robolectric records the started intent without launching it, and this call takes it off
        // the queue.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tmall.wireless.detail.ui.TMItemDetailsActivity", started.getComponent().getClassName());
        assertEquals("itemDetail", started.getData().getLastPathSegment());
        assertEquals("12345", started.getData().getQueryParameter("itemId"));
    }

    @Test
    public void anEmptyIdStillOpensThePageWithAnEmptyItemId() {
        TMDetailSettingActivity activity = Robolectric.setupActivity(TMDetailSettingActivity.class);
        ((EditText) activity.findViewById(ResourceIds.Id.tm_detail_test_edit)).setText("");
        activity.findViewById(ResourceIds.Id.tm_detail_test_btn).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // The click does not guard against an empty field, so the parameter is present with an
        // empty value rather than missing, which would give null.
        assertEquals("", started.getData().getQueryParameter("itemId"));
    }

    @Test
    public void theSwitchesShowAndWriteTheConfig() {
        // This is set before setupActivity because the checkbox takes its state from the config
        // while the activity is being created.
        RemoteDetailConfig.getInstance().setUseCache(true);
        TMDetailSettingActivity activity = Robolectric.setupActivity(TMDetailSettingActivity.class);
        CheckBox cache = (CheckBox) activity.findViewById(ResourceIds.Id.cache_checkbox);
        assertTrue(cache.isChecked());

        // The click toggles the box and writes the config straight away, with no separate save
        // step.
        cache.performClick();
        assertFalse(RemoteDetailConfig.getInstance().isUseCache());
        ((CheckBox) activity.findViewById(ResourceIds.id.openTest_checkbox)).performClick();
        // openTest is read as a plain field, not through a getter.
        assertTrue(RemoteDetailConfig.getInstance().openTest);
    }
}
