package wb

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

// The main thread's dispatcher, under its compiled name
object n_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
