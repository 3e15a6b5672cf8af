/*
 * Supplies a fresh, argument-free ImportFileViewModel on every get call through one shared factory
 * object.
 */
package com.velveza.base.ui.import_file;

import dagger.internal.Factory;

public final class ImportFileViewModel_Factory implements Factory<ImportFileViewModel> {
  @Override
  public ImportFileViewModel get() {
    return newInstance();
  }

  public static ImportFileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImportFileViewModel newInstance() {
    return new ImportFileViewModel();
  }

  /**
   * Creates the shared factory lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ImportFileViewModel_Factory INSTANCE = new ImportFileViewModel_Factory();
  }
}
