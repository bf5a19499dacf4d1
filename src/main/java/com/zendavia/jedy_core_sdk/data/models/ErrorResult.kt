package com.zendavia.jedy_core_sdk.data.models

/** A failed load that holds its cause. */
class ErrorResult(@JvmField val exception: Throwable) : ResultState()
