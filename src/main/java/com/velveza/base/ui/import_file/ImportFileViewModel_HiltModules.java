/*
 * Registers ImportFileViewModel with Dagger under its class name, mapping that name to the view
 * model and adding it to a set of keys.
 */
package com.velveza.base.ui.import_file;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImportFileViewModel_HiltModules {
  private ImportFileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key equals the string KeyModule provides, so the map entry and the set entry name the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.velveza.base.ui.import_file.ImportFileViewModel")
    public abstract ViewModel binds(ImportFileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velveza.base.ui.import_file.ImportFileViewModel";
    }
  }
}
