/*
 * TimeoutError is one shared NetworkError instance with no fields of its own.
 */
package com.example.domain

object TimeoutError : NetworkError()
