/*
 * Builds Arrow optics for Street: an iso to a pair of its fields, one lens per field, and
 * extensions that let any optic focused on a Street narrow further to its number or name through
 * the optic plus operator. The composed type follows the weaker optic, so a prism with a lens
 * gives an optional and a getter with a lens gives a getter.
 */
@file:JvmName("Street__opticsKt")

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
 * The round trip loses nothing: Street(3, "Main") maps to Tuple2(3, "Main") and back to an equal
 * Street, since data class equality compares both fields.
 */
inline val Street.Companion.iso: PIso<Street, Street, Tuple2<Int, String>, Tuple2<Int, String>> get() =
    PIso(
        get = { street -> Tuple2(street.number, street.name) },
        reverseGet = { tuple -> Street(tuple.a, tuple.b) }
    )

/**
 * Setting goes through copy, so the source Street is left unchanged; setting 5 on Street(3,
 * "Main") yields Street(5, "Main").
 */
inline val Street.Companion.number: PLens<Street, Street, Int, Int> get() =
    PLens(
        get = { street -> street.number },
        set = { street, value -> street.copy(number = value) }
    )

inline val Street.Companion.name: PLens<Street, Street, String, String> get() =
    PLens(
        get = { street -> street.name },
        set = { street, value -> street.copy(name = value) }
    )

/**
 * An iso composed with a lens stays a lens, because the iso converts both ways without failing.
 */
inline val <S> PIso<S, S, Street, Street>.number: PLens<S, S, Int, Int> get() = this + Street.number

inline val <S> PLens<S, S, Street, Street>.number: PLens<S, S, Int, Int> get() = this + Street.number

inline val <S> POptional<S, S, Street, Street>.number: POptional<S, S, Int, Int> get() = this + Street.number

inline val <S> PPrism<S, S, Street, Street>.number: POptional<S, S, Int, Int> get() = this + Street.number

inline val <S> Getter<S, Street>.number: Getter<S, Int> get() = this + Street.number

inline val <S> PSetter<S, S, Street, Street>.number: PSetter<S, S, Int, Int> get() = this + Street.number

inline val <S> PTraversal<S, S, Street, Street>.number: PTraversal<S, S, Int, Int> get() = this + Street.number

inline val <S> Fold<S, Street>.number: Fold<S, Int> get() = this + Street.number


inline val <S> PIso<S, S, Street, Street>.name: PLens<S, S, String, String> get() = this + Street.name

inline val <S> PLens<S, S, Street, Street>.name: PLens<S, S, String, String> get() = this + Street.name

inline val <S> POptional<S, S, Street, Street>.name: POptional<S, S, String, String> get() = this + Street.name

inline val <S> PPrism<S, S, Street, Street>.name: POptional<S, S, String, String> get() = this + Street.name

inline val <S> Getter<S, Street>.name: Getter<S, String> get() = this + Street.name

inline val <S> PSetter<S, S, Street, Street>.name: PSetter<S, S, String, String> get() = this + Street.name

inline val <S> PTraversal<S, S, Street, Street>.name: PTraversal<S, S, String, String> get() = this + Street.name

inline val <S> Fold<S, Street>.name: Fold<S, String> get() = this + Street.name
