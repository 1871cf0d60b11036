/*
 * Base activity for panorama screens. It hides the action bar and builds a full-screen FrameLayout
 * container whose id is chosen at random. That id is kept in the saved state, so a recreated
 * activity reuses it. On destroy, it clears every pending callback and message on the model's
 * handler.
 */
package com.telmemex.panorama.vr;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

public abstract class TMPanoramaBaseActivity extends TMActivity
{   
    /**
     * Bundle key under which the container id survives recreation.
     */
    private static final String KEY_FRAGMENT_ID = "tm_panorama_fragment_container_id";

    /** The container's id, kept when the activity is recreated. */
    private Integer mFragmentId;

    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Restores the id before any setContentView call, so the recreated container gets the same
        // id as before.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_FRAGMENT_ID))
        {
            mFragmentId = savedInstanceState.getInt(KEY_FRAGMENT_ID);
        }
        try
        {
            setTMActionBarVisiable(false);
        }
        catch (Throwable e)
        {
            e.getMessage();
        }
    }

    public int setContentView() {
        // A random id is drawn only once per instance; later calls reuse the same value.
        if (mFragmentId == null)
        {
            mFragmentId = getFragmentId();
        }
        int fid = mFragmentId;
        FrameLayout layout = new FrameLayout(this);
        layout.setId(fid);
        setContentView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return fid;
    }

    private int getFragmentId() {
        // Math.random returns a value in [0, 1), so the id falls between 0 and 999999; for
        // example, 0.4271 gives 427100.
        return (int) (1000000 * Math.random());
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Stays null if setContentView was never called, in which case nothing is saved.
        if (mFragmentId != null)
        {
            outState.putInt(KEY_FRAGMENT_ID, mFragmentId);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        releaseModelHandler();
    }
    
    private void releaseModelHandler()
    {
        try
        {
            if (getModel() != null)
            {
                TMModel model =  getModel();
                if (model.handler != null)
                {
                    // Passing null removes all pending callbacks and messages on this handler, so
                    // none run after the activity is gone.
                    model.handler.removeCallbacksAndMessages(null);
                }
            }
        }
        catch (Throwable e)
        {
            e.getMessage();
        }
    }
    
    
}
