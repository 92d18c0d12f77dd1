package rb

// kotlinx's CoroutineScope, under its compiled name
typealias a0_2 = kotlinx.coroutines.CoroutineScope
