/*
 * Builds Arrow optics that focus on the employee list inside an Employees value. The companion's
 * iso and lens give direct access. Every extension property takes an outer optic whose focus is
 * Employees and composes it with that lens. The result keeps the outer optic's kind, except that a
 * prism becomes an optional because its match can fail.
 */
package com.example.domain

import arrow.core.ListK
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * Each direction wraps or unwraps the single field, so an Employees value and its list convert
 * both ways with nothing lost.
 */
inline val Employees.Companion.iso: PIso<Employees, Employees, ListK<Employee>, ListK<Employee>>
    get() = PIso({ employees -> employees.employees }, { Employees(it) })

/**
 * Setting goes through copy, so it returns a new Employees and leaves the original value
 * unchanged.
 */
inline val Employees.Companion.employees: PLens<Employees, Employees, ListK<Employee>, ListK<Employee>>
    get() = PLens(
    get = { employees -> employees.employees },
    set = { employees, value -> employees.copy(employees = value) }
)

inline val <S> PIso<S, S, Employees, Employees>.employees: PLens<S, S, ListK<Employee>, ListK<Employee>>
    get() = this + Employees.employees

inline val <S> PLens<S, S, Employees, Employees>.employees: PLens<S, S, ListK<Employee>, ListK<Employee>>
    get() = this + Employees.employees

inline val <S> POptional<S, S, Employees, Employees>.employees: POptional<S, S, ListK<Employee>, ListK<Employee>>
    get() = this + Employees.employees

inline val <S> PPrism<S, S, Employees, Employees>.employees: POptional<S, S, ListK<Employee>, ListK<Employee>>
    get() = this + Employees.employees

inline val <S> Getter<S, Employees>.employees: Getter<S, ListK<Employee>>
    get() = this + Employees.employees

inline val <S> PSetter<S, S, Employees, Employees>.employees: PSetter<S, S, ListK<Employee>, ListK<Employee>>
    get() = this + Employees.employees

inline val <S> PTraversal<S, S, Employees, Employees>.employees: PTraversal<S, S, ListK<Employee>, ListK<Employee>>
    get() = this + Employees.employees

inline val <S> Fold<S, Employees>.employees: Fold<S, ListK<Employee>>
    get() = this + Employees.employees
