/*
 * Suspending data-access contract over three tables: dictionary words, variant-to-base lemma pairs
 * and variant phonetics. Each table can be cleared, bulk-inserted and looked up by a list of keys,
 * and word rows can be counted. Every method takes a Continuation and returns an Object that may
 * be the suspension marker.
 */
package com.dorrevo.app.core.dict;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface WordDictDao {
    Object clearLemmas(Continuation<? super Unit> continuation);

    Object clearVariantPhonetics(Continuation<? super Unit> continuation);

    Object clearWords(Continuation<? super Unit> continuation);

    Object count(Continuation<? super Integer> continuation);

    Object find(List<String> list, Continuation<? super List<WordDictRow>> continuation);

    Object insertLemmas(List<WordLemmaRow> list, Continuation<? super Unit> continuation);

    Object insertVariantPhonetics(List<WordVariantPhoneticRow> list, Continuation<? super Unit> continuation);

    Object insertWords(List<WordDictRow> list, Continuation<? super Unit> continuation);

    Object lemmas(List<String> list, Continuation<? super List<WordLemmaRow>> continuation);

    Object variantPhonetics(List<String> list, Continuation<? super List<WordVariantPhoneticRow>> continuation);
}
