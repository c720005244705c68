package com.example.domain

import arrow.core.ListK
import arrow.optics.optics

/**
 * A data class that wraps a list of employees.
 */
@optics
data class Employees(
    val employees: ListK<Employee>
){
    /**
     * Generated optics are extension properties on this companion, so it must exist.
     */
    companion object
}
