// Stand-in for an activity-result contract: its synchronous result, holding the value.
package h

abstract class a_2 {
    class a_3(@JvmField val a: Any?)
}
