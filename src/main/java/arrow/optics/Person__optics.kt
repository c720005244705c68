package arrow.optics

import arrow.core.Option
import arrow.core.Tuple2
import arrow.core.left
import arrow.core.right
import arrow.core.toOption
import com.example.domain.Address

/**
 * [Iso] generated for [Person]
 */
val Person.Companion.iso: PIso<Person, Person, Tuple2<kotlin.Int?, arrow.core.Option<Address>>, Tuple2<kotlin.Int?, arrow.core.Option<Address>>>
  get() =
    PIso(
      { Tuple2(it.age, it.address) },
        { tuple -> Person(tuple.a, tuple.b) }
    )

/**
 * [PLens] generated for [Person.age]
 */
val Person.Companion.nullableAge: PLens<Person, Person, kotlin.Int?, kotlin.Int?>
  get() =
    PLens(
        get = { it.age },
        set = { person, value -> person.copy(age = value) }
    )


/**
 * [PLens] generated for [Person.address]
 */
val Person.Companion.optionAddress: PLens<Person, Person, arrow.core.Option<Address>, arrow.core.Option<Address>>
  get() =
    PLens(
        get = { it.address },
        set = { person, value -> person.copy(address = value) }
    )


/**
 * [POptional] generated for [Person.age]
 */
val Person.Companion.age: POptional<Person, Person, kotlin.Int, kotlin.Int>
  get() =
    POptional(
        getOrModify = { it.age?.right() ?: it.left() },
        set = { person, value -> person.copy(age = value) }
    )


/**
 * [POptional] generated for [Person.address]
 */
val Person.Companion.address: POptional<Person, Person, Address, Address>
  get() =
    POptional(
        getOrModify = { it.address.orNull()?.right() ?: it.left() },
        set = { person, value -> person.copy(address = value.toOption()) }
    )


/**
 * [PIso] generated for [Person.age]
 */
val <S> PIso<S, S, Person, Person>.age: POptional<S, S, Int, Int>
  get() = this + Person.age

/**
 * [PIso] generated for [Person.address]
 */
val <S> PIso<S, S, Person, Person>.address: POptional<S, S, Address, Address>
  get() = this + Person.address

/**
 * [PIso] generated for [Person.age]
 */
val <S> PIso<S, S, Person, Person>.nullableAge: PLens<S, S, Int?, Int?>
  get() = this + Person.nullableAge

/**
 * [PIso] generated for [Person.address]
 */
val <S> PIso<S, S, Person, Person>.optionAddress: PLens<S, S, Option<Address>, Option<Address>>
  get() = this + Person.optionAddress

/**
 * [PLens] generated for [Person.age]
 */
val <S> PLens<S, S, Person, Person>.age: POptional<S, S, Int, Int>
  get() = this + Person.age

/**
 * [PLens] generated for [Person.address]
 */
val <S> PLens<S, S, Person, Person>.address: POptional<S, S, Address, Address>
  get() = this + Person.address

/**
 * [PLens] generated for [Person.age]
 */
val <S> PLens<S, S, Person, Person>.nullableAge: PLens<S, S, Int?, Int?>
  get() = this + Person.nullableAge

/**
 * [PLens] generated for [Person.address]
 */
val <S> PLens<S, S, Person, Person>.optionAddress: PLens<S, S, Option<Address>, Option<Address>>
  get() = this + Person.optionAddress

/**
 * [POptional] generated for [Person.age]
 */
val <S> POptional<S, S, Person, Person>.age: POptional<S, S, Int, Int>
  get() = this + Person.age

/**
 * [POptional] generated for [Person.address]
 */
val <S> POptional<S, S, Person, Person>.address: POptional<S, S, Address, Address>
  get() = this + Person.address

/**
 * [POptional] generated for [Person.age]
 */
val <S> POptional<S, S, Person, Person>.nullableAge: POptional<S, S, Int?, Int?>
  get() = this + Person.nullableAge

/**
 * [POptional] generated for [Person.address]
 */
val <S> POptional<S, S, Person, Person>.optionAddress: POptional<S, S, Option<Address>, Option<Address>>
  get() = this + Person.optionAddress

/**
 * [PTraversal] generated for [Person.age]
 */
val <S> PTraversal<S, S, Person, Person>.age: PTraversal<S, S, Int, Int>
  get() = this + Person.age

/**
 * [PTraversal] generated for [Person.address]
 */
val <S> PTraversal<S, S, Person, Person>.address: PTraversal<S, S, Address, Address>
  get() = this + Person.address

/**
 * [PTraversal] generated for [Person.age]
 */
val <S> PTraversal<S, S, Person, Person>.nullableAge: PTraversal<S, S, Int?, Int?>
  get() = this + Person.nullableAge

/**
 * [PTraversal] generated for [Person.address]
 */
val <S> PTraversal<S, S, Person, Person>.optionAddress: PTraversal<S, S, Option<Address>, Option<Address>>
  get() = this + Person.optionAddress

/**
 * [PPrism] generated for [Person.age]
 */
val <S> PPrism<S, S, Person, Person>.age: POptional<S, S, Int, Int>
  get() = this + Person.age

/**
 * [PPrism] generated for [Person.address]
 */
val <S> PPrism<S, S, Person, Person>.address: POptional<S, S, Address, Address>
  get() = this + Person.address

/**
 * [PPrism] generated for [Person.age]
 */
val <S> PPrism<S, S, Person, Person>.nullableAge: POptional<S, S, Int?, Int?>
  get() = this + Person.nullableAge

/**
 * [PPrism] generated for [Person.address]
 */
val <S> PPrism<S, S, Person, Person>.optionAddress: POptional<S, S, Option<Address>, Option<Address>>
  get() = this + Person.optionAddress

/**
 * [PSetter] generated for [Person.age]
 */
val <S> PSetter<S, S, Person, Person>.age: PSetter<S, S, Int, Int>
  get() = this + Person.age

/**
 * [PSetter] generated for [Person.address]
 */
val <S> PSetter<S, S, Person, Person>.address: PSetter<S, S, Address, Address>
  get() = this + Person.address

/**
 * [PSetter] generated for [Person.age]
 */
val <S> PSetter<S, S, Person, Person>.nullableAge: PSetter<S, S, Int?, Int?>
  get() = this + Person.nullableAge

/**
 * [PSetter] generated for [Person.address]
 */
val <S> PSetter<S, S, Person, Person>.optionAddress: PSetter<S, S, Option<Address>, Option<Address>>
  get() = this + Person.optionAddress

/**
 * [Fold] generated for [Person.age]
 */
val <S> Fold<S, Person>.age: Fold<S, Int>
  get() = this + Person.age

/**
 * [Fold] generated for [Person.address]
 */
val <S> Fold<S, Person>.address: Fold<S, Address>
  get() = this + Person.address

/**
 * [Fold] generated for [Person.age]
 */
val <S> Fold<S, Person>.nullableAge: Fold<S, Int?>
  get() = this + Person.nullableAge

/**
 * [Fold] generated for [Person.address]
 */
val <S> Fold<S, Person>.optionAddress: Fold<S, Option<Address>>
  get() = this + Person.optionAddress

/**
 * [Getter] generated for [Person.age]
 */
val <S> Getter<S, Person>.nullableAge: Getter<S, Int?>
  get() = this + Person.nullableAge

/**
 * [Getter] generated for [Person.address]
 */
val <S> Getter<S, Person>.optionAddress: Getter<S, Option<Address>>
  get() = this + Person.optionAddress
