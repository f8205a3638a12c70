package com.example.datas.model

/**
 * Declared by the models; none of its fields is read.
 */
class Country
