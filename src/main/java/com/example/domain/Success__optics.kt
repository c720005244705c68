/*
 * Arrow optics that focus a Success on its String content; the extension properties compose any
 * optic already targeting a Success with that lens through +.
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
 * get reads content and reverseGet wraps a String in a new Success, so the two round-trip with no
 * loss.
 */
inline val Success.Companion.iso: PIso<Success, Success, String, String>
  get() = PIso(
    get = { s: Success -> s.content },
    reverseGet = { content: String -> Success(content) },
  )

/**
 * set uses copy, so it returns a new Success with the changed content.
 */
inline val Success.Companion.content: PLens<Success, Success, String, String>
  get() = PLens(
    get = { success: Success -> success.content },
    set = { success: Success, content: String -> success.copy(content = content) },
  )

public inline val <S> PIso<S, S, Success, Success>.content: PLens<S, S, String, String>
  get() = this + Success.content

public inline val <S> PLens<S, S, Success, Success>.content: PLens<S, S, String, String>
  get() = this + Success.content

public inline val <S> POptional<S, S, Success, Success>.content: POptional<S, S, String, String>
  get() = this + Success.content

/**
 * A prism may not match, so composing it with the lens gives an optional rather than a lens.
 */
public inline val <S> PPrism<S, S, Success, Success>.content: POptional<S, S, String, String>
  get() = this + Success.content

public inline val <S> Getter<S, Success>.content: Getter<S, String>
  get() = this + Success.content

public inline val <S> PSetter<S, S, Success, Success>.content: PSetter<S, S, String, String>
  get() = this + Success.content

public inline val <S> PTraversal<S, S, Success, Success>.content: PTraversal<S, S, String, String>
  get() = this + Success.content

/**
 * The fold only reads the content of each focused Success.
 */
public inline val <S> Fold<S, Success>.content: Fold<S, String>
  get() = this + Success.content
