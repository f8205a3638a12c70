/*
 * Holds either a value or an exception; Error extends ResultOf<Nothing>, so one Error fits any
 * ResultOf type.
 */
package com.example.datas

sealed class ResultOf<out R> {
    data class Success<out T>(val data: T) : ResultOf<T>()
    data class Error(val exception: Exception) : ResultOf<Nothing>()

    override fun toString(): String = when (this) {
        is Success<*> -> "Success[data=$data]"
        is Error -> "Error[exception=$exception]"
    }
}
