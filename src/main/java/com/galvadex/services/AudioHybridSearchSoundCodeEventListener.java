/*
 * Callback interface for search results, error text, a newly downloaded database and detected
 * sound-code ids.
 */
package com.galvadex.services;

import com.galvadex.audiohybridsearch.model.SearchResult;

public interface AudioHybridSearchSoundCodeEventListener {
    public void onSearchCompleted(SearchResult result);
    public void onError(String error);
    public void onNewDatabaseDownloaded();
    public void onDetectedSCId(long[] result);
}
