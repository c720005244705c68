package com.example.domain

/**
 * Sealed base class for network errors, a subtype of NetworkResult.
 */
sealed class NetworkError: NetworkResult(){
    /**
     * Empty companion lets extension members be declared on NetworkError.Companion.
     */
    companion object
}
