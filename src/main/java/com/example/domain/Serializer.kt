package com.example.domain

import arrow.Kind

/**
 * Carries no members; fix() casts a Kind<ForSerializer, A> back to it.
 */
class Serializer<out A> : Kind<ForSerializer, A>
