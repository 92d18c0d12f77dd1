@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package documentfile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that hands one entry's result to the api's receiver.
 */
class DocumentResultNotifier(
    val api: DocumentFileApi, val result: Map<*, *>, dVar: Continuation<*>?
) : SuspendLambda(2, dVar as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as DocumentResultNotifier).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DocumentResultNotifier(api, result, completion)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        api.receiver(this.result)
        return Unit
    }
}
