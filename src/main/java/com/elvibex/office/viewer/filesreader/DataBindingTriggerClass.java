/*
 * Empty public class with no fields, methods or behavior of its own.
 */
package com.elvibex.office.viewer.filesreader;

public class DataBindingTriggerClass {}
