/*
 * Binding classes receive these ids in setVariable. Since _all is the only id, there is no
 * specific variable to match.
 */
package com.elvibex.office.viewer.filesreader;

/**
 * The binding-variable ids the data-binding compiler writes into each app. The app's layouts
 * declare no variables, so only the "all fields" id exists.
 */
public class BR {
  public static final int _all = 0;
}
