/*
 * Equips PptFilesFragment with Hilt component support. generatedComponent lazily builds one
 * FragmentComponentManager using a volatile field plus a lock. initComponentContext creates a
 * ContextWrapper once, which getContext hands out and the inflater mirrors. On each attach, the
 * activity is checked against any kept wrapper, the wrapper is ensured, and the injection step
 * runs the first time only.
 */
package com.elvibex.office.viewer.filesreader.fragments;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_PptFilesFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile is needed for the double-checked creation in generatedComponent to see a complete
     * object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Records FragmentGetContextFix when the wrapper is made. If true, a null base context no
     * longer makes getContext return null.
     */
    public boolean contextInjected;
    /**
     * Set before the casts, so re-entry or a second overload skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper; it wraps whatever base context the fragment had
        // then.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned before attach because the base context is null and the flag has not
        // been set.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // The casts check the component and fragment types; there are no members to inject
            PptFilesFragment_GeneratedInjector injector = (PptFilesFragment_GeneratedInjector) generatedComponent();
            PptFilesFragment fragment = (PptFilesFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call clones the inflater onto a new wrapper so inflated views pick up the
        // component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Holds when nothing has been wrapped yet or the wrapper maps back to this activity.
        boolean reattaching = contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                reattaching,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            PptFilesFragment_GeneratedInjector injector = (PptFilesFragment_GeneratedInjector) generatedComponent();
            PptFilesFragment fragment = (PptFilesFragment) this;
        }
    }
}
