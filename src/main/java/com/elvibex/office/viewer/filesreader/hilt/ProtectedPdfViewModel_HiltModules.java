/*
 * Registers ProtectedPdfViewModel with Hilt's view-model maps through two Dagger modules.
 * KeyModule adds the class key to the key set with the value true. BindsModule maps the same class
 * key to the injected instance, typed as ViewModel. Both modules must use the same key for the
 * pair to line up.
 */
package com.elvibex.office.viewer.filesreader.hilt;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This module is an internal implementation detail of how to bind @{@link ProtectedPdfViewModel}.
 */
public final class ProtectedPdfViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated, because it only groups the
   * nested modules.
   */
  private ProtectedPdfViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProtectedPdfViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProtectedPdfViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProtectedPdfViewModel vm);
  }
}
