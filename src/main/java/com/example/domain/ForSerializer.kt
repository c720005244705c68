/*
 * Marks Serializer as a higher-kinded type for Arrow.
 */
package com.example.domain

/**
 * The private constructor means no instance can be created.
 */
class ForSerializer private constructor() {
  companion object
}
