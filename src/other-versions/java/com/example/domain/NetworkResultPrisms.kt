/*
 * Defines Arrow optics prisms that focus a NetworkResult on its Success or NetworkError case, plus
 * extension properties that chain each prism onto an existing iso, lens, optional, prism, setter,
 * traversal or fold whose focus is a NetworkResult. Each prism's getOrModify returns the value as
 * Right when it is the matching subtype and as Left, unchanged, otherwise; reverseGet returns its
 * input as a NetworkResult. Composing with + gives the weaker optic of the two sides.
 */
@file:JvmName("Prisms_com_example_domain_networkresultKt")

package com.example.domain

import arrow.core.left
import arrow.core.right
import arrow.optics.Fold
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * For example, getOrModify on a NetworkError yields Left of that same value, so success.modify
 * leaves it untouched; on a Success it yields Right and the modified Success replaces it.
 */
val NetworkResult.Companion.success: PPrism<NetworkResult, NetworkResult, Success, Success>
    get() = PPrism(
        getOrModify = { networkResult -> if (networkResult is Success) networkResult.right() else networkResult.left() },
        reverseGet = { it },
    )

val <S> PIso<S, S, NetworkResult, NetworkResult>.success: PPrism<S, S, Success, Success>
    get() = this + NetworkResult.success

/**
 * A lens always reaches a NetworkResult but the prism may not match it, so the result is only an
 * optional, whose getOrNull gives null for a NetworkError.
 */
val <S> PLens<S, S, NetworkResult, NetworkResult>.success: POptional<S, S, Success, Success>
    get() = this + NetworkResult.success

val <S> POptional<S, S, NetworkResult, NetworkResult>.success: POptional<S, S, Success, Success>
    get() = this + NetworkResult.success

val <S> PPrism<S, S, NetworkResult, NetworkResult>.success: PPrism<S, S, Success, Success>
    get() = this + NetworkResult.success

val <S> PSetter<S, S, NetworkResult, NetworkResult>.success: PSetter<S, S, Success, Success>
    get() = this + NetworkResult.success

val <S> PTraversal<S, S, NetworkResult, NetworkResult>.success: PTraversal<S, S, Success, Success>
    get() = this + NetworkResult.success

/**
 * A fold only reads, so this yields just the Success values among those the outer fold reaches.
 */
val <S> Fold<S, NetworkResult>.success: Fold<S, Success>
    get() = this + NetworkResult.success

/**
 * Mirrors success above, with NetworkError as the subtype that matches.
 */
val NetworkResult.Companion.networkError: PPrism<NetworkResult, NetworkResult, NetworkError, NetworkError>
    get() = PPrism(
        getOrModify = { networkResult -> if (networkResult is NetworkError) networkResult.right() else networkResult.left() },
        reverseGet = { it },
    )

val <S> PIso<S, S, NetworkResult, NetworkResult>.networkError: PPrism<S, S, NetworkError, NetworkError>
    get() = this + NetworkResult.networkError

val <S> PLens<S, S, NetworkResult, NetworkResult>.networkError: POptional<S, S, NetworkError, NetworkError>
    get() = this + NetworkResult.networkError

val <S> POptional<S, S, NetworkResult, NetworkResult>.networkError: POptional<S, S, NetworkError, NetworkError>
    get() = this + NetworkResult.networkError

val <S> PPrism<S, S, NetworkResult, NetworkResult>.networkError: PPrism<S, S, NetworkError, NetworkError>
    get() = this + NetworkResult.networkError

val <S> PSetter<S, S, NetworkResult, NetworkResult>.networkError: PSetter<S, S, NetworkError, NetworkError>
    get() = this + NetworkResult.networkError

val <S> PTraversal<S, S, NetworkResult, NetworkResult>.networkError: PTraversal<S, S, NetworkError, NetworkError>
    get() = this + NetworkResult.networkError

val <S> Fold<S, NetworkResult>.networkError: Fold<S, NetworkError>
    get() = this + NetworkResult.networkError
