/*
 * Top-level functions forward Box query filtering to one shared BoxWhere object from Box.where().
 * The where and having functions take a predicate on A, whereSelection takes one on Z, and each
 * returns a Box query.
 */
package arrow.aql.box.where

import arrow.aql.Box
import arrow.aql.BoxWhere
import arrow.aql.ForBox
import arrow.aql.Query
import arrow.typeclasses.FunctorFilter

@PublishedApi
internal val where_singleton: BoxWhere = object : BoxWhere {}

@JvmName("where")
fun <A, Z> Query<ForBox, A, Z>.where(arg1: (A) -> Boolean): Query<ForBox, A, Z> =
  Box.where().run {
    this@where.where(arg1)
  }

@JvmName("whereSelection")
fun <A, Z> Query<ForBox, A, Z>.whereSelection(arg1: (Z) -> Boolean): Query<ForBox, A, Z> =
  Box.where().run {
    // The label picks the query receiver rather than the BoxWhere that run brings into scope.
    this@whereSelection.whereSelection(arg1)
  }

@JvmName("having")
fun <A, Z> Query<ForBox, A, Z>.having(arg1: (A) -> Boolean): Query<ForBox, A, Z> =
  Box.where().run {
    this@having.having(arg1)
  }

@JvmName("functorFilter")
fun functorFilter(): FunctorFilter<ForBox> =
  Box.where().functorFilter()

inline fun Box.Companion.where(): BoxWhere =
  where_singleton
