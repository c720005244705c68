package arrow.aql.box.count

import arrow.aql.Box
import arrow.aql.BoxCount
import arrow.aql.ForBox
import arrow.aql.Query
import arrow.core.ForListK
import arrow.typeclasses.Foldable

// Shared instance returned by Box.count(); exposed to the inline accessor below.
@PublishedApi
internal val count_singleton: BoxCount = object: BoxCount  {}

/**
 * Runs the shared BoxCount and narrows the result to a ListK query of Long, so value() below
 * accepts it without a cast.
 */
@JvmName("count")
fun <A, Z> Query<ForBox, A, out Z>.count(): Query<ForListK, Long, Long> = Box.count().run { this@count.count<A, Z>() as Query<ForListK, Long, Long> }
@JvmName("value")
fun Query<ForListK, Long, Long>.value(): Long = Box.count().run { this@value.value() }
@JvmName("foldable")
fun foldable(): Foldable<ForBox> = Box.count().foldable() as Foldable<ForBox>

inline fun Box.Companion.count(): BoxCount = count_singleton
