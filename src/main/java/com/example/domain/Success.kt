/*
 * Data class carrying a content string as one NetworkResult subtype.
 */
package com.example.domain

data class Success(val content:String):NetworkResult(){
    companion object
}
