// Stand-in for the `arrow.aql` query types of the library the code imports: only what the project calls.
package arrow.aql

import arrow.Kind
import arrow.core.ForId
import arrow.core.ForListK
import arrow.core.Id
import arrow.core.ListK
import arrow.typeclasses.Foldable
import arrow.typeclasses.FunctorFilter

/** A query over the values [from] holds, selecting [select] of each. */
class Query<F, A, out Z>(val select: (A) -> Z, val from: Kind<F, A>)

interface Count<F> {
    fun foldable(): Foldable<F>

    fun <A, Z> Query<F, A, Z>.count(): Query<ForListK, Long, Long> = foldable().run {
        Query({ it }, ListK(listOf(from.foldLeft(0L) { n, _ -> n + 1 })))
    }

    @Suppress("UNCHECKED_CAST")
    fun Query<ForListK, Long, Long>.value(): Long = select((from as ListK<Long>).single())
}

interface Sum<F> {
    fun foldable(): Foldable<F>

    fun <A, Z> Query<F, A, Z>.sum(f: (A) -> Long): Query<ForId, Long, Long> = foldable().run {
        Query({ it }, Id(from.foldLeft(0L) { total, a -> total + f(a) }))
    }

    @Suppress("UNCHECKED_CAST")
    fun Query<ForId, Long, Long>.value(): Long = select((from as Id<Long>).value)
}

interface Union<F> {
    fun foldable(): Foldable<F>

    fun <A, B, Z> Query<F, A, Z>.union(other: Query<F, B, Z>): Query<ForListK, Z, Z> = foldable().run {
        val selected = mutableListOf<Z>()
        from.foldLeft(selected) { values, a -> values.apply { add(select(a)) } }
        Query({ it }, ListK(other.from.foldLeft(selected) { values, b -> values.apply { add(other.select(b)) } }))
    }
}

interface Where<F> {
    fun functorFilter(): FunctorFilter<F>

    fun <A, Z> Query<F, A, Z>.where(p: (A) -> Boolean): Query<F, A, Z> = functorFilter().run { Query(select, from.filter(p)) }

    fun <A, Z> Query<F, A, Z>.whereSelection(p: (Z) -> Boolean): Query<F, A, Z> =
        functorFilter().run { Query(select, from.filter { p(select(it)) }) }

    fun <A, Z> Query<F, A, Z>.having(p: (A) -> Boolean): Query<F, A, Z> = where(p)
}
