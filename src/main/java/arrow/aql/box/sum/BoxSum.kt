/*
 * Top-level functions forward Box sum queries to one shared BoxSum object from Box.sum(), so
 * callers need no instance.
 */
package arrow.aql.box.sum

import arrow.aql.Box
import arrow.aql.BoxSum
import arrow.aql.ForBox
import arrow.aql.Query
import arrow.core.ForId
import arrow.typeclasses.Foldable

@PublishedApi
internal val sum_singleton: BoxSum = object : BoxSum {}

@JvmName("sum")
fun <A, Z> Query<ForBox, A, Z>.sum(arg1: (A) -> Long): Query<ForId, Long, Long> =
  Box.sum().run {
    // this@sum names the query, since plain this inside run is the BoxSum.
    this@sum.sum(arg1)
  }

@JvmName("value")
fun Query<ForId, Long, Long>.value(): Long =
  Box.sum().run {
    this@value.value()
  }

@JvmName("foldable")
fun foldable(): Foldable<ForBox> =
  Box.sum().foldable()

inline fun Box.Companion.sum(): BoxSum =
  sum_singleton
