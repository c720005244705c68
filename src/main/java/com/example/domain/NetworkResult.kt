package com.example.domain

/**
 * Sealed base of Success and NetworkError.
 */
sealed class NetworkResult {
    /**
     * Empty companion so the success and networkError prisms can attach.
     */
    companion object
}
