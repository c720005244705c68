/*
 * Db wraps a MapK keyed by Int with String values.
 */
package com.example.domain

import arrow.core.MapK

data class Db(val content: MapK<Int, String>) {
  companion object
}
