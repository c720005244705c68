// Stand-in for the `arrow.typeclasses` package of the optics library the code imports: only what the project calls.
package arrow.typeclasses

import arrow.Kind
import arrow.core.Eval
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Tuple2

interface Monoid<A> {
    fun empty(): A

    fun combine(a: A, b: A): A
}

/**
 * Here just and map2 are the abstract members, with map2 taking both values as parameters, while
 * Arrow's Applicative has just and ap as its abstract members and builds map2 on top of them.
 */
interface Applicative<F> {
    fun <A> just(a: A): Kind<F, A>

    /** Runs [fa], then [fb], and joins their results with [f]. */
    fun <A, B, C> map2(fa: Kind<F, A>, fb: Kind<F, B>, f: (A, B) -> C): Kind<F, C>
}

interface Monad<F> : Applicative<F> {
    fun <A, B> flatMap(fa: Kind<F, A>, f: (A) -> Kind<F, B>): Kind<F, B>

    override fun <A, B, C> map2(fa: Kind<F, A>, fb: Kind<F, B>, f: (A, B) -> C): Kind<F, C> =
        flatMap(fa) { a -> flatMap(fb) { b -> just(f(a, b)) } }
}

interface Functor<F> {
    fun <A, B> Kind<F, A>.map(f: (A) -> B): Kind<F, B>

    fun <A, B> Kind<F, A>.imap(f: (A) -> B, g: (B) -> A): Kind<F, B> = map(f)

    fun <A, B> lift(f: (A) -> B): (Kind<F, A>) -> Kind<F, B> = { fa -> fa.map(f) }

    fun <A> Kind<F, A>.unit(): Kind<F, Unit> = map { }

    fun <A, B> Kind<F, A>.fproduct(f: (A) -> B): Kind<F, Tuple2<A, B>> = map { a -> Tuple2(a, f(a)) }

    fun <A, B> Kind<F, A>.mapConst(b: B): Kind<F, B> = map { b }

    fun <A, B> A.mapConst(fb: Kind<F, B>): Kind<F, A> = fb.mapConst(this)

    fun <A, B> Kind<F, A>.tupleLeft(b: B): Kind<F, Tuple2<B, A>> = map { a -> Tuple2(b, a) }

    fun <A, B> Kind<F, A>.tupleRight(b: B): Kind<F, Tuple2<A, B>> = map { a -> Tuple2(a, b) }

    fun <B, A : B> Kind<F, A>.widen(): Kind<F, B> = map { it }
}

interface FunctorFilter<F> : Functor<F> {
    fun <A> Kind<F, A>.filter(p: (A) -> Boolean): Kind<F, A>
}

interface Foldable<F> {
    fun <A, B> Kind<F, A>.foldLeft(b: B, f: (B, A) -> B): B

    fun <A, B> Kind<F, A>.foldRight(lb: Eval<B>, f: (A, Eval<B>) -> Eval<B>): Eval<B>

    fun <A> Kind<F, A>.fold(MN: Monoid<A>): A = foldLeft(MN.empty(), MN::combine)

    fun <A, B> Kind<F, A>.reduceLeftToOption(f: (A) -> B, g: (B, A) -> B): Option<B> =
        foldLeft(None as Option<B>) { acc, a -> if (acc is Some) Some(g(acc.value, a)) else Some(f(a)) }

    fun <A, B> Kind<F, A>.reduceRightToOption(f: (A) -> B, g: (A, Eval<B>) -> Eval<B>): Eval<Option<B>> =
        foldRight(Eval.now(None as Option<B>)) { a, lb ->
            lb.flatMap { rest -> if (rest is Some) g(a, Eval.now(rest.value)).map(::Some) else Eval.later { Some(f(a)) } }
        }

    fun <A> Kind<F, A>.reduceLeftOption(f: (A, A) -> A): Option<A> = reduceLeftToOption({ it }, f)

    fun <A> Kind<F, A>.reduceRightOption(f: (A, Eval<A>) -> Eval<A>): Eval<Option<A>> = reduceRightToOption({ it }, f)

    fun <A> Kind<F, A>.combineAll(MN: Monoid<A>): A = fold(MN)

    fun <A, B> Kind<F, A>.foldMap(MN: Monoid<B>, f: (A) -> B): B = foldLeft(MN.empty()) { b, a -> MN.combine(b, f(a)) }

    fun <A> orEmpty(AF: Applicative<F>, MA: Monoid<A>): Kind<F, A> = AF.just(MA.empty())

    fun <G, A, B> Kind<F, A>.traverse_(GA: Applicative<G>, f: (A) -> Kind<G, B>): Kind<G, Unit> =
        foldLeft(GA.just(Unit)) { acc, a -> GA.map2(acc, f(a)) { _, _ -> } }

    fun <G, A> Kind<F, Kind<G, A>>.sequence_(ag: Applicative<G>): Kind<G, Unit> = traverse_(ag) { it }

    fun <A> Kind<F, A>.find(f: (A) -> Boolean): Option<A> =
        foldRight(Eval.now(None as Option<A>)) { a, lb -> if (f(a)) Eval.now(Some(a)) else lb }.value()

    fun <A> Kind<F, A>.exists(p: (A) -> Boolean): Boolean = find(p) is Some

    fun <A> Kind<F, A>.forAll(p: (A) -> Boolean): Boolean = !exists { !p(it) }

    fun <A> Kind<F, A>.isEmpty(): Boolean = !exists { true }

    fun <A> Kind<F, A>.nonEmpty(): Boolean = !isEmpty()

    fun <A> Kind<F, A>.size(MN: Monoid<Long>): Long = foldMap(MN) { 1L }

    fun <G, A, B, MA : Monad<G>, MO : Monoid<B>> Kind<F, A>.foldMapM(ma: MA, mo: MO, f: (A) -> Kind<G, B>): Kind<G, B> =
        foldM(ma, mo.empty()) { b, a -> ma.map2(ma.just(b), f(a), mo::combine) }

    fun <G, A, B> Kind<F, A>.foldM(M: Monad<G>, z: B, f: (B, A) -> Kind<G, B>): Kind<G, B> =
        foldLeft(M.just(z)) { acc, a -> M.flatMap(acc) { b -> f(b, a) } }

    /** The value at the 0-based position [idx], None outside the values. */
    fun <A> Kind<F, A>.get(idx: Long): Option<A> =
        foldLeft(Pair(0L, None as Option<A>)) { (position, found), a ->
            Pair(position + 1, if (position == idx) Some(a) else found)
        }.second

    fun <A> Kind<F, A>.firstOption(): Option<A> = find { true }

    fun <A> Kind<F, A>.firstOption(predicate: (A) -> Boolean): Option<A> = find(predicate)
}
