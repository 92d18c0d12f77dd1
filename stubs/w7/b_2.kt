// Stand-in for a database child key: its text.
package w7

class b_2(@JvmField val q: String)
