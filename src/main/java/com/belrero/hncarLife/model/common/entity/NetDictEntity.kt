/*
 * key and value call k() and v() only on first read, then cache the result.
 */
package com.belrero.hncarLife.model.common.entity

abstract class NetDictEntity<K, V> {

    abstract fun k(): K

    abstract fun v(): V

    val key: K by lazy { k() }

    val value: V by lazy { v() }

}
