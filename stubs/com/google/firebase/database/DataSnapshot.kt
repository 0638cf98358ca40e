// Stand-in for Firebase Realtime Database's DataSnapshot (not served here): one node of the in-memory tree.
package com.google.firebase.database

class DataSnapshot internal constructor(val key: String?, private val tree: Any?) {
    val value: Any?
        get() = ClassMapper.plain(tree)

    val children: Iterable<DataSnapshot>
        get() = (tree as? Map<*, *>)?.map { (k, v) -> DataSnapshot(k as String, v) } ?: emptyList()

    fun exists() = tree != null

    fun <T> getValue(valueType: Class<T>): T? = ClassMapper.fromTree(tree, valueType)
}
