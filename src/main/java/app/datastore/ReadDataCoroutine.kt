/*
 * Thin suspending wrappers that forward to the store's readData and to the listener's read.
 */
package app.datastore

internal suspend fun readDataCatch(dataStore: DataStoreImpl<*>) {
    dataStore.readData()
}

internal suspend fun readDataWithListener(listener: FileItemActionListener): Any? {
    return listener.read()
}
