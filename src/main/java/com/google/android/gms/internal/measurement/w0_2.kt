package com.google.android.gms.internal.measurement

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches coroutine bodies the way a compiled launch call with default arguments does.
 */
@Suppress("UNCHECKED_CAST")
object w0_2 {
    // start is a CoroutineStart ordinal; flag 2 leaves it at its default
    @JvmStatic
    fun n(scope: CoroutineScope, context: CoroutineContext, start: Int, block: Function2<*, *, *>, flags: Int): Job =
        scope.launch(
            context,
            if (flags and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
            block as suspend CoroutineScope.() -> Unit
        )
}
