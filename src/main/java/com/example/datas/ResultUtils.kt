/*
 * Extension helpers that branch on the ResultOf variant: each callback runs only for its matching
 * case, and map passes an Error through unchanged.
 */
package com.example.datas

fun <R> ResultOf<R>.doIfSuccess(callback: (data: R) -> Unit) {
    if (this is ResultOf.Success) {
        callback(data)
    }
}

fun <T> ResultOf<T>.doIfFailure(callback: (exception: Exception) -> Unit) {
    if (this is ResultOf.Error)
        callback(exception)
}

fun <T, R> ResultOf<T>.map(transform: (T) -> R): ResultOf<R> = when (this) {
    is ResultOf.Success<T> -> ResultOf.Success(transform(data))
    is ResultOf.Error -> this
}

/**
 * The default lambda runs only on Error, and that exception is dropped.
 */
fun <T> ResultOf<T>.withDefault(value: () -> T): ResultOf.Success<T> = when (this) {
    is ResultOf.Success<T> -> this
    is ResultOf.Error -> ResultOf.Success(value())
}
