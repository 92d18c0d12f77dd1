// Stand-in for the database exception.
package j7

class e_2(message: String) : RuntimeException(message)
