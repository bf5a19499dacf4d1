package com.zendavia.jedy_core_sdk.data.models

/** A finished load that holds its value. */
class Success(@JvmField val data: Any?) : ResultState()
