/*
 * Exposes the Box functor operations as top-level functions. Each one fetches the shared
 * BoxFunctor through Box.functor(), calls the matching member inside run so member extensions
 * resolve, and casts the Kind result back to Box, so a result that is not a Box throws
 * ClassCastException.
 */
package arrow.aql.box.functor

import arrow.Kind
import arrow.aql.Box
import arrow.aql.BoxFunctor
import arrow.aql.ForBox
import arrow.core.Tuple2

// Shared instance returned by Box.functor(); exposed to the inline accessor below.
@PublishedApi
internal val functor_singleton: BoxFunctor = object: BoxFunctor  {}

@JvmName("map")
fun <A, B> Kind<ForBox, A>.map(arg1: (A) -> B): Box<B> = Box.functor().run { this@map.map<A, B>(arg1) as Box<B> }
@JvmName("imap")
fun <A, B> Kind<ForBox, A>.imap(arg1: (A) -> B, arg2: (B) -> A): Box<B> = Box.functor().run { this@imap.imap<A, B>(arg1, arg2) as Box<B> }
/**
 * Unlike the others, the lifted function is returned uncast, taking and yielding Kind values.
 */
@JvmName("lift")
fun <A, B> lift(arg0: (A) -> B): (Kind<ForBox, A>) -> Kind<ForBox, B> = Box.functor().lift<A, B>(arg0)
@JvmName("unit")
fun <A> Kind<ForBox, A>.unit(): Box<Unit> = Box.functor().run { this@unit.unit<A>() as Box<Unit> }
@JvmName("fproduct")
fun <A, B> Kind<ForBox, A>.fproduct(arg1: (A) -> B): Box<Tuple2<A, B>> = Box.functor().run { this@fproduct.fproduct<A, B>(arg1) as Box<Tuple2<A, B>> }
@JvmName("mapConst")
fun <A, B> Kind<ForBox, A>.mapConst(arg1: B): Box<B> = Box.functor().run { this@mapConst.mapConst<A, B>(arg1) as Box<B> }
/**
 * Same JVM name as the overload above, but its plain-value receiver erases to a different type, so
 * the signatures do not clash.
 */
@JvmName("mapConst")
fun <A, B> A.mapConst(arg1: Kind<ForBox, B>): Box<A> = Box.functor().run { this@mapConst.mapConst<A, B>(arg1) as Box<A> }
@JvmName("tupleLeft")
fun <A, B> Kind<ForBox, A>.tupleLeft(arg1: B): Box<Tuple2<B, A>> = Box.functor().run { this@tupleLeft.tupleLeft<A, B>(arg1) as Box<Tuple2<B, A>> }
@JvmName("tupleRight")
fun <A, B> Kind<ForBox, A>.tupleRight(arg1: B): Box<Tuple2<A, B>> = Box.functor().run { this@tupleRight.tupleRight<A, B>(arg1) as Box<Tuple2<A, B>> }
@JvmName("widen")
fun <B, A : B> Kind<ForBox, A>.widen(): Box<B> = Box.functor().run { this@widen.widen<B, A>() as Box<B> }

inline fun Box.Companion.functor(): BoxFunctor = functor_singleton
