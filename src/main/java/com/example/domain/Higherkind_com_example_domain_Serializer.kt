package com.example.domain

import arrow.Kind

/**
 * Casts a Kind<ForSerializer, A> back to a Serializer<A>.
 */
inline fun <A> Kind<ForSerializer, A>.fix(): Serializer<A> =
  this as Serializer<A>
