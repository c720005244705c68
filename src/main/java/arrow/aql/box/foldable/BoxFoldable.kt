/*
 * Exposes Box's foldable operations as top-level extension functions on Kind<ForBox, A>, so
 * callers can write box.foldLeft(...) without first obtaining the type-class instance. Each
 * function gets the one shared BoxFoldable instance through Box.foldable(). It then forwards its
 * arguments unchanged to the operation of the same name on that instance. Nothing here holds state
 * beyond that single instance, so the functions can be called in any order.
 */
package arrow.aql.box.foldable

import arrow.Kind
import arrow.aql.Box
import arrow.aql.BoxFoldable
import arrow.aql.ForBox
import arrow.core.Eval
import arrow.core.Option
import arrow.typeclasses.Applicative
import arrow.typeclasses.Monad
import arrow.typeclasses.Monoid

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "LocalVariableName", "UNUSED_PARAMETER")
@PublishedApi
internal val foldable_singleton: BoxFoldable = object : BoxFoldable {}

/**
 * run makes the instance an implicit receiver, so the inner call resolves to its member extension
 * rather than back to this top-level function. Every wrapper below relies on the same pattern.
 */
@JvmName("foldLeft")
fun <A, B> Kind<ForBox, A>.foldLeft(b: B, f: (B, A) -> B): B =
        Box.foldable().run { this@foldLeft.foldLeft(b, f) }

@JvmName("foldRight")
fun <A, B> Kind<ForBox, A>.foldRight(lb: Eval<B>, f: (A, Eval<B>) -> Eval<B>): Eval<B> =
        Box.foldable().run { this@foldRight.foldRight(lb, f) }

@JvmName("fold")
fun <A> Kind<ForBox, A>.fold(MN: Monoid<A>): A =
        Box.foldable().run { this@fold.fold(MN) }

@JvmName("reduceLeftToOption")
fun <A, B> Kind<ForBox, A>.reduceLeftToOption(f: (A) -> B, g: (B, A) -> B): Option<B> =
        Box.foldable().run { this@reduceLeftToOption.reduceLeftToOption(f, g) }

@JvmName("reduceRightToOption")
fun <A, B> Kind<ForBox, A>.reduceRightToOption(f: (A) -> B, g: (A, Eval<B>) -> Eval<B>): Eval<Option<B>> =
        Box.foldable().run { this@reduceRightToOption.reduceRightToOption(f, g) }

@JvmName("reduceLeftOption")
fun <A> Kind<ForBox, A>.reduceLeftOption(f: (A, A) -> A): Option<A> =
        Box.foldable().run { this@reduceLeftOption.reduceLeftOption(f) }

@JvmName("reduceRightOption")
fun <A> Kind<ForBox, A>.reduceRightOption(f: (A, Eval<A>) -> Eval<A>): Eval<Option<A>> =
        Box.foldable().run { this@reduceRightOption.reduceRightOption(f) }

@JvmName("combineAll")
fun <A> Kind<ForBox, A>.combineAll(MN: Monoid<A>): A =
        Box.foldable().run { this@combineAll.combineAll(MN) }

@JvmName("foldMap")
fun <A, B> Kind<ForBox, A>.foldMap(MN: Monoid<B>, f: (A) -> B): B =
        Box.foldable().run { this@foldMap.foldMap(MN, f) }

/**
 * This is not an extension, so no run block is needed. The Kind returned by the instance is cast
 * down to Box<A>.
 */
@JvmName("orEmpty")
fun <A> orEmpty(AF: Applicative<ForBox>, MA: Monoid<A>): Box<A> =
        Box.foldable().orEmpty(AF, MA) as Box<A>

@JvmName("traverse_")
fun <G, A, B> Kind<ForBox, A>.traverse_(GA: Applicative<G>, f: (A) -> Kind<G, B>): Kind<G, Unit> =
        Box.foldable().run { this@traverse_.traverse_(GA, f) }

@JvmName("sequence_")
fun <G, A> Kind<ForBox, Kind<G, A>>.sequence_(ag: Applicative<G>): Kind<G, Unit> =
        Box.foldable().run { this@sequence_.sequence_(ag) }

@JvmName("find")
fun <A> Kind<ForBox, A>.find(f: (A) -> Boolean): Option<A> =
        Box.foldable().run { this@find.find(f) }

@JvmName("exists")
fun <A> Kind<ForBox, A>.exists(p: (A) -> Boolean): Boolean =
        Box.foldable().run { this@exists.exists(p) }

@JvmName("forAll")
fun <A> Kind<ForBox, A>.forAll(p: (A) -> Boolean): Boolean =
        Box.foldable().run { this@forAll.forAll(p) }

@JvmName("isEmpty")
fun <A> Kind<ForBox, A>.isEmpty(): Boolean =
        Box.foldable().run { this@isEmpty.isEmpty() }

@JvmName("nonEmpty")
fun <A> Kind<ForBox, A>.nonEmpty(): Boolean =
        Box.foldable().run { this@nonEmpty.nonEmpty() }

@JvmName("size")
fun <A> Kind<ForBox, A>.size(MN: Monoid<Long>): Long =
        Box.foldable().run { this@size.size(MN) }

/**
 * MA and MO only bound the types of ma and mo, which are forwarded unchanged.
 */
@JvmName("foldMapM")
fun <G, A, B, MA : Monad<G>, MO : Monoid<B>> Kind<ForBox, A>.foldMapM(ma: MA, mo: MO, f: (A) -> Kind<G, B>): Kind<G, B> =
        Box.foldable().run { this@foldMapM.foldMapM(ma, mo, f) }

@JvmName("foldM")
fun <G, A, B> Kind<ForBox, A>.foldM(M: Monad<G>, z: B, f: (B, A) -> Kind<G, B>): Kind<G, B> =
        Box.foldable().run { this@foldM.foldM(M, z, f) }

@JvmName("get")
fun <A> Kind<ForBox, A>.get(idx: Long): Option<A> =
        Box.foldable().run { this@get.get(idx) }

@JvmName("firstOption")
fun <A> Kind<ForBox, A>.firstOption(): Option<A> =
        Box.foldable().run { this@firstOption.firstOption() }

/**
 * This shares its JVM name with the overload above. The extra predicate parameter keeps the two
 * JVM signatures distinct.
 */
@JvmName("firstOption")
fun <A> Kind<ForBox, A>.firstOption(predicate: (A) -> Boolean): Option<A> =
        Box.foldable().run { this@firstOption.firstOption(predicate) }

/**
 * Being inline and always returning the same shared instance, repeated calls create no new
 * objects.
 */
inline fun Box.Companion.foldable(): BoxFoldable = foldable_singleton
