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
 * Runs the shared BoxCount; its result is a ListK query of Long, which value() below accepts.
 */
@JvmName("count")
fun <A, Z> Query<ForBox, A, Z>.count(): Query<ForListK, Long, Long> = Box.count().run { this@count.count<A, Z>() }
@JvmName("value")
fun Query<ForListK, Long, Long>.value(): Long = Box.count().run { this@value.value() }
@JvmName("foldable")
fun foldable(): Foldable<ForBox> = Box.count().foldable()

inline fun Box.Companion.count(): BoxCount = count_singleton
