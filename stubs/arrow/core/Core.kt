// Stand-in for the `arrow.core` package of the optics library the code imports: only what the project calls.
package arrow.core

import arrow.Kind

sealed class Option<out A> {
    fun orNull(): A? = if (this is Some) value else null
}

data class Some<out A>(val value: A) : Option<A>()

object None : Option<Nothing>() {
    override fun toString(): String = "None"
}

fun <A> A?.toOption(): Option<A> = if (this == null) None else Some(this)

sealed class Either<out A, out B> {
    data class Left<out A>(val value: A) : Either<A, Nothing>()
    data class Right<out B>(val value: B) : Either<Nothing, B>()
}

fun <A> A.left(): Either<A, Nothing> = Either.Left(this)

fun <B> B.right(): Either<Nothing, B> = Either.Right(this)

/** A value computed once, when first asked for. */
class Eval<out A> private constructor(compute: () -> A) {
    private val computed: Lazy<A> = lazy(compute)

    fun value(): A = computed.value

    fun <B> map(f: (A) -> B): Eval<B> = Eval { f(value()) }

    // Each flatMap nests one value() call inside the next, so a long chain recurses on the call
    // stack here, unlike Arrow's Eval, which runs such chains stack-safely.
    fun <B> flatMap(f: (A) -> Eval<B>): Eval<B> = Eval { f(value()).value() }

    companion object {
        fun <A> now(value: A): Eval<A> = Eval { value }

        fun <A> later(compute: () -> A): Eval<A> = Eval(compute)
    }
}

data class Tuple2<out A, out B>(val a: A, val b: B)

class ForListK private constructor()

data class ListK<out A>(private val list: List<A>) : Kind<ForListK, A>, List<A> by list

class MapK<K, out A>(map: Map<K, A>) : Map<K, A> by map

class ForId private constructor()

data class Id<out A>(val value: A) : Kind<ForId, A>

fun <A> identity(a: A): A = a
