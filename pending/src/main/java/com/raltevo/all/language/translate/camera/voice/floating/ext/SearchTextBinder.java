/*
 * Builds coroutine flow chains from text events on an AppCompatEditText and ends each in
 * caller-supplied callbacks within a given scope. Each method creates a watcher-based source for
 * the edit text, stacks wrappers on it and passes the result, with the scope, to the same terminal
 * call. Neither method reads or writes the static map.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ext;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.HashMap;

import kotlinx.coroutines.flow.b;
import kotlinx.coroutines.flow.d;

import unnamed.DebouncedFlow;
import unnamed.FilteredFlow;
import unnamed.FlowDispatchAdapter;
import unnamed.TransformingFlow;
import unnamed.c04;
import kotlinx.coroutines.CoroutineScope;

public abstract class SearchTextBinder {
    public static final HashMap cache = new HashMap();

    public static final void bindQueryActionListener(AppCompatEditText appCompatEditText, CoroutineScope coroutineScope, c04 function2) {
        // getClass() throws NullPointerException right away when the scope is null, before any
        // watcher is built.
        coroutineScope.getClass();
        b queryActions = d.d(new MemCacheTextWatchersKt$addQueryActionListener$1(appCompatEditText, null));
        d.p(new TransformingFlow(new FilteredFlow(queryActions, 2), function2, 3), coroutineScope);
    }

    public static final void bindQueryChangedListener(AppCompatEditText appCompatEditText, CoroutineScope coroutineScope, c04 function2, c04 function22) {
        coroutineScope.getClass();
        b queryChanges = d.d(new MemCacheTextWatchersKt$addQueryChangedCallbackListener$1(appCompatEditText, null));
        // Query changes are debounced by 750 ms before reaching the second callback.
        DebouncedFlow debounced = d.h(new TransformingFlow(queryChanges, function2, 3), 750L);
        // On this path the first callback runs before the 750 ms stage and the second after it,
        // through FlowDispatchAdapter.
        d.p(new TransformingFlow(new FlowDispatchAdapter(debounced, 7), function22, 3), coroutineScope);
    }
}
