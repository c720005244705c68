/*
 * Builds Arrow prisms that focus a NetworkResult on its Success or NetworkError case, then adds
 * extension properties so any optic whose focus is a NetworkResult can be narrowed to either case
 * with one property access. Each prism matches by a runtime type check, and each extension
 * composes the receiver with the matching prism using plus. Every getter builds a new optic on
 * each access.
 */
@file:JvmName("NetworkResult__opticsKt")

package com.example.domain

import arrow.core.identity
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
 * A value that is not a Success comes back as Left unchanged, so modify and set through this prism
 * leave other cases as they were; reverseGet is identity because a Success already is a
 * NetworkResult.
 */
inline val NetworkResult.Companion.success: PPrism<NetworkResult, NetworkResult, Success, Success>
  get() = PPrism(
    getOrModify = { t: NetworkResult ->
      when (t) {
            is Success -> t.right()
            else -> t.left()
   }
    },
    reverseGet = ::identity
  )

/**
 * Same shape as success: only a NetworkError goes Right, and anything else comes back Left
 * untouched.
 */
inline val NetworkResult.Companion.networkError: PPrism<NetworkResult, NetworkResult, NetworkError, NetworkError>
  get() = PPrism(
    getOrModify = { t: NetworkResult ->
      when (t) {
            is NetworkError -> t.right()
            else -> t.left()
   }
    },
    reverseGet = ::identity
  )

inline val <S> PIso<S, S, NetworkResult, NetworkResult>.success: PPrism<S, S, Success, Success> get() = this + NetworkResult.success

/**
 * Composing a lens with a prism gives an optional, since the focused NetworkResult may not be a
 * Success.
 */
inline val <S> PLens<S, S, NetworkResult, NetworkResult>.success: POptional<S, S, Success, Success> get() = this + NetworkResult.success

inline val <S> POptional<S, S, NetworkResult, NetworkResult>.success: POptional<S, S, Success, Success> get() = this + NetworkResult.success

inline val <S> PPrism<S, S, NetworkResult, NetworkResult>.success: PPrism<S, S, Success, Success> get() = this + NetworkResult.success

inline val <S> PSetter<S, S, NetworkResult, NetworkResult>.success: PSetter<S, S, Success, Success> get() = this + NetworkResult.success

inline val <S> PTraversal<S, S, NetworkResult, NetworkResult>.success: PTraversal<S, S, Success, Success> get() = this + NetworkResult.success

/**
 * Fold composition is read-only and yields only the Success values found, skipping other cases.
 */
inline val <S> Fold<S, NetworkResult>.success: Fold<S, Success> get() = this + NetworkResult.success

inline val <S> PIso<S, S, NetworkResult, NetworkResult>.networkError: PPrism<S, S, NetworkError, NetworkError> get() = this + NetworkResult.networkError

inline val <S> PLens<S, S, NetworkResult, NetworkResult>.networkError: POptional<S, S, NetworkError, NetworkError> get() = this + NetworkResult.networkError

inline val <S> POptional<S, S, NetworkResult, NetworkResult>.networkError: POptional<S, S, NetworkError, NetworkError> get() = this + NetworkResult.networkError

inline val <S> PPrism<S, S, NetworkResult, NetworkResult>.networkError: PPrism<S, S, NetworkError, NetworkError> get() = this + NetworkResult.networkError

inline val <S> PSetter<S, S, NetworkResult, NetworkResult>.networkError: PSetter<S, S, NetworkError, NetworkError> get() = this + NetworkResult.networkError

inline val <S> PTraversal<S, S, NetworkResult, NetworkResult>.networkError: PTraversal<S, S, NetworkError, NetworkError> get() = this + NetworkResult.networkError

inline val <S> Fold<S, NetworkResult>.networkError: Fold<S, NetworkError> get() = this + NetworkResult.networkError
