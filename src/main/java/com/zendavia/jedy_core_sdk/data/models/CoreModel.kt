package com.zendavia.jedy_core_sdk.data.models

/** The SDK's model type that the flow-combining lambdas pair up (PickNonEmptyList's default kind). */
interface CoreModel
