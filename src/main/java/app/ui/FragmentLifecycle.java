package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Interface for delegated Fragment lifecycle.
 */
@KeepForSdk
public interface FragmentLifecycle {

    /** Delegated Fragment.onInflate */
	@KeepForSdk
	void onInflate(Activity activity, Bundle savedInstanceState, Bundle args);

    /** Delegated Fragment.onCreate */
	@KeepForSdk
	void onCreate(Bundle savedInstanceState);

    /**
     * Delegated Fragment.onCreateView
     * @param inflater is the LayoutInflater that will be used to inflate the view
     * @param container is the view to which to add this one
     * @param savedInstanceState is optional saved state for the fragment
     * @return the root View of the inflated hierarchy
     */
	@KeepForSdk
	View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Delegated Fragment.onStart */
	@KeepForSdk
	void onStart();

    /** Delegated Fragment.onResume */
	@KeepForSdk
	void onResume();

    /** Delegated Fragment.onPause */
	@KeepForSdk
	void onPause();

    /** Delegated Fragment.onStop */
	@KeepForSdk
	void onStop();

    /** Delegated Fragment.onSaveInstanceState */
	@KeepForSdk
	void onSaveInstanceState(Bundle outState);

    /** Delegated Fragment.onDestroyView */
	@KeepForSdk
	void onDestroyView();

    /** Delegated Fragment.onDestroy */
	@KeepForSdk
	void onDestroy();

    /** Delegated Fragment.onLowMemory */
	@KeepForSdk
	void onLowMemory();
	
	/**
	 * Generic entry point: what args holds and what the returned Object is depend on the code, so
	 * callers cast the result.
	 */
	Object invoke(int code, Object... args);
}
