// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which the registry does not
// serve: one in-memory document store per process. Objects are stored field by field as Firestore
// does (bean getters; whole numbers as Long, decimals as Double) and read back through setters.
package com.google.firebase.firestore

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.TreeMap

internal fun autoId(length: Int) =
    (1..length).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".random() }.joinToString("")

class FirebaseFirestore private constructor() {
    fun collection(collectionPath: String) = CollectionReference(collectionPath)

    companion object {
        private val instance = FirebaseFirestore()
        @JvmStatic fun getInstance() = instance
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: Exception?)
}

fun interface ListenerRegistration {
    fun remove()
}

internal object Store {
    private val collections = HashMap<String, TreeMap<String, Map<String, Any?>>>()
    private val checks = ArrayList<() -> Unit>()
    private val main = Handler(Looper.getMainLooper())

    @Synchronized fun docs(collection: String) = collections.getOrPut(collection) { TreeMap() }

    @Synchronized fun write(collection: String, id: String, data: Map<String, Any?>?): Task<Void> {
        if (data == null) docs(collection).remove(id) else docs(collection)[id] = data
        ArrayList(checks).forEach { it() }
        return Tasks.forResult(null)
    }

    // Calls the listener at once and again whenever what read() returns changes, on the main thread.
    @Synchronized fun <T : Any> listen(read: () -> T, listener: EventListener<T>): ListenerRegistration {
        var last: T? = null
        lateinit var check: () -> Unit
        check = {
            val now = read()
            if (now != last) {
                last = now
                main.post { if (synchronized(this) { check in checks }) listener.onEvent(now, null) }
            }
        }
        checks += check
        check()
        return ListenerRegistration { synchronized(this) { checks -= check } }
    }

    /**
     * Only get-prefixed getters are read. Firestore also maps is-prefixed boolean getters and
     * public fields.
     */
    fun plain(v: Any?): Any? = when (v) {
        null, is String, is Boolean -> v
        is Byte, is Short, is Int, is Long -> (v as Number).toLong()
        is Float, is Double -> (v as Number).toDouble()
        is Map<*, *> -> v.entries.associate { it.key as String to plain(it.value) }
        is List<*> -> v.map { plain(it) }
        // Firestore has no Uri type: it maps a Uri as a bean whose Set property it refuses, so the write fails.
        is Uri -> throw IllegalArgumentException("Could not store a value of type android.net.Uri")
        else -> v.javaClass.methods
            .filter { it.name.startsWith("get") && it.name != "getClass" && it.parameterCount == 0 }
            .associate { it.name.substring(3).replaceFirstChar(Char::lowercase) to plain(it.invoke(v)) }
    }

    fun read(v: Any?, type: Type): Any? {
        val t = if (type is WildcardType) type.upperBounds[0] else type
        val c = (if (t is ParameterizedType) t.rawType else t) as Class<*>
        return when {
            v == null -> null
            c == Long::class.javaObjectType || c == Long::class.java -> (v as Number).toLong()
            c == Int::class.javaObjectType || c == Int::class.java -> (v as Number).toInt()
            c == Double::class.javaObjectType || c == Double::class.java -> (v as Number).toDouble()
            c == Float::class.javaObjectType || c == Float::class.java -> (v as Number).toFloat()
            List::class.java.isAssignableFrom(c) ->
                (v as List<*>).mapTo(ArrayList()) { read(it, (t as ParameterizedType).actualTypeArguments[0]) }
            v is Map<*, *> && !Map::class.java.isAssignableFrom(c) && c != Any::class.java -> {
                val obj = c.getDeclaredConstructor().newInstance()
                // Only setters are filled in; Firestore also sets public fields.
                for (m in c.methods) if (m.name.startsWith("set") && m.parameterCount == 1) {
                    val key = m.name.substring(3).replaceFirstChar(Char::lowercase)
                    if (v.containsKey(key)) m.invoke(obj, read(v[key], m.genericParameterTypes[0]))
                }
                obj
            }
            else -> v
        }
    }
}

open class Query internal constructor(
    internal val path: String,
    private val filters: List<Pair<String, Any?>> = emptyList(),
    private val order: String? = null,
    private val start: Any? = null,
    private val end: Any? = null,
) {
    fun whereEqualTo(field: String, value: Any?) = Query(path, filters + (field to Store.plain(value)), order, start, end)

    fun orderBy(field: String) = Query(path, filters, field, start, end)

    /**
     * Only the first value is kept, and it is ignored without orderBy. Firestore throws when more
     * values are given than there are orderBy clauses.
     */
    fun startAt(vararg fieldValues: Any?) = Query(path, filters, order, Store.plain(fieldValues[0]), end)

    fun endAt(vararg fieldValues: Any?) = Query(path, filters, order, start, Store.plain(fieldValues[0]))

    /**
     * This completes at once from memory, where Firestore's get resolves later from the server or
     * cache.
     */
    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot())

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>) = Store.listen(::snapshot, listener)

    // Firestore's order across types: null, booleans, numbers, strings; then by document id.
    private fun compare(a: Any?, b: Any?): Int {
        val rank = { x: Any? -> when (x) { null -> 0; is Boolean -> 1; is Number -> 2; is String -> 3; else -> 4 } }
        return when {
            rank(a) != rank(b) -> rank(a) - rank(b)
            a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
            a is Comparable<*> -> (a as Comparable<Any>).compareTo(b!!)
            else -> 0
        }
    }

    private fun snapshot(): QuerySnapshot = synchronized(Store) {
        // Equality is Kotlin ==, so a stored 1 (Long) does not match 1.0 (Double), which Firestore
        // counts as equal.
        var docs = Store.docs(path).entries.filter { (_, data) -> filters.all { (f, v) -> data.containsKey(f) && data[f] == v } }
        if (order != null) {
            docs = docs.filter { (_, data) ->
                data.containsKey(order) && (start == null || compare(data[order], start) >= 0) &&
                    (end == null || compare(data[order], end) <= 0)
            }.sortedWith { a, b -> compare(a.value[order], b.value[order]) }
        }
        QuerySnapshot(docs.map { DocumentSnapshot(it.key, it.value) })
    }
}

class CollectionReference internal constructor(path: String) : Query(path) {
    fun document() = DocumentReference(path, autoId(20))

    fun document(documentPath: String) = DocumentReference(path, documentPath)
}

class DocumentReference internal constructor(private val collection: String, val id: String) {
    @Suppress("UNCHECKED_CAST")
    fun set(data: Any) = Store.write(collection, id, Store.plain(data) as Map<String, Any?>)

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    fun update(field: String, value: Any?): Task<Void> = synchronized(Store) {
        val data = Store.docs(collection)[id]
            ?: return Tasks.forException(Exception("NOT_FOUND: No document to update: $collection/$id"))
        // The field name is used as one key, so a dotted path such as a.b is stored literally
        // rather than updating the nested field as Firestore does.
        Store.write(collection, id, data + (field to Store.plain(value)))
    }

    fun delete() = Store.write(collection, id, null)

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>) = Store.listen(::snapshot, listener)

    private fun snapshot() = synchronized(Store) { DocumentSnapshot(id, Store.docs(collection)[id]) }
}

class DocumentSnapshot internal constructor(val id: String, private val data: Map<String, Any?>?) {
    fun exists() = data != null

    fun get(field: String) = data?.get(field)

    @Suppress("UNCHECKED_CAST")
    fun <T> toObject(valueType: Class<T>) = Store.read(data, valueType) as T?

    override fun equals(other: Any?) = other is DocumentSnapshot && other.id == id && other.data == data

    override fun hashCode() = id.hashCode()
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    fun <T> toObjects(clazz: Class<T>) = documents.map { it.toObject(clazz)!! }

    override fun equals(other: Any?) = other is QuerySnapshot && other.documents == documents

    override fun hashCode() = documents.hashCode()
}
