package com.elvibex.office.viewer.filesreader.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

// Qualifier for Main dispatcher
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
