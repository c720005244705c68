/*
 * Gives Street two Arrow optics lenses, one for number and one for name, each reading its field
 * directly and writing through copy with just that field replaced. For each lens, extensions on
 * Iso, Lens, Optional, Prism, Getter, Setter, Traversal and Fold append it with +. That extends a
 * path from some S to a Street down to the Int or String, and the result is the weaker of the two
 * optic kinds joined.
 */
@file:JvmName("Lenses_com_example_domain_streetKt")

package com.example.domain

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * Get and set touch only number, so a value that is set is the value read back, and setting what
 * was just read gives an equal Street.
 */
public inline val Street.Companion.number: PLens<Street, Street, Int, Int>
  get() =
    PLens(
      get = { street -> street.number },
      set = { street, value -> street.copy(number = value) }
    )

public inline val <S> PIso<S, S, Street, Street>.number: PLens<S, S, Int, Int>
  get() = this + Street.number

public inline val <S> PLens<S, S, Street, Street>.number: PLens<S, S, Int, Int>
  get() = this + Street.number

public inline val <S> POptional<S, S, Street, Street>.number: POptional<S, S, Int, Int>
  get() = this + Street.number

public inline val <S> PPrism<S, S, Street, Street>.number: POptional<S, S, Int, Int>
  get() = this + Street.number

public inline val <S> Getter<S, Street>.number: Getter<S, Int>
  get() = this + Street.number

public inline val <S> PSetter<S, S, Street, Street>.number: PSetter<S, S, Int, Int>
  get() = this + Street.number

/**
 * A traversal keeps all of its foci, so reading through it yields the number of every Street it
 * reaches, and a set updates each one.
 */
public inline val <S> PTraversal<S, S, Street, Street>.number: PTraversal<S, S, Int, Int>
  get() = this + Street.number

public inline val <S> Fold<S, Street>.number: Fold<S, Int>
  get() = this + Street.number

public inline val Street.Companion.name: PLens<Street, Street, String, String>
  get() =
    PLens(
      get = { street -> street.name },
      set = { street, value -> street.copy(name = value) }
    )

public inline val <S> PIso<S, S, Street, Street>.name: PLens<S, S, String, String>
  get() = this + Street.name

public inline val <S> PLens<S, S, Street, Street>.name: PLens<S, S, String, String>
  get() = this + Street.name

public inline val <S> POptional<S, S, Street, Street>.name: POptional<S, S, String, String>
  get() = this + Street.name

public inline val <S> PPrism<S, S, Street, Street>.name: POptional<S, S, String, String>
  get() = this + Street.name

public inline val <S> Getter<S, Street>.name: Getter<S, String>
  get() = this + Street.name

public inline val <S> PSetter<S, S, Street, Street>.name: PSetter<S, S, String, String>
  get() = this + Street.name

public inline val <S> PTraversal<S, S, Street, Street>.name: PTraversal<S, S, String, String>
  get() = this + Street.name

public inline val <S> Fold<S, Street>.name: Fold<S, String>
  get() = this + Street.name
