/*
 * Checks Box's query, functor and foldable wrappers against a four-number box, an empty box and a
 * three-word box, comparing whole boxes or options. Total sums longs and Joined concatenates
 * strings, serving as the monoids for folds, sizes and orEmpty, while BoxMonad drives the
 * effectful folds, whose outcome counts multiply rather than add.
 */
package arrow.aql

import arrow.Kind
import arrow.aql.box.count.count
import arrow.aql.box.count.value
import arrow.aql.box.foldable.combineAll
import arrow.aql.box.foldable.exists
import arrow.aql.box.foldable.find
import arrow.aql.box.foldable.firstOption
import arrow.aql.box.foldable.fold
import arrow.aql.box.foldable.foldLeft
import arrow.aql.box.foldable.foldM
import arrow.aql.box.foldable.foldMap
import arrow.aql.box.foldable.foldMapM
import arrow.aql.box.foldable.foldRight
import arrow.aql.box.foldable.forAll
import arrow.aql.box.foldable.get
import arrow.aql.box.foldable.isEmpty
import arrow.aql.box.foldable.nonEmpty
import arrow.aql.box.foldable.orEmpty
import arrow.aql.box.foldable.reduceLeftOption
import arrow.aql.box.foldable.reduceLeftToOption
import arrow.aql.box.foldable.reduceRightOption
import arrow.aql.box.foldable.reduceRightToOption
import arrow.aql.box.foldable.sequence_
import arrow.aql.box.foldable.size
import arrow.aql.box.foldable.traverse_
import arrow.aql.box.functor.fproduct
import arrow.aql.box.functor.imap
import arrow.aql.box.functor.lift
import arrow.aql.box.functor.map
import arrow.aql.box.functor.mapConst
import arrow.aql.box.functor.tupleLeft
import arrow.aql.box.functor.tupleRight
import arrow.aql.box.functor.unit
import arrow.aql.box.functor.widen
import arrow.aql.box.sum.sum
import arrow.aql.box.sum.value
import arrow.aql.box.union.union
import arrow.aql.box.where.having
import arrow.aql.box.where.where
import arrow.aql.box.where.whereSelection
import arrow.core.Eval
import arrow.core.ListK
import arrow.core.None
import arrow.core.Some
import arrow.core.Tuple2
import arrow.typeclasses.Monad
import arrow.typeclasses.Monoid
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class BoxTest {
    private val numbers = Box(listOf(1, 2, 3, 4))
    private val empty = Box(listOf<Int>())
    private val words = Box(listOf("a", "b", "c"))

    private object Total : Monoid<Long> {
        override fun empty() = 0L
        override fun combine(a: Long, b: Long) = a + b
    }

    private object Joined : Monoid<String> {
        override fun empty() = ""
        override fun combine(a: String, b: String) = a + b
    }

    /** Box as an effect: every combination of the values it holds. */
    private object BoxMonad : Monad<ForBox> {
        override fun <A> just(a: A): Kind<ForBox, A> = Box(listOf(a))
        /**
         * Concatenates the boxes f gives for each value in order, so n values each giving k
         * outcomes yield n times k.
         */
        override fun <A, B> flatMap(fa: Kind<ForBox, A>, f: (A) -> Kind<ForBox, B>): Kind<ForBox, B> =
            Box(fa.fix().values.flatMap { f(it).fix().values })
    }

    /**
     * Selects each value's string, so whereSelection tests strings while where and having test the
     * raw values.
     */
    private fun <A> query(box: Box<A>) = Query(select = { a: A -> a.toString() }, from = box)

    @Test
    fun `queries filter, count, sum and join the values of a box`() {
        assertEquals(2L, query(numbers).where { it > 2 }.count().value())
        // Of 1 to 4 only 4 divides by 4, giving a count of 1.
        assertEquals(1L, query(numbers).having { it % 4 == 0 }.count().value())
        assertEquals(0L, query(empty).count().value())
        assertEquals(10L, query(numbers).sum { it.toLong() }.value())
        assertEquals(0L, query(empty).sum { it.toLong() }.value())
        val selected = query(numbers).whereSelection { it == "3" }
        assertEquals(Box(listOf(3)), selected.from)
        // Union returns the selected strings of both queries in order, though one box holds ints
        // and the other strings.
        assertEquals(ListK(listOf("3", "4", "a", "b")), query(Box(listOf(3, 4))).union(query(Box(listOf("a", "b")))).from)
    }

    @Test
    fun `functor wrappers map every value of a box in order`() {
        assertEquals(Box(listOf(2, 4, 6, 8)), numbers.map { it * 2 })
        assertEquals(Box(listOf("1", "2", "3", "4")), numbers.imap({ it.toString() }, { it.toInt() }))
        assertEquals(Box(listOf(-1, -2, -3, -4)), lift { n: Int -> -n }(numbers))
        assertEquals(Box(List(4) { }), numbers.unit())
        assertEquals(Box(listOf(Tuple2("a", "A"), Tuple2("b", "B"), Tuple2("c", "C"))), words.fproduct { it.uppercase() })
        assertEquals(Box(listOf(0, 0, 0)), words.mapConst(0))
        // With the constant as receiver the result is the same.
        assertEquals(Box(listOf(0, 0, 0)), 0.mapConst(words))
        assertEquals(Box(listOf(Tuple2(0, "a"), Tuple2(0, "b"), Tuple2(0, "c"))), words.tupleLeft(0))
        assertEquals(Box(listOf(Tuple2("a", 0), Tuple2("b", 0), Tuple2("c", 0))), words.tupleRight(0))
        // widen only changes the static element type; the values compare equal.
        assertEquals<Box<Number>>(Box(listOf(1, 2, 3, 4)), numbers.widen<Number, Int>())
        assertEquals(empty, empty.map { it + 1 })
    }

    @Test
    fun `foldable wrappers fold a box in order`() {
        assertEquals("abc", words.foldLeft("") { acc, w -> acc + w })
        // Each word is prepended to the already folded rest, starting with c onto the empty
        // string.
        assertEquals("abc", words.foldRight(Eval.now("")) { w, rest -> rest.map { w + it } }.value())
        assertEquals("abc", words.fold(Joined))
        assertEquals("abc", words.combineAll(Joined))
        assertEquals(4L, numbers.foldMap(Total) { 1L })
        // Only the first value is mapped: A, then A-b, then A-b-c.
        assertEquals(Some("A-b-c"), words.reduceLeftToOption({ it.uppercase() }, { acc, w -> "$acc-$w" }))
        // Only the last value is mapped: C, then b-C, then a-b-C.
        assertEquals(Some("a-b-C"), words.reduceRightToOption({ it.uppercase() }, { w, rest -> rest.map { "$w-$it" } }).value())
        // ((1 - 2) - 3) - 4 = -8.
        assertEquals(Some(-8), numbers.reduceLeftOption { a, b -> a - b })
        // 1 - (2 - (3 - 4)) = 1 - 3 = -2.
        assertEquals(Some(-2), numbers.reduceRightOption { a, rest -> rest.map { a - it } }.value())
        // orEmpty wraps Joined's empty string with BoxMonad.just.
        assertEquals(Box(listOf("")), orEmpty(BoxMonad, Joined))
        assertEquals(Some(3), numbers.find { it > 2 })
        assertTrue(numbers.exists { it == 4 })
        assertFalse(numbers.forAll { it < 4 })
        assertTrue(numbers.nonEmpty())
        // size counts with the Total monoid, one per value.
        assertEquals(4L, numbers.size(Total))
        // Positions start at 0, so 1 gives the second value.
        assertEquals(Some(2), numbers.get(1))
        assertEquals(Some(1), numbers.firstOption())
        assertEquals(Some(2), numbers.firstOption { it % 2 == 0 })
    }

    @Test
    fun `foldable wrappers run effects left to right`() {
        val seen = mutableListOf<String>()
        // seen proves f runs once per word, left to right; each word yields two outcomes, so 2
        // times 2 times 2 gives 8 units.
        val units = words.traverse_(BoxMonad) { w -> seen += w; Box(listOf(w, w)) }
        assertEquals(listOf("a", "b", "c"), seen)
        assertEquals(Box(List(8) { }), units)
        // Two boxes of two values give 2 times 2, that is 4 units.
        assertEquals(Box(List(4) { }), Box(listOf(Box(listOf(1, 2)), Box(listOf(3, 4)))).sequence_(BoxMonad))
        // acc runs 0, 1, 3, 6, then the value 4 splits it into 10 and 11.
        assertEquals(Box(listOf(10, 11)), numbers.foldM(BoxMonad, 0) { acc, n -> Box(if (n == 4) listOf(acc + 4, acc + 5) else listOf(acc + n)) })
        // Each value gives one outcome, so the sum 10 is the only result.
        assertEquals(Box(listOf(10L)), numbers.foldMapM(BoxMonad, Total) { Box(listOf(it.toLong())) })
    }

    @Test
    fun `an empty box and out of range positions find nothing`() {
        assertTrue(empty.isEmpty())
        assertEquals(0L, empty.size(Total))
        assertEquals(None, empty.firstOption())
        assertEquals(None, empty.get(0))
        // Position 4 is one past the last value of numbers; it and -1 both give None.
        assertEquals(None, numbers.get(4))
        assertEquals(None, numbers.get(-1))
        assertEquals(None, numbers.firstOption { it > 10 })
        assertEquals(None, empty.reduceLeftOption { a, b -> a + b })
        // forAll holds on an empty box even when the predicate always fails.
        assertTrue(empty.forAll { false })
    }
}
