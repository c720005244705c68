// Stand-in for the `arrow.optics` package of the optics library the code imports: only what the project calls.
package arrow.optics

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some

/** Marks a domain class whose optics are written beside it. */
annotation class optics

/** Reads every focus of S. */
interface Fold<S, A> {
    /**
     * Every Fold here is built around getAll returning a plain List, while Arrow's Fold has
     * foldMap as its abstract member and its getAll gives a ListK.
     */
    fun getAll(source: S): List<A>

    operator fun <C> plus(other: Fold<A, C>): Fold<S, C> = Fold { s -> getAll(s).flatMap(other::getAll) }

    companion object {
        operator fun <S, A> invoke(getAll: (S) -> List<A>): Fold<S, A> = object : Fold<S, A> {
            override fun getAll(source: S): List<A> = getAll.invoke(source)
        }
    }
}

/** Reads the one focus of S. */
interface Getter<S, A> : Fold<S, A> {
    fun get(source: S): A

    override fun getAll(source: S): List<A> = listOf(get(source))

    operator fun <C> plus(other: Getter<A, C>): Getter<S, C> = Getter { s -> other.get(get(s)) }

    companion object {
        operator fun <S, A> invoke(get: (S) -> A): Getter<S, A> = object : Getter<S, A> {
            override fun get(source: S): A = get.invoke(source)
        }
    }
}

/** Changes every focus of S, giving a new T. */
interface PSetter<S, T, A, B> {
    fun modify(source: S, f: (A) -> B): T

    fun set(source: S, focus: B): T = modify(source) { focus }

    operator fun <C, D> plus(other: PSetter<A, B, C, D>): PSetter<S, T, C, D> =
        PSetter { s, f -> modify(s) { a -> other.modify(a, f) } }

    companion object {
        operator fun <S, T, A, B> invoke(modify: (S, (A) -> B) -> T): PSetter<S, T, A, B> = object : PSetter<S, T, A, B> {
            override fun modify(source: S, f: (A) -> B): T = modify.invoke(source, f)
        }
    }
}

/** Reads and changes zero or more foci of S. */
interface PTraversal<S, T, A, B> : PSetter<S, T, A, B>, Fold<S, A> {
    operator fun <C, D> plus(other: PTraversal<A, B, C, D>): PTraversal<S, T, C, D> = PTraversal(
        getAll = { s -> getAll(s).flatMap(other::getAll) },
        modify = { s, f -> modify(s) { a -> other.modify(a, f) } }
    )

    companion object {
        operator fun <S, T, A, B> invoke(getAll: (S) -> List<A>, modify: (S, (A) -> B) -> T): PTraversal<S, T, A, B> =
            object : PTraversal<S, T, A, B> {
                override fun getAll(source: S): List<A> = getAll.invoke(source)

                override fun modify(source: S, f: (A) -> B): T = modify.invoke(source, f)
            }
    }
}

/** Reads and changes at most one focus of S; where there is none, S comes back unchanged as T. */
interface POptional<S, T, A, B> : PTraversal<S, T, A, B> {
    fun getOrModify(source: S): Either<T, A>

    fun getOption(source: S): Option<A> = when (val focus = getOrModify(source)) {
        is Either.Left -> None
        is Either.Right -> Some(focus.value)
    }

    override fun getAll(source: S): List<A> = getOption(source).let { if (it is Some) listOf(it.value) else emptyList() }

    operator fun <C, D> plus(other: POptional<A, B, C, D>): POptional<S, T, C, D> = POptional(
        getOrModify = { s ->
            when (val outer = getOrModify(s)) {
                is Either.Left -> outer
                is Either.Right -> when (val inner = other.getOrModify(outer.value)) {
                    is Either.Left -> Either.Left(set(s, inner.value))
                    is Either.Right -> inner
                }
            }
        },
        set = { s, d -> modify(s) { a -> other.set(a, d) } }
    )

    companion object {
        operator fun <S, T, A, B> invoke(getOrModify: (S) -> Either<T, A>, set: (S, B) -> T): POptional<S, T, A, B> =
            object : POptional<S, T, A, B> {
                override fun getOrModify(source: S): Either<T, A> = getOrModify.invoke(source)

                override fun modify(source: S, f: (A) -> B): T = when (val focus = getOrModify(source)) {
                    is Either.Left -> focus.value
                    is Either.Right -> set.invoke(source, f(focus.value))
                }
            }
    }
}

/** Reads and changes the one focus of S. */
interface PLens<S, T, A, B> : POptional<S, T, A, B>, Getter<S, A> {
    override fun set(source: S, focus: B): T

    override fun getOrModify(source: S): Either<T, A> = Either.Right(get(source))

    override fun getAll(source: S): List<A> = listOf(get(source))

    override fun modify(source: S, f: (A) -> B): T = set(source, f(get(source)))

    operator fun <C, D> plus(other: PLens<A, B, C, D>): PLens<S, T, C, D> = PLens(
        get = { s -> other.get(get(s)) },
        set = { s, d -> set(s, other.set(get(s), d)) }
    )

    companion object {
        operator fun <S, T, A, B> invoke(get: (S) -> A, set: (S, B) -> T): PLens<S, T, A, B> = object : PLens<S, T, A, B> {
            override fun get(source: S): A = get.invoke(source)

            override fun set(source: S, focus: B): T = set.invoke(source, focus)
        }
    }
}

/** Focuses one case of S, and builds a T from a focus alone. */
interface PPrism<S, T, A, B> : POptional<S, T, A, B> {
    fun reverseGet(focus: B): T

    override fun modify(source: S, f: (A) -> B): T = when (val focus = getOrModify(source)) {
        is Either.Left -> focus.value
        is Either.Right -> reverseGet(f(focus.value))
    }

    operator fun <C, D> plus(other: PPrism<A, B, C, D>): PPrism<S, T, C, D> {
        val otherAsOptional: POptional<A, B, C, D> = other
        val composed = plus(otherAsOptional)
        return PPrism(getOrModify = composed::getOrModify, reverseGet = { d -> reverseGet(other.reverseGet(d)) })
    }

    companion object {
        operator fun <S, T, A, B> invoke(getOrModify: (S) -> Either<T, A>, reverseGet: (B) -> T): PPrism<S, T, A, B> =
            object : PPrism<S, T, A, B> {
                override fun getOrModify(source: S): Either<T, A> = getOrModify.invoke(source)

                override fun reverseGet(focus: B): T = reverseGet.invoke(focus)
            }
    }
}

/** Converts S to A and back without loss. */
interface PIso<S, T, A, B> : PLens<S, T, A, B>, PPrism<S, T, A, B> {
    override fun set(source: S, focus: B): T = reverseGet(focus)

    override fun modify(source: S, f: (A) -> B): T = reverseGet(f(get(source)))

    companion object {
        operator fun <S, T, A, B> invoke(get: (S) -> A, reverseGet: (B) -> T): PIso<S, T, A, B> = object : PIso<S, T, A, B> {
            override fun get(source: S): A = get.invoke(source)

            override fun reverseGet(focus: B): T = reverseGet.invoke(focus)
        }
    }
}
