/*
 * Builds Arrow optics for Employee and lets them be chained from any optic that already focuses an
 * Employee. Employee holds three base optics: a tuple iso, a name lens and a nullable-company
 * lens, plus an optional that skips a missing company. Each extension composes its receiver with
 * one base optic using +, and the result is the weaker kind of the two. A prism followed by a lens
 * becomes an optional, while setters, traversals and folds keep their kind. Every access builds a
 * new optic, so no state is shared.
 */
package com.example.domain

import arrow.core.Tuple2
import arrow.core.left
import arrow.core.right
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * Reading and then rebuilding goes through the two-argument constructor, so Employee("Ann", null)
 * becomes Tuple2("Ann", null) and comes back as an equal Employee.
 */
inline val Employee.Companion.iso: PIso<Employee, Employee, Tuple2<String, Company?>, Tuple2<String, Company?>> 
    get() =
        PIso(
            { s -> Tuple2(s.name, s.company) }, 
            { tuple -> Employee(tuple.a, tuple.b) }
        )

/**
 * Setting uses copy, so the given Employee stays unchanged and a new one is returned.
 */
inline val Employee.Companion.name: PLens<Employee, Employee, String, String> 
    get() =
        PLens(
            { s -> s.name }, 
            { s, a -> s.copy(name = a) }
        )

/**
 * Unlike company, this lens always has a focus and accepts null, so it is the optic that can clear
 * an employee's company.
 */
inline val Employee.Companion.nullableCompany: PLens<Employee, Employee, Company?, Company?> 
    get() =
        PLens(
            { s -> s.company }, 
            { s, a -> s.copy(company = a) }
        )

// Focuses on the company only when it is set; an employee without one yields a miss.
inline val Employee.Companion.company: POptional<Employee, Employee, Company, Company> 
    get() =
        POptional(
            { s -> s.company?.right() ?: s.left() }, 
            { s, a -> s.copy(company = a) }
        )

inline val <S> PIso<S, S, Employee, Employee>.company: POptional<S, S, Company, Company> 
    get() =
        this + Employee.company

inline val <S> PLens<S, S, Employee, Employee>.company: POptional<S, S, Company, Company> 
    get() =
        this + Employee.company

inline val <S> POptional<S, S, Employee, Employee>.company: POptional<S, S, Company, Company> 
    get() =
        this + Employee.company

/**
 * A prism may miss, so composing it with the company optional yields an optional.
 */
inline val <S> PPrism<S, S, Employee, Employee>.company: POptional<S, S, Company, Company> 
    get() =
        this + Employee.company

/**
 * The result can only write the company. Composing with a setter drops the ability to read.
 */
inline val <S> PSetter<S, S, Employee, Employee>.company: PSetter<S, S, Company, Company> 
    get() =
        this + Employee.company

inline val <S> PTraversal<S, S, Employee, Employee>.company: PTraversal<S, S, Company, Company> 
    get() =
        this + Employee.company

/**
 * Employees whose company is null add nothing to this fold.
 */
inline val <S> Fold<S, Employee>.company: Fold<S, Company> 
    get() =
        this + Employee.company

inline val <S> PIso<S, S, Employee, Employee>.name: PLens<S, S, String, String> 
    get() =
        this + Employee.name

inline val <S> PLens<S, S, Employee, Employee>.name: PLens<S, S, String, String> 
    get() =
        this + Employee.name

inline val <S> POptional<S, S, Employee, Employee>.name: POptional<S, S, String, String> 
    get() =
        this + Employee.name

/**
 * Composing the name lens after a prism gives an optional, because the prism may find no Employee.
 */
inline val <S> PPrism<S, S, Employee, Employee>.name: POptional<S, S, String, String> 
    get() =
        this + Employee.name

/**
 * Composing with a getter gives read-only access to the name.
 */
inline val <S> Getter<S, Employee>.name: Getter<S, String> 
    get() =
        this + Employee.name

inline val <S> PSetter<S, S, Employee, Employee>.name: PSetter<S, S, String, String> 
    get() =
        this + Employee.name

inline val <S> PTraversal<S, S, Employee, Employee>.name: PTraversal<S, S, String, String> 
    get() =
        this + Employee.name

inline val <S> Fold<S, Employee>.name: Fold<S, String> 
    get() =
        this + Employee.name

inline val <S> PIso<S, S, Employee, Employee>.nullableCompany: PLens<S, S, Company?, Company?> 
    get() =
        this + Employee.nullableCompany

inline val <S> PLens<S, S, Employee, Employee>.nullableCompany: PLens<S, S, Company?, Company?> 
    get() =
        this + Employee.nullableCompany

inline val <S> POptional<S, S, Employee, Employee>.nullableCompany: POptional<S, S, Company?, Company?> 
    get() =
        this + Employee.nullableCompany

inline val <S> PPrism<S, S, Employee, Employee>.nullableCompany: POptional<S, S, Company?, Company?> 
    get() =
        this + Employee.nullableCompany

inline val <S> Getter<S, Employee>.nullableCompany: Getter<S, Company?> 
    get() =
        this + Employee.nullableCompany

inline val <S> PSetter<S, S, Employee, Employee>.nullableCompany: PSetter<S, S, Company?, Company?> 
    get() =
        this + Employee.nullableCompany

inline val <S> PTraversal<S, S, Employee, Employee>.nullableCompany: PTraversal<S, S, Company?, Company?> 
    get() =
        this + Employee.nullableCompany

/**
 * Unlike Fold.company, this fold also yields null for employees without a company.
 */
inline val <S> Fold<S, Employee>.nullableCompany: Fold<S, Company?> 
    get() =
        this + Employee.nullableCompany
