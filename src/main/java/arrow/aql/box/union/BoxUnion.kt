/*
 * Top-level functions forward the union of two Box queries to one shared BoxUnion object from
 * Box.union(), giving a ListK-based query.
 */
package arrow.aql.box.union

import arrow.aql.Box
import arrow.aql.BoxUnion
import arrow.aql.ForBox
import arrow.aql.Query
import arrow.core.ForListK
import arrow.typeclasses.Foldable

@PublishedApi
internal val union_singleton: BoxUnion = object : BoxUnion {}

@JvmName("union")
fun <A, B, Z> Query<ForBox, A, Z>.union(arg1: Query<ForBox, B, Z>): Query<ForListK, Z, Z> =
  Box.union().run {
    // this@union is the left query and arg1 the right one.
    this@union.union(arg1)
  }

@JvmName("foldable")
fun foldable(): Foldable<ForBox> =
  Box.union().foldable()

inline fun Box.Companion.union(): BoxUnion =
  union_singleton
