/*
 * Gives Person two lenses, one on its nullable age and one on its Option-wrapped address, each
 * pairing a getter with a setter that returns a copy with only that field changed. For each Arrow
 * optic kind focused on Person, a same-named extension property composes that optic with the base
 * lens through +, letting a chain from any outer type S reach the field. Composed types follow the
 * weaker optic: prisms and optionals yield optionals, while isos and lenses yield lenses.
 */
package arrow.optics

import arrow.core.Option
import com.example.domain.Address

/**
 * Null passes through both ways: get may return null and set stores null, so clearing the age is
 * an ordinary update.
 */
public val Person.Companion.nullableAge: PLens<Person, Person, Int?, Int?>
  get() =PLens(
    get =  { s -> s.age },
    set =   { s, b ->  s.copy(age =  b) }
  )

public val <S> PIso<S, S, Person, Person>.nullableAge: PLens<S, S, Int?, Int?>
  get() =this + Person.nullableAge

public val <S> PLens<S, S, Person, Person>.nullableAge: PLens<S, S, Int?, Int?>
  get() =this + Person.nullableAge

public val <S> POptional<S, S, Person, Person>.nullableAge: POptional<S, S, Int?, Int?>
  get() =this + Person.nullableAge

public val <S> PPrism<S, S, Person, Person>.nullableAge: POptional<S, S, Int?, Int?>
  get() =this + Person.nullableAge

public val <S> Getter<S, Person>.nullableAge: Getter<S, Int?>
  get() =this + Person.nullableAge

public val <S> PSetter<S, S, Person, Person>.nullableAge: PSetter<S, S, Int?, Int?>
  get() =this + Person.nullableAge

public val <S> PTraversal<S, S, Person, Person>.nullableAge: PTraversal<S, S, Int?, Int?>
  get() =this + Person.nullableAge

public val <S> Fold<S, Person>.nullableAge: Fold<S, Int?>
  get() =this + Person.nullableAge

/**
 * The lens targets the whole Option, so None is read and written like any other value, never
 * skipped.
 */
public val Person.Companion.optionAddress: PLens<Person, Person, Option<Address>, Option<Address>>
  get() =PLens(
    get =  { s -> s.address },
    set =   { s, b ->  s.copy(address =  b) }
  )

public val <S> PIso<S, S, Person, Person>.optionAddress: PLens<S, S, Option<Address>, Option<Address>>
  get() =this + Person.optionAddress

public val <S> PLens<S, S, Person, Person>.optionAddress: PLens<S, S, Option<Address>, Option<Address>>
  get() =this + Person.optionAddress

public val <S> POptional<S, S, Person, Person>.optionAddress: POptional<S, S, Option<Address>, Option<Address>>
  get() =this + Person.optionAddress

public val <S> PPrism<S, S, Person, Person>.optionAddress: POptional<S, S, Option<Address>, Option<Address>>
  get() =this + Person.optionAddress

public val <S> Getter<S, Person>.optionAddress: Getter<S, Option<Address>>
  get() =this + Person.optionAddress

public val <S> PSetter<S, S, Person, Person>.optionAddress: PSetter<S, S, Option<Address>, Option<Address>>
  get() =this + Person.optionAddress

public val <S> PTraversal<S, S, Person, Person>.optionAddress: PTraversal<S, S, Option<Address>, Option<Address>>
  get() =this + Person.optionAddress

/**
 * A fold only reads, so this path collects addresses but cannot update them.
 */
public val <S> Fold<S, Person>.optionAddress: Fold<S, Option<Address>>
  get() =this + Person.optionAddress
