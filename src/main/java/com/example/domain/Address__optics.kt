/*
 * Builds Arrow optics that read and rebuild Address values without mutating them. An iso maps an
 * Address to and from a Tuple2 of city and street, and two lenses focus each field, writing
 * through copy. Extension properties on each optic kind that focuses an Address compose that optic
 * with the matching lens via plus. A path from an outer type can therefore be extended down to
 * city or street. Each property builds a new optic on every access.
 */
package com.example.domain

import arrow.core.Tuple2
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * Tuple2 field a holds the city and b the street, so Address("Oslo", s) maps to Tuple2("Oslo", s)
 * and back unchanged.
 */
public val Address.Companion.iso: PIso<Address, Address, Tuple2<String, Street>, Tuple2<String, Street>>
  get() = PIso(
    get = { address: Address ->
      Tuple2<String, Street>(
        a = address.city,
        b = address.street
      )
    }, 
    reverseGet = { tuple: Tuple2<String, Street> ->
      Address(
        city = tuple.a,
        street = tuple.b
      )
    }
  )

/**
 * Setting "Lyon" on Address("Paris", s) yields a new Address("Lyon", s), while the original still
 * holds "Paris".
 */
public val Address.Companion.city: PLens<Address, Address, String, String>
  get() = PLens(
    get = { address:  Address ->
        address.city
    },
    set = { address: Address, value: String ->
      address.copy(city = value)
    }
  )

public val Address.Companion.street: PLens<Address, Address, Street, Street>
  get() = PLens(
    get = { address:  Address ->
        address.street
    },
    set = { address: Address, value: Street ->
      address.copy(street = value)
    }
  )

/**
 * An iso always has exactly one Address to focus, so composing it with a lens still gives a lens.
 */
public val <S> PIso<S, S, Address, Address>.city: PLens<S, S, String, String>
    get() = this + Address.city

public val <S> PLens<S, S, Address, Address>.city: PLens<S, S, String, String>
  get() = this + Address.city

public val <S> POptional<S, S, Address, Address>.city: POptional<S, S, String, String>
  get() = this + Address.city

/**
 * A prism may not match, so the composed result is weakened to an optional that can focus nothing.
 */
public val <S> PPrism<S, S, Address, Address>.city: POptional<S, S, String, String>
  get() = this + Address.city

/**
 * Read-only optics stay read-only: a Getter or Fold composed with the lens can only read the city.
 */
public val <S> Getter<S, Address>.city: Getter<S, String>
  get() = this + Address.city

public val <S> PSetter<S, S, Address, Address>.city: PSetter<S, S, String, String>
  get() = this + Address.city

public val <S> PTraversal<S, S, Address, Address>.city: PTraversal<S, S, String, String>
  get() = this + Address.city

public val <S> Fold<S, Address>.city: Fold<S, String>
  get() = this + Address.city

/**
 * The street properties mirror the city ones, with the same result kind for each source optic.
 */
public val <S> PIso<S, S, Address, Address>.street: PLens<S, S, Street, Street>
    get() = this + Address.street

public val <S> PLens<S, S, Address, Address>.street: PLens<S, S, Street, Street>
  get() = this + Address.street

public val <S> POptional<S, S, Address, Address>.street: POptional<S, S, Street, Street>
  get() = this + Address.street

public val <S> PPrism<S, S, Address, Address>.street: POptional<S, S, Street, Street>
  get() = this + Address.street

public val <S> Getter<S, Address>.street: Getter<S, Street>
  get() = this + Address.street

public val <S> PSetter<S, S, Address, Address>.street: PSetter<S, S, Street, Street>
  get() = this + Address.street

public val <S> PTraversal<S, S, Address, Address>.street: PTraversal<S, S, Street, Street>
  get() = this + Address.street

public val <S> Fold<S, Address>.street: Fold<S, Street>
  get() = this + Address.street
