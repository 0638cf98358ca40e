// Stand-in for Firebase Realtime Database's class mapping (not served here): values become a tree of
// String / Long / Double / Boolean leaves under sorted maps, and back into maps, lists and plain objects.
package com.google.firebase.database

import java.lang.reflect.Modifier
import java.util.TreeMap

/**
 * Turns values into a tree of maps and leaves and back by reflection; toTree feeds put, and
 * fromTree reads through plain.
 */
internal object ClassMapper {
    // Keys in Firebase order: 32-bit integer keys first, by number, then the others as strings.
    private fun intKey(key: String) = key.toIntOrNull()?.takeIf { it.toString() == key }
    private val KEYS = Comparator<String> { a, b ->
        val x = intKey(a)
        val y = intKey(b)
        if (x != null && y != null) x.compareTo(y) else if (x != null) -1 else if (y != null) 1 else a.compareTo(b)
    }

    private fun node(entries: Map<String, Any?>, depth: Int): Any? =
        TreeMap<String, Any?>(KEYS).apply { entries.forEach { (k, v) -> toTree(v, depth + 1)?.let { put(k, it) } } }.ifEmpty { null }

    fun toTree(value: Any?, depth: Int = 0): Any? {
        if (depth > 500) throw DatabaseException("Exceeded maximum depth of 500, which likely indicates there's an object cycle")
        return when (value) {
            null, is String, is Boolean -> value
            is Int, is Long, is Short, is Byte -> (value as Number).toLong()
            is Float, is Double -> (value as Number).toDouble()
            is Enum<*> -> value.name
            is Map<*, *> -> node(value.entries.associate { (k, v) -> k.toString() to v }, depth)
            is Collection<*> -> node(value.withIndex().associate { (i, v) -> i.toString() to v }, depth)
            else -> node(properties(value.javaClass).mapValues { (_, get) -> get(value) }, depth)
        }
    }

    // A copy of the tree with value at path; maps along the path are copied, never changed in place.
    fun put(tree: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val map = TreeMap<String, Any?>(KEYS).apply { (tree as? Map<String, Any?>)?.let { putAll(it) } }
        put(map[path[0]], path.subList(1, path.size), value)?.let { map[path[0]] = it } ?: map.remove(path[0])
        return map.ifEmpty { null }
    }

    // Maps whose keys are mostly the indexes 0..n read back as lists, as in Firebase.
    fun plain(tree: Any?): Any? {
        if (tree !is Map<*, *>) return tree
        val indexes = tree.keys.map { intKey(it as String)?.takeIf { i -> i >= 0 } }
        if (indexes.any { it == null } || indexes.maxOf { it!! } >= 2 * tree.size) return tree.mapValues { plain(it.value) }
        return MutableList<Any?>(indexes.maxOf { it!! } + 1) { null }.apply { tree.forEach { (k, v) -> set((k as String).toInt(), plain(v)) } }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> fromTree(tree: Any?, type: Class<T>): T? {
        if (tree == null) return null
        val c: Class<*> = (type as Class<Any>).kotlin.javaObjectType
        val plain = plain(tree)
        return when {
            c == String::class.java || c == Boolean::class.javaObjectType -> if (c.isInstance(tree)) tree else fail(tree, c)
            c in NUMBERS -> number(tree as? Number ?: fail(tree, c), c)
            c.isEnum -> c.enumConstants.firstOrNull { (it as Enum<*>).name == tree } ?: fail(tree, c)
            c.isInstance(plain) -> plain
            tree is Map<*, *> -> bean(tree, c)
            else -> fail(tree, c)
        } as T
    }

    private val NUMBERS = setOf(Int::class.javaObjectType, Long::class.javaObjectType, Double::class.javaObjectType, Float::class.javaObjectType)

    private fun fail(value: Any, type: Class<*>): Nothing =
        throw DatabaseException("Failed to convert value of type ${value.javaClass.name} to ${type.simpleName}")

    private fun number(n: Number, c: Class<*>): Number = when (c) {
        Int::class.javaObjectType -> if (n.toDouble() >= Int.MIN_VALUE && n.toDouble() <= Int.MAX_VALUE) n.toInt()
            else throw DatabaseException("Numeric value out of 32-bit integer range: $n. Did you mean to use a long or double instead of an int?")
        Long::class.javaObjectType -> if (n.toDouble() >= Long.MIN_VALUE && n.toDouble() <= Long.MAX_VALUE) n.toLong()
            else throw DatabaseException("Numeric value out of 64-bit long range: $n. Did you mean to use a double instead of a long?")
        Double::class.javaObjectType -> n.toDouble()
        else -> n.toFloat()
    }

    // Bean property names as Firebase forms them: getFooBar / isFooBar / setFooBar -> fooBar.
    private fun propertyName(method: String, vararg prefixes: String): String? {
        val prefix = prefixes.firstOrNull { method.startsWith(it) && method.length > it.length } ?: return null
        val chars = method.substring(prefix.length).toCharArray()
        var i = 0
        while (i < chars.size && chars[i].isUpperCase()) {
            chars[i] = chars[i].lowercaseChar()
            i++
        }
        return String(chars)
    }

    private fun properties(c: Class<*>): Map<String, (Any) -> Any?> {
        val found = LinkedHashMap<String, (Any) -> Any?>()
        c.fields.filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
            .forEach { f -> found[f.name] = { f.get(it) } }
        // @Exclude and @PropertyName are ignored here, unlike Firebase.
        c.methods.filter { it.parameterCount == 0 && !Modifier.isStatic(it.modifiers) && it.declaringClass != Any::class.java && it.returnType != Void.TYPE }
            .forEach { m -> propertyName(m.name, "get", "is")?.let { found[it] = { o -> m.apply { isAccessible = true }.invoke(o) } } }
        return found
    }

    private fun <T> bean(map: Map<*, *>, c: Class<T>): T {
        val obj = try {
            c.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: NoSuchMethodException) {
            throw DatabaseException("Class ${c.name} does not define a no-argument constructor.")
        }
        for ((key, value) in map) {
            val setter = c.methods.firstOrNull { it.parameterCount == 1 && propertyName(it.name, "set") == key }
            if (setter != null) {
                setter.invoke(obj, fromTree(value, setter.parameterTypes[0]))
                continue
            }
            // A key with neither a setter nor a field is dropped silently here, while Firebase
            // logs a warning.
            generateSequence<Class<*>>(c) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .firstOrNull { it.name == key && !Modifier.isStatic(it.modifiers) }
                ?.run { isAccessible = true; set(obj, fromTree(value, type)) }
        }
        return obj
    }
}
