/*
 * Company pairs a name with an Address, and @optics generates its optics.
 */
package com.example.domain

import arrow.optics.optics

@optics
data class Company(
    val name: String,
    val address: Address
) {
    companion object
}
