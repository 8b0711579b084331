/*
 * Singleton event bus keyed by arbitrary tags. Each register call gets its own serialized
 * PublishSubject, filtered to the requested class and stored with that filtered stream; post
 * pushes content into every subject under the tag, and unregister removes entries by identity of
 * the returned observable.
 */
package com.ixvaza.traditionposxs.component.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 事件总线：register(tag) 得到该标签的事件流，post(tag, 内容) 发给已注册的流，unregister 取消
 */
class RxBus private constructor() {

    private val subjects = ConcurrentHashMap<Any, MutableList<Pair<Observable<*>, Subject<Any>>>>()

    fun <T> register(tag: Any, clazz: Class<T>): Observable<T> {
        val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()
        // ofType drops posted values that are not instances of clazz, so one tag can carry several
        // event types.
        val observable = subject.ofType(clazz)
        // CopyOnWriteArrayList lets post iterate while another thread registers or unregisters.
        subjects.getOrPut(tag) { CopyOnWriteArrayList() }.add(Pair(observable, subject))
        return observable
    }

    fun unregister(tag: Any, observable: Observable<*>) {
        subjects[tag]?.let { list ->
            list.removeAll { it.first === observable }
            if (list.isEmpty()) subjects.remove(tag)
        }
    }

    fun post(tag: Any, content: Any) {
        subjects[tag]?.forEach { it.second.onNext(content) }
    }

    companion object {
        private val INSTANCE = RxBus()

        @JvmStatic
        fun get(): RxBus = INSTANCE
    }
}
