/*
 * Reads and rewrites a Company's name and address without mutating it: each lens reads the
 * property and sets through copy, so the original value is left as is. The iso turns a Company
 * into a Tuple2 of name and address and builds one back from tuple.a and tuple.b, so a round trip
 * yields an equal Company. The extension properties append the name or address lens to an optic
 * that already focuses a Company, so a path such as someLens.address can be written as one chain.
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

// Optics for Company: an iso to its (name, address) tuple, a lens per field, and the same lenses composed onto other optics.
inline val Company.Companion.iso: PIso<Company, Company, Tuple2<String, Address>, Tuple2<String, Address>> inline get() =
  PIso(
    get = { company: Company -> Tuple2<String, Address>(company.name, company.address) }, reverseGet = { tuple: Tuple2<String, Address> -> Company(tuple.a, tuple.b) }
  )
/**
 * Setting through this lens calls copy with only name replaced, so the address in the result is
 * the one from the input Company.
 */
inline val Company.Companion.name: PLens<Company, Company, String, String> inline get() =  PLens(
  get = { company: Company -> company.name }, set = { company: Company, value: String -> company.copy(name = value) }
)
inline val Company.Companion.address: PLens<Company, Company, Address, Address> inline get() =  PLens(
  get = { company: Company -> company.address }, set = { company: Company, value: Address -> company.copy(address = value) }
)
/**
 * An iso followed by a lens gives a lens, so reading the name through S cannot fail.
 */
inline val <S> PIso<S, S, Company, Company>.name: PLens<S, S, String, String> inline get() = this + Company.name
inline val <S> PLens<S, S, Company, Company>.name: PLens<S, S, String, String> inline get() = this + Company.name
inline val <S> POptional<S, S, Company, Company>.name: POptional<S, S, String, String> inline get() = this + Company.name
/**
 * A prism may find no Company in S, so the composition is only an optional and a read can come
 * back empty.
 */
inline val <S> PPrism<S, S, Company, Company>.name: POptional<S, S, String, String> inline get() = this + Company.name
/**
 * Getter and Fold paths only read; no set is possible through them.
 */
inline val <S> Getter<S, Company>.name: Getter<S, String> inline get() = this + Company.name
inline val <S> PSetter<S, S, Company, Company>.name: PSetter<S, S, String, String> inline get() = this + Company.name
/**
 * A traversal can focus zero or many Companies, and this reaches each of their names.
 */
inline val <S> PTraversal<S, S, Company, Company>.name: PTraversal<S, S, String, String> inline get() = this + Company.name
inline val <S> Fold<S, Company>.name: Fold<S, String> inline get() = this + Company.name
inline val <S> PIso<S, S, Company, Company>.address: PLens<S, S, Address, Address> inline get() = this + Company.address
inline val <S> PLens<S, S, Company, Company>.address: PLens<S, S, Address, Address> inline get() = this + Company.address
inline val <S> POptional<S, S, Company, Company>.address: POptional<S, S, Address, Address> inline get() = this + Company.address
inline val <S> PPrism<S, S, Company, Company>.address: POptional<S, S, Address, Address> inline get() = this + Company.address
inline val <S> Getter<S, Company>.address: Getter<S, Address> inline get() = this + Company.address
inline val <S> PSetter<S, S, Company, Company>.address: PSetter<S, S, Address, Address> inline get() =
  this + Company.address
inline val <S> PTraversal<S, S, Company, Company>.address: PTraversal<S, S, Address, Address> inline get() =
  this + Company.address
inline val <S> Fold<S, Company>.address: Fold<S, Address> inline get() = this + Company.address
