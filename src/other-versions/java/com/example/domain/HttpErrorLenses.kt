/*
 * Exposes the message field of HttpError as an Arrow optics lens, and lets any optic that focuses
 * on an HttpError reach into that message by composition. The base lens reads message directly and
 * writes by copying the HttpError with only message replaced. Each extension appends that lens
 * with + and returns whichever optic kind the pair allows.
 */
@file:JvmName("Lenses_com_example_domain_httperrorKt")

package com.example.domain

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

public inline val HttpError.Companion.message: PLens<HttpError, HttpError, String, String>
  get() =
    PLens(
      get = { httpError -> httpError.message },
      set = { httpError, value -> httpError.copy(message = value) }
    )

public inline val <S> PIso<S, S, HttpError, HttpError>.message: PLens<S, S, String, String>
  get() = this + HttpError.message

public inline val <S> PLens<S, S, HttpError, HttpError>.message: PLens<S, S, String, String>
  get() = this + HttpError.message

public inline val <S> POptional<S, S, HttpError, HttpError>.message: POptional<S, S, String,
    String>
  get() = this + HttpError.message

/**
 * Joining a prism with a lens gives an optional, because the prism may not match; when it fails,
 * get finds nothing and set leaves the source unchanged.
 */
public inline val <S> PPrism<S, S, HttpError, HttpError>.message: POptional<S, S, String, String>
  get() = this + HttpError.message

public inline val <S> Getter<S, HttpError>.message: Getter<S, String>
  get() = this + HttpError.message

public inline val <S> PSetter<S, S, HttpError, HttpError>.message: PSetter<S, S, String, String>
  get() = this + HttpError.message

public inline val <S> PTraversal<S, S, HttpError, HttpError>.message: PTraversal<S, S, String,
    String>
  get() = this + HttpError.message

public inline val <S> Fold<S, HttpError>.message: Fold<S, String>
  get() = this + HttpError.message
