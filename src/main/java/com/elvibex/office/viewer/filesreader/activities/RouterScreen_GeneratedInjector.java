/*
 * Declares one method taking a RouterScreen; implementers supply what it does to it.
 */
package com.elvibex.office.viewer.filesreader.activities;

public interface RouterScreen_GeneratedInjector {
  void injectRouterScreen(RouterScreen activity);
}
