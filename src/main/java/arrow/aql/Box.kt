package arrow.aql

import arrow.Kind

/**
 * Holds zero or more values in order; the query instances in arrow.aql.box reach it as Kind<ForBox, A>.
 */
data class Box<out A>(val values: List<A>) : Kind<ForBox, A> {
    /**
     * Keep this companion: the instances are extensions on it, as Box.count() and Box.foldable().
     */
    companion object
}
