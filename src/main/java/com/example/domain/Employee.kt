package com.example.domain

import arrow.optics.optics

/**
 * An employee may have no company; the company optional then finds nothing.
 */
@optics
data class Employee(val name: String, val company: Company?) {
    companion object
}
