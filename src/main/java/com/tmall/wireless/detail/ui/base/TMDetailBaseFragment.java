/*
 * Base fragment that passes its lifecycle on to a model of type T. The model is meant to be set in
 * createModelDelegate, which runs only when attaching to a TMDetailBaseActivity and does nothing
 * here, so subclasses assign model in it. Start, resume, pause and stop reach the model only while
 * it is non-null. Detach destroys and drops it.
 */
package com.tmall.wireless.detail.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import unnamed.BackToTopHandler;

public class TMDetailBaseFragment<T extends TMBaseDetailModel>  extends Fragment implements BackToTopHandler {
    public T model;

    @Override
    public void onAttach(Activity act){
        super.onAttach(act);
        // Any other host leaves model null, so every later lifecycle call skips the model.
        if(act!=null && act instanceof TMDetailBaseActivity){
            createModelDelegate((TMDetailBaseActivity)act);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart(){
        super.onStart();
        if(isProtected()){
            model.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isProtected()){
            model.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(isProtected()){
            model.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(isProtected()){
            model.onStop();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(isProtected()){
            model.onDestroy();
            // Clearing it makes calls after detach skip the model, and a later attach can create a
            // new one.
            model = null;
        }
    }

    public boolean isProtected(){
        return model != null;
    }

    public void createModelDelegate(TMDetailBaseActivity act){

    }

    public interface Callback {
        void onShow();
        void onHide();
    }

    /**
     * False by default, so callers treat the fragment as not scrolled to the top.
     */
    public boolean isAtTop() {
        return false;
    }

    @Override
    public void backToTop() {

    }

    /**
     * False tells the caller the back press was not handled here.
     */
    public boolean onBackPressed() {
        return false;
    }
}
