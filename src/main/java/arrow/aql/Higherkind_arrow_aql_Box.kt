package arrow.aql

import arrow.Kind

/**
 * Unchecked cast: the receiver must really be a Box, else ClassCastException.
 */
inline fun <A> Kind<ForBox, A>.fix(): Box<A> =
  this as Box<A>
