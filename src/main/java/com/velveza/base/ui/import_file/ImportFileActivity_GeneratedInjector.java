/*
 * Declares one method that injects dependencies into an ImportFileActivity.
 */
package com.velveza.base.ui.import_file;

public interface ImportFileActivity_GeneratedInjector {
  void injectImportFileActivity(ImportFileActivity importFileActivity);
}
