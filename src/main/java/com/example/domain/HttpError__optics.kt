/*
 * Supplies Arrow optics that focus on the message string inside an HttpError, so the message can
 * be read or replaced within larger structures. The companion's iso and lens do the direct access.
 * Each extension property composes an outer optic focused on HttpError with the message lens.
 */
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
 * The reverse direction builds a new HttpError from any string; for example, "timeout" gives
 * HttpError("timeout").
 */
inline val HttpError.Companion.iso: PIso<HttpError, HttpError, String, String>
  get() = PIso({ httpError -> httpError.message }, { HttpError(it) })

/**
 * The setter copies the error with the new message, so the original instance stays unchanged.
 */
inline val HttpError.Companion.message: PLens<HttpError, HttpError, String, String>
  get() = PLens(
    get = { httpError -> httpError.message },
    set = { httpError, value -> httpError.copy(message = value) }
  )

inline val <S> PIso<S, S, HttpError, HttpError>.message: PLens<S, S, String, String>
  get() = this + HttpError.message

inline val <S> PLens<S, S, HttpError, HttpError>.message: PLens<S, S, String, String>
  get() = this + HttpError.message

inline val <S> POptional<S, S, HttpError, HttpError>.message: POptional<S, S, String, String>
  get() = this + HttpError.message

/**
 * A prism's focus may be absent, so composing it with the lens gives an optional rather than a
 * prism.
 */
inline val <S> PPrism<S, S, HttpError, HttpError>.message: POptional<S, S, String, String>
  get() = this + HttpError.message

inline val <S> Getter<S, HttpError>.message: Getter<S, String>
  get() = this + HttpError.message

inline val <S> PSetter<S, S, HttpError, HttpError>.message: PSetter<S, S, String, String>
  get() = this + HttpError.message

inline val <S> PTraversal<S, S, HttpError, HttpError>.message: PTraversal<S, S, String, String>
  get() = this + HttpError.message

inline val <S> Fold<S, HttpError>.message: Fold<S, String>
  get() = this + HttpError.message
