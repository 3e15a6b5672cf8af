/*
 * Exposes KeyModule's view model key string as a Dagger factory, shared through one lazily created
 * instance.
 */
package com.velveza.base.ui.import_file;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImportFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImportFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(ImportFileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImportFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
