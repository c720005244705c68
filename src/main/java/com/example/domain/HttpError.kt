/*
 * A network error that carries a message, with optics on its companion.
 */
package com.example.domain

import arrow.optics.optics

@optics
data class HttpError(val message: String): NetworkError(){
    companion object
}
