// Stand-in for the activity: its activity-result registry.
package e

import g.e_2

open class j_2 {
    class g : e_2()
}
