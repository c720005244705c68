/*
 * Pairs a city with a street; @optics adds the optics as extensions on the empty companion.
 */
package com.example.domain

import arrow.optics.optics

@optics
data class Address(val city: String, val street: Street) {
    companion object
}
