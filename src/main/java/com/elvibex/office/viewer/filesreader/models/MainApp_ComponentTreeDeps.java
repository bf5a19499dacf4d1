package com.elvibex.office.viewer.filesreader.models;

/**
 * Generated class from Hilt aggregated deps.
 */
public final class MainApp_ComponentTreeDeps {
}
