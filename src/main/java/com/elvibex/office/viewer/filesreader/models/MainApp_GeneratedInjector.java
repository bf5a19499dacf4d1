/*
 * Declares the member-injection method for MainApp that SingletonC implements.
 */
package com.elvibex.office.viewer.filesreader.models;

public interface MainApp_GeneratedInjector {
  void injectMainApp(MainApp mainApp);
}
