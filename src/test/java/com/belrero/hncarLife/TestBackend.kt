package com.belrero.hncarLife

import carlife.backend.Backend

/** The backend stand-in for tests: started once, with the app's setting pointed at it. */
object TestBackend {
    val backend: Backend by lazy {
        Backend.shared().also { System.setProperty("carlife.api.url", it.url()) }
    }

    fun store() = backend.store()
}
