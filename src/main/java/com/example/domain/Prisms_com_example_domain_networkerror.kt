/*
 * Builds Arrow optics prisms that focus a NetworkError on its HttpError or TimeoutError subtype,
 * plus extension properties that append those prisms to any optic already targeting NetworkError.
 * Each companion prism is the base, and every extension composes with it via +, so a focus misses
 * whenever the value is another subtype, and a modify then leaves it unchanged.
 */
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
 * getOrModify safe-casts: an HttpError comes back as Right for focusing, and any other
 * NetworkError as Left holding the unchanged value; reverseGet just upcasts, since HttpError is
 * itself a NetworkError.
 */
val NetworkError.Companion.httpError: PPrism<NetworkError, NetworkError, HttpError, HttpError>
  get() = PPrism(
    getOrModify = { (it as? HttpError)?.right() ?: it.left() },
    reverseGet = { it }
  )

val <S> PIso<S, S, NetworkError, NetworkError>.httpError: PPrism<S, S, HttpError, HttpError>
  get() = this + NetworkError.httpError

/**
 * A lens always finds its target but the prism may miss, so the result weakens to POptional,
 * whereas the Iso case above stays a Prism.
 */
val <S> PLens<S, S, NetworkError, NetworkError>.httpError: POptional<S, S, HttpError, HttpError>
  get() = this + NetworkError.httpError

val <S> POptional<S, S, NetworkError, NetworkError>.httpError: POptional<S, S, HttpError, HttpError>
  get() = this + NetworkError.httpError

val <S> PPrism<S, S, NetworkError, NetworkError>.httpError: PPrism<S, S, HttpError, HttpError>
  get() = this + NetworkError.httpError

val <S> PSetter<S, S, NetworkError, NetworkError>.httpError: PSetter<S, S, HttpError, HttpError>
  get() = this + NetworkError.httpError

val <S> PTraversal<S, S, NetworkError, NetworkError>.httpError: PTraversal<S, S, HttpError, HttpError>
  get() = this + NetworkError.httpError

/**
 * Folding through the prism drops every NetworkError that is not an HttpError, so two folded
 * errors may yield fewer results.
 */
val <S> Fold<S, NetworkError>.httpError: Fold<S, HttpError>
  get() = this + NetworkError.httpError

/**
 * Same cast-based shape as httpError, matching TimeoutError instead.
 */
val NetworkError.Companion.timeoutError: PPrism<NetworkError, NetworkError, TimeoutError, TimeoutError>
  get() = PPrism(
    getOrModify = { (it as? TimeoutError)?.right() ?: it.left() },
    reverseGet = { it }
  )

val <S> PIso<S, S, NetworkError, NetworkError>.timeoutError: PPrism<S, S, TimeoutError, TimeoutError>
  get() = this + NetworkError.timeoutError

val <S> PLens<S, S, NetworkError, NetworkError>.timeoutError: POptional<S, S, TimeoutError, TimeoutError>
  get() = this + NetworkError.timeoutError

val <S> POptional<S, S, NetworkError, NetworkError>.timeoutError: POptional<S, S, TimeoutError, TimeoutError>
  get() = this + NetworkError.timeoutError

val <S> PPrism<S, S, NetworkError, NetworkError>.timeoutError: PPrism<S, S, TimeoutError, TimeoutError>
  get() = this + NetworkError.timeoutError

val <S> PSetter<S, S, NetworkError, NetworkError>.timeoutError: PSetter<S, S, TimeoutError, TimeoutError>
  get() = this + NetworkError.timeoutError

val <S> PTraversal<S, S, NetworkError, NetworkError>.timeoutError: PTraversal<S, S, TimeoutError, TimeoutError>
  get() = this + NetworkError.timeoutError

val <S> Fold<S, NetworkError>.timeoutError: Fold<S, TimeoutError>
  get() = this + NetworkError.timeoutError
