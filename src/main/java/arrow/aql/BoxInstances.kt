/*
 * Supplies Box's fold, map and filter instances. The Count, Sum and Union instances are handed
 * Box.foldable(), and the Where instance gets a filter built on BoxFunctor's map; map and filter
 * each build a new Box.
 */
package arrow.aql

import arrow.Kind
import arrow.aql.box.foldable.foldable
import arrow.core.Eval
import arrow.typeclasses.Foldable
import arrow.typeclasses.Functor
import arrow.typeclasses.FunctorFilter

/**
 * Folds a Box's values in order; foldRight reaches each later value only when the fold asks for it.
 */
interface BoxFoldable : Foldable<ForBox> {
    override fun <A, B> Kind<ForBox, A>.foldLeft(b: B, f: (B, A) -> B): B = fix().values.fold(b, f)

    override fun <A, B> Kind<ForBox, A>.foldRight(lb: Eval<B>, f: (A, Eval<B>) -> Eval<B>): Eval<B> {
        val values = fix().values
        // from(i) pairs value i with a deferred Eval for the rest and returns lb past the end, so
        // f can stop early; for a, b, c it is f(a, later f(b, later f(c, lb))).
        fun from(index: Int): Eval<B> =
            if (index == values.size) lb else f(values[index], Eval.later { from(index + 1).value() })
        return from(0)
    }
}

interface BoxFunctor : Functor<ForBox> {
    override fun <A, B> Kind<ForBox, A>.map(f: (A) -> B): Kind<ForBox, B> = Box(fix().values.map(f))
}

interface BoxCount : Count<ForBox> {
    override fun foldable(): Foldable<ForBox> = Box.foldable()
}

interface BoxSum : Sum<ForBox> {
    override fun foldable(): Foldable<ForBox> = Box.foldable()
}

interface BoxUnion : Union<ForBox> {
    override fun foldable(): Foldable<ForBox> = Box.foldable()
}

interface BoxWhere : Where<ForBox> {
    override fun functorFilter(): FunctorFilter<ForBox> = object : FunctorFilter<ForBox>, BoxFunctor {
        override fun <A> Kind<ForBox, A>.filter(p: (A) -> Boolean): Kind<ForBox, A> = Box(fix().values.filter(p))
    }
}
