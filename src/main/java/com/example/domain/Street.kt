/*
 * Immutable street value whose empty companion object hosts the optics extensions.
 */
package com.example.domain

data class Street(val number: Int, val name: String) {
    companion object
}
